/*
 * Value holder for an app package, its title and a set of requested permissions. Equality, hashing
 * and the readable form all cover all three fields.
 */
package unnamed;

import java.util.Set;

public final class TvPublisherCandidate {
    public final String packageName;
    public final String appTitle;
    public final Set requestedPermissions;

    public TvPublisherCandidate(String packageName, String appTitle, Set requestedPermissions) {
        // Throws NullPointerException for a null title before any field is assigned.
        appTitle.getClass();
        this.packageName = packageName;
        this.appTitle = appTitle;
        this.requestedPermissions = requestedPermissions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TvPublisherCandidate)) {
            return false;
        }
        TvPublisherCandidate tvPublisherCandidate = (TvPublisherCandidate) obj;
        // packageName is compared directly with equals, while appTitle goes through
        // Equality.areEqual. The permission sets compare by Set equality, so element order does
        // not matter.
        return this.packageName.equals(tvPublisherCandidate.packageName) && Equality.areEqual(this.appTitle, tvPublisherCandidate.appTitle) && this.requestedPermissions.equals(tvPublisherCandidate.requestedPermissions);
    }

    @Override
    public final int hashCode() {
        return this.requestedPermissions.hashCode() + HashUtils.combine(this.packageName.hashCode() * 31, 31, this.appTitle);
    }

    @Override
    public final String toString() {
        // The output has the form ExternalTvPublisherCandidate(packageName=..., appTitle=...,
        // requestedPublisherPermissions=...).
        StringBuilder builder = HashUtils.builder("ExternalTvPublisherCandidate(packageName=", this.packageName, ", appTitle=", this.appTitle, ", requestedPublisherPermissions=");
        builder.append(this.requestedPermissions);
        builder.append(")");
        return builder.toString();
    }
}
