package unnamed;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * The player's data source factory for one episode: each load reads the episode through a
 * MediaDataSource over the library's sources (wrapped in an M2tsDataSource for .m2ts items) and
 * reports the stream length into the activity's bitrate table.
 */
public final class MediaSourceLoader implements FactoryCreator {
    public final NovaPlayerActivity activity;
    public final Episode episode;
    public final boolean isM2ts;
    public final M2tsProbe probe;

    public MediaSourceLoader(NovaPlayerActivity activity, Episode episode, boolean isM2ts, M2tsProbe probe) {
        this.activity = activity;
        this.episode = episode;
        this.isM2ts = isM2ts;
        this.probe = probe;
    }

    @Override
    public final DataSource createDataSource() {
        VideoLibrary library = this.activity.library;
        if (library == null) {
            Checks.throwUninitialized("library");
            throw null;
        }
        // The stream length becomes the size the format badge estimates the bitrate from.
        DispatchFunction recordLength = new DispatchFunction(26, this.activity, this.episode);
        Action1 onLength = recordLength::invoke;
        MediaDataSource source = new MediaDataSource(this.activity, library.getSources(), this.episode, onLength);
        return this.isM2ts ? new M2tsDataSource(source, this.probe) : source;
    }
}
