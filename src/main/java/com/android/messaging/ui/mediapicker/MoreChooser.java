/*
 * Shows a grid of extra attachment kinds built from AttachmentItem.generateAttachmentList and
 * routes each tap by its type code. Code 1007 opens the quick-text dialog, 1002 and 1005 launch
 * the picker's ringtone and vcard pickers, and any other code does nothing. Permission results for
 * request code 5 either send external music or, on denial, may show a toast.
 */
package com.android.messaging.ui.mediapicker;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.messaging.util.OsUtil;
import com.android.vcard.R;

class MoreChooser extends MediaChooser {

    private MoreGridAdapter mMoreGridAdapter;
    private View mEnabledView;
    private View mMissingPermissionView;

    MoreChooser(final MediaPicker mediaPicker) {
        super(mediaPicker);
    }

    @Override
    public int getSupportedMediaTypes() {
        return 40;
    }

    @Override
    public int getIconResource() {
        return R.drawable.ic_attach_more;
    }

    @Override
    public int getIconDescriptionResource() {
        return R.string.mediapicker_moreChooserDescription;
    }

    /**
     * Forwards only once createView has built mView.
     */
    @Override
    public void setThemeColor(final int color) {
        if (mView != null) {
            ((MoreView) mView).setThemeColor(color);
        }
    }

    /**
     * The enabled view is always made visible here, and the missing-permission view is looked up
     * but left as inflated. A new adapter is built over a fresh attachment list for each view.
     */
    @Override
    protected View createView(final ViewGroup container) {
        final MoreView view = (MoreView) getLayoutInflater()
                .inflate(R.layout.mediapicker_more_chooser, container, false);
        view.setThemeColor(mMediaPicker.getConversationThemeColor());
        mEnabledView = view.findViewById(R.id.mediapicker_enabled);
        mEnabledView.setVisibility(View.VISIBLE);
        mMissingPermissionView = view.findViewById(R.id.missing_permission_view);

        mMoreGridAdapter = new MoreGridAdapter(getContext(), AttachmentItem.generateAttachmentList());
        mMoreGridAdapter.setItemClickCallback(new MoreGridAdapter.ItemClickCallback() {
            @Override
            public void itemCallbackFunc(AttachmentItem item) {
                // Quick text is handled here because openPicker has no branch for code 1007.
                if (item.type == 1007) {
                    mMediaPicker.showQuickTextDialog();
                } else {
                    openPicker(item.type);
                }
            }
        });
        view.setAdapter(mMoreGridAdapter);
        return view;
    }

    @Override
    int getActionBarTitleResId() {
        return R.string.mediapicker_more_title;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mView != null) {
            ((MoreView) mView).onPause();
        }
    }

    @Override
    protected void setSelected(final boolean selected) {
        super.setSelected(selected);
        if (selected) {
            if (!OsUtil.hasRecordAudioPermission()) {
                requestRecordAudioPermission();
            }
        }
    }

    private void requestRecordAudioPermission() {

    }

    /**
     * Only request code 5 is handled, and an empty result array counts as denied. On denial the
     * toast appears only when shouldShowRequestPermissionRationale returns false for
     * READ_EXTERNAL_STORAGE, which the platform reports, for example, after the user chose not to
     * be asked again.
     */
    @Override
    protected void onRequestPermissionsResult(final int requestCode,
            final String[] permissions, final int[] grantResults) {
        if (requestCode == 5) {
            final boolean granted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (granted) {
                mMediaPicker.mRingtonePicker.sendExternalMusicForAttachment();
            } else {
                if (!mMediaPicker
                        .shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(mMediaPicker.getContext(),
                            mMediaPicker.getContext().getString(R.string.enable_permission_procedure),
                            Toast.LENGTH_SHORT)
                            .show();
                }
            }
        }
    }

    /**
     * Codes other than 1002 and 1005 fall through with no action.
     */
    private void openPicker(int type) {
        if (type == 1002) {
            mMediaPicker.laucherRingtongPicker();
        } else if (type == 1005) {
            mMediaPicker.launcherVcardPicker();
        }
    }
}
