package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of the search screen's video choice dialog (kind 7, the only one built): one button per
 * video file of the opened release. Choosing one closes the dialog; in Play mode (videoActionState)
 * the file goes to onVideoChosen, in Download mode it becomes the playback request whose
 * save-folder dialog follows.
 */
public final class VideoChoiceContent implements Function3 {
    public final StateHolder videoFilesState;
    public final Action1 onVideoChosen;
    public final Object videoActionState;
    public final Object playbackState;
    public final int kind;

    public VideoChoiceContent(StateHolder videoFilesState, Action1 onVideoChosen, Object videoActionState,
            Object playbackState, int kind) {
        this.videoFilesState = videoFilesState;
        this.onVideoChosen = onVideoChosen;
        this.videoActionState = videoActionState;
        this.playbackState = playbackState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List files = (List) videoFilesState.getValue();
        for (Object item : files) {
            Episode file = (Episode) item;
            SettingsControls.button(file.title, () -> {
                PlayMode mode = (PlayMode) ((StateHolder) videoActionState).getValue();
                videoFilesState.setValue(kotlin.collections.EmptyList.INSTANCE);
                if (mode == PlayMode.Play) {
                    onVideoChosen.invoke(file);
                } else {
                    ((StateHolder) playbackState).setValue(new PlaybackRequest(file, mode));
                }
                return Unit.INSTANCE;
            }, null, composer, 0, 4);
        }
        return Unit.INSTANCE;
    }
}
