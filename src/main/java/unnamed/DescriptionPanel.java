package unnamed;

/**
 * The description text of a catalog video on its detail panel; a blank description shows nothing.
 */
public abstract class DescriptionPanel {
    public static void render(String description, Composer composer, int changed) {
        if (description == null || StringUtils.isBlank(description)) {
            composer.startReplaceGroup(-1457092350);
        } else {
            composer.startReplaceGroup(-1457093218);
            TextComposables.text(description, null, TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null,
                    composer, 0, 0, 131066);
        }
        composer.endReplaceGroup();
    }
}
