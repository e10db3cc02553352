/*
 * Holds one entry of the attachment grid: a drawable id, a string resource id for its label, and
 * an integer type code. It also builds the fixed list of three such entries.
 */
package com.android.messaging.ui.mediapicker;

import com.android.vcard.R;

import java.util.ArrayList;
import java.util.List;

public class AttachmentItem {
    public int iconRes;
    public int name;
    public int type;

    public AttachmentItem(int iconRes, int name, int type) {
        this.iconRes = iconRes;
        this.name = name;
        this.type = type;
    }

    /**
     * Returns a new list on each call, ordered audio, business card, quick text; MoreChooser
     * dispatches a tap on the type codes set here.
     */
    public static List<AttachmentItem> generateAttachmentList() {
        List<AttachmentItem> attachmentItemList = new ArrayList<AttachmentItem>();

        attachmentItemList.add(new AttachmentItem(R.drawable.ic_attach_audio,
                        R.string.attach_sound , 1002));

        attachmentItemList.add(new AttachmentItem(R.drawable.ic_attach_vcard,
                        R.string.business_card, 1005));

        attachmentItemList.add(new AttachmentItem(R.drawable.ic_attach_quick_text,
                        R.string.quick_text, 1007));

        return attachmentItemList;
    }

}
