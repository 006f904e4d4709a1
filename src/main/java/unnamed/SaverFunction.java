/*
 * Turns a value into a saveable form, with caseIndex choosing the conversion. Composite values
 * become lists whose slots hold their fields, each saved by Savers.save with the matching
 * SaverPair and with the RequestState from the first argument as scope. Wrapper values are
 * unwrapped to their raw value, and a few cases return Boolean.FALSE for one special value. Case
 * 28 differs: it renders a store catalog with the Composer from the first argument and returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class SaverFunction implements Function2 {
   /**
    * Fixed at construction and read once per invoke; values 0 to 28 have their own branches, and
    * every other value reaches the scroller-position default.
    */
   public final int caseIndex;

   // this constructor always selects the composable case
   public SaverFunction(int variant) {
      // The variant argument is not read.
      this.caseIndex = 28;
   }

   @Override
   public final Object invoke(Object scopeArg, Object valueArg) {
      int caseIndex = this.caseIndex;
      switch(caseIndex) {
         // A shadow becomes [saved color, saved offset, blurRadius]; the packed long color and
         // offset are wrapped before their savers see them.
         case 0: {
            RequestState scope = (RequestState)scopeArg;
            PackedValue shadow = (PackedValue)valueArg;
            long color = shadow.color;
            Object savedColor = Savers.save(new TimeConstants(color), Savers.COLOR_SAVER, scope);
            long offset = shadow.offset;
            return ArrayUtils.arrayListOf(new Object[]{savedColor, Savers.save(new PackedOffset(offset), Savers.OFFSET_SAVER, scope), shadow.blurRadius});
         }
         // Cases 1 to 5 return the wrapped value unchanged and need no scope.
         case 1:
            return ((TextAlignment)valueArg).value;
         case 2:
            return ((TextUnit)valueArg).value;
         case 3:
            return ((TextUnit)valueArg).value;
         case 4:
            return ((TextUnit)valueArg).value;
         case 5:
            return ((TextUnit)valueArg).value;
         case 6: {
            RequestState scope = (RequestState)scopeArg;
            TextUnitValues textUnit = (TextUnitValues)valueArg;
            long unspecified = TextUnitValues.UNSPECIFIED;
            Object saved;
            // A text unit equal to TextUnitValues.UNSPECIFIED saves as Boolean.FALSE; any other
            // becomes [numeric value, saved unit type], both read from the one packed long.
            if(textUnit == null ? false : TextUnitValues.equalsPacked(textUnit.packedValue, unspecified)) {
               saved = Boolean.FALSE;
            } else {
               Float value = TextUnitValues.value(textUnit.packedValue);
               long type = TextUnitValues.type(textUnit.packedValue);
               saved = ArrayUtils.arrayListOf(new Object[]{value, Savers.save(new TextUnitKind(type), Savers.TEXT_UNIT_TYPE_SAVER, scope)});
            }

            return saved;
         }
         case 7: {
            RequestState scope = (RequestState)scopeArg;
            ClickableLink link = (ClickableLink)valueArg;
            // A clickable link becomes [tag, styles saved through LINK_STYLES_SAVER].
            return ArrayUtils.arrayListOf(new Object[]{link.tag, Savers.save(link.styles, Savers.LINK_STYLES_SAVER, scope)});
         }
         case 8: {
            long type = ((TextUnitKind)valueArg).type;
            // the two known unit types are saved as 0 and 1, any other as false
            return TextUnitKind.equalsType(type, 8589934592L) ? Integer.valueOf(0)
                  : TextUnitKind.equalsType(type, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
         }
         case 9: {
            // An offset equal to the constant below saves as Boolean.FALSE; any other becomes two
            // floats, so for example packed 0x3F80000040000000 yields [1.0, 2.0].
            PackedOffset offset = (PackedOffset)valueArg;
            // x and y are packed as float bits in the high and low 32 bits
            return (offset == null ? false : PackedOffset.equalsPacked(offset.packedValue, 9205357640488583168L)) ? Boolean.FALSE
                  : ArrayUtils.arrayListOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int)(offset.packedValue >> 32))),
                  Float.valueOf(Float.intBitsToFloat((int)(offset.packedValue & 0xffffffffL)))});
         }
         case 10: {
            RequestState scope = (RequestState)scopeArg;
            AnnotationRange range = (AnnotationRange)valueArg;
            Object item = range.item;
            AnnotationType type;
            // Each listed class maps to one AnnotationType, and any other item type throws
            // UnsupportedOperationException before anything is saved.
            if(item instanceof ParagraphStyle) {
               type = AnnotationType.Paragraph;
            } else if(item instanceof SpanStyle) {
               type = AnnotationType.Span;
            } else if(item instanceof VerbatimTtsAnnotation) {
               type = AnnotationType.VerbatimTts;
            } else if(item instanceof UrlAnnotation) {
               type = AnnotationType.Url;
            } else if(item instanceof LinkUrl) {
               type = AnnotationType.Link;
            } else if(item instanceof ClickableLink) {
               type = AnnotationType.Clickable;
            } else {
               if(!(item instanceof PlainStringAnnotation)) {
                  throw new UnsupportedOperationException();
               }

               type = AnnotationType.String;
            }

            Object savedItem;
            // Branches by ordinal, so each case number must match the declaration order Paragraph,
            // Span, VerbatimTts, Url, Link, Clickable, String; reordering the enum would send an
            // item to the wrong cast.
            switch(type.ordinal()) {
               case 0:
                  savedItem = Savers.save((ParagraphStyle)item, Savers.PARAGRAPH_STYLE_SAVER, scope);
                  break;
               case 1:
                  savedItem = Savers.save((SpanStyle)item, Savers.SPAN_STYLE_SAVER, scope);
                  break;
               case 2:
                  savedItem = Savers.save((VerbatimTtsAnnotation)item, Savers.VERBATIM_TTS_SAVER, scope);
                  break;
               case 3:
                  savedItem = Savers.save((UrlAnnotation)item, Savers.URL_ANNOTATION_SAVER, scope);
                  break;
               case 4:
                  savedItem = Savers.save((LinkUrl)item, Savers.LINK_URL_SAVER, scope);
                  break;
               case 5:
                  savedItem = Savers.save((ClickableLink)item, Savers.CLICKABLE_SAVER, scope);
                  break;
               case 6:
                  // String annotations are stored as their raw value, without a saver.
                  savedItem = ((PlainStringAnnotation)item).value;
                  break;
               default:
                  // Not reached for the seven types above; it reports an unmatched branch and
                  // returns null.
                  Checks.noWhenBranchMatched();
                  return null;
            }

            // The type itself fills slot 0, ahead of the saved item, the range start and end, and
            // the tag.
            return ArrayUtils.arrayListOf(new Object[]{type, savedItem, range.start, range.end, range.tag});
         }
         case 11: {
            RequestState scope = (RequestState)scopeArg;
            List locales = ((LocaleSet)valueArg).locales;
            // The list is presized to the locale count, and the indexed loop saves each LocaleItem
            // in order, so an empty set gives an empty list.
            ArrayList savedLocales = new ArrayList(locales.size());
            int size = locales.size();

            for(int index = 0; index < size; ++index) {
               savedLocales.add(Savers.save((LocaleItem)locales.get(index), Savers.LOCALE_SAVER, scope));
            }

            return savedLocales;
         }
         case 12:
            // Uses the Locale's BCP 47 language tag string.
            return ((LocaleItem)valueArg).locale.toLanguageTag();
         case 13: {
            RequestState scope = (RequestState)scopeArg;
            LineHeightStyle style = (LineHeightStyle)valueArg;
            float alignment = style.alignment;
            Object savedAlignment = Savers.save(new LineHeightAlignment(alignment), Savers.LINE_HEIGHT_ALIGNMENT_SAVER, scope);
            int trim = style.trim;
            Object savedTrim = Savers.save(new TextUnit(trim), Savers.LINE_HEIGHT_TRIM_SAVER, scope);
            int mode = style.mode;
            // Slot order is alignment, trim, mode; each is wrapped first and then saved with its
            // own saver.
            return ArrayUtils.arrayListOf(new Object[]{savedAlignment, savedTrim, Savers.save(new TextUnit(mode), Savers.LINE_HEIGHT_MODE_SAVER, scope)});
         }
         // Cases 14 to 17 unwrap their value directly.
         case 14:
            return ((LineHeightAlignment)valueArg).value;
         case 15:
            return ((TextUnit)valueArg).value;
         case 16:
            return ((TextUnit)valueArg).value;
         case 17:
            return ((VerbatimTtsAnnotation)valueArg).verbatim;
         case 18: {
            RequestState scope = (RequestState)scopeArg;
            ParagraphStyle paragraph = (ParagraphStyle)valueArg;
            int textAlign = paragraph.textAlign;
            Object savedAlign = Savers.save(new TextAlignment(textAlign), Savers.TEXT_ALIGN_SAVER, scope);
            int textDirection = paragraph.textDirection;
            Object savedDirection = Savers.save(new TextUnit(textDirection), Savers.TEXT_DIRECTION_SAVER, scope);
            long lineHeight = paragraph.lineHeight;
            Object savedLineHeight = Savers.save(new TextUnitValues(lineHeight), Savers.TEXT_UNIT_SAVER, scope);
            TextIndent textIndent = paragraph.textIndent;
            TextIndent noIndent = TextIndent.NONE;
            Object savedIndent = Savers.save(textIndent, Savers.TEXT_INDENT_SAVER, scope);
            Object savedPlatformStyle = Savers.save(paragraph.platformStyle, ExtraSavers.PLATFORM_STYLE_SAVER, scope);
            LineHeightStyle lineHeightStyle = paragraph.lineHeightStyle;
            LineHeightStyle defaultLineHeightStyle = LineHeightStyle.DEFAULT;
            Object savedLineHeightStyle = Savers.save(lineHeightStyle, Savers.LINE_HEIGHT_STYLE_SAVER, scope);
            int lineBreak = paragraph.lineBreak;
            Object savedLineBreak = Savers.save(new TextUnit(lineBreak), ExtraSavers.LINE_BREAK_SAVER, scope);
            int hyphens = paragraph.hyphens;
            // Nine slots in this order: alignment, direction, line height, indent, platform style,
            // line-height style, line break, hyphens and text motion.
            return ArrayUtils.arrayListOf(new Object[]{savedAlign, savedDirection, savedLineHeight, savedIndent, savedPlatformStyle, savedLineHeightStyle, savedLineBreak,
                  Savers.save(new TextUnit(hyphens), Savers.HYPHENS_SAVER, scope), Savers.save(paragraph.textMotion, ExtraSavers.TEXT_MOTION_SAVER, scope)});
         }
         case 19:
            return ((UrlAnnotation)valueArg).url;
         case 20: {
            RequestState scope = (RequestState)scopeArg;
            SpanStyle span = (SpanStyle)valueArg;
            // Only the foreground's current color is kept, not the foreground object.
            long color = span.foreground.getColor();
            TimeConstants colorValue = new TimeConstants(color);
            SaverPair colorSaver = Savers.COLOR_SAVER;
            Object savedColor = Savers.save(colorValue, colorSaver, scope);
            long fontSize = span.fontSize;
            TextUnitValues fontSizeValue = new TextUnitValues(fontSize);
            SaverPair textUnitSaver = Savers.TEXT_UNIT_SAVER;
            Object savedFontSize = Savers.save(fontSizeValue, textUnitSaver, scope);
            Color2 fontWeight = span.fontWeight;
            Color2 defaultFontWeight = Color2.NORMAL;
            Object savedFontWeight = Savers.save(fontWeight, Savers.FONT_WEIGHT_SAVER, scope);
            Object savedFontStyle = Savers.save(span.fontStyle, Savers.FONT_STYLE_SAVER, scope);
            Object savedFontSynthesis = Savers.save(span.fontSynthesis, Savers.FONT_SYNTHESIS_SAVER, scope);
            // a fixed -1 fills the sixth slot
            Integer placeholder = -1;
            String fontFeatureSettings = span.fontFeatureSettings;
            long letterSpacing = span.letterSpacing;
            // Letter spacing reuses the font-size TEXT_UNIT_SAVER, and background below reuses the
            // color saver.
            Object savedLetterSpacing = Savers.save(new TextUnitValues(letterSpacing), textUnitSaver, scope);
            Object savedBaselineShift = Savers.save(span.baselineShift, Savers.BASELINE_SHIFT_SAVER, scope);
            Object savedTransform = Savers.save(span.textGeometricTransform, Savers.TEXT_GEOMETRIC_TRANSFORM_SAVER, scope);
            LocaleSet localeList = span.localeList;
            LocaleSet emptyLocales = LocaleSet.EMPTY;
            Object savedLocales = Savers.save(localeList, Savers.LOCALE_LIST_SAVER, scope);
            long background = span.background;
            Object savedBackground = Savers.save(new TimeConstants(background), colorSaver, scope);
            Object savedDecoration = Savers.save(span.textDecoration, Savers.TEXT_DECORATION_SAVER, scope);
            PackedValue shadow = span.shadow;
            PackedValue noShadow = PackedValue.DEFAULT;
            // Fourteen slots; fontFeatureSettings fills the seventh slot raw, with no saver.
            return ArrayUtils.arrayListOf(new Object[]{savedColor, savedFontSize, savedFontWeight, savedFontStyle, savedFontSynthesis, placeholder, fontFeatureSettings,
                  savedLetterSpacing, savedBaselineShift, savedTransform, savedLocales, savedBackground, savedDecoration, Savers.save(shadow, Savers.SHADOW_SAVER, scope)});
         }
         case 21: {
            RequestState scope = (RequestState)scopeArg;
            TextLinkStyles styles = (TextLinkStyles)valueArg;
            SpanStyle style = styles.style;
            SaverPair spanSaver = Savers.SPAN_STYLE_SAVER;
            // Four slots, style first and then the focused, hovered and pressed styles, all saved
            // through SPAN_STYLE_SAVER.
            return ArrayUtils.arrayListOf(new Object[]{Savers.save(style, spanSaver, scope), Savers.save(styles.focusedStyle, spanSaver, scope),
                  Savers.save(styles.hoveredStyle, spanSaver, scope), Savers.save(styles.pressedStyle, spanSaver, scope)});
         }
         case 22: {
            RequestState scope = (RequestState)scopeArg;
            PlatformTextStyle style = (PlatformTextStyle)valueArg;
            Boolean includeFontPadding = style.includeFontPadding;
            SaverPair primarySaver = Savers.PRIMARY_SAVER;
            int emojiSupportMatch = style.emojiSupportMatch;
            // includeFontPadding is kept as the Boolean it is, while emojiSupportMatch is wrapped
            // and saved.
            return ArrayUtils.arrayListOf(new Object[]{includeFontPadding, Savers.save(new TextUnit(emojiSupportMatch), ExtraSavers.EMOJI_SUPPORT_SAVER, scope)});
         }
         // Cases 23, 24 and 26 unwrap the same way as cases 1 to 5.
         case 23:
            return ((TextUnit)valueArg).value;
         case 24:
            return ((TextUnit)valueArg).value;
         case 25: {
            RequestState scope = (RequestState)scopeArg;
            TextMotionSpec motion = (TextMotionSpec)valueArg;
            int linearity = motion.linearity;
            // The slots hold the saved linearity and then subpixelPositioning unchanged.
            return ArrayUtils.arrayListOf(new Object[]{Savers.save(new TextUnit(linearity), ExtraSavers.LINEARITY_SAVER, scope), motion.subpixelPositioning});
         }
         case 26:
            return ((TextUnit)valueArg).value;
         case 27:
            // Saves the scroll state's value as it stands at the moment of saving.
            return ((ScrollPosition)valueArg).value.getValue();
         case 28: {
            // Here the first argument is a Composer and the second is not read; the call passes
            // updateChangedFlags(1) as its changed flags.
            Composer composer = (Composer)scopeArg;
            NovaHelpers.renderStoreCatalog(NovaUiHelpers.updateChangedFlags(1), composer);
            return Unit.INSTANCE;
         }
         default: {
            ScrollerPosition position = (ScrollerPosition)valueArg;
            // Saves [offset, isVertical]; for example, an offset of 40 with vertical orientation
            // gives [40, true], and horizontal orientation gives false.
            return ArrayUtils.listOfArray(position.offsetState.getValue(), (Orientation)position.orientationState.getValue() == Orientation.Vertical);
         }
      }
   }

   public SaverFunction(byte marker, int caseIndex) {
      // The marker byte is not read; caseIndex is stored as given, and values outside 0 to 28
      // reach the default branch.
      this.caseIndex = caseIndex;
   }
}
