/*
 * Continuation object for TorrentDownloadService.runDownload. The service is fixed at
 * construction. The public fields stay open for runDownload to read and write between resumptions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

public final class TorrentDownloadContinuation extends ContinuationImpl {
    public final TorrentDownloadService service;
    public Uri sourceUri;
    public Uri targetUri;
    public Dispatcher request;
    public BoundFlag firstStep;
    public BoundFlag secondStep;
    public Cursor session;
    public TorrentInfo torrentInfo;
    public Uri fileUri;
    public TorrentFile storage;
    public long bytesDone;
    public long bytesTotal;
    public Object pendingResult;
    public int attempt;

    public TorrentDownloadContinuation(TorrentDownloadService owner, ContinuationImpl continuation) {
        super(continuation);
        this.service = owner;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Stores the resume value and sets the top bit of attempt while keeping its lower bits. It
        // then calls runDownload again with null arguments and this continuation, and returns
        // whatever that call returns.
        this.attempt |= Integer.MIN_VALUE;
        AtomicBoolean atomicBoolean = TorrentDownloadService.running;
        return this.service.runDownload(null, null, this);
    }
}
