package unnamed;

/**
 * One choice of a settings option list (SettingsContentLambda case 7): the label its button shows.
 * The list's click handler (OptionLambda) hands the chosen item on.
 */
public final class OptionItem {
    public final String label;

    public OptionItem(String label) {
        this.label = label;
    }
}
