/*
 * Drives PrivatedConversationListActivity under Robolectric against SMS inbox rows and a
 * private-number table. It checks that only conversations whose address matches a stored private
 * number are listed, each showing its newest body and ordered newest first. It also checks the
 * action bar title and colour, the intent each toolbar item starts, long-press select mode and
 * back handling. Each test fills the stores through addMessage and addPrivateNumber before start()
 * builds the activity. An empty store must show the empty view's text.
 */
package com.android.messaging.ui.conversationlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.provider.Telephony.Sms;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.android.ex.photo.ColorResources;
import com.android.messaging.privatecommunication.PrivateSpaceSuperHelper;
import com.android.vcard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import standin.HostStores;

@RunWith(RobolectricTestRunner.class)
public class PrivatedConversationListActivityTest {
    /**
     * Application context from Robolectric; both helpers write through its content resolver.
     */
    private Context mContext;

    @Before
    public void setUp() {
        // HostStores.register() runs before any resolver call in each test.
        HostStores.register();
        mContext = RuntimeEnvironment.getApplication();
    }

    /**
     * Inserts one inbox row; the date decides which body a row shows and where the row sorts.
     */
    private void addMessage(String address, long date, String body) {
        ContentValues values = new ContentValues();
        values.put(Sms.ADDRESS, address);
        values.put(Sms.DATE, date);
        values.put(Sms.BODY, body);
        mContext.getContentResolver().insert(Sms.Inbox.CONTENT_URI, values);
    }

    /**
     * Stores a number in the private-number table's "number" column; only addresses matching such
     * a number are listed.
     */
    private void addPrivateNumber(String number) {
        ContentValues values = new ContentValues();
        values.put("number", number);
        mContext.getContentResolver().insert(PrivateSpaceSuperHelper.TablePrivateNumber.TABLE_URI,
                values);
    }

    /**
     * setup() takes the activity through create, start and resume; idling the main looper then
     * runs posted work, so the list is filled before the asserts.
     */
    private static PrivatedConversationListActivity start() {
        PrivatedConversationListActivity activity =
                Robolectric.buildActivity(PrivatedConversationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getChildAt indexes the laid-out rows, so this only works while every row under test is
     * visible.
     */
    private static String rowText(ListView list, int index, int id) {
        return ((TextView) list.getChildAt(index).findViewById(id)).getText().toString();
    }

    @Test
    public void showsPrivatedConversationsAndRunsItsMenuAndSelectMode() {
        // Stored formatted with spaces, a plus sign and dashes, yet it must match the plain
        // address "+15551230001" used in the inbox rows.
        addPrivateNumber("+1 555-123-0001");
        addPrivateNumber("5551230002");
        addMessage("+15551230001", 1000, "old");
        addMessage("+15551230001", 3000, "newest");
        // Newest message overall at 4000, but its address is not private, so it must not produce a
        // row.
        addMessage("5559990000", 4000, "not private");
        addMessage("5551230002", 2000, "hello");
        PrivatedConversationListActivity activity = start();

        assertEquals("Private messages", activity.getSupportActionBar().getTitle());
        // The action bar container keeps its background in a private mBackground field, read by
        // reflection to compare colours.
        ColorDrawable background = ReflectionHelpers.getField(activity.findViewById(
                android.support.v7.appcompat.R.id.action_bar_container), "mBackground");
        assertEquals(activity.getColor(ColorResources.action_bar_background_color),
                background.getColor());
        ListView list = activity.findViewById(android.R.id.list);
        // Two rows, one per private address: +15551230001 sorts first by its latest date 3000 over
        // 2000, and shows "newest" rather than "old".
        assertEquals(2, list.getChildCount());
        assertEquals("+15551230001", rowText(list, 0, android.R.id.text1));
        assertEquals("newest", rowText(list, 0, android.R.id.text2));
        assertEquals("5551230002", rowText(list, 1, android.R.id.text1));
        assertEquals("hello", rowText(list, 1, android.R.id.text2));

        Toolbar toolbar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        // getNextStartedActivity pops the intent each menu action started, so each check pairs one
        // item with its own intent.
        toolbar.getMenu().performIdentifierAction(R.id.action_start_new_conversation, 0);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals(Uri.parse("smsto:"), intent.getData());
        toolbar.getMenu().performIdentifierAction(R.id.action_settings, 0);
        intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals(Uri.parse("package:com.android.messaging"), intent.getData());
        toolbar.getMenu().performIdentifierAction(R.id.action_privated_contact, 0);
        assertEquals("android.action.contacts.pirvate.PRIVATECONTACTSMANAGER",
                shadowOf(activity).getNextStartedActivity().getAction());

        View row = list.getChildAt(1);
        // Calls the long-click listener directly for row 1; idling lets select mode update the
        // row's activated state.
        list.getOnItemLongClickListener().onItemLongClick(list, row, 1, 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isInConversationListSelectMode());
        assertTrue(list.getChildAt(1).isActivated());
        assertFalse(list.getChildAt(0).isActivated());
        // The first back only leaves select mode and clears the activation; only the second back
        // finishes the activity.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isInConversationListSelectMode());
        assertFalse(list.getChildAt(1).isActivated());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyStoreShowsTheEmptyText() {
        PrivatedConversationListActivity activity = start();

        ListView list = activity.findViewById(android.R.id.list);
        assertEquals(0, list.getCount());
        TextView empty = (TextView) list.getEmptyView();
        assertEquals(View.VISIBLE, empty.getVisibility());
        assertEquals("No private messages", empty.getText().toString());
    }
}
