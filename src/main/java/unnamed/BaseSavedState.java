/*
 * Base for saved-state Parcelables that carry the parent's saved state in superState. EMPTY_STATE
 * is a sentinel that stands for "no parent state", and the constructors convert between it and
 * null. So state constructed with EMPTY_STATE writes a null parcelable, and reading null back
 * yields EMPTY_STATE again.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public abstract class BaseSavedState implements Parcelable {
    public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
    public static final Parcelable.Creator<BaseSavedState> CREATOR = new StateCreator(1);
    public final Parcelable superState;

    public BaseSavedState(Parcelable superState) {
        if (superState == null) {
            IllegalStateReporter.report("superState must not be null");
            throw null;
        }
        // Passing EMPTY_STATE stores null, so writeToParcel then writes null for it.
        this.superState = superState == EMPTY_STATE ? null : superState;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.superState, flags);
    }

    public BaseSavedState() {
        this.superState = null;
    }

    public BaseSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        // A null read from the parcel becomes EMPTY_STATE, so superState is never null after
        // unparcelling.
        this.superState = superState == null ? EMPTY_STATE : superState;
    }
}
