/*
 * Hosts a conversation list fragment built for privated conversations and gives the action bar a
 * title, an up arrow and a background color. The options menu is inflated from its own resource
 * only when the base class did not fill it, and the privated-contact item is then made visible
 * whenever it is present. Choosing that item builds an intent by action name, narrows it to one
 * activity in the package named in the check, and starts it. Back and home both leave multi-select
 * mode first, and only close the screen when no selection is active.
 */
package com.android.messaging.ui.conversationlist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.android.messaging.ui.UIIntents;
import com.android.vcard.R;

import java.util.List;

/**
 * The activity for privated conversations.
 */
public class PrivatedConversationListActivity extends AbstractConversationListActivity{

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Create and attach the fragment that does all the work
        final ConversationListFragment conversationListFragment =
            ConversationListFragment.createPrivatedConversationListFragment();
        getFragmentManager().beginTransaction()
                .add(android.R.id.content, conversationListFragment).commit();

        // Asks for the action bar to be refreshed now that the fragment has been added.
        invalidateActionBar();
    }

    @Override
    protected void updateActionBar(final ActionBar actionBar) {
        actionBar.setTitle(getString(R.string.tab_privated_conversations));
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources()
                .getColor(R.color.action_bar_background_color)));
        actionBar.show();
        // The base class runs last, after the title, up arrow and color above have been set.
        super.updateActionBar(actionBar);
    }

    @Override
    public void onBackPressed() {
        if (isInConversationListSelectMode()) {
            exitMultiSelectState();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // The base class returning false means it put nothing in the menu, so this activity's own
        // items are inflated. True is returned either way so that the menu is shown.
        if (!super.onCreateOptionsMenu(menu)) {
            final MenuInflater menuInflater = getMenuInflater();
            menuInflater.inflate(R.menu.privated_conversation_list_fragment_menu, menu);
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(final Menu menu) {
        final MenuItem privatedContactManage = menu.findItem(R.id.action_privated_contact);
        if (privatedContactManage != null) {
            // Made visible on every prepare pass, whatever visibility the menu resource declares.
            privatedContactManage.setVisible(true);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Handle item selection
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_start_new_conversation:
                onActionBarStartNewConversation();
                break;
            case R.id.action_settings:
                onActionBarSettings();
                break;
            case R.id.action_privated_contact:
                final Intent it = new Intent();
                it.setAction("android.action.contacts.pirvate.PRIVATECONTACTSMANAGER");
                // The component is fixed here, before startActivity, so that the launch goes to
                // the chosen activity rather than any other match.
                setActivityIntentInternalComponent(this, it);
                try {
                    startActivity(it);
                } catch (final ActivityNotFoundException e) {
                    // When no activity handles the action, the trace is printed and the item still
                    // counts as handled.
                    e.printStackTrace();
                }
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    public void setActivityIntentInternalComponent(final Context context,
            final Intent intent) {
        final List<ResolveInfo> resolveInfos = context.getPackageManager()
                .queryIntentActivities(intent, 0);
        // With zero or one match the intent is left implicit. With two or more, the first match
        // from the named package wins; if none belongs to it, the intent is left unchanged.
        if (resolveInfos.size() > 1) {
            for (final ResolveInfo resolveInfo : resolveInfos) {
                final ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (activityInfo.applicationInfo.packageName
                        .equals("com.android.messaging")) {
                    final String pkgName = activityInfo.applicationInfo.packageName;
                    final String clsName = activityInfo.name;
                    intent.setClassName(pkgName, clsName);
                    return;
                }
            }
        }
    }
    // Action bar interface
    @Override
    public void onActionBarHome() {
        // Routed through onBackPressed so the home button also leaves multi-select mode first.
        onBackPressed();
    }

    public void onActionBarStartNewConversation() {
        UIIntents.get().launchCreateNewConversationActivity(this, null);
    }

    public void onActionBarSettings() {
        UIIntents.get().launchSettingsActivity(this);
    }

    @Override
    public boolean isSwipeAnimatable() {
        return false;
    }
}
