package unnamed;

import android.view.View;
import android.view.ViewParent;

/**
 * View-tree owners looked up from a view upwards, as AndroidX's ViewTree* helpers do.
 */
public final class ViewTreeOwnerCompat {
    private ViewTreeOwnerCompat() {
    }

    /** The nearest owner set under R.id.view_tree_view_model_store_owner, or null. */
    public static Object getViewModelStoreOwner(View view) {
        for (View current = view; current != null; ) {
            Object tag = current.getTag(R.id.view_tree_view_model_store_owner);
            if (tag != null) {
                return tag;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return null;
    }

    /**
     * The torrent download's progress in the download dialog (FolderPickerScreen): the state kept
     * by DownloadStateStore as a status line and a bar of the copied share. A null modifier is the
     * full width.
     */
    public static void showLoading(Modifier2 modifier, Composer composer, int changed) {
        TorrentDownloadState state = (TorrentDownloadState) DownloadStateStore.getStateHolder().getValue();
        String label;
        switch (state.status) {
            case COMPLETED:
                label = "Файл сохранён";
                break;
            case FAILED:
            case CANCELLED:
            case INTERRUPTED:
                label = state.error != null && !state.error.isEmpty() ? state.error
                        : state.status == DownloadState.CANCELLED ? "Скачивание отменено" : "Скачивание прервано";
                break;
            case FINALIZING:
                label = "Сохранение файла…";
                break;
            default:
                label = "Скачивание: " + state.getProgressPercent() + "%";
        }
        composer.startReplaceGroup(-1320477113);
        TextComposables.text(label, null, TextComposables.UNSPECIFIED_COLOR, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                composer, 0, 0, 131070);
        ProgressBar.linear(() -> state.getProgressPercent() / 100.0F, modifier == null ? SizeModifiers.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F) : modifier,
                0L, 0L, 0, 0.0F, null, composer, 0);
        composer.endReplaceGroup();
    }

    /** jsoup's Normalizer.lowerCase: English lower case, null as "". */
    public static String lowerCase(String text) {
        return text != null ? text.toLowerCase(java.util.Locale.ENGLISH) : "";
    }

    /** jsoup's Normalizer.normalize: lower case and trimmed. */
    public static String normalize(String text) {
        return lowerCase(text).trim();
    }
}
