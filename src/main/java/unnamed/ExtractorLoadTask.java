/*
 * Performs a cancelable chunk load that pushes bytes from a DataSource through the output buffer's
 * extractor. If an earlier attempt was interrupted, it resumes at the byte offset that attempt
 * reached.
 */
package unnamed;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;

public final class ExtractorLoadTask extends Chunk {
  public final OutputBuffer outputBuffer;
  public TypedHolder trackOutput;
  public volatile boolean loadCanceled;
  public long position;

  public ExtractorLoadTask(DataSource dataSource, DataSpec dataSpec, DescriptorExtra format, int trackType, Object trackSelectionData, OutputBuffer outputBuffer) {
    super(dataSource, dataSpec, 2, format, trackType, trackSelectionData, -9223372036854775807L, -9223372036854775807L, null);
    this.outputBuffer = outputBuffer;
  }

  @Override
  public final void cancel() {
    loadCanceled = true;
  }

  @Override
  public final void load() throws EOFException, UnsupportedEncodingException, DataSourceException, SourceReadException, ExtractorException {
    // The buffer is initialised with trackOutput only on the first attempt; a retry at a non-zero
    // position keeps the existing extractor state.
    if (position == 0L) {
      outputBuffer.init(trackOutput, -9223372036854775807L, -9223372036854775807L);
    }
    try {
      // Opening a subrange from position lets a retried load skip the bytes already consumed.
      DataSpec subrangeDataSpec = dataSpec.subrange(position);
      ExtractorInput extractorInput = new ExtractorInput(dataSource, subrangeDataSpec.position, dataSource.open(subrangeDataSpec));
      try {
        while (!loadCanceled) {
          OutputBuffer outputBuffer = this.outputBuffer;
          int readResult = outputBuffer.extractor.read(extractorInput, OutputBuffer.POSITION_HOLDER);
          // A read result of 1 fails the state check. A result of 0 reads again, and any other
          // value ends the loop.
          Checks.checkState(readResult != 1);
          if (!(readResult == 0)) {
            break;
          }
        }
      } finally {
        // Runs on success, failure and cancel, so the next load call resumes at the offset
        // consumed so far; for example, input at 5000 with the spec at 1000 stores 4000.
        this.position = extractorInput.position - this.dataSpec.position;
        this.outputBuffer.reset();
      }
    } finally {
      // The source is closed on every exit, including a failure inside open.
      IoUtils.closeQuietly(dataSource);
    }
  }
}
