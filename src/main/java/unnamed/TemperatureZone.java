package unnamed;

/** The overlay's colour bands: green below 70 °C, yellow from 70, red from 87. */
public enum TemperatureZone {
    Green,
    Yellow,
    Red
}
