/*
 * Parcelable record of a UUID, a license URL, a MIME type and a byte payload. writeToParcel writes
 * the UUID as two longs, then the two strings, then the bytes, and the Parcel constructor reads
 * them back in that order. The public constructor requires a non-null UUID and MIME type and
 * normalizes the MIME type; the Parcel constructor stores the MIME type as read. Equality compares
 * all four fields, with the payload compared by content. The hash is computed lazily and cached.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeData implements Parcelable {

    public static final Creator<SchemeData> CREATOR = new CreatorFactory(3);
    /**
     * Zero means the hash has not been computed yet. A hash that really comes out as 0 is
     * recomputed on every call.
     */
    public int cachedHashCode;
    public final UUID uuid;

    public final String licenseUrl;

    public final String mimeType;

    public final byte[] data;

    /**
     * The read order must mirror writeToParcel exactly, or the fields come back shifted.
     */
    public SchemeData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first readLong becomes the most
        // significant bits, matching the write order.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.licenseUrl = parcel.readString();

        String mimeType = parcel.readString();
        final String TAG = Logger.TAG;
        this.mimeType = mimeType;
        this.data = parcel.createByteArray();
    }


    public SchemeData(final UUID uuid, final String licenseUrl, final String mimeType, final byte[] data) {
        // getClass works as the null check: a null uuid or mimeType throws NullPointerException
        // before any field is set.
        uuid.getClass();
        this.uuid = uuid;
        this.licenseUrl = licenseUrl;
        mimeType.getClass();
        this.mimeType = MimeTypeUtil.normalize(mimeType);
        this.data = data;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final boolean equals(Object object) {
        // The instanceof test comes first, so a null argument returns false.
        if (!(object instanceof SchemeData)) {
            return false;
        } else if (object == this) {
            return true;
        }

        SchemeData that = (SchemeData) object;

        return Objects.equals(this.licenseUrl, that.licenseUrl) && Objects.equals(this.mimeType, that.mimeType) &&
                Objects.equals(this.uuid, that.uuid) && Arrays.equals(this.data, that.data);
    }


    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            int result = this.uuid.hashCode() * 31;
            String str = this.licenseUrl;
            result = HashUtils.combine((result + (str == null ? 0 : str.hashCode())) * 31, 31, this.mimeType);
            // A null payload contributes 0, since Arrays.hashCode returns 0 for null.
            this.cachedHashCode = Arrays.hashCode(this.data) + result;
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {

        parcel.writeLong(this.uuid.getMostSignificantBits());
        parcel.writeLong(this.uuid.getLeastSignificantBits());
        parcel.writeString(this.licenseUrl);
        parcel.writeString(this.mimeType);
        parcel.writeByteArray(this.data);
    }
}
