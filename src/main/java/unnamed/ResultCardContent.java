/*
 * Draws the body of one search result card, top to bottom: an optional heading, the release title,
 * the muted subtitle line, an optional format line and the release details. The colors come from
 * the palette read from the composition. The heading depends on videoState, which a separate
 * loader fills in once a catalog match is found, so the card can first appear without it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The content of a search result card (kind 0): the catalog title when the result was matched to
 * a catalog entry, the release title, the source line (tracker, size, peers, date), the video
 * format read from the title, and the release details.
 */
public final class ResultCardContent implements Function3 {
    public final TaskInfo taskInfo;
    public final ObservableState videoState;
    public final VideoLabels videoLabels;
    public final int kind;

    public ResultCardContent(TaskInfo taskInfo, ObservableState videoState, VideoLabels videoLabels, int kind) {
        this.taskInfo = taskInfo;
        this.videoState = videoState;
        this.videoLabels = videoLabels;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The second argument is false only when bit 4 is set and bit 0 is clear. For example, 16
        // gives false and 17 gives true. When the composer then skips, the else branch jumps past
        // the whole card.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            LauncherPalette palette = (LauncherPalette) composer.consume(LauncherTheme.shapes);
            CatalogVideo video = (CatalogVideo) videoState.getValue();
            if (video != null) {
                // Both branches open a replace group with its own key, even the empty one, so the
                // groups that follow keep their place whether or not a title is shown.
                composer.startReplaceGroup(-1323006430);
                TextComposables.text(video.title, null, palette.accent, 0L, TextWeight.HEADING, 0L, null, 0L, 0, false, 0, 0, null, composer,
                        0, 0, 131034);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1322920391);
                composer.endReplaceGroup();
            }
            // The release title is always drawn, in the palette's normal text color.
            TextComposables.text(taskInfo.title, null, palette.text, 0L, null, 0L, null, 0L, 2, false, 3, 0, null, composer, 0, 0,
                    120826);
            TextComposables.text(taskInfo.getSubtitle(), null, palette.textMuted, TextUnitValues.sp(12), null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131058);
            // videoLabels is null when no format was read from the title. Then only an empty group
            // is emitted and the line is left out.
            if (videoLabels != null) {
                composer.startReplaceGroup(-1322725210);
                TextComposables.text(videoLabels.format, null, palette.textMuted, TextUnitValues.sp(12), null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 131058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1322639155);
                composer.endReplaceGroup();
            }
            // The details go last, under the title and format lines.
            SearchScreenKt.releaseDetails(taskInfo, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
