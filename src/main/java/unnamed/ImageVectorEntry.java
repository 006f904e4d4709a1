/*
 * Pairs a vector image with integer config flags as a value object, with equality, hashing and
 * text form over both fields.
 */
package unnamed;

public final class ImageVectorEntry {
  public final VectorImage imageVector;
  public final int configFlags;

  public ImageVectorEntry(VectorImage imageVector, int configFlags) {
    this.imageVector = imageVector;
    this.configFlags = configFlags;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj instanceof ImageVectorEntry) {
      ImageVectorEntry other = (ImageVectorEntry) obj;
      return this.imageVector.equals(other.imageVector) && this.configFlags == other.configFlags;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the same two fields that equals compares, so equal entries share a hash code.
    return imageVector.hashCode() * 31 + configFlags;
  }

  @Override
  public final String toString() {
    // Produces text such as ImageVectorEntry(imageVector=..., configFlags=3), with the int and
    // closing parenthesis appended by TextHelper.
    return TextHelper.appendInt(new StringBuilder("ImageVectorEntry(imageVector=")
            .append(this.imageVector)
            .append(", configFlags="), this.configFlags, ')');
  }
}
