/*
 * Collects every ReceviceMessageEvent posted on the default EventBus while open, logs users in and
 * lets tests poll the collected events for one matching a predicate. logIn writes a user's id and
 * token into SessionManager, then starts a MessageService for that user. open must run before
 * logIn, because logIn reads the context that open sets. close destroys every service started
 * since and unregisters from the bus. As a JUnit rule, before and after call open and close around
 * each test, and subclasses can hook whileWaiting to pump work between polling rounds.
 */
package com.chat.android.core.socket;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.chat.android.core.SessionManager;
import com.chat.android.core.model.ReceviceMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;

/**
 * Users of one test, each logged in through its own MessageService to the stand-in, and the socket
 * events they receive. A test's @Rule, or opened and closed by hand.
 */
public class LoggedInServices extends ExternalResource {
    /**
     * Deadline for each await, which also bounds the wait inside logIn.
     */
    private final long timeoutMs;
    private Context context;
    /**
     * Events can be added from whichever thread posts them while await iterates here; a
     * copy-on-write list lets the loop run over a snapshot without
     * ConcurrentModificationException.
     */
    private final List<ReceviceMessageEvent> received = new CopyOnWriteArrayList<>();
    /**
     * Every service started by logIn, kept so close can destroy them.
     */
    private final List<ServiceController<MessageService>> services = new ArrayList<>();

    public LoggedInServices(long timeoutMs) {
        this.timeoutMs = timeoutMs;
    }

    /** Starts listening to the socket events; a rule does it before each test. */
    public LoggedInServices open() {
        context = RuntimeEnvironment.getApplication();
        // From here on every ReceviceMessageEvent on the default bus lands in received; events
        // posted before this call are never seen.
        EventBus.getDefault().register(this);
        return this;
    }

    @Override
    protected void before() {
        open();
    }

    @Override
    protected void after() {
        close();
    }

    @Subscribe
    public void onMessageEvent(ReceviceMessageEvent event) {
        received.add(event);
    }

    public void close() {
        for (ServiceController<MessageService> service : services)
            service.destroy();
        EventBus.getDefault().unregister(this);
    }

    public void logIn(StandInServer.User user) throws Exception {
        // The session holds the user that the next MessageService logs in as, so each user must be
        // set just before its own service starts.
        SessionManager session = SessionManager.getInstance(context);
        session.setCurrentUserID(user.id);
        session.setUserSecurityToken(user.token);
        // startCommand(0, 1) passes no flags and start id 1.
        services.add(Robolectric.buildService(MessageService.class).create().startCommand(0, 1));
        assertTrue(MessageService.isStarted());
        // Login counts as done when the server reports usercreated for this id with err 0; a reply
        // without err fails the check through the default 1.
        await("usercreated", o -> user.id.equals(o.optString("_id")) && o.optInt("err", 1) == 0);
    }

    /**
     * Waits for an event whose first argument is a JSONObject that matches.
     */
    public JSONObject await(String eventName, Predicate<JSONObject> match) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            // The hook runs first, so work queued on the main looper can deliver events before
            // this round's scan.
            whileWaiting();
            // Scans every event received so far, including those matched by earlier awaits, so the
            // same event can satisfy two calls.
            for (ReceviceMessageEvent event : received) {
                Object[] args = event.getObjectsArray();
                if (event.getEventName().equals(eventName) && args.length > 0 && args[0] instanceof JSONObject && match.test((JSONObject) args[0]))
                    return (JSONObject) args[0];
            }
            Thread.sleep(20);
        }
        // On timeout, lists each received event name with its first argument, to show what did
        // arrive.
        List<String> seen = new ArrayList<>();
        for (ReceviceMessageEvent event : received)
            seen.add(event.getEventName() + (event.getObjectsArray().length > 0 ? " " + event.getObjectsArray()[0] : ""));
        throw new AssertionError("no matching " + eventName + " within " + timeoutMs + " ms; received " + seen);
    }

    /** Runs on each round of await: CallUsers runs the main looper here. */
    protected void whileWaiting() {
    }

    /**
     * Counts received events by name, whatever their content.
     */
    public int count(String eventName) {
        int n = 0;
        for (ReceviceMessageEvent event : received)
            if (event.getEventName().equals(eventName))
                n++;
        return n;
    }
}
