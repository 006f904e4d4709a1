/*
 * Models a frame labelled COMM that carries a language, a description and a text, with value-based
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import java.util.Objects;

public final class CommentFrame extends LabeledNode {
   public final String language;
   public final String description;
   public final String text;

   public CommentFrame(String language, String description, String text) {
      super("COMM");
      this.language = language;
      this.description = description;
      this.text = text;
   }

   @Override
   public boolean equals(Object other) {
      boolean same;
      if (this == other) {
         same = true;
      } else if (other != null && CommentFrame.class == other.getClass()) {
         CommentFrame frame = (CommentFrame)other;
         same = this.description.equals(frame.description) && this.language.equals(frame.language) && Objects.equals(this.text, frame.text);
      } else {
         same = false;
      }

      return same;
   }

   @Override
   public int hashCode() {
      int hash = HashUtils.combine(HashUtils.combine(527, 31, this.language), 31, this.description);
      String value = this.text;
      int textHash;
      if (value != null) {
         textHash = value.hashCode();
      } else {
         textHash = 0;
      }

      // The text hash is added last, with 0 for a null text, in step with the null-tolerant text
      // check in equals.
      return hash + textHash;
   }

   @Override
   public String toString() {
      return this.label + ": language=" + this.language + ", description=" + this.description + ", text=" + this.text;
   }
}
