/*
 * Creates a shared converter and a shared scheduler once, when the class is loaded.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final TextStyleKey converter;
    public static final Scheduler scheduler;

    static {
        ConverterConfig config = new ConverterConfig(29);
        converter = new TextStyleKey(config);
        scheduler = new Scheduler(2);
    }
}
