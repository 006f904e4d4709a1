package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

/**
 * Reads the CPU temperature from the kernel's thermal zones (/sys/class/thermal/thermal_zone*).
 * A zone whose type names the CPU or SoC is preferred; otherwise the first zone with a plausible
 * value is taken. Null when the firmware exposes no readable zone.
 */
public final class CpuThermalSensor {
    private static final File THERMAL_DIR = new File("/sys/class/thermal");
    private static final String[] CPU_TYPES = {"cpu", "soc", "tsens", "x86_pkg"};

    private CpuThermalSensor() {
    }

    public static TemperatureReading read(Context context) {
        File[] zones = THERMAL_DIR.listFiles((dir, name) -> name.startsWith("thermal_zone"));
        if (zones == null) {
            return null;
        }
        java.util.Arrays.sort(zones);
        TemperatureReading fallback = null;
        for (File zone : zones) {
            TemperatureReading reading = readZone(zone);
            if (reading == null) {
                continue;
            }
            String type = reading.sensorName.toLowerCase(Locale.ROOT);
            for (String cpuType : CPU_TYPES) {
                if (type.contains(cpuType)) {
                    return reading;
                }
            }
            if (fallback == null) {
                fallback = reading;
            }
        }
        return fallback;
    }

    private static TemperatureReading readZone(File zone) {
        try {
            String type = readLine(new File(zone, "type"));
            long raw = Long.parseLong(readLine(new File(zone, "temp")));
            // Most kernels report millidegrees (56400 is 56.4 °C); some report whole degrees.
            float celsius = raw >= 1000 || raw <= -1000 ? raw / 1000f : raw;
            if (celsius <= 0f || celsius >= 150f) {
                return null;
            }
            return new TemperatureReading(celsius, type.isEmpty() ? zone.getName() : type);
        } catch (IOException | NumberFormatException | SecurityException e) {
            return null;
        }
    }

    private static String readLine(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim();
    }
}
