/*
 * Immutable value of an id string, an int percent, a busy flag and a message. equals, hashCode and
 * toString compare, hash and print all four fields.
 */
package unnamed;

public final class StoreDownload {
    public final String id;
    public final int percent;
    public final boolean busy;
    public final String message;

    /**
     * Mask form: bit 1 replaces str with "", bit 8 replaces str2 with "", and bit 4 makes busy
     * false. percent is always 0. Example: i = 0 keeps both strings and gives busy true, while i =
     * 4 gives busy false.
     */
    public StoreDownload(String str, int i, String str2) {
        this(0, (i & 1) != 0 ? "" : str, (i & 8) != 0 ? "" : str2, (i & 4) == 0);
    }

    public StoreDownload(int i, String str, String str2, boolean z) {
        this.id = str;
        this.percent = i;
        this.busy = z;
        this.message = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoreDownload)) {
            return false;
        }
        StoreDownload storeDownload = (StoreDownload) obj;
        if (!a21.o(this.id, storeDownload.id) || this.percent != storeDownload.percent || this.busy != storeDownload.busy || !a21.o(this.message, storeDownload.message)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return (((((this.id.hashCode() * 31) + this.percent) * 31) + Boolean.hashCode(this.busy)) * 31) + this.message.hashCode();
    }

    public String toString() {
        return "StoreDownload(id=" + this.id + ", percent=" + this.percent + ", busy=" + this.busy + ", message=" + this.message + ")";
    }
}
