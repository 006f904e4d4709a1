/*
 * Rebuilds objects from a Parcel for three state classes. The kind field, fixed when the creator
 * is made, chooses both the object createFromParcel builds and the array type newArray makes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable.Creator of several classes, picked by kind: 3 SchemeData, 13 IntState, 14
 * MutableLongState. Each reads back what the class's writeToParcel wrote.
 */
public final class CreatorFactory implements Parcelable.Creator {
    /**
     * Set once. Both switches read it, so one creator's objects and arrays always agree in type.
     */
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Any kind other than 3 or 13 takes the default branch and reads a single long.
        switch (this.kind) {
            case 3:
                return new SchemeData(parcel);
            case 13:
                return new IntState(parcel.readInt());
            default:
                return new MutableLongState(parcel.readLong());
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Has the same cases as createFromParcel, so for each kind the array holds the type that
        // method returns.
        switch (this.kind) {
            case 3:
                return new SchemeData[size];
            case 13:
                return new IntState[size];
            default:
                return new MutableLongState[size];
        }
    }
}
