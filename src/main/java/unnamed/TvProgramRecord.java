/*
 * An immutable record of an id and four strings, with field-by-field equality, hashing and a
 * labeled toString.
 */
package unnamed;

/**
 * Raw external TV program record.
 */
public final class TvProgramRecord {
    public final long id;
    public final String title;
    public final String artwork;
    public final String intent;
    public final String packageName;

    /**
     * The id comes last in the argument list, although it is first in the field list and in
     * toString.
     */
    public TvProgramRecord(String title, String artwork, String intent, String packageName, long id) {
        this.id = id;
        this.title = title;
        this.artwork = artwork;
        this.intent = intent;
        this.packageName = packageName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TvProgramRecord) {
                TvProgramRecord tvProgramRecord = (TvProgramRecord) obj;
                if (this.id != tvProgramRecord.id
                        || !this.title.equals(tvProgramRecord.title)
                        || !this.artwork.equals(tvProgramRecord.artwork)
                        || !this.intent.equals(tvProgramRecord.intent)
                        || !this.packageName.equals(tvProgramRecord.packageName)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long j = this.id;
        // The hash starts from the id folded to an int as Long.hashCode does, times 31.
        // HashUtils.combine then mixes in title, artwork and intent with multiplier 31, and the
        // hash of packageName is added last.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(((int) (j ^ (j >>> 32))) * 31, 31, this.title), 31, this.artwork), 31, this.intent);
        return this.packageName.hashCode() + combined;
    }

    @Override
    public final String toString() {
        // The output is labeled RawExternalTvProgramRecord, not with this class's name, and lists
        // id, title, artwork, intent and packageName in that order.
        StringBuilder sb = new StringBuilder("RawExternalTvProgramRecord(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        TextHelper.appendLabeled(sb, ", artwork=", this.artwork, ", intent=", this.intent);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(")");
        return sb.toString();
    }
}
