/*
 * Wraps one boolean and one target object into a Function1 whose behavior is fixed by kind. Kind 0
 * sets the paused flag on the download control and wraps the collector in a ControlledFlow. Kind 1
 * writes disabled, text and progress entries into a semantics receiver. Other kinds copy a
 * TorrentDownloadState with a cancelled or failed status.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

/**
 * The meaning of target and of invoke's argument depends on kind: 0 expects a DownloadControl and
 * a FlowCollector, 1 a ProgressSource and a SemanticsReceiver, and any other value a String name and a
 * TorrentDownloadState.
 */
public final class StatusUpdateAction implements Function1 {
    public final int kind;
    public final boolean boolArg;
    public final Object target;

    /**
     * Fixes kind to 0; the three-argument constructor takes kind from the caller.
     */
    public StatusUpdateAction(DownloadControl target, boolean boolArg) {
        this.kind = 0;
        this.target = target;
        this.boolArg = boolArg;
    }

    public StatusUpdateAction(boolean boolArg, Object target, int classValue) {
        this.kind = classValue;
        this.boolArg = boolArg;
        this.target = target;
    }

    @Override
    public final Object invoke(Object object) {
        int classValue = this.kind;
        Object outer = this.target;
        boolean input = this.boolArg;

        switch (classValue) {
            case 0: {
                DownloadControl self = (DownloadControl) outer;
                FlowCollector collector = (FlowCollector) object;

                // The paused flag is set from boolArg before the collector is wrapped.
                self.setPaused(input);
                return new ControlledFlow(collector, self);
            }

            case 1: {
                ProgressSource state = (ProgressSource) outer;
                Unit unit = Unit.INSTANCE;

                SemanticsReceiver scope = (SemanticsReceiver) object;
                // The disabled entry is written only when boolArg is false.
                if (!input) {
                    Attribute[] attributes = Attributes.ALL;
                    scope.set(AttributeKeys.DISABLED, unit);
                }

                // Scales the progress by 100, rounds it with roundToInt and divides by 100; for
                // example, 0.4567 becomes 45.67, rounds to 46 and gives the text 0.46.
                String rounded = String.valueOf(DateFormatter.roundToInt(state.delegate.getProgress() * 100.0f) / 100.0f);
                Attribute[] attributes = Attributes.ALL;
                AttributeKey textKey = AttributeKeys.TEXT_KEY;
                Attribute progressAttr = Attributes.ALL[0];
                scope.set(textKey, rounded);

                ProgressCallback callback = new ProgressCallback(state, 0);
                scope.set(MetricKeys.PROGRESS, new ActionSpec(null, callback));

                return unit;
            }

            default: {
                String name = (String) outer;
                TorrentDownloadState st = (TorrentDownloadState) object;

                AtomicBoolean running = TorrentDownloadService.running;
                // boolArg true marks the copy CANCELLED and false marks it FAILED; name is passed
                // into the copy as well.
                DownloadState newStatus = input ? DownloadState.CANCELLED : DownloadState.FAILED;
                return TorrentDownloadState.copy(st, newStatus, null, 0L, 0L, name, null, null, null, null, false, 2014);
            }
        }
    }
}
