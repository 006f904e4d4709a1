/*
 * Turns the temperature overlay on with position "left" and delivers a boot broadcast to
 * TemperatureRecoveryReceiver. The test checks that the receiver started TemperatureOverlayService
 * with after_boot true and scheduled an elapsed-realtime alarm that sends the RECOVER action back
 * to the receiver. It then starts the service by hand without the boot flag and idles the main
 * looper. Finally it checks that the overlay view exists, the service runs in the foreground, the
 * view's gravity matches the left position, and destroying the service clears serviceRunning.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.view.Gravity;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;
import uz.vidda.novamedia.temperature.TemperatureRecoveryReceiver;

@RunWith(RobolectricTestRunner.class)
public class TemperatureOverlayTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void bootStartsTheOverlayWithARecoveryAlarmAndTheServiceShowsIt() {
        // commit() writes synchronously, so the receiver reads the enabled flag and the "left"
        // position it is called with just below.
        app.getSharedPreferences("nova_temperature", 0).edit().putBoolean("enabled", true).putString("position", "left").commit();
        new TemperatureRecoveryReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(TemperatureOverlayService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("after_boot", false));
        // peekNextScheduledAlarm returns the next alarm without removing it from the shadow's
        // list.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(app.getSystemService(AlarmManager.class)).peekNextScheduledAlarm();
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
        // The alarm's PendingIntent is unwrapped to the intent it would send, so its action and
        // target can be checked.
        Intent recover = shadowOf(alarm.operation).getSavedIntent();
        assertEquals("uz.vidda.novamedia.temperature.RECOVER", recover.getAction());
        assertEquals(TemperatureRecoveryReceiver.class.getName(), recover.getComponent().getClassName());

        // A manual start (no boot wait): the loop adds the overlay on the main thread.
        ServiceController<TemperatureOverlayService> controller = Robolectric.buildService(TemperatureOverlayService.class,
                new Intent(app, TemperatureOverlayService.class).putExtra("after_boot", false)).create().startCommand(0, 1);
        // The overlay is added by a post to the main thread, so it exists only after the looper is
        // idled.
        ShadowLooper.idleMainLooper();
        TemperatureOverlayService service = controller.get();
        assertNotNull(service.overlayView);
        assertTrue(TemperatureOverlayService.serviceRunning);
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) service.overlayView.getLayoutParams();
        // The stored "left" position shows as TOP | START gravity on the overlay's window
        // parameters.
        assertEquals(Gravity.TOP | Gravity.START, params.gravity);
        controller.destroy();
        // serviceRunning is a static flag; destroy must reset it, or a later start in the same
        // process would see stale state.
        assertTrue(!TemperatureOverlayService.serviceRunning);
    }
}
