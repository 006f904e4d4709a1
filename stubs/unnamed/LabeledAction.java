/*
 * Holds an optional label with an action; equality and hash use both fields and accept null for
 * either.
 */
package unnamed;

import java.util.Objects;

import kotlin.Function;

/**
 * Stand-in for Compose UI: AccessibilityAction, a semantics action with an optional label.
 */
public final class LabeledAction {
    public final String label;
    public final Function action;

    public LabeledAction(String label, Function action) {
        this.label = label;
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LabeledAction)) {
            return false;
        }
        LabeledAction that = (LabeledAction) other;
        return Objects.equals(label, that.label) && Objects.equals(action, that.action);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label) * 31 + Objects.hashCode(action);
    }

    @Override
    public String toString() {
        return "AccessibilityAction(label=" + label + ", action=" + action + ")";
    }
}
