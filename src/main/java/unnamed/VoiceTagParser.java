package unnamed;

import java.util.regex.Pattern;

public final class VoiceTagParser {
   public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
   public static final Pattern UNIT_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
   public final ParsableBytes tokenizer = new ParsableBytes();
   public final StringBuilder builder = new StringBuilder();

   public static String readIdent(ParsableBytes input, StringBuilder builder) {
      int stop = 0;
      builder.setLength(0);
      int position = input.position;
      int limit = input.limit;
      // Scans with a local position and skips the consumed count once at the end; builder is
      // cleared first so earlier text is not returned. Example: input "ab c" returns "ab" and
      // leaves the position at the space.
      while (position < limit && stop == 0) {
         char c = (char)input.data[position];
         if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-'
               || c == '.' || c == '_') {
            position++;
            builder.append(c);
            continue;
         }
         stop = 1;
      }

      input.skip(position - input.position);
      return builder.toString();
   }

   public static String readToken(ParsableBytes voiceTokenizer, StringBuilder voiceStrBuilder) {
      skipWhitespaceAndComments(voiceTokenizer);
      // Returns null only when nothing is left after whitespace and comments.
      if (voiceTokenizer.bytesLeft() == 0) {
         return null;
      }
      String token = readIdent(voiceTokenizer, voiceStrBuilder);
      if (!token.isEmpty()) {
         return token;
      }
      // When no identifier character comes next, exactly one byte is consumed, so "{" yields "{"
      // and every non-null result advances the input.
      return "" + (char)voiceTokenizer.readUnsignedByte();
   }

   // Skips whitespace and /* ... */ comments until neither is found.
   public static void skipWhitespaceAndComments(ParsableBytes input) {
      outer: while (true) {
         for (int skipped = 1; input.bytesLeft() > 0 && skipped != 0; skipped = 0) {
            int position = input.position;
            byte[] data = input.data;
            byte current = data[position];
            char c = (char)current;
            // Each whitespace byte skips one byte and restarts the scan; the method returns once
            // the next byte is neither whitespace nor a comment opener, or the input is empty.
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
               input.skip(1);
               continue outer;
            }
            int limit = input.limit;
            int end = position + 2;
            if (end <= limit) {
               position++;
               if (current == 47 && data[position] == 42) {
                  while (true) {
                     int next = end + 1;
                     if (next >= limit) {
                        break;
                     }
                     if ((char)data[end] == '*' && (char)data[next] == '/') {
                        end += 2;
                        limit = end;
                        continue;
                     }
                     end = next;
                  }
                  input.skip(limit - input.position);
                  continue outer;
               }
            }
         }
         return;
      }
   }
}
