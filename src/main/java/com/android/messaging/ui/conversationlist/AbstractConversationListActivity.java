package com.android.messaging.ui.conversationlist;

import android.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

/**
 * The base of the conversation list screens: it hosts the list fragment, keeps its select mode,
 * and hands the action bar to the screen.
 */
public abstract class AbstractConversationListActivity extends AppCompatActivity
        implements ConversationListFragment.ConversationListFragmentHost {
    private ConversationListFragment mConversationListFragment;
    private boolean mInSelectMode;

    @Override
    public void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ConversationListFragment) {
            mConversationListFragment = (ConversationListFragment) fragment;
        }
    }

    /** Makes updateActionBar run with the support action bar. */
    protected void invalidateActionBar() {
        updateActionBar(getSupportActionBar());
    }

    /** The screen sets its title and colours; nothing is shared yet. */
    protected void updateActionBar(final ActionBar actionBar) {
    }

    @Override
    public void startMultiSelectState() {
        mInSelectMode = true;
    }

    public boolean isInConversationListSelectMode() {
        return mInSelectMode;
    }

    public void exitMultiSelectState() {
        mInSelectMode = false;
        mConversationListFragment.clearSelection();
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // This base supplies no menu: the screen inflates its own.
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onActionBarHome();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
