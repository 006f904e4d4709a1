/*
 * Maps a torrent download state to a copy that carries the latest byte count from progress. Mode 0
 * keeps the existing status, and any other mode sets FINALIZING and passes true for the boolean
 * argument. The trailing int differs between the two branches, so the two copies override
 * different sets of fields.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

public final class DownloadStateMapper implements Function1 {
    public final int mode;
    public final Progress progress;

    @Override
    public final Object invoke(Object p0) {
        switch (this.mode) {
            case 0:
                TorrentDownloadState p02 = (TorrentDownloadState) p0;
                AtomicBoolean running = TorrentDownloadService.running;
                // getClass is called only so that a null state throws NullPointerException here.
                p02.getClass();
                return TorrentDownloadState.copy(p02, null, null, this.progress.bytes, 0L, null, null, null, null, null, false, 2039);
            default:
                TorrentDownloadState p03 = (TorrentDownloadState) p0;
                AtomicBoolean running2 = TorrentDownloadService.running;
                p03.getClass();
                return TorrentDownloadState.copy(p03, DownloadState.FINALIZING, null, this.progress.bytes, 0L, null, null, null, null, null, true, 1014);
        }
    }

    public DownloadStateMapper(Progress p, int i) {
        this.mode = i;
        this.progress = p;
    }
}
