/*
 * Wraps a Key; equality and hashing delegate entirely to the key, so holders with equal keys are
 * interchangeable.
 */
package unnamed;

public final class KeyHolder extends ValueEquality {
   public final Key key;

   public KeyHolder(Key key) {
      this.key = key;
   }

   @Override
   public final Key getKey() {
      return this.key;
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof KeyHolder && this.key.equals(((KeyHolder) other).key);
   }

   @Override
   public final int hashCode() {
      return this.key.hashCode();
   }
}
