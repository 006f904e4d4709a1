/*
 * Immutable holder for the fourteen colors of a launcher theme, each stored as a long and handled
 * through ColorValues helpers. Equality, hashing and the text form all go through the fields one
 * by one in declaration order. Two palettes are equal exactly when all fourteen pairs pass
 * colorEquals. Adding or removing a color means updating the constructor, equals, hashCode and
 * toString together.
 */
package unnamed;

public final class LauncherPalette {
   public final long background;
   public final long backgroundRaised;
   public final long rail;
   public final long surface;
   public final long surfaceFocused;
   public final long surfaceMuted;
   public final long text;
   public final long textMuted;
   public final long accent;
   public final long accentStrong;
   public final long focus;
   public final long success;
   public final long divider;
   public final long scrim;

   /**
    * All fourteen colors are passed by position in field order, so swapping two adjacent arguments
    * still compiles and silently mixes up colors.
    */
   public LauncherPalette(long background, long backgroundRaised, long rail, long surface, long surfaceFocused, long surfaceMuted, long text, long textMuted, long accent, long accentStrong, long focus, long success, long divider, long scrim) {
      this.background = background;
      this.backgroundRaised = backgroundRaised;
      this.rail = rail;
      this.surface = surface;
      this.surfaceFocused = surfaceFocused;
      this.surfaceMuted = surfaceMuted;
      this.text = text;
      this.textMuted = textMuted;
      this.accent = accent;
      this.accentStrong = accentStrong;
      this.focus = focus;
      this.success = success;
      this.divider = divider;
      this.scrim = scrim;
   }

   /**
    * The only getter; the other fields are public and the theme code reads them directly.
    */
   public final long getTextMuted() {
      return this.textMuted;
   }

   @Override
   public final boolean equals(Object other) {
      // Identity check before comparing the fourteen colors.
      if(this == other) {
         return true;
      } else if(!(other instanceof LauncherPalette)) {
         return false;
      } else {
         LauncherPalette palette = (LauncherPalette)other;
         // Colors are compared in declaration order, and the method returns false at the first
         // pair that colorEquals rejects.
         if(!ColorValues.colorEquals(this.background, palette.background)) {
            return false;
         } else if(!ColorValues.colorEquals(this.backgroundRaised, palette.backgroundRaised)) {
            return false;
         } else if(!ColorValues.colorEquals(this.rail, palette.rail)) {
            return false;
         } else if(!ColorValues.colorEquals(this.surface, palette.surface)) {
            return false;
         } else if(!ColorValues.colorEquals(this.surfaceFocused, palette.surfaceFocused)) {
            return false;
         } else if(!ColorValues.colorEquals(this.surfaceMuted, palette.surfaceMuted)) {
            return false;
         } else if(!ColorValues.colorEquals(this.text, palette.text)) {
            return false;
         } else if(!ColorValues.colorEquals(this.textMuted, palette.textMuted)) {
            return false;
         } else if(!ColorValues.colorEquals(this.accent, palette.accent)) {
            return false;
         } else if(!ColorValues.colorEquals(this.accentStrong, palette.accentStrong)) {
            return false;
         } else if(!ColorValues.colorEquals(this.focus, palette.focus)) {
            return false;
         } else if(!ColorValues.colorEquals(this.success, palette.success)) {
            return false;
         } else if(!ColorValues.colorEquals(this.divider, palette.divider)) {
            return false;
         } else if(!ColorValues.colorEquals(this.scrim, palette.scrim)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the first thirteen colors. It starts from colorHash(background) * 31, then each
      // mixHash call takes the running value, the multiplier 31 and the next color, from
      // backgroundRaised through divider.
      int hash = HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(HashHelpers.mixHash(ColorValues.colorHash(this.background) * 31, 31, this.backgroundRaised), 31,
            this.rail), 31, this.surface), 31, this.surfaceFocused), 31, this.surfaceMuted), 31, this.text), 31, this.textMuted), 31, this.accent), 31, this.accentStrong), 31, this.focus), 31, this.success), 31, this.divider);
      // scrim is added after the fold rather than mixed in, so it counts with weight 1.
      return ColorValues.colorHash(this.scrim) + hash;
   }

   @Override
   public final String toString() {
      // Each color is formatted once up front so the builder calls below only join strings.
      String backgroundText = ColorValues.colorToString(this.background);
      String backgroundRaisedText = ColorValues.colorToString(this.backgroundRaised);
      String railText = ColorValues.colorToString(this.rail);
      String surfaceText = ColorValues.colorToString(this.surface);
      String surfaceFocusedText = ColorValues.colorToString(this.surfaceFocused);
      String surfaceMutedText = ColorValues.colorToString(this.surfaceMuted);
      String textText = ColorValues.colorToString(this.text);
      String textMutedText = ColorValues.colorToString(this.textMuted);
      String accentText = ColorValues.colorToString(this.accent);
      String accentStrongText = ColorValues.colorToString(this.accentStrong);
      String focusText = ColorValues.colorToString(this.focus);
      String successText = ColorValues.colorToString(this.success);
      String dividerText = ColorValues.colorToString(this.divider);
      String scrimText = ColorValues.colorToString(this.scrim);
      // The output reads LauncherPalette(background=..., backgroundRaised=..., ..., scrim=...).
      // newBuilder seeds it with the first five pieces, and each appendAll adds a value, its label
      // and the next label.
      StringBuilder builder = StringJoins.newBuilder("LauncherPalette(background=", backgroundText, ", backgroundRaised=", backgroundRaisedText, ", rail=");
      StringAppends.appendAll(builder, railText, ", surface=", surfaceText, ", surfaceFocused=");
      StringAppends.appendAll(builder, surfaceFocusedText, ", surfaceMuted=", surfaceMutedText, ", text=");
      StringAppends.appendAll(builder, textText, ", textMuted=", textMutedText, ", accent=");
      StringAppends.appendAll(builder, accentText, ", accentStrong=", accentStrongText, ", focus=");
      StringAppends.appendAll(builder, focusText, ", success=", successText, ", divider=");
      return builder.append(dividerText).append(", scrim=").append(scrimText).append(")").toString();
   }
}
