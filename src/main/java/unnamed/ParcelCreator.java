/*
 * Acts as a Parcelable creator whose `kind` picks the type: 0 reads a ParcelableList through
 * readList, and any other kind builds a ParcelableObject from the parcel. Both createFromParcel
 * overloads and newArray branch the same way, and the overload without a loader passes null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    public static ParcelableList readList(Parcel parcel, ClassLoader classLoader) {
        // A null loader falls back to this class's loader before readValue uses it.
        if (classLoader == null) {
            classLoader = ParcelCreator.class.getClassLoader();
        }
        int readInt = parcel.readInt();
        // The leading int is the element count, and that many values are then read in order. Zero
        // returns an empty list without using the builder. A negative count reads nothing and
        // returns an empty built list.
        if (readInt == 0) {
            return new ParcelableList();
        }
        ListBuilder builder = CollectionBuilders.EMPTY_LIST.builder();
        for (int i = 0; i < readInt; i++) {
            builder.add(parcel.readValue(classLoader));
        }
        return new ParcelableList(builder.build());
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.kind) {
            case 0:
                return readList(parcel, classLoader);
            default:
                return new ParcelableObject(parcel, classLoader);
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                return readList(parcel, null);
            default:
                return new ParcelableObject(parcel, null);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ParcelableList[size];
            default:
                return new ParcelableObject[size];
        }
    }
}
