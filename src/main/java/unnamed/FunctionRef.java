package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import uz.vidda.novamedia.torrent.TorrentOpenActivity;

/**
 * Bound no-argument function references (Kotlin's FunctionReferenceImpl), one per kind:
 *   1: TextMenuSource::data, the text context menu's current data;
 *   4: TorrentOpenActivity::finish, closing the open-torrent screen.
 */
public final class FunctionRef extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                return ((TextMenuSource) receiver).data();
            case 4:
                ((TorrentOpenActivity) receiver).finish();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("FunctionRef kind " + kind);
        }
    }
}
