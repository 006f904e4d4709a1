package unnamed;

/**
 * The launcher home's TorrServer settings dialog. (The shrunk build filed it under ValueEquality,
 * which the state helpers use; it lives apart so those do not depend on the torrent screens.)
 */
public final class TorrServerDialog {
    private TorrServerDialog() {
    }

    /**
     * The dialog ("nova.torrent"): buffer, preload, cache place and background run
     * (CacheSettingsContent), started from the stored "nova_torrent" settings; onDismiss closes it.
     */
    public static void show(ClickAction onDismiss, Composer composer, int changed) {
        composer = composer.startRestartGroup(-1385420357);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 4 : 2;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            android.content.Context context = (android.content.Context) composer.consume(LocalContextProvider.CONTEXT);
            android.content.SharedPreferences prefs = context.getSharedPreferences("nova_torrent", 0);
            // Everything is read once when the dialog opens; the save action writes it back.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeEmpty.EMPTY) {
                remembered = new Object[] {TorrServerManager.calcRamBufferMb(context), TorrServerManager.getStorageOptions(context),
                        StateFactory.createState(TorrServerManager.isPersistent(context)),
                        new IntState(TorrServerManager.getBufferMb(context)),
                        new IntState(MathUtils.coerceInInt(prefs.getInt("preload_percent", 10), 0, 100)),
                        StateFactory.createState(prefs.getString("storage", "ram"))};
                composer.updateRememberedValue(remembered);
            }
            Object[] values = (Object[]) remembered;
            ActionButton.show("TorrServer", onDismiss, StateFactory.composableLambda(-95310725,
                    new CacheSettingsContent((Integer) values[0], (java.util.List) values[1], context, onDismiss,
                            (StateHolder) values[2], (IntState) values[3], (IntState) values[4], (StateHolder) values[5]),
                    composer), composer, 438);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                show(onDismiss, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
