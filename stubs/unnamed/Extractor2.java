package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for Media3's Extractor as the progressive media loader picks one: sniff tells whether
 * the stream is in its format, failures gives why sniffing said no, init hands it the output.
 */
public interface Extractor2 {
    boolean sniff(ExtractorInput2 input) throws IOException;

    List failures();

    void init(OutputTarget output);
}
