/*
 * Rewrites a track format so a handled subtitle track is exposed as a cue track. A static helper
 * keeps a duplicate-free list of supported type codes.
 */
package unnamed;

import java.util.ArrayList;

public final class CueTrackFormatter {
    public static final int[] SUPPORTED_TYPES = new int[]{
            8, 13, 11, 2, 0, 1, 7
    };

    public Object delegate;

    public boolean enabled;

    public int trackMode;

    /**
     * Adds the type only when indexOf finds it among the seven SUPPORTED_TYPES and it is not
     * already listed. So 8 is added once, while 3 is never added.
     */
    public static void addIfSupported(int type, ArrayList list) {
        if (ViewRenderer.indexOf(SUPPORTED_TYPES, type, 0, 7) != -1
                && !list.contains(type)) {
            list.add(type);
        }
    }

    /**
     * The enabled check runs first, so the delegate is not touched while disabled. A handled
     * format becomes a copy with the cue mime type, the delegate's codec string, a label of title
     * plus space plus language (title "Main", language "en" gives "Main en"), and a subsample
     * offset of Long.MAX_VALUE.
     */
    public DescriptorExtra format(DescriptorExtra format) {
        if (enabled && ((ComposeEmpty) delegate).canHandle(format)) {
            FormatBuilder builder = format.toBuilder();
            String language = format.language;
            builder.sampleMimeType = MimeTypes.getMimeType("application/x-media3-cues");
            builder.codecs = ((ComposeEmpty) delegate).getCodec(format);
            builder.label = format.title + (language != null ? " ".concat(language) : "");
            builder.subsampleOffsetUs = Long.MAX_VALUE;
            return new DescriptorExtra(builder);
        }
        return format;
    }
}
