/*
 * Shows a small CPU temperature label over other apps from a service and keeps it updated. A setup
 * phase tries to attach the label, retrying with waits, and stops the service if no label ends up
 * attached. An update phase then re-reads settings and permission on each pass and refreshes the
 * text and colour every five seconds. Disabling the feature or losing the permission cancels the
 * recovery alarm, sets the shared status message and stops the service. A successful attach
 * schedules that alarm and sets the static running flag.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import uz.vidda.novamedia.temperature.TemperatureOverlayService
import unnamed.MathUtils.cancelRecoveryAlarm as cancelSelfRecovery
import unnamed.MathUtils.scheduleRecoveryAlarm as scheduleSelfRecovery
import unnamed.NovaHelpers.canDrawOverlays as hasOverlayPermission
import kotlin.math.roundToInt

suspend fun CoroutineScope.temperatureOverlayLoop(autoStart: Boolean, service: TemperatureOverlayService) {
    if (autoStart) {
        delay(8_000)
    }
    // If a label is already attached, the setup attempts are skipped and updating starts at once.
    var overlayShown = service.overlayView != null
    // An auto-start gets 46 attempts with 2 s waits, on top of its initial 8 s delay. A manual
    // start gets 3 attempts, and a missing permission ends a manual start at once.
    val attempts = if (autoStart) 46 else 3
    for (attempt in 0 until attempts) {
        if (overlayShown) break

        val settings = service.readSettings()
        if (!settings.enabled) {
            cancelSelfRecovery(service)
            TemperatureOverlayService.statusMessage = ""
            service.stopSelf()
            return
        }

        if (!hasOverlayPermission(service)) {
            TemperatureOverlayService.statusMessage = "Разрешение поверх окон отсутствует. Разрешите его в настройках температуры."
            // The notice is shown on the first attempt only, so later retries do not show it
            // again.
            if (attempt == 0) {
                OverlayPermissionNotice.show(service)
            }
            if (!autoStart) break
            delay(2_000)
            continue
        }

        // The label shows a placeholder until the first reading. Each side gets 2 dp of padding,
        // for example density 2.75 gives 5.5, rounded to 6 px.
        val view = TextView(service).apply {
            text = "CPU —"
            textSize = 12f
            typeface = Typeface.DEFAULT_BOLD
            includeFontPadding = false
            setPadding(
                (service.resources.displayMetrics.density * 2f).roundToInt(),
                0,
                (service.resources.displayMetrics.density * 2f).roundToInt(),
                0,
            )
            setTextColor(Color.LTGRAY)
            setShadowLayer(2f, 0f, 1f, Color.BLACK)
            background = GradientDrawable().apply {
                setColor(0x66000000)
                cornerRadius = (2f * service.resources.displayMetrics.density).roundToInt().toFloat()
            }
            isFocusable = false
            isClickable = false
            importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        // On success the label, the running flag and the recovery alarm are set. A
        // RuntimeException from addView is caught instead: the status records its class name and
        // the next attempt follows after 2 s.
        try {
            service.windowManager.addView(view, TemperatureOverlayService.buildLayoutParams(settings))
            service.overlayView = view
            overlayShown = true
            TemperatureOverlayService.serviceRunning = true
            TemperatureOverlayService.statusMessage = ""
            scheduleSelfRecovery(service)
        } catch (error: RuntimeException) {
            TemperatureOverlayService.statusMessage = "Не удалось показать индикатор: ${error.javaClass.simpleName}"
            delay(2_000)
        }
    }

    if (!overlayShown) {
        service.stopSelf()
        return
    }

    // Settings and permission are checked before each reading, so turning the feature off or
    // revoking the permission takes effect within one interval.
    while (isActive) {
        val settings = service.readSettings()
        if (!settings.enabled) {
            cancelSelfRecovery(service)
            TemperatureOverlayService.statusMessage = ""
            service.stopSelf()
            return
        }
        // Unlike the setup phase, a lost permission here always shows the notice and ends the
        // service immediately.
        if (!hasOverlayPermission(service)) {
            OverlayPermissionNotice.show(service)
            cancelSelfRecovery(service)
            TemperatureOverlayService.statusMessage = "Разрешение поверх окон отсутствует. Разрешите его в настройках температуры."
            service.stopSelf()
            return
        }

        val reading = withContext(Dispatchers.IO) { CpuThermalSensor.read(service) }
        // If overlayView has been cleared, the update is skipped but the loop keeps running.
        service.overlayView?.apply {
            text = reading?.let { "CPU ${it.celsius.roundToInt()} °C" } ?: "CPU —"
            // The zone uses the raw value while the text is rounded, so 86.6 shows "CPU 87 °C" but
            // stays Yellow. 75.0 is Yellow and 87.0 is Red. A null reading gives the placeholder
            // text in light gray.
            val zone = reading?.let {
                when {
                    it.celsius >= 87f -> TemperatureZone.Red
                    it.celsius >= 70f -> TemperatureZone.Yellow
                    else -> TemperatureZone.Green
                }
            }
            setTextColor(
                when (zone) {
                    TemperatureZone.Green -> 0xFF42D976.toInt()
                    TemperatureZone.Yellow -> 0xFFFFD54F.toInt()
                    TemperatureZone.Red -> 0xFFFF5656.toInt()
                    null -> Color.LTGRAY
                },
            )
        }
        delay(5_000)
    }
}

// Unknown positions fall back to "right"; transparency is kept within 20..90.
private fun TemperatureOverlayService.readSettings(): OverlaySettings {
    val preferences = getSharedPreferences("nova_temperature", Context.MODE_PRIVATE)
    // With no stored value the feature counts as disabled, so either phase stops the service at
    // its first check.
    val enabled = preferences.getBoolean("enabled", false)
    val transparency = preferences.getInt("transparency", 25).coerceIn(20, 90)
    val position = preferences.getString("position", "right")
        ?.takeIf { it in listOf("left", "center", "right") } ?: "right"
    return OverlaySettings(position, transparency, enabled)
}
