package unnamed;

/**
 * Stand-in for Compose UI autofill: ContentDataType, the View.AUTOFILL_TYPE_* of a field.
 */
public final class RoleInfo {
    public final Integer value;

    public RoleInfo(int value) {
        this.value = value;
    }
}
