package unnamed;

/**
 * What the temperature overlay's on/off button does next. ToggleAction switches on the ordinals,
 * so the order is fixed: enable, disable, ask for the overlay permission.
 */
public enum ToggleStep {
    Enable,
    Disable,
    RequestPermission
}
