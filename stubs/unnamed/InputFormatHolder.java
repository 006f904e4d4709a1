package unnamed;

/**
 * Stand-in for Media3: the holder a sample stream fills when it reads a format instead of a
 * sample.
 */
public final class InputFormatHolder {
    public DescriptorExtra format;

    public final void clear() {
        this.format = null;
    }
}
