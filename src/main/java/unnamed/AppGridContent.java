/*
 * Fills a lazy list with one button card per entry in apps, keyed by package name. Each card reads
 * the installed versions from installedState, a map from package to version, and compares them
 * with the entry's versionCode to pick a badge. A click writes the package into selectedAppState,
 * and the caller acts on that change. All cards use cellWidth as their height.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lists the store grid's app cards: name, category, and whether the app is installed or has an
 * update (a newer versionCode than the installed one). A card opens the app's page by selecting
 * its package. Cards are cellWidth tall, which grows with the font scale.
 */
public final class AppGridContent implements Function1 {
    /**
     * Holds DownloadEntry items, read by the list's item index both for the key and for the card.
     */
    public final List apps;
    public final float cellWidth;
    public final StateHolder selectedAppState;
    /**
     * Holds a Map from package name to installed version (Long); a package absent from the map
     * counts as not installed.
     */
    public final StateHolder installedState;

    public AppGridContent(List apps, float cellWidth, StateHolder selectedAppState, StateHolder installedState) {
        this.apps = apps;
        this.cellWidth = cellWidth;
        this.selectedAppState = selectedAppState;
        this.installedState = installedState;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyListScope) scope).items(apps.size(), index -> ((DownloadEntry) apps.get((Integer) index)).packageName, null,
                (itemScope, index, composer, changed) -> {
                    DownloadEntry app = (DownloadEntry) apps.get((Integer) index);
                    Composer c = (Composer) composer;
                    LauncherPalette palette = (LauncherPalette) c.consume(LauncherTheme.shapes);
                    // This is null when the package is missing from the map, and then the card
                    // shows no badge.
                    Long installedVersion = (Long) ((Map) installedState.getValue()).get(app.packageName);
                    // Example: installed 5 with versionCode 7 gives FIXED_FILTERS[3] for an APK
                    // entry and FIXED_FILTERS[2] for a non-APK entry; installed 7 gives
                    // FIXED_FILTERS[2].
                    String badge = installedVersion == null ? null
                            : app.isApk() && installedVersion < app.versionCode ? CategoryChipsContent.FIXED_FILTERS[3] : CategoryChipsContent.FIXED_FILTERS[2];
                    // The card fills the column's width and is exactly cellWidth high.
                    Modifier2 cardModifier = Sizing.height(Sizing.fillMaxWidth(ColumnSpec.INSTANCE, 1.0F), cellWidth);
                    Buttons.button(() -> {
                        // Only the selection changes here; the app page opens wherever
                        // selectedAppState is observed.
                        selectedAppState.setValue(app.packageName);
                        return Unit.INSTANCE;
                    }, cardModifier, true, null, null, 0L, 0L, 1.0F, false, null, null, (rowScope, content, flags) -> {
                        Composer cc = (Composer) content;
                        TextComposables.text(app.name, null, palette.text, 0L, null, 0L, null, 0L, 0, false, 2, 0, null, cc, 0, 0, 0x5ffe & ~4);
                        TextComposables.text(app.category, null, palette.textMuted, 0L, null, 0L, null, 0L, 0, false, 1, 0, null, cc, 0, 0, 0x5ffe & ~4);
                        // The badge line is drawn only for installed apps, under the name and
                        // category.
                        if (badge != null) {
                            TextComposables.text(badge, null, palette.accent, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, cc, 0, 0, 0x7ffe & ~4);
                        }
                        return Unit.INSTANCE;
                    }, c, 0, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
