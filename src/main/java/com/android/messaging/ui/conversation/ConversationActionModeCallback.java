package com.android.messaging.ui.conversation;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.messaging.datamodel.data.ConversationMessageData;
import com.android.messaging.datamodel.data.MessagePartData;
import com.android.messaging.util.Assert;
import com.android.vcard.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage ActionMode related functionality events for ConversationFragment.
 *
 */
public class ConversationActionModeCallback implements ActionMode.Callback {
    /** ActionBar Callback Listener interface.  */
    public interface Listener {
        public void onActionBarDelete(List<ConversationMessageData> selectedMessages);
        public void onActionBarShare(ConversationMessageData data);
        public void onActionBarForward(List<ConversationMessageData> selectedMessages);
        public void onActionBarSaveAttachment(ConversationMessageData data);
        public void onActionBarSaveToSim(ConversationMessageData data);
        public void onActionBarCopyText(ConversationMessageData data);
        public void onActionBarDetails(ConversationMessageData data);
        public void onActionBarHome();
        public void onActionBarDownload(ConversationMessageData data);
        public void onActionBarSend(ConversationMessageData data);
    }

    private final Context mContext;
    private Listener mListener;
    // Menu item that saves the message to the SIM card.
    private MenuItem mSaveSimMenuItem;
    
    /**
     * Menu item that downloads the message; shown only for one selected message.
     */
    private MenuItem mDownloadMenuItem;

    /**
     * Menu item that resends the message; shown only for one selected message.
     */
    private MenuItem mSendMenuItem;
    // Menu item that forward the text of the message to someone else.
    private MenuItem mForwardMenuItem;
    // Menu item that copy the text of the message to the clipboard.
    private MenuItem mCopyMenuItem;
    // Menu item that displays details of a message.
    private MenuItem mDetailsMenuItem;
    // Menu item that saves a message's attachment.
    private MenuItem mSaveMenuItem;
    // Menu item that shares a message with another app.
    private MenuItem mShareMenuItem;
    // The currently selected messages, keyed by message id.
    private ArrayMap<String, ConversationMessageData> mSelectedMessages;
    // For single selection, we keep a reference to the MessagePartData that we're acting on.
    private MessagePartData mSelectedAttachment;
    // The ActionMode this callback set up; its custom view shows the selection count.
    private ActionMode mActionMode;

    /**
     * True only between onCreateActionMode and onDestroyActionMode, while the menu item fields
     * hold the current menu's items.
     */
    private boolean mHasInflated;

    public MessagePartData getSelectedAttachment() {
        return mSelectedAttachment;
    }

    public MessagePartData setSelectedAttachment(
            final MessagePartData selectedAttachment) {
        mSelectedAttachment = selectedAttachment;
        // Returns its argument, so a caller can set and use the part in one expression.
        return selectedAttachment;
    }

    public ConversationActionModeCallback(final Listener listener, final Context context) {
        mListener = listener;
        mContext = context;
        mSelectedMessages = new ArrayMap<String, ConversationMessageData>();
    }

    @Override
    public boolean onCreateActionMode(final ActionMode actionMode, final Menu menu) {
        mActionMode = actionMode;
        // Inflate the menu; this adds items to the action bar if it is present.
        final MenuInflater inflater = actionMode.getMenuInflater();
        inflater.inflate(R.menu.conversation_fragment_select_menu, menu);
        
        mDownloadMenuItem = menu.findItem(R.id.action_download);
        mSendMenuItem = menu.findItem(R.id.action_send);
        mSaveSimMenuItem = menu.findItem(R.id.save_to_sim_menu);
        
        mShareMenuItem = menu.findItem(R.id.share_message_menu);
        mSaveMenuItem = menu.findItem(R.id.save_attachment);
        mDetailsMenuItem = menu.findItem(R.id.details_menu);
        mForwardMenuItem = menu.findItem(R.id.forward_message_menu);
        mCopyMenuItem = menu.findItem(R.id.copy_text);
        // Set before the update so the menu items just found are used.
        mHasInflated = true;
        updateActionIconsVisiblity();
        return true;
    }

    /**
     * When there is a selection, show a header in the action bar to convey that. Also provide
     * a count of the selected items.
     * @param context
     * @param selectCount number of selected items
     * @return the custom view, or null when at most one item is selected
     */
    private View getCustomView(final Context context, final int selectCount) {
        //Only use a custom view when more than one item is selected.
        if (selectCount <= 1) {
            // With one item the action bar keeps its default back arrow instead of a count.
            return null;
        }
        final LinearLayout linearlayout = new LinearLayout(context);
        linearlayout.setClickable(true);
        linearlayout.setOrientation(LinearLayout.HORIZONTAL);
        final Resources resources = context.getResources();
        final int padding = resources.getDimensionPixelSize(R.dimen.actionmode_inner_customview);
        // Only left padding is set.
        linearlayout.setPadding(padding, 0, 0, 0);
        final Resources res = context.getResources();
        final TextView selectedCountView = new TextView(context);
        selectedCountView.setSingleLine();
        selectedCountView.setGravity(Gravity.CENTER);
        // The count fills the string's format argument, e.g. 3 selected gives that string with 3.
        selectedCountView.setText(res.getString(R.string.menu_actionbar_selected_items,
                selectCount));

        // Set the text with a specific style (textAppearance)
        selectedCountView.setTextAppearance(context,
                android.R.style.TextAppearance_DeviceDefault_Widget_ActionBar_Title);
        // Called after setTextAppearance so the appearance doesn't override the color.
        selectedCountView.setTextColor(Color.BLACK);
        final LinearLayout.LayoutParams linearlayoutParam = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);

        linearlayout.addView(selectedCountView, linearlayoutParam);
        return linearlayout;
    }

    /**
     * Gets a list of all selected message IDs
     */
    public List<String> getMessageIds() {
        // A copy, so callers can't change the selection through it.
        return new ArrayList<String>(mSelectedMessages.keySet());
    }

    /**
     * @param data
     * @param part for single attachment cases, a reference to the linked part
     */
    public void toggleSelect(final ConversationMessageData data, final MessagePartData part) {
        Assert.notNull(data);
        // The attachment is cleared on every toggle and set again only when an addition makes the
        // message the sole selection. Selecting A then B then deselecting B leaves it null.
        mSelectedAttachment = null;
        final String messageId = data.getMessageId();
        if (mSelectedMessages.containsKey(messageId)) {
            mSelectedMessages.remove(messageId);
        } else {
            mSelectedMessages.put(messageId, data);
            if (mSelectedMessages.size() == 1) {
                mSelectedAttachment = part;
            }
        }

        // An empty selection ends the mode through the listener instead of refreshing icons, which
        // would need a selected message.
        if (mSelectedMessages.isEmpty()) {
            mListener.onActionBarHome();
        } else {
            updateActionIconsVisiblity();
        }

    }

    /**
     * Show the appropriate menu items for the selected messages.
     *
     */
    private void updateActionIconsVisiblity() {
        // Menu items aren't available until onCreateActionMode has inflated them.
        if (!mHasInflated) {
            return;
        }

        final int selectedCount = mSelectedMessages.size();
        // Nothing to show; toggleSelect handles the empty case by ending the mode.
        if (selectedCount == 0) {
            return;
        }

        if (mActionMode != null) {
            //setCustomView to show the number of selected items, only when it's > 1.
            //when single item selected, shows the back arrow
            mActionMode.setCustomView(getCustomView(mContext, selectedCount));
            // Invalidating calls onPrepareActionMode, which leaves the items as set below.
            mActionMode.invalidate();
        }

        final boolean isSingleSelectMode = selectedCount == 1;
        // Handle potentially different icons for selected items.
        final ConversationMessageData lastSelectedData = getLastSelectedMessageData();
        mDownloadMenuItem.setVisible(
                isSingleSelectMode && lastSelectedData.getShowDownloadMessage());
        mSendMenuItem.setVisible(isSingleSelectMode && lastSelectedData.getShowResendMessage());
        mSaveSimMenuItem.setVisible(isSingleSelectMode && lastSelectedData.getIsSms());
        mShareMenuItem.setVisible(
                isSingleSelectMode && lastSelectedData.getCanForwardMessage());

        // Save-attachment needs a single selection, a part kept by toggleSelect and a stored SMS
        // message URI; valueAt(0) is the only entry here.
        if (isSingleSelectMode && mSelectedAttachment != null &&
                mSelectedMessages.valueAt(0).getSmsMessageUri() != null) {
            mSaveMenuItem.setVisible(true);
        } else {
            mSaveMenuItem.setVisible(false);
        }
        mDetailsMenuItem.setVisible(isSingleSelectMode);
        // Forward is the only item here that can stay visible for several messages.
        mForwardMenuItem.setVisible(getCanForwardMessages(mSelectedMessages));
        mCopyMenuItem.setVisible(isSingleSelectMode && lastSelectedData.getCanCopyMessageToClipboard());
    }

    public ConversationMessageData getLastSelectedMessageData() {
        // Returns the entry at the highest index. ArrayMap orders entries by key hash, so this is
        // not necessarily the most recently toggled message.
        return mSelectedMessages.isEmpty() ? null :
            mSelectedMessages.valueAt(mSelectedMessages.size() - 1);
    }

    /**
     * Determines whether a group of messages can be forwarded to other recipients
     */
    private boolean getCanForwardMessages(final ArrayMap<String, ConversationMessageData>
            selectedMessages) {
        if (selectedMessages.size() == 1) {
            return selectedMessages.valueAt(0).getCanForwardMessage();
        } else {
            boolean allForwardable = true;
            boolean mms = false;
            // Stops at the first entry that is unforwardable or MMS, since either one blocks the
            // whole group.
            for (final ConversationMessageData data : selectedMessages.values()) {
                if (!data.getCanForwardMessage()) {
                    allForwardable = false;
                    break;
                } else if (data.getIsMms()) {
                    mms = true;
                    break;
                }
            }
            return allForwardable && !mms;
        }
    }

    @Override
    public boolean onPrepareActionMode(final ActionMode mode, final Menu menu) {
        /*
         * onPrepareActionMode will be called when ActionMode is invalidated.
         */
        // We can defer updating the icons. See comment in updateActionIconsVisiblity().
        return true;
    }

    @Override
    public boolean onActionItemClicked(final ActionMode mode, final MenuItem item) {
        boolean actionHandled = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                mListener.onActionBarHome();
                break;

            // The following options take one message and extract selectedMessages.valueAt(0).
            case R.id.share_message_menu:
                // These asserts repeat the single-select rule that controls each item's
                // visibility.
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarShare(mSelectedMessages.valueAt(0));
                break;
            case R.id.save_to_sim_menu:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarSaveToSim(mSelectedMessages.valueAt(0));
                break;
            case R.id.forward_message_menu:
                // Forward is allowed for several messages, so it checks the same rule that sets
                // its visibility.
                Assert.isTrue(getCanForwardMessages(mSelectedMessages));
                mListener.onActionBarForward(new ArrayList<>(mSelectedMessages.values()));
                break;
            case R.id.save_attachment:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarSaveAttachment(mSelectedMessages.valueAt(0));
                break;
            case R.id.copy_text:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarCopyText(mSelectedMessages.valueAt(0));
                break;
            case R.id.details_menu:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarDetails(mSelectedMessages.valueAt(0));
                break;
            case R.id.action_send:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarSend(mSelectedMessages.valueAt(0));
                break;
            case R.id.action_download:
                Assert.isTrue(mSelectedMessages.size() == 1);
                mListener.onActionBarDownload(mSelectedMessages.valueAt(0));
                break;

            // This option can take multiple selected messages.
            case R.id.action_delete_message:
                // Delete and forward receive a copy, so clearing the map afterwards leaves the
                // listener's list unchanged.
                mListener.onActionBarDelete(new ArrayList<>(mSelectedMessages.values()));
                break;

            default:
                actionHandled = false;
                break;
        }

        return actionHandled;
    }

    @Override
    public void onDestroyActionMode(final ActionMode mode) {
        mListener = null;
        // Clearing the selection and the flag makes the next onCreateActionMode start empty. Icon
        // updates are skipped until the menu is inflated again.
        mSelectedMessages.clear();
        mHasInflated = false;
    }
}
