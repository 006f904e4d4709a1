/*
 * Dark-theme colour values kept as static constants. Each is made once, when the class
 * initialises, by passing a hex literal to CommonUtils.colorOf and keeping the packed long it
 * returns. Readers use the fields directly, since the class has no methods and no instances.
 */
package unnamed;

/**
 * Material 3 baseline dark colour tokens (packed Compose colours) for the scheme roles the
 * launcher palette does not set.
 */
public final class DarkSchemeColors {
    /**
     * The L suffix keeps each literal a positive long. As an int literal, a value whose top byte
     * is FF would be negative and would sign-extend when widened. This literal is also used for
     * ON_PRIMARY_FIXED_VARIANT.
     */
    public static final long PRIMARY_CONTAINER = CommonUtils.colorOf(0xFF4F378BL);
    /**
     * Same literal as PRIMARY_FIXED, so the two fields are equal. They are separate constants,
     * though, and editing one leaves the other unchanged.
     */
    public static final long ON_PRIMARY_CONTAINER = CommonUtils.colorOf(0xFFEADDFFL);
    public static final long INVERSE_PRIMARY = CommonUtils.colorOf(0xFF6750A4L);
    public static final long ON_SECONDARY = CommonUtils.colorOf(0xFF332D41L);
    /**
     * Shares its literal with ON_SECONDARY_FIXED_VARIANT.
     */
    public static final long SECONDARY_CONTAINER = CommonUtils.colorOf(0xFF4A4458L);
    /**
     * Shares its literal with SECONDARY_FIXED.
     */
    public static final long ON_SECONDARY_CONTAINER = CommonUtils.colorOf(0xFFE8DEF8L);
    /**
     * Shares its literal with TERTIARY_FIXED_DIM.
     */
    public static final long TERTIARY = CommonUtils.colorOf(0xFFEFB8C8L);
    public static final long ON_TERTIARY = CommonUtils.colorOf(0xFF492532L);
    /**
     * Shares its literal with ON_TERTIARY_FIXED_VARIANT.
     */
    public static final long TERTIARY_CONTAINER = CommonUtils.colorOf(0xFF633B48L);
    /**
     * Shares its literal with TERTIARY_FIXED.
     */
    public static final long ON_TERTIARY_CONTAINER = CommonUtils.colorOf(0xFFFFD8E4L);
    /**
     * Shares its literal with OUTLINE_VARIANT. Changing one of such a pair alone makes the two
     * roles differ.
     */
    public static final long SURFACE_VARIANT = CommonUtils.colorOf(0xFF49454FL);
    public static final long ON_SURFACE_VARIANT = CommonUtils.colorOf(0xFFCAC4D0L);
    public static final long INVERSE_SURFACE = CommonUtils.colorOf(0xFFE6E1E5L);
    public static final long INVERSE_ON_SURFACE = CommonUtils.colorOf(0xFF313033L);
    public static final long ERROR = CommonUtils.colorOf(0xFFF2B8B5L);
    public static final long ON_ERROR = CommonUtils.colorOf(0xFF601410L);
    public static final long ERROR_CONTAINER = CommonUtils.colorOf(0xFF8C1D18L);
    public static final long ON_ERROR_CONTAINER = CommonUtils.colorOf(0xFFF9DEDCL);
    public static final long OUTLINE = CommonUtils.colorOf(0xFF938F99L);
    public static final long OUTLINE_VARIANT = CommonUtils.colorOf(0xFF49454FL);
    public static final long SCRIM = CommonUtils.colorOf(0xFF000000L);
    public static final long SURFACE_BRIGHT = CommonUtils.colorOf(0xFF3B383EL);
    public static final long SURFACE_CONTAINER = CommonUtils.colorOf(0xFF211F26L);
    public static final long SURFACE_CONTAINER_HIGH = CommonUtils.colorOf(0xFF2B2930L);
    public static final long SURFACE_CONTAINER_HIGHEST = CommonUtils.colorOf(0xFF36343BL);
    public static final long SURFACE_CONTAINER_LOW = CommonUtils.colorOf(0xFF1D1B20L);
    public static final long SURFACE_CONTAINER_LOWEST = CommonUtils.colorOf(0xFF0F0D13L);
    public static final long SURFACE_DIM = CommonUtils.colorOf(0xFF141218L);
    public static final long PRIMARY_FIXED = CommonUtils.colorOf(0xFFEADDFFL);
    public static final long PRIMARY_FIXED_DIM = CommonUtils.colorOf(0xFFD0BCFFL);
    public static final long ON_PRIMARY_FIXED = CommonUtils.colorOf(0xFF21005DL);
    public static final long ON_PRIMARY_FIXED_VARIANT = CommonUtils.colorOf(0xFF4F378BL);
    public static final long SECONDARY_FIXED = CommonUtils.colorOf(0xFFE8DEF8L);
    public static final long SECONDARY_FIXED_DIM = CommonUtils.colorOf(0xFFCCC2DCL);
    public static final long ON_SECONDARY_FIXED = CommonUtils.colorOf(0xFF1D192BL);
    public static final long ON_SECONDARY_FIXED_VARIANT = CommonUtils.colorOf(0xFF4A4458L);
    public static final long TERTIARY_FIXED = CommonUtils.colorOf(0xFFFFD8E4L);
    public static final long TERTIARY_FIXED_DIM = CommonUtils.colorOf(0xFFEFB8C8L);
    public static final long ON_TERTIARY_FIXED = CommonUtils.colorOf(0xFF31111DL);
    public static final long ON_TERTIARY_FIXED_VARIANT = CommonUtils.colorOf(0xFF633B48L);

    /**
     * Private, so the class only holds constants and nothing can create an instance of it.
     */
    private DarkSchemeColors() {
    }
}
