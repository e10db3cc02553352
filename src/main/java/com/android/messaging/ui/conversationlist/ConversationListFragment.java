/*
 * Shows the SMS threads whose newest message comes from an address on the private list, and
 * reloads them from the system SMS store on each resume. onViewCreated builds an ArrayAdapter that
 * draws each Conversation, and onResume replaces its contents. A long press adds the row's thread
 * id to mSelectedThreadIds and tells the host. The host's exitMultiSelectState later calls
 * clearSelection, and rows are shown as activated from that set.
 */
package com.android.messaging.ui.conversationlist;

import android.app.ListFragment;
import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.Telephony.Sms;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.messaging.privatecommunication.PrivateSpaceSuperHelper;
import com.android.vcard.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Lists the SMS conversations (threads) whose address is on the private list. Each row shows the
 * address and the text of the thread's newest message. A long press selects a row and puts the
 * host into select mode.
 */
public class ConversationListFragment extends ListFragment
        implements AdapterView.OnItemLongClickListener {

    /** The activity that shows the list. */
    public interface ConversationListFragmentHost {
        void startMultiSelectState();
        void onActionBarHome();
        boolean isSwipeAnimatable();
    }

    /** One thread: its address and its newest message's text. */
    private static class Conversation {
        final long mThreadId;
        final String mAddress;
        final String mSnippet;

        Conversation(final long threadId, final String address, final String snippet) {
            mThreadId = threadId;
            mAddress = address;
            mSnippet = snippet;
        }
    }

    /**
     * Selection is kept by thread id rather than by position, so it survives reloads and
     * reordering. A repeated long press on the same row adds nothing.
     */
    private final Set<Long> mSelectedThreadIds = new HashSet<>();
    private ConversationListFragmentHost mHost;
    private ArrayAdapter<Conversation> mAdapter;

    public static ConversationListFragment createPrivatedConversationListFragment() {
        return new ConversationListFragment();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host activity must implement ConversationListFragmentHost, or this cast throws
        // ClassCastException.
        mHost = (ConversationListFragmentHost) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
            final Bundle savedInstanceState) {
        // ListFragment's getListView requires this layout to contain a ListView with the id
        // android.R.id.list.
        return inflater.inflate(R.layout.conversation_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAdapter = new ArrayAdapter<Conversation>(getActivity(),
                android.R.layout.simple_list_item_activated_2, android.R.id.text1) {
            @Override
            public View getView(final int position, final View convertView,
                    final ViewGroup parent) {
                // super.getView fills text1 with Conversation.toString(), and both text views are
                // overwritten right after.
                final View row = super.getView(position, convertView, parent);
                final Conversation conversation = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(conversation.mAddress);
                ((TextView) row.findViewById(android.R.id.text2)).setText(conversation.mSnippet);
                // The activated list-item layout highlights activated rows, which is how the
                // selection becomes visible.
                row.setActivated(mSelectedThreadIds.contains(conversation.mThreadId));
                return row;
            }
        };
        setListAdapter(mAdapter);
        getListView().setOnItemLongClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing first keeps the list from doubling on each resume. Selected ids are not
        // cleared, so they carry over to the reloaded rows.
        mAdapter.clear();
        mAdapter.addAll(loadPrivatedConversations(getActivity()));
    }

    private static List<Conversation> loadPrivatedConversations(final Context context) {
        final List<Conversation> conversations = new ArrayList<>();
        final Set<Long> threadIds = new HashSet<>();
        final Cursor cursor = context.getContentResolver().query(Sms.CONTENT_URI,
                new String[] {Sms.THREAD_ID, Sms.ADDRESS, Sms.BODY}, null, null,
                Sms.DATE + " DESC");
        if (cursor == null) {
            // A null cursor yields an empty list instead of an error.
            return conversations;
        }
        try {
            // Newest first, so a thread's first row is its newest message.
            while (cursor.moveToNext()) {
                // threadIds.add returns false for every later row of a thread already seen, so the
                // private-list check runs once per thread, on its newest row. For example, rows
                // ordered thread 7 (date 300), thread 9 (250), thread 7 (200) give one entry each
                // for 7 and 9, and 7's snippet comes from date 300.
                if (threadIds.add(cursor.getLong(0)) && PrivateSpaceSuperHelper
                        .isNumberInPrivatelist(context, cursor.getString(1))) {
                    conversations.add(new Conversation(cursor.getLong(0), cursor.getString(1),
                            cursor.getString(2)));
                }
            }
        } finally {
            // Closed in finally so that a throw from the private-list check does not leak the
            // cursor.
            cursor.close();
        }
        return conversations;
    }

    @Override
    public boolean onItemLongClick(final AdapterView<?> parent, final View view,
            final int position, final long id) {
        mSelectedThreadIds.add(mAdapter.getItem(position).mThreadId);
        mAdapter.notifyDataSetChanged();
        mHost.startMultiSelectState();
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }

    public void clearSelection() {
        mSelectedThreadIds.clear();
        mAdapter.notifyDataSetChanged();
    }
}
