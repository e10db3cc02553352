/*
 * Checks the analytics API in Robolectric. A submitted event reaches the AmbientCore analytics
 * store under the client's token, the events provider deletes an event along with its custom-field
 * rows, and invalid input is refused. Connection results and callbacks arrive on the main looper,
 * so each step that waits for them runs idle() first.
 */
package com.zenralia.ambient.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.zenralia.ambient.common.api.AmbientApiClient;
import com.zenralia.ambient.common.api.ApiDefinition;
import com.zenralia.ambient.common.api.PendingResult;
import com.zenralia.ambient.common.api.Result;
import com.zenralia.ambient.common.api.ResultHolder;
import com.zenralia.ambient.common.api.client.AmbientApiClientImpl;
import com.zenralia.ambient.internal.EventsContract;
import com.zenralia.ambient.internal.EventsCustomContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.AmbientCore;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private static final String AUTHORITY = "com.android.messaging.analytics";

    private AmbientApiClient mClient;

    /**
     * Builds a client for the analytics API alone, with no callbacks or failure listeners, and
     * idles so the token has arrived before it returns. AmbientCore has to be installed first.
     */
    private AmbientApiClient connect() {
        AmbientApiClient client = mClient = new AmbientApiClientImpl(RuntimeEnvironment.getApplication(),
                Collections.singleton(new ApiDefinition(AnalyticsApis.AMBIENT_API)),
                Collections.emptySet(), Collections.emptySet());
        client.connect();
        idle();
        return client;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void disconnect() {
        if (mClient != null) {
            mClient.disconnect();
            idle();
        }
    }

    @Test
    public void submittedEventReachesTheCore() {
        AmbientCore core = AmbientCore.install(1);
        AmbientApiClient client = connect();
        Event event = new EventBuilder("ui", "tap")
                .putCustomField("screen", "inbox").putCustomField("button", "send").build();

        // The await blocks until the result is ready. The callback list is only filled after
        // idle(), because the holder reaches the callback through the main looper.
        PendingResult pending = AnalyticsApis.ANALYTICS_API.submit(client, event);
        pending.await(5, TimeUnit.SECONDS);
        List<ResultHolder> delivered = new ArrayList<>();
        pending.setResultCallback(delivered::add);
        idle();
        assertTrue(delivered.get(0).getResult().isSuccess());

        // Events are stored per client token, so this finds only what this client submitted.
        List<Event> kept = core.analytics.eventsOf(client.getToken());
        assertEquals(1, kept.size());
        String text = kept.get(0).toString();
        assertTrue(text, text.contains("Category: ui") && text.contains("Action: tap")
                && text.contains("screen=inbox") && text.contains("button=send"));
    }

    @Test
    public void providerDeletesAnEventWithItsCustomRows() {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri events = EventsContract.getEventsUri(AUTHORITY);
        Uri custom = EventsCustomContract.getCustomEventsUri(AUTHORITY);
        ContentValues values = new ContentValues();
        values.put("event_category", "ui");
        values.put("event_action", "tap");
        values.put("event_time", 1L);
        // The insert returns the new row's URI, whose last segment is the event id that the custom
        // rows refer to.
        String id = resolver.insert(events, values).getLastPathSegment();
        for (String label : new String[] {"screen", "button"}) {
            values = new ContentValues();
            values.put("event_identifier", id);
            values.put("event_label", label);
            values.put("event_value_text", "x");
            resolver.insert(custom, values);
        }

        try (Cursor cursor = resolver.query(events, EventsContract.EVENT_PROJECTION, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // Columns 1 and 2 of EVENT_PROJECTION hold category and action.
            assertEquals("ui", cursor.getString(1));
            assertEquals("tap", cursor.getString(2));
        }
        String[] ofEvent = {id};
        try (Cursor cursor = resolver.query(custom, EventsCustomContract.CUSTOM_EVENT_PROJECTION,
                "event_identifier=?", ofEvent, null)) {
            assertEquals(2, cursor.getCount());
        }
        // The delete passes a null selection and takes the id from the selection arguments. One
        // event row is removed, and the next query shows its two custom rows went with it.
        assertEquals(1, resolver.delete(events, null, ofEvent));
        try (Cursor cursor = resolver.query(custom, EventsCustomContract.CUSTOM_EVENT_PROJECTION,
                "event_identifier=?", ofEvent, null)) {
            assertEquals(0, cursor.getCount());
        }
    }

    @Test
    public void rules() {
        assertThrows(NullPointerException.class, () -> new EventBuilder(null, "tap").build());

        AmbientCore.install(1);
        AmbientApiClient client = connect();
        // A null event is not thrown back. It completes the pending result with status 10003 and
        // the message below.
        Result result = AnalyticsApis.ANALYTICS_API.submit(client, null)
                .await(5, TimeUnit.SECONDS).getResult();
        assertEquals(10003, result.getStatusCode());
        assertEquals("Calling parameters are invalid. Make sure they are not null.",
                result.getStatusMessage());

        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Inserts under an unknown path on the authority fail instead of being stored.
        assertThrows(UnsupportedOperationException.class, () -> resolver.insert(
                Uri.parse("content://" + AUTHORITY + "/analytics/other"), new ContentValues()));
    }
}
