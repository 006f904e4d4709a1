package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in for AndroidX customview: AbsSavedState.CREATOR (kind 1). The base state writes only
 * its parent state, which must be empty, so a parcel reads back as BaseSavedState.EMPTY_STATE.
 */
public final class StateCreator implements Parcelable.ClassLoaderCreator<BaseSavedState> {
    public final int kind;

    public StateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel source, ClassLoader loader) {
        if (source.readParcelable(loader) != null) {
            throw new IllegalStateException("superState must be null");
        }
        return BaseSavedState.EMPTY_STATE;
    }

    @Override
    public final BaseSavedState createFromParcel(Parcel source) {
        return createFromParcel(source, null);
    }

    @Override
    public final BaseSavedState[] newArray(int size) {
        return new BaseSavedState[size];
    }
}
