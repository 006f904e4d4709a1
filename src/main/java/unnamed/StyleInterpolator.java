/*
 * A composable body that blends two text styles by an animated fraction and draws a chip with the
 * result. Whenever the composer does not skip, it reads the fraction and interpolates each
 * span-style and paragraph-style attribute between startStyle and endStyle. It may then replace
 * the colour with contentColor, and it calls ChipView.render with the background colour and a
 * composable lambda wrapping content and modifierSpec. When startGroup returns false, it only
 * skips to the group end.
 */
package unnamed;

import unnamed.Modifier2;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class StyleInterpolator implements xn0 {

   public final f63 startStyle;

   public final f63 endStyle;

   public final ValueProvider fractionState;

   public final ValueProvider backgroundColor;

   public final boolean useColorOverride;

   public final ValueProvider contentColor;

   public final Function3 content;

   public final Modifier2 modifierSpec;

   public StyleInterpolator(f63 startStyle, f63 endStyle, ValueHolder fractionState, ValueHolder backgroundColor, boolean useColorOverride, ValueHolder contentColor, Function3 content, Modifier2 modifierSpec) {
      this.startStyle = startStyle;
      this.endStyle = endStyle;
      this.fractionState = fractionState;
      this.backgroundColor = backgroundColor;
      this.useColorOverride = useColorOverride;
      this.contentColor = contentColor;
      this.content = content;
      this.modifierSpec = modifierSpec;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // Bit 0 of changed is passed on, and the second argument is false only when the low two bits
      // equal 2. For example, changed 2 passes (0, false) and changed 3 passes (1, true).
      if(composer.startGroup(changed & 1, (changed & 3) != 2)) {
         float fraction = ((Number)this.fractionState.getValue()).floatValue();
         Object defaultStyle = f63.Default;
         f63 start = this.startStyle;
         SpanStyle startSpan = start.spanStyle;
         f63 stop = this.endStyle;
         SpanStyle stopSpan = stop.spanStyle;
         Quantity defaultForeground = Interpolators.defaultColor;
         Quantity startForeground = startSpan.a;
         Quantity stopForeground = stopSpan.a;
         // The foreground is handled in three cases. Two plain colours are blended as raw values,
         // two brushes are blended as brush plus alpha, and any other mix goes through
         // Interpolators.lerpValue on the whole objects.
         boolean startIsBrush = startForeground instanceof BrushColor;
         Quantity foreground = ColorConstants.Unspecified;
         // A packed color value of 16L means "unspecified".
         if(!startIsBrush && !(stopForeground instanceof BrushColor)) {
            long color = a21.lerpColorValue(fraction, startForeground.getRawValue(), stopForeground.getRawValue());
            // If the blend yields 16L, foreground keeps its Unspecified default instead of being
            // wrapped in a ColorValue.
            if(color != 16L) {
               foreground = new ColorValue(color);
            }
         } else if(startIsBrush && stopForeground instanceof BrushColor) {
            BrushColor startBrush = (BrushColor)startForeground;
            qp2 startShader = startBrush.brush;
            BrushColor stopBrush = (BrushColor)stopForeground;
            BrushValue brush = (BrushValue)Interpolators.lerpValue(startShader, stopBrush.brush, fraction);
            float alpha = MathHelper.lerp(startBrush.alpha, stopBrush.alpha, fraction);
            // A null blended brush leaves foreground unspecified. A solid brush becomes a plain
            // colour with the blended alpha, and any other qp2 keeps the brush with that alpha.
            // Anything else logs and returns null from invoke, so no chip is rendered.
            if(brush != null) {
               if(brush instanceof SolidBrush) {
                  long color = CoroutineAwaiter.withAlpha(alpha, ((SolidBrush)brush).color);
                  if(color != 16L) {
                     foreground = new ColorValue(color);
                  }
               } else {
                  if(!(brush instanceof qp2)) {
                     Logger2.logUnhandledCase();
                     return null;
                  }

                  foreground = new BrushColor((qp2)brush, alpha);
               }
            }
         } else {
            foreground = (Quantity)Interpolators.lerpValue(startForeground, stopForeground, fraction);
         }

         FontFamily fontFamily = (FontFamily)Interpolators.lerpValue(startSpan.fontFamily, stopSpan.fontFamily, fraction);
         // Font size, letter spacing, line height and both indent values are packed longs, and
         // Interpolators.lerpLong blends each of them.
         long fontSize = Interpolators.lerpLong(fraction, startSpan.fontSize, stopSpan.fontSize);
         Color2 startWeight = startSpan.fontWeight;
         // A missing weight counts as Color2.Normal on either side, so two numeric weights are
         // always available to blend.
         if(startWeight == null) {
            startWeight = Color2.Normal;
         }

         Color2 stopWeight = stopSpan.fontWeight;
         if(stopWeight == null) {
            stopWeight = Color2.Normal;
         }

         // The blended weight is clamped to 1..1000 before the Color2 is built, so the result is
         // always in that range.
         int weight = MathUtils.coerceInInt(MathHelper.lerpInt(fraction, startWeight.value, stopWeight.value), 1, 1000);
         Color2 fontWeight = new Color2(weight);
         FontStyle fontStyle = (FontStyle)Interpolators.lerpValue(startSpan.fontStyle, stopSpan.fontStyle, fraction);
         FontSynthesis fontSynthesis = (FontSynthesis)Interpolators.lerpValue(startSpan.fontSynthesis, stopSpan.fontSynthesis, fraction);
         String fontFeatureSettings = (String)Interpolators.lerpValue(startSpan.fontFeatureSettings, stopSpan.fontFeatureSettings, fraction);
         long letterSpacing = Interpolators.lerpLong(fraction, startSpan.letterSpacing, stopSpan.letterSpacing);
         BaselineShift startShift = startSpan.baselineShift;
         float startMultiplier;
         // A null baseline shift counts as multiplier 0. The result is always wrapped in a new
         // BaselineShift, so even when neither side has a shift the output holds an explicit one
         // rather than null.
         if(startShift != null) {
            startMultiplier = startShift.multiplier;
         } else {
            startMultiplier = 0.0F;
         }

         BaselineShift stopShift = stopSpan.baselineShift;
         float stopMultiplier;
         if(stopShift != null) {
            stopMultiplier = stopShift.multiplier;
         } else {
            stopMultiplier = 0.0F;
         }

         float multiplier = MathHelper.lerp(startMultiplier, stopMultiplier, fraction);
         TextGeometricTransform startTransform = startSpan.textGeometricTransform;
         // stopTransform first holds None so it can serve as the start's fallback. It is replaced
         // by the stop span's transform only when that transform is non-null. Only scaleX and
         // skewX are blended into the new transform.
         TextGeometricTransform stopTransform = TextGeometricTransform.None;
         if(startTransform == null) {
            startTransform = stopTransform;
         }

         TextGeometricTransform stopSpanTransform = stopSpan.textGeometricTransform;
         if(stopSpanTransform != null) {
            stopTransform = stopSpanTransform;
         }

         float scaleX = MathHelper.lerp(startTransform.scaleX, stopTransform.scaleX, fraction);
         float skewX = MathHelper.lerp(startTransform.skewX, stopTransform.skewX, fraction);
         TextGeometricTransform transform = new TextGeometricTransform(scaleX, skewX);
         sh1 localeList = (sh1)Interpolators.lerpValue(startSpan.localeList, stopSpan.localeList, fraction);
         // The background is blended as raw colour values, with no brush handling.
         long background = a21.lerpColorValue(fraction, startSpan.background, stopSpan.background);
         TextDecoration decoration = (TextDecoration)Interpolators.lerpValue(startSpan.textDecoration, stopSpan.textDecoration, fraction);
         Shadow startShadow = startSpan.shadow;
         Shadow stopShadow = stopSpan.shadow;
         Shadow shadow;
         // When neither side has a shadow, the result has none. When both sides have one,
         // lerpShadow blends them directly.
         if(startShadow == null && stopShadow == null) {
            shadow = null;
         } else if(startShadow == null) {
            // A missing shadow fades from a transparent copy of the other one.
            long transparent = PackedValue.withAlpha(0.0F, stopShadow.color);
            long shadowOffset = stopShadow.offset;
            float blurRadius = stopShadow.blurRadius;
            shadow = MathUtils.lerpShadow(new Shadow(blurRadius, transparent, shadowOffset), stopShadow, fraction);
         } else if(stopShadow == null) {
            long transparent = PackedValue.withAlpha(0.0F, startShadow.color);
            long shadowOffset = startShadow.offset;
            float blurRadius = startShadow.blurRadius;
            shadow = MathUtils.lerpShadow(startShadow, new Shadow(blurRadius, transparent, shadowOffset), fraction);
         } else {
            shadow = MathUtils.lerpShadow(startShadow, stopShadow, fraction);
         }

         z52 startPlatform = startSpan.o;
         z52 stopPlatform = stopSpan.o;
         // The platform style is not interpolated. It is null when both sides are null,
         // z52.Default when only the start is null, and otherwise the start's value whatever the
         // fraction.
         z52 platformStyle = startPlatform == null && stopPlatform == null ? null : startPlatform == null ? z52.Default : startPlatform;
         wb0 drawStyle = (wb0)Interpolators.lerpValue(startSpan.p, stopSpan.p, fraction);
         BaselineShift baselineShift = new BaselineShift(multiplier);
         SpanStyle spanStyle = new SpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, transform, localeList, background, decoration, shadow, platformStyle, drawStyle);
         ParagraphStyle startParagraph = start.paragraphStyle;
         ParagraphStyle stopParagraph = stop.paragraphStyle;
         int unspecifiedParagraphValue = ParagraphConstants.Unspecified;
         // Text align, text direction, line break and hyphens are plain ints. Each is wrapped in
         // its value class so it can go through the object-based lerpValue, and the int is
         // unwrapped afterwards.
         int textAlign = ((TextAlignment)Interpolators.lerpValue(new TextAlignment(startParagraph.textAlign), new TextAlignment(stopParagraph.textAlign), fraction)).value;
         int textDirection = ((TextDirection)Interpolators.lerpValue(new TextDirection(startParagraph.textDirection), new TextDirection(stopParagraph.textDirection), fraction)).value;
         long lineHeight = Interpolators.lerpLong(fraction, startParagraph.lineHeight, stopParagraph.lineHeight);
         TextIndent startIndent = startParagraph.textIndent;
         // A missing indent on either side becomes TextIndent.None, so firstLine and restLine can
         // always be blended.
         if(startIndent == null) {
            startIndent = TextIndent.None;
         }

         TextIndent stopIndent = stopParagraph.textIndent;
         if(stopIndent == null) {
            stopIndent = TextIndent.None;
         }

         Object noIndent = TextIndent.None;
         long firstLine = Interpolators.lerpLong(fraction, startIndent.firstLine, stopIndent.firstLine);
         long restLine = Interpolators.lerpLong(fraction, startIndent.restLine, stopIndent.restLine);
         TextIndent textIndent = new TextIndent(firstLine, restLine);
         LineBreakStyle platformParagraph = startParagraph.e;
         LineBreakStyle stopPlatformParagraph = stopParagraph.e;
         // The line-break style is null when both sides are null. Otherwise a missing side becomes
         // LineBreakStyle.Default. A new style is built from blended wordBreak and strict only
         // when the strict flags differ. When they match, the start's style (or Default) is kept,
         // even if the wordBreak values differ.
         if(platformParagraph == null && stopPlatformParagraph == null) {
            platformParagraph = null;
         } else {
            LineBreakStyle defaultPlatformParagraph = LineBreakStyle.Default;
            if(platformParagraph == null) {
               platformParagraph = defaultPlatformParagraph;
            }

            boolean startStrict = platformParagraph.strict;
            if(stopPlatformParagraph == null) {
               stopPlatformParagraph = defaultPlatformParagraph;
            }

            boolean stopStrict = stopPlatformParagraph.strict;
            if(startStrict != stopStrict) {
               int wordBreak = ((LineBreakStrategy)Interpolators.lerpValue(new LineBreakStrategy(platformParagraph.wordBreak), new LineBreakStrategy(stopPlatformParagraph.wordBreak), fraction)).value;
               boolean strict = (Boolean)Interpolators.lerpValue(startStrict, stopStrict, fraction);
               platformParagraph = new LineBreakStyle(wordBreak, strict);
            }
         }

         LineHeightStyle lineHeightStyle = (LineHeightStyle)Interpolators.lerpValue(startParagraph.lineHeightStyle, stopParagraph.lineHeightStyle, fraction);
         int lineBreak = ((af1)Interpolators.lerpValue(new af1(startParagraph.g), new af1(stopParagraph.g), fraction)).value;
         int hyphens = ((bx0)Interpolators.lerpValue(new bx0(startParagraph.h), new bx0(stopParagraph.h), fraction)).value;
         u53 textMotion = (u53)Interpolators.lerpValue(startParagraph.i, stopParagraph.i, fraction);
         ParagraphStyle paragraphStyle = new ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformParagraph, lineHeightStyle, lineBreak, hyphens, textMotion);
         f63 interpolated = new f63(spanStyle, paragraphStyle);
         // With useColorOverride, the blended style is copied with contentColor's current packed
         // value as its colour. Otherwise the blended style is used unchanged.
         f63 style = this.useColorOverride ? f63.copy(interpolated, ((PackedValue)this.contentColor.getValue()).value, 0L, null, null, 0L, 0L, null, 16777214) : interpolated;
         long chipBackground = ((PackedValue)this.backgroundColor.getValue()).value;
         Function3 content = this.content;
         Modifier2 modifierSpec = this.modifierSpec;
         // ChipView.render receives the chip background, the final style, content and modifierSpec
         // wrapped in a composable lambda created with this composer, and the composer itself.
         ChipView.render(chipBackground, style, cq.composableLambda(1157484991, new ContentWrapper(1, content, modifierSpec), composer), composer, 384);
      } else {
         composer.skipToGroupEnd();
      }

      // Unit is returned after both the drawing path and the skip path. The only other exit is the
      // early null return in the brush case.
      return Unit.INSTANCE;
   }
}
