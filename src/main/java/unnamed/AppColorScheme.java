/*
 * Stores one complete Material 3 colour scheme as 48 long values that are set once and never
 * changed. LauncherTheme fills it from the launcher palette and hands it to the Material theme,
 * which reads each role from its field. Two schemes count as equal only when every one of the 48
 * values matches exactly. The hash is built from the same 48 fields in the same order, so equal
 * schemes always hash alike and can serve as map keys or as the inputs that decide when the theme
 * is rebuilt.
 */
package unnamed;

/**
 * Material 3 colour scheme (ColorScheme): the 48 packed colours in Compose's parameter order.
 * LauncherTheme builds it from the launcher palette and hands it to the Material theme.
 */
public final class AppColorScheme {
    /**
     * Each field holds one whole colour packed into a long and is stored exactly as passed; each
     * on- field is the colour drawn on top of the role it names.
     */
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onPrimaryContainer;
    /**
     * inversePrimary sits here, after the primary group and not beside inverseSurface, because the
     * field order mirrors the constructor's parameter order one to one.
     */
    public final long inversePrimary;
    public final long secondary;
    public final long onSecondary;
    public final long secondaryContainer;
    public final long onSecondaryContainer;
    public final long tertiary;
    public final long onTertiary;
    public final long tertiaryContainer;
    public final long onTertiaryContainer;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    /**
     * surfaceTint is its own value and is not derived from primary, so a caller that wants the
     * usual tint must pass primary's value here itself.
     */
    public final long surfaceTint;
    public final long inverseSurface;
    public final long inverseOnSurface;
    public final long error;
    public final long onError;
    public final long errorContainer;
    public final long onErrorContainer;
    public final long outline;
    public final long outlineVariant;
    public final long scrim;
    /**
     * The seven surface roles from here to surfaceDim run Bright, Container, High, Highest, Low,
     * Lowest, Dim; that order is not light to dark, and callers must follow it.
     */
    public final long surfaceBright;
    public final long surfaceContainer;
    public final long surfaceContainerHigh;
    public final long surfaceContainerHighest;
    public final long surfaceContainerLow;
    public final long surfaceContainerLowest;
    public final long surfaceDim;
    /**
     * The twelve fixed roles close the list, four for each accent in the same pattern: fixed,
     * fixed dim, on fixed, then on fixed variant.
     */
    public final long primaryFixed;
    public final long primaryFixedDim;
    public final long onPrimaryFixed;
    public final long onPrimaryFixedVariant;
    public final long secondaryFixed;
    public final long secondaryFixedDim;
    public final long onSecondaryFixed;
    public final long onSecondaryFixedVariant;
    public final long tertiaryFixed;
    public final long tertiaryFixedDim;
    public final long onTertiaryFixed;
    public final long onTertiaryFixedVariant;

    /**
     * All 48 parameters share the type long, so the compiler cannot catch two swapped arguments; a
     * swap only shows as wrong colours. A new role has to be added here, to the fields, to equals
     * and to hashCode, each time at the same position.
     */
    public AppColorScheme(long primary, long onPrimary, long primaryContainer, long onPrimaryContainer, long inversePrimary, long secondary, long onSecondary, long secondaryContainer, long onSecondaryContainer, long tertiary, long onTertiary, long tertiaryContainer, long onTertiaryContainer, long background, long onBackground, long surface, long onSurface, long surfaceVariant, long onSurfaceVariant, long surfaceTint, long inverseSurface, long inverseOnSurface, long error, long onError, long errorContainer, long onErrorContainer, long outline, long outlineVariant, long scrim, long surfaceBright, long surfaceContainer, long surfaceContainerHigh, long surfaceContainerHighest, long surfaceContainerLow, long surfaceContainerLowest, long surfaceDim, long primaryFixed, long primaryFixedDim, long onPrimaryFixed, long onPrimaryFixedVariant, long secondaryFixed, long secondaryFixedDim, long onSecondaryFixed, long onSecondaryFixedVariant, long tertiaryFixed, long tertiaryFixedDim, long onTertiaryFixed, long onTertiaryFixedVariant) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onPrimaryContainer = onPrimaryContainer;
        this.inversePrimary = inversePrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.secondaryContainer = secondaryContainer;
        this.onSecondaryContainer = onSecondaryContainer;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.tertiaryContainer = tertiaryContainer;
        this.onTertiaryContainer = onTertiaryContainer;
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.onSurface = onSurface;
        this.surfaceVariant = surfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.surfaceTint = surfaceTint;
        this.inverseSurface = inverseSurface;
        this.inverseOnSurface = inverseOnSurface;
        this.error = error;
        this.onError = onError;
        this.errorContainer = errorContainer;
        this.onErrorContainer = onErrorContainer;
        this.outline = outline;
        this.outlineVariant = outlineVariant;
        this.scrim = scrim;
        this.surfaceBright = surfaceBright;
        this.surfaceContainer = surfaceContainer;
        this.surfaceContainerHigh = surfaceContainerHigh;
        this.surfaceContainerHighest = surfaceContainerHighest;
        this.surfaceContainerLow = surfaceContainerLow;
        this.surfaceContainerLowest = surfaceContainerLowest;
        this.surfaceDim = surfaceDim;
        this.primaryFixed = primaryFixed;
        this.primaryFixedDim = primaryFixedDim;
        this.onPrimaryFixed = onPrimaryFixed;
        this.onPrimaryFixedVariant = onPrimaryFixedVariant;
        this.secondaryFixed = secondaryFixed;
        this.secondaryFixedDim = secondaryFixedDim;
        this.onSecondaryFixed = onSecondaryFixed;
        this.onSecondaryFixedVariant = onSecondaryFixedVariant;
        this.tertiaryFixed = tertiaryFixed;
        this.tertiaryFixedDim = tertiaryFixedDim;
        this.onTertiaryFixed = onTertiaryFixed;
        this.onTertiaryFixedVariant = onTertiaryFixedVariant;
    }

    /**
     * Value equality over all 48 colours, so a rebuilt scheme with the same palette equals the old
     * one.
     */
    @Override
    public boolean equals(Object other) {
        // The same instance always matches itself, so the 48 comparisons below are skipped.
        if (this == other) {
            return true;
        }
        // instanceof is also false for null, so null is never equal; because the class is final,
        // no subclass can make equality one-sided.
        if (!(other instanceof AppColorScheme)) {
            return false;
        }
        AppColorScheme that = (AppColorScheme) other;
        // Compares the raw longs with ==, so two values match only when all their bits match. The
        // chain stops at the first role that differs, and only a full match of all 48 returns
        // true.
        return primary == that.primary
                && onPrimary == that.onPrimary
                && primaryContainer == that.primaryContainer
                && onPrimaryContainer == that.onPrimaryContainer
                && inversePrimary == that.inversePrimary
                && secondary == that.secondary
                && onSecondary == that.onSecondary
                && secondaryContainer == that.secondaryContainer
                && onSecondaryContainer == that.onSecondaryContainer
                && tertiary == that.tertiary
                && onTertiary == that.onTertiary
                && tertiaryContainer == that.tertiaryContainer
                && onTertiaryContainer == that.onTertiaryContainer
                && background == that.background
                && onBackground == that.onBackground
                && surface == that.surface
                && onSurface == that.onSurface
                && surfaceVariant == that.surfaceVariant
                && onSurfaceVariant == that.onSurfaceVariant
                && surfaceTint == that.surfaceTint
                && inverseSurface == that.inverseSurface
                && inverseOnSurface == that.inverseOnSurface
                && error == that.error
                && onError == that.onError
                && errorContainer == that.errorContainer
                && onErrorContainer == that.onErrorContainer
                && outline == that.outline
                && outlineVariant == that.outlineVariant
                && scrim == that.scrim
                && surfaceBright == that.surfaceBright
                && surfaceContainer == that.surfaceContainer
                && surfaceContainerHigh == that.surfaceContainerHigh
                && surfaceContainerHighest == that.surfaceContainerHighest
                && surfaceContainerLow == that.surfaceContainerLow
                && surfaceContainerLowest == that.surfaceContainerLowest
                && surfaceDim == that.surfaceDim
                && primaryFixed == that.primaryFixed
                && primaryFixedDim == that.primaryFixedDim
                && onPrimaryFixed == that.onPrimaryFixed
                && onPrimaryFixedVariant == that.onPrimaryFixedVariant
                && secondaryFixed == that.secondaryFixed
                && secondaryFixedDim == that.secondaryFixedDim
                && onSecondaryFixed == that.onSecondaryFixed
                && onSecondaryFixedVariant == that.onSecondaryFixedVariant
                && tertiaryFixed == that.tertiaryFixed
                && tertiaryFixedDim == that.tertiaryFixedDim
                && onTertiaryFixed == that.onTertiaryFixed
                && onTertiaryFixedVariant == that.onTertiaryFixedVariant;
    }

    /**
     * Computed fresh on every call from all 48 fields, the same set that equals reads, which keeps
     * the equals and hashCode contract.
     */
    @Override
    public int hashCode() {
        // Starts at 0 and folds the fields in declaration order, each step multiplying by 31 and
        // then adding. Int overflow wraps around without error, and the wrapped value is still a
        // valid, repeatable hash.
        int result = 0;
        // Long.hashCode(v) is (int) (v ^ (v >>> 32)). For a colour whose upper 32 bits hold 1 and
        // whose lower 32 bits are zero, that gives 1, so result becomes 0 * 31 + 1 = 1.
        result = result * 31 + Long.hashCode(primary);
        // Continuing the example, an onPrimary that also hashes to 1 makes result 1 * 31 + 1 = 32.
        // The weight of 31 means swapping two different colours between fields usually changes the
        // hash.
        result = result * 31 + Long.hashCode(onPrimary);
        result = result * 31 + Long.hashCode(primaryContainer);
        result = result * 31 + Long.hashCode(onPrimaryContainer);
        result = result * 31 + Long.hashCode(inversePrimary);
        result = result * 31 + Long.hashCode(secondary);
        result = result * 31 + Long.hashCode(onSecondary);
        result = result * 31 + Long.hashCode(secondaryContainer);
        result = result * 31 + Long.hashCode(onSecondaryContainer);
        result = result * 31 + Long.hashCode(tertiary);
        result = result * 31 + Long.hashCode(onTertiary);
        result = result * 31 + Long.hashCode(tertiaryContainer);
        result = result * 31 + Long.hashCode(onTertiaryContainer);
        // The background pair enters at the fourteenth step, so by the last step its hash has been
        // multiplied by 31 thirty-four more times.
        result = result * 31 + Long.hashCode(background);
        result = result * 31 + Long.hashCode(onBackground);
        result = result * 31 + Long.hashCode(surface);
        result = result * 31 + Long.hashCode(onSurface);
        result = result * 31 + Long.hashCode(surfaceVariant);
        result = result * 31 + Long.hashCode(onSurfaceVariant);
        result = result * 31 + Long.hashCode(surfaceTint);
        result = result * 31 + Long.hashCode(inverseSurface);
        result = result * 31 + Long.hashCode(inverseOnSurface);
        // error and onError are folded here in the same order equals compares them. Keeping the
        // two methods in step matters only for which fields they read; their order has no effect
        // on equals.
        result = result * 31 + Long.hashCode(error);
        result = result * 31 + Long.hashCode(onError);
        result = result * 31 + Long.hashCode(errorContainer);
        result = result * 31 + Long.hashCode(onErrorContainer);
        result = result * 31 + Long.hashCode(outline);
        result = result * 31 + Long.hashCode(outlineVariant);
        result = result * 31 + Long.hashCode(scrim);
        result = result * 31 + Long.hashCode(surfaceBright);
        result = result * 31 + Long.hashCode(surfaceContainer);
        result = result * 31 + Long.hashCode(surfaceContainerHigh);
        result = result * 31 + Long.hashCode(surfaceContainerHighest);
        result = result * 31 + Long.hashCode(surfaceContainerLow);
        result = result * 31 + Long.hashCode(surfaceContainerLowest);
        // surfaceDim closes the surface group; moving it here would change every hash that
        // follows, but never equality.
        result = result * 31 + Long.hashCode(surfaceDim);
        result = result * 31 + Long.hashCode(primaryFixed);
        result = result * 31 + Long.hashCode(primaryFixedDim);
        result = result * 31 + Long.hashCode(onPrimaryFixed);
        result = result * 31 + Long.hashCode(onPrimaryFixedVariant);
        result = result * 31 + Long.hashCode(secondaryFixed);
        result = result * 31 + Long.hashCode(secondaryFixedDim);
        result = result * 31 + Long.hashCode(onSecondaryFixed);
        result = result * 31 + Long.hashCode(onSecondaryFixedVariant);
        // The tertiary fixed roles are folded last, so a change in onTertiaryFixedVariant only
        // adds its own hash difference to the result, without any multiplication by 31.
        result = result * 31 + Long.hashCode(tertiaryFixed);
        result = result * 31 + Long.hashCode(tertiaryFixedDim);
        result = result * 31 + Long.hashCode(onTertiaryFixed);
        result = result * 31 + Long.hashCode(onTertiaryFixedVariant);
        // Equal schemes always return the same number here; different schemes may still collide,
        // so a hash match alone never proves two schemes are the same.
        return result;
    }
}
