/*
 * Forwards track output calls to a replaceable qd3 target. Once a switch time is reached, samples
 * go to a built-in q80 dummy instead. Incoming formats are merged with the fixed outputFormat,
 * then stored and forwarded. The constructor leaves output null, so it must be assigned before any
 * sample or format call.
 */
package unnamed;

public final class SwitchingTrackOutput implements qd3 {

    public final q80 dummyOutput;

    public final int trackId;

    public final DescriptorExtra outputFormat;

    public qd3 output;

    public long switchTimeUs;

    public DescriptorExtra format;

    public final rm owner;

    public SwitchingTrackOutput(int index, int trackId, DescriptorExtra outputFormat, rm owner) {
        super();
        this.trackId = trackId;
        this.outputFormat = outputFormat;
        q80 dummy = new q80();
        this.dummyOutput = dummy;
        this.owner = owner;
    }

    @Override
    public final void setFormat(DescriptorExtra format) {
        this.owner.getClass();
        // With a null outputFormat the incoming format is forwarded as given.
        if(this.outputFormat != null) {
            format = format.mergeWith(this.outputFormat);
        }

        this.format = format;
        String buildInfo = CrcUtil.deviceInfo;
        this.output.setFormat(format);
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, EncryptionData cryptoData) {
        // Samples from the switch time on go to the dummy output.
        if(this.switchTimeUs != -9223372036854775807L && timeUs >= this.switchTimeUs) {
            // The redirect stays in place: later calls keep the dummy even for earlier timestamps.
            // A switchTimeUs of -9223372036854775807 never triggers it.
            this.output = this.dummyOutput;
        }

        String buildInfo = CrcUtil.deviceInfo;
        this.output.sampleMetadata(timeUs, flags, size, offset, cryptoData);
    }

    @Override
    public final void sampleData(ParsableBytes data, int length, int unused) {
        String buildInfo = CrcUtil.deviceInfo;
        this.output.appendData(length, data);
    }

    @Override
    public final int sampleDataFromStream(DataReader input, int length, boolean allowEndOfStream) {
        // Goes through readFromStream, which forwards to the current output.
        return this.readFromStream(input, length, allowEndOfStream);
    }

    @Override
    public final void discardUntil(long timeUs) {
    }

    @Override
    public final int readFromStream(DataReader input, int length, boolean allowEndOfStream) {
        String buildInfo = CrcUtil.deviceInfo;
        return this.output.sampleDataFromStream(input, length, allowEndOfStream);
    }

    @Override
    public final void appendData(int length, ParsableBytes data) {
        HashUtils.writeSampleData(this, data, length);
    }
}
