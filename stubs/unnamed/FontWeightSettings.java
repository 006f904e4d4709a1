package unnamed;

/**
 * Stand-in for Compose UI text: AndroidFontResolveInterceptor, which adds the system's font
 * weight adjustment (Configuration.fontWeightAdjustment) to each requested weight; 0 or
 * Integer.MAX_VALUE means none.
 */
public final class FontWeightSettings {
    public final int weightAdjustment;

    public FontWeightSettings(int weightAdjustment) {
        this.weightAdjustment = weightAdjustment;
    }
}
