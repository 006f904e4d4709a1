package unnamed;

import kotlin.Unit;

/**
 * Save of the search engine form (kind 0): the engine's switch, address and, for Jackett, key go
 * through SourceRepository.saveSource, which checks and stores them. On success the form closes
 * and the revision counter is bumped so the engine list reloads; a refusal or failure shows its
 * message in the form instead.
 */
public final class SeriesSelectAction implements ClickAction, hn0 {
    public final int kind;
    public final kt1 enabled;
    public final kt1 url;
    public final kt1 key;
    public final kt1 dialog;
    public final kt1 error;
    public final n22 revision;
    public final SourceRepository repository;
    public final TrackerType type;

    public SeriesSelectAction(kt1 enabled, kt1 url, kt1 key, kt1 dialog, kt1 error, n22 revision, SourceRepository repository, TrackerType type) {
        this.kind = 0;
        this.enabled = enabled;
        this.url = url;
        this.key = key;
        this.dialog = dialog;
        this.error = error;
        this.revision = revision;
        this.repository = repository;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        try {
            repository.saveSource(new TrackerConfig(type, ((Boolean) enabled.getValue()).booleanValue(), (String) url.getValue(),
                    (String) key.getValue(), null));
            error.setValue("");
            dialog.setValue(null);
            revision.setIntValue(revision.g() + 1);
        } catch (Exception e) {
            String message = e.getMessage();
            error.setValue(message != null ? message : "Не удалось сохранить настройки поиска");
        }
        return Unit.INSTANCE;
    }
}
