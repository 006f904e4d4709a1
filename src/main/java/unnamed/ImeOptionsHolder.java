/*
 * Keyboard-options value that keeps only an autoCorrect flag; equality and hashing depend on that
 * flag alone.
 */
package unnamed;

public final class ImeOptionsHolder {
   public final Boolean autoCorrect;

   public ImeOptionsHolder(Boolean autoCorrect, int mask) {
      // When bit 0x20 of mask is set, the flag passed in is discarded and null is stored. For
      // example, mask 0x20 gives null, while mask 0 keeps the value.
      this.autoCorrect = (mask & 0x20) != 0 ? null : autoCorrect;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ImeOptionsHolder)) {
         return false;
      } else {
         ImeOptionsHolder other1 = (ImeOptionsHolder) other;
         return Equality.areEqual(autoCorrect, other1.autoCorrect);
      }
   }

   @Override
   public final int hashCode() {
      Boolean autoCorrect = this.autoCorrect;
      // All other terms are fixed constants, so the hash varies only with autoCorrect.
      return ((-31 * 31 * 31 - 1) * 961 + (autoCorrect != null ? autoCorrect.hashCode() : 0)) * 31;
   }

   @Override
   public final String toString() {
      return "KeyboardOptions(capitalization=Unspecified, autoCorrectEnabled=null, keyboardType=" + SharedUtils.keyboardTypeName(0)
            + ", imeAction=Unspecified, platformImeOptions=nullshowKeyboardOnFocus=" + autoCorrect + ", hintLocales=null)";
   }
}
