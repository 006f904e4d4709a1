/*
 * A composable lambda with two roles, chosen by kind. Kind 0 builds a modifier. It remembers a
 * state created from onCancel, an animator seeded from that state's offset, and an effect built
 * from both. It then gives a reader of the animation state to viewModel, which returns the final
 * modifier. Kind 1 draws a text panel and three full-width buttons. In both roles, a remembered
 * slot is rebuilt only when its key input changed or the slot is still empty.
 */
package unnamed;

import unnamed.ValueProvider;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class DownloadScreenContent implements Function3 {
    public final int kind;
    public final Action onCancel;
    public final Action1 viewModel;

    /**
     * Kind 0 constructor. Its argument order is reversed relative to the kind 1 constructor below,
     * and that is how the two are told apart.
     */
    public DownloadScreenContent(Action onCancel, Action1 viewModel) {
        this.kind = 0;
        this.onCancel = onCancel;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        EmptyMarker empty = ComposerDefaults.EMPTY;
        Action1 viewModel = this.viewModel;
        boolean defaultExecute = false;
        switch (kind) {
            case 0: {
                Modifier2 modifier = (Modifier2) obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                // startGroup must be paired with the endGroup before the return below.
                composer.startGroup(759876635);
                // Remembered slots are read in a fixed order: state, animator, effect, reader.
                // Reordering them or making one read conditional would mismatch the slots across
                // recompositions.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = StateFactory.create(this.onCancel);
                    composer.updateRememberedValue(remembered);
                }
                ValueProvider offsetState = (ValueProvider) remembered;
                Object rememberedAnimator = composer.rememberedValue();
                // The animator is seeded once with the offset current at first composition. It is
                // not rebuilt when that state changes later.
                if (rememberedAnimator == empty) {
                    long start = ((PackedOffset) offsetState.getValue()).packed;
                    PackedOffset initial = new PackedOffset(start);
                    ValueConverter converter = AnimationDefaults.OFFSET_CONVERTER;
                    long threshold = AnimationDefaults.OFFSET_THRESHOLD;
                    PackedOffset visibilityThreshold = new PackedOffset(threshold);
                    rememberedAnimator = new Animator(initial, converter, visibilityThreshold, 8);
                    composer.updateRememberedValue(rememberedAnimator);
                }
                Animator animator = (Animator) rememberedAnimator;
                // The effect is rebuilt when the animator instance differs from the one recorded
                // last time.
                boolean animatorChanged = composer.changedInstance(animator);
                Object rememberedEffect = composer.rememberedValue();
                if (animatorChanged || rememberedEffect == empty) {
                    rememberedEffect = new TorrentCoroutine(offsetState, animator, null, 18);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is keyed on a constant, so it is not relaunched on every
                // recomposition.
                Effects.launchedEffectOnce((Function2) rememberedEffect, composer, unit);
                AnimationStateHolder animationState = animator.state;
                // The reader is recreated when the animation state object changes; viewModel maps
                // it into the returned modifier.
                boolean stateChanged = composer.changed(animationState);
                Object rememberedReader = composer.rememberedValue();
                if (stateChanged || rememberedReader == empty) {
                    rememberedReader = new OffsetReader(animationState, 0);
                    composer.updateRememberedValue(rememberedReader);
                }
                Modifier2 result = (Modifier2) viewModel.invoke((Action) rememberedReader);
                composer.endGroup(false);
                return result;
            }
            default: {
                ComposeScope scope = (ComposeScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = (Integer) obj3;
                scope.getClass();
                // The second argument is true unless flags & 0x11 equals 16. For example, flags 16
                // passes false and leaves the decision to the composer, while flags 17 passes
                // true. The first argument is bit 0 of flags.
                if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : defaultExecute)) {
                    NovaHelpers.renderTitledPanel("При просмотре и скачивании NovaTorr обменивается данными с участниками раздачи.",
                            null, ((LauncherPalette) composer.consume(LauncherTheme.shapes)).text, 0L, null, 0L, new TextAlignment(5), 0L, 0, false, 0, 0, null, composer, 6,
                            0, 130554);
                    // Both button actions are rebuilt whenever viewModel changes. They differ only
                    // in the selector passed to ShowAllAction: 8 for the first button and 9 for
                    // the second.
                    boolean playChanged = composer.changed(viewModel);
                    Object rememberedPlay = composer.rememberedValue();
                    if (playChanged || rememberedPlay == empty) {
                        rememberedPlay = new ShowAllAction(viewModel, 8);
                        composer.updateRememberedValue(rememberedPlay);
                    }
                    Action playNow = (Action) rememberedPlay;
                    ColumnSpec row = ColumnSpec.INSTANCE;
                    ActionButton.TextWithIcon("Воспроизвести сейчас",
                            playNow, SizeModifiers.fillMaxWidth(row, 1.0F), composer, 390, 0);
                    boolean downloadChanged = composer.changed(viewModel);
                    Object rememberedDownload = composer.rememberedValue();
                    if (downloadChanged || rememberedDownload == empty) {
                        rememberedDownload = new ShowAllAction(viewModel, 9);
                        composer.updateRememberedValue(rememberedDownload);
                    }
                    ActionButton.TextWithIcon("Скачать на устройство",
                            (Action) rememberedDownload, SizeModifiers.fillMaxWidth(row, 1.0F), composer, 390, 0);
                    // The last button calls onCancel directly, so it needs no remembered wrapper.
                    Modifier2 cancelModifier = SizeModifiers.fillMaxWidth(row, 1.0F);
                    ActionButton.TextWithIcon("Отмена", this.onCancel, cancelModifier, composer, 390, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    public DownloadScreenContent(Action1 viewModel, Action onCancel) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.onCancel = onCancel;
    }
}
