/*
 * Stand-in for the ambient core app's analytics service
 * (com.zenralia.ambient.core/.analytics.AnalyticsServiceV2), an app that can't be had here. It is
 * built on the SDK's host-side AnalyticsServiceStub: logEvent keeps the event for the client whose
 * token the core's client service (CoreClientService) handed out and answers 0; it answers 10001
 * for a token that the core does not know and 10003 for a missing event (AnalyticsStatusCodes).
 * Registered for that component by src/test/java/standin/AmbientCore.
 */
package standin;

import android.content.ComponentName;
import android.os.IBinder;

import com.zenralia.ambient.analytics.AnalyticsServiceStub;
import com.zenralia.ambient.analytics.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CoreAnalyticsService extends AnalyticsServiceStub {
    public static final ComponentName COMPONENT = new ComponentName("com.zenralia.ambient.core",
            "com.zenralia.ambient.core.analytics.AnalyticsServiceV2");

    private final CoreClientService mClients;
    private final Map<IBinder, List<Event>> mEvents = new ConcurrentHashMap<>();

    public CoreAnalyticsService(CoreClientService clients) {
        mClients = clients;
    }

    /** The events kept for a client's token, oldest first. */
    public List<Event> eventsOf(IBinder clientKey) {
        List<Event> events = mEvents.get(clientKey);
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }

    @Override
    public int logEvent(IBinder clientKey, Event event, String installId) {
        if (mClients.clientOf(clientKey) == null) {
            return 10001;
        }
        if (event == null) {
            return 10003;
        }
        mEvents.computeIfAbsent(clientKey, key -> new ArrayList<>()).add(event);
        return 0;
    }

    @Override
    public void unregister(IBinder clientKey) {
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
