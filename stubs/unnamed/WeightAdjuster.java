package unnamed;

/**
 * Stand-in for Compose UI text: the font weight adjustment of the platform (Android 12's bold
 * text setting), applied to each weight a text asks for.
 */
public interface WeightAdjuster {
    int adjust(int weight);
}
