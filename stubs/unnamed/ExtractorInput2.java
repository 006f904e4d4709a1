package unnamed;

/**
 * Stand-in for Media3's DefaultExtractorInput: the data source an extractor reads, from position
 * (of length bytes, or -1 when unknown); peekOffset is how far sniffing has looked ahead.
 */
public final class ExtractorInput2 {
    public final DataSource dataSource;
    public final long length;
    public long position;
    public int peekOffset;

    public ExtractorInput2(DataSource dataSource, long position, long length) {
        this.dataSource = dataSource;
        this.position = position;
        this.length = length;
    }
}
