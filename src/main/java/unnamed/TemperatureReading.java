package unnamed;

/**
 * One CPU temperature reading: the value in degrees Celsius and the name of the thermal zone it
 * came from (shown on the settings screen).
 */
public final class TemperatureReading {
    public final float temperatureCelsius;
    public final String sensorName;

    public TemperatureReading(float temperatureCelsius, String sensorName) {
        sensorName.getClass();
        this.temperatureCelsius = temperatureCelsius;
        this.sensorName = sensorName;
    }

    /** The value as the overlay loop reads it (Kotlin's reading.celsius). */
    public final float getCelsius() {
        return this.temperatureCelsius;
    }

    @Override
    public final String toString() {
        return "TemperatureReading(temperatureCelsius=" + this.temperatureCelsius + ", sensorName=" + this.sensorName + ")";
    }
}
