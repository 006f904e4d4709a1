package unnamed;

import kotlin.Unit;

/**
 * A click action over three captured values, chosen by kind.
 */
public final class Label implements Action, ClickAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;
    /** The text when a Label stands for a text's label (AnnotatedString) rather than an action. */
    public final String text;

    public Label(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
        this.text = null;
    }

    public Label(String text) {
        this.first = null;
        this.second = null;
        this.third = null;
        this.kind = -1;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                // Metadata settings: selects the catalog provider and stores it where
                // CatalogMetadataStore.getProvider reads it.
                String providerId = (String) this.first;
                ((CatalogMetadataStore) this.second).prefs.edit().putString("provider", providerId).apply();
                ((StateHolder) this.third).setValue(providerId);
                return Unit.INSTANCE;
            }
            case 7:
                // Appearance: hands the edited settings to the save callback, then closes.
                ((Action1) this.first).invoke(((StateHolder) this.third).getValue());
                ((Action) this.second).invoke();
                return Unit.INSTANCE;
            case 24:
                // Web trackers: opens the editor on this tracker.
                ((StateHolder) this.second).setValue(this.first);
                ((StateHolder) this.third).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("Label kind " + this.kind);
        }
    }
}
