/*
 * A read-only list view over an array of enum constants, where membership and position are found
 * by ordinal instead of by scanning. The array slot at index n must hold the constant whose
 * ordinal is n.
 */
package unnamed;

import kotlin.enums.EnumEntries;

import kotlin.collections.AbstractList;

import java.io.Serializable;

public final class EnumEntriesList extends AbstractList implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] enumArr) {
        super();
        this.entries = enumArr;
    }

    @Override
    public final boolean contains(Object obj) {
        // An ordinal outside the array yields no entry. The identity check rejects a constant from
        // another enum type that shares the ordinal, such as ordinal 0 of a different enum.
        if (obj instanceof Enum) {
            Enum enumR = (Enum) obj;
            int ordinal = enumR.ordinal();
            Enum entry;
            if (ordinal < 0 || ordinal >= this.entries.length) {
                entry = null;
            } else {
                entry = this.entries[ordinal];
            }
            if (entry == enumR) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final Object get(int i) {
        Enum[] enumArr = this.entries;
        int length = enumArr.length;
        if (i >= 0 && i < length) {
            return enumArr[i];
        }
        // An out-of-range index, such as 5 on a list of size 3, is reported with the message
        // "index: 5, size: 3".
        Failures.failIndex("index: " + i + ", size: " + length);
        return null;
    }

    @Override
    public final int getSize() {
        return this.entries.length;
    }

    @Override
    public final int indexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        int ordinal = enumR.ordinal();
        Enum entry;
        if (ordinal < 0 || ordinal >= this.entries.length) {
            entry = null;
        } else {
            entry = this.entries[ordinal];
        }
        if (entry == enumR) {
            return ordinal;
        }
        return -1;
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Enum)) {
            return -1;
        }
        Enum enumR = (Enum) obj;
        int ordinal = enumR.ordinal();
        Enum entry;
        if (ordinal < 0 || ordinal >= this.entries.length) {
            entry = null;
        } else {
            entry = this.entries[ordinal];
        }
        if (entry == enumR) {
            return ordinal;
        }
        return -1;
    }
}
