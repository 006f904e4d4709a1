/*
 * Serves two unrelated one-argument callbacks, selected by kind, which each constructor fixes.
 * Kind 0 fills a lazy column with one row per file in a list. Kind 1 turns a TorrentDownloadState
 * into a finished state: completed, failed or cancelled. The untyped fields hold different things
 * per kind, so the casts in invoke must match what the matching constructor stored.
 */
package unnamed;

import unnamed.ItemTypeLambda;

import unnamed.ItemKeyLambda;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import android.net.Uri;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

public final class TorrentStatusUpdater implements Function1 {
    public final Object callback;
    public final Object fileInfo;
    public final Object fileList;
    public final Object path;
    public final Object progress;
    public final Object service;
    public final boolean partial;
    public final int kind;

    /**
     * Kind 0: the long-press lambda goes into service, the item map into path, the arrow flag into
     * partial and the expanded state into progress.
     */
    public TorrentStatusUpdater(List fileList, HomePanelIcon fileInfo, Function1 callback, ComposableLambda2 onLongPress, Map items, boolean useArrow, StateHolder expandedState) {
        kind = 0;
        this.fileList = fileList;
        this.fileInfo = fileInfo;
        this.callback = callback;
        this.service = onLongPress;
        this.path = items;
        this.partial = useArrow;
        this.progress = expandedState;
    }

    /**
     * Kind 1: the status flag goes into fileList, the document holder into fileInfo, the config
     * into callback and the part-saved flag into progress.
     */
    public TorrentStatusUpdater(BoundFlag statusRef, Collector2 infoRef, DownloadConfig configRef, TorrentDownloadService downloadService, String filePath, BoundFlag fullPartSaved, boolean waitForDocument) {
        kind = 1;
        this.fileList = statusRef;
        this.fileInfo = infoRef;
        this.callback = configRef;
        this.service = downloadService;
        this.path = filePath;
        this.progress = fullPartSaved;
        this.partial = waitForDocument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                List fileList = (List) this.fileList;
                LazyListScope LazyColumn = (LazyListScope) obj;
                LazyColumn.getClass();
                // The row count, the key lambda and the type lambda all read the same list, so
                // keys and types stay aligned with positions; FileListItemCallback draws each row.
                LazyColumn.items(fileList.size(), new ItemKeyLambda(9, new LazyKey((byte) 0, 5), fileList), new ItemTypeLambda(fileList, 5), new ComposableLambda2(2039820996, true, new FileListItemCallback(
                        fileList,
                        (HomePanelIcon) this.fileInfo,
                        (Function1) this.callback,
                        (ComposableLambda2) this.service,
                        (Map) this.path,
                        this.partial,
                        fileList,
                        (StateHolder) this.progress)));
                return Unit.INSTANCE;
            }
            // Any kind other than 0 runs the download mapping.
            default: {
                TorrentDownloadState ds = (TorrentDownloadState) obj;
                AtomicBoolean serviceRunning = TorrentDownloadService.running;
                ds.getClass();
                BoundFlag statusRef = (BoundFlag) this.fileList;
                // statusRef set means the file counts as saved. The state becomes COMPLETED,
                // and the saved URI is the document URI. It falls back to "" when there is no
                // document or no URI, and the partial fields are cleared.
                if (statusRef.value) {
                    Collector2 infoRef = (Collector2) this.fileInfo;
                    DownloadConfig callback = (DownloadConfig) this.callback;
                    DocumentFile document = (DocumentFile) infoRef.value;
                    Uri uri;
                    String savedUri;
                    if (document != null && (uri = document.getUri()) != null) {
                        savedUri = uri.toString();
                    } else {
                        savedUri = null;
                    }
                    return TorrentDownloadState.copy(ds, DownloadState.COMPLETED, null, callback.value, 0L, "Файл сохранён, но не удалось записать состояние загрузки", savedUri == null ? "" : savedUri, "", "", "", false, 22);
                } else {
                    // The state is CANCELLED when the service is stopping and FAILED otherwise;
                    // the error text is filePath followed by a note chosen by the flags.
                    BoundFlag progress = (BoundFlag) this.progress;
                    TorrentDownloadService service = (TorrentDownloadService) this.service;
                    String filePath = (String) this.path;
                    DownloadConfig callback = (DownloadConfig) this.callback;
                    Collector2 infoRef = (Collector2) this.fileInfo;
                    // A saved full part takes priority; otherwise the unfinished-part note appears
                    // only when partial is false and a document exists. E.g. progress false,
                    // partial false and a document present give filePath plus the unfinished-part
                    // note. When partial is true, the three partial fields become empty strings;
                    // otherwise ds keeps its own.
                    return TorrentDownloadState.copy(ds,
                            service.stopping ? DownloadState.CANCELLED : DownloadState.FAILED,
                            null,
                            callback.value,
                            0L,
                            filePath.concat(
                                    progress.value ? " Полный .part сохранён: проверьте его в выбранной папке." : this.partial || infoRef.value == null ? "" : " Незавершённый .part остался в выбранной папке."
                            ),
                            null,
                            this.partial ? "" : ds.partialUri,
                            this.partial ? "" : ds.partialName,
                            this.partial ? "" : ds.partialTreeUri,
                            false,
                            1110
                    );
                }
            }
        }
    }
}
