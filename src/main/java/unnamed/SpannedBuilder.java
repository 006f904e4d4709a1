/*
 * Builds an AnnotatedString step by step, collecting plain text in a StringBuilder and the span
 * ranges in a list. Each appended annotated string has its ranges moved by the current text length
 * so that they point into the combined text. build then closes any open range at the final length
 * and returns a new AnnotatedString.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SpannedBuilder implements Appendable {
   public final StringBuilder text = new StringBuilder(16);
   public final ArrayList spans;

   public SpannedBuilder(AnnotatedString source) {
      new ArrayList<>();
      this.spans = new ArrayList<>();
      new ArrayList<>();
      // The builder starts with the source's text and spans already copied in.
      this.appendAnnotated(source);
   }

   public final void appendAnnotated(AnnotatedString source) {
      StringBuilder text = this.text;
      // The offset is read before appending, so a span at 0..3 in the source becomes 5..8 when the
      // builder already holds 5 characters.
      int offset = text.length();
      text.append(source.text);
      List sourceSpans = source.spans;
      // A source with a null span list adds only its text.
      if (sourceSpans != null) {
         int i = 0;

         for(int size = sourceSpans.size(); i < size; ++i) {
            MutableRange range = (MutableRange)sourceSpans.get(i);
            MutableRange mutableRange = new MutableRange(range.start + offset, range.end + offset, range.item, range.tag);
            this.spans.add(mutableRange);
         }
      }
   }

   @Override
   public Appendable append(char c) {
      this.text.append(c);
      return this;
   }

   @Override
   public Appendable append(CharSequence sequence) {
      // Annotated input keeps its spans, while any other CharSequence adds text only.
      if (sequence instanceof AnnotatedString) {
         this.appendAnnotated((AnnotatedString)sequence);
      } else {
         this.text.append(sequence);
      }

      return this;
   }

   @Override
   public Appendable append(CharSequence sequence, int start, int end) {
      if (sequence instanceof AnnotatedString) {
         AnnotatedString annotated = (AnnotatedString)sequence;
         // The offset is taken before the slice is appended, and only the spans that spansInRange
         // returns for start..end are copied, each moved by that offset.
         int offset = this.text.length();
         this.text.append(annotated.text, start, end);
         List ranges = SpanUtil.spansInRange(annotated, start, end, (String)null);
         if (ranges != null) {
            int size = ranges.size();
            for(int i = 0; i < size; ++i) {
               MutableRange range = (MutableRange)ranges.get(i);
               MutableRange mutableRange = new MutableRange(range.start + offset, range.end + offset, range.item, range.tag);
               this.spans.add(mutableRange);
            }
         }
      } else {
         this.text.append(sequence, start, end);
      }

      return this;
   }

   public final AnnotatedString build() {
      String result = this.text.toString();
      ArrayList spans = this.spans;
      ArrayList ranges = new ArrayList(spans.size());
      int i = 0;

      for(int size = spans.size(); i < size; ++i) {
         MutableRange mutableRange = (MutableRange)spans.get(i);
         int end = this.text.length();
         int rangeEnd = mutableRange.end;
         // An end equal to Integer.MIN_VALUE marks a range that is still open, so it is closed at
         // the current text length.
         if (rangeEnd != Integer.MIN_VALUE) {
            end = rangeEnd;
         }

         if (end == Integer.MIN_VALUE) {
            Failures.failState("Item.end should be set first");
         }

         ranges.add(new MutableRange(mutableRange.start, end, mutableRange.item, mutableRange.tag));
      }

      // The result holds fresh range copies, so appending more to the builder afterwards does not
      // change the built string.
      return new AnnotatedString(result, ranges);
   }
}
