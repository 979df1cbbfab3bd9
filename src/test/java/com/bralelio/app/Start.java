/*
 * Robolectric tests that play the phone through the in-memory Wearable data layer: nodes maps node
 * ids to message inboxes and items holds stored motion settings. Each test gets a new instance,
 * whose constructor clears the static nodes and registers an accelerometer. Helpers start
 * KiwiService, push one accelerometer event and publish motion settings as data events.
 */
package com.bralelio.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.app.*;
import android.content.Intent;
import android.hardware.*;
import android.net.Uri;
import android.widget.*;

import com.google.android.gms.wearable.*;

import org.junit.Test;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;

// The tests; main runs the first as the start, playing the phone.
@RunWith(RobolectricTestRunner.class)
public class Start {
    final Application app = RuntimeEnvironment.getApplication();
    final WearListenerService listener = Robolectric.setupService(WearListenerService.class);
    final Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
    /**
     * The phone's inbox: messages sent to node id "phone" land here once a test puts it in
     * Wearable.nodes.
     */
    final List<MessageEvent> phone = new ArrayList<>();

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(new JUnitCore().run(Request.method(Start.class, "aReadingReachesThePhone")).wasSuccessful() ? 0 : 1);
    }

    public Start() {
        // nodes is static, so without this a node added by one test would still be connected in
        // the next.
        Wearable.nodes.clear();
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(accelerometer);
    }

    KiwiService startService() {
        // The start request should make the listener start the service; its recorded intent then
        // builds, creates and starts the service that is returned.
        listener.onMessageReceived(new MessageEvent("start-service-request", null));
        return Robolectric.buildService(KiwiService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
    }

    void feedReading() {
        // Timestamp 42 and values 0.1, 0.2, 9.8 are what aReadingReachesThePhone expects to
        // decode.
        shadowOf(app.getSystemService(SensorManager.class)).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {0.1f, 0.2f, 9.8f}).setTimestamp(42).build());
    }

    void storeMotions(boolean... enabled) {
        final DataEventBuffer events = new DataEventBuffer();
        // Clears items first so each call replaces the whole stored settings set that getDataItems
        // later reads.
        Wearable.items.clear();
        for (boolean motion : enabled) {
            Wearable.items.add(new DataItem(Uri.EMPTY, new DataMap() {{ put("id", "motion"); put("enabled", motion); }}));
            // Before the add, events.size() equals the index of the item just stored, so each
            // event wraps its own item.
            events.add(new DataEvent(Wearable.items.get(events.size())));
        }
        listener.onDataChanged(events);
    }

    Notification notification() {
        // Id 0 is the one TurnOffReceiver cancels, so null means the notification was cancelled or
        // never shown.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(0);
    }

    void assertStopped() {
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNull(notification());
    }

    @Test
    public void aReadingReachesThePhone() {
        // The node is added before startService; the next test adds it afterwards and expects
        // nothing to be delivered.
        Wearable.nodes.put("phone", phone);
        startService();
        feedReading();
        final ByteBuffer reading = ByteBuffer.wrap(phone.get(0).getData());
        final String received = phone.get(0).getPath() + ": sensor " + reading.getInt() + ", time " + reading.getLong() + ", x y z "
                + reading.getFloat() + " " + reading.getFloat() + " " + reading.getFloat();
        System.out.println("phone received at " + received);
        assertEquals("motion-data: sensor 1, time 42, x y z 0.1 0.2 9.8", received);
    }

    @Test
    public void withNoNodeReadingsAreDroppedAndStopsStopTheService() {
        final KiwiService service = startService();
        Wearable.nodes.put("phone", phone);
        feedReading();
        assertTrue(phone.isEmpty());
        listener.onMessageReceived(new MessageEvent("stop-service-request", null));
        assertStopped();
        service.onConnectionSuspended(1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void confirmationShowsTheMessageAndFinishesAfterTheAnimation() {
        // While paused, frames run only as the main looper's clock is advanced, so the idleFor
        // calls decide the timing.
        ShadowChoreographer.setPaused(true);
        final Intent intent = new Intent().putExtra("message", "Not sent").putExtra("animation_type", 3);
        final Activity activity = Robolectric.buildActivity(ConfirmationActivity.class, intent).setup().get();
        final TextView message = activity.findViewById(R.id.message), error = activity.findViewById(R.id.error_message);
        assertEquals("Not sent Not sent", message.getText() + " " + error.getText());
        assertEquals(R.drawable.failure_animation, shadowOf(activity.<ImageView>findViewById(R.id.animation).getDrawable()).getCreatedFromResId());
        // The test expects no finish at 499 ms but a finish by 549 ms after setup.
        shadowMainLooper().idleFor(Duration.ofMillis(499));
        assertFalse(activity.isFinishing());
        shadowMainLooper().idleFor(Duration.ofMillis(50)); // a frame later
        assertTrue(activity.isFinishing());
        intent.putExtra("animation_type", 4);
        // animation_type 3 selects failure_animation; 4 is not accepted, so setup is expected to
        // throw.
        assertThrows(IllegalArgumentException.class, () -> Robolectric.buildActivity(ConfirmationActivity.class, intent).setup());
    }

    @Test
    public void theMotionSettingsDriveTheServiceAndTheNotification() throws Exception {
        storeMotions(true, false, true);
        assertNotNull(shadowOf(app).getNextStartedService());
        assertEquals("2 motions active", notification().extras.getString(Notification.EXTRA_TITLE));
        // Action 1 opens LoadingActivity; action 0 turns everything off, and its broadcast is
        // delivered only once the main looper is idled.
        notification().actions[1].actionIntent.send();
        assertEquals(LoadingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        notification().actions[0].actionIntent.send();
        shadowMainLooper().idle();
        assertStopped();
        storeMotions(true);
        storeMotions(false);
        assertStopped();
    }
}
