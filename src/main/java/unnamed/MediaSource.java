/*
 * Immutable record of a media source: id, title, URI, kind, user, password and domain. equals
 * compares all seven fields in turn and returns false at the first difference. hashCode and
 * toString cover the same fields in the same order.
 */
package unnamed;

public final class MediaSource {
    public final String id;
    public final String title;
    public final String uri;
    public final String kind;
    public final String user;
    public final String password;
    public final String domain;

    public MediaSource(String id, String title, String uri, String kind, String user, String password, String domain) {
        // Each argument except id throws a NullPointerException here when null.
        title.getClass();
        uri.getClass();
        kind.getClass();
        user.getClass();
        password.getClass();
        domain.getClass();
        this.id = id;
        this.title = title;
        this.uri = uri;
        this.kind = kind;
        this.user = user;
        this.password = password;
        this.domain = domain;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaSource)) {
            return false;
        }
        MediaSource mediaSource = (MediaSource) obj;
        if (!Equality.areEqual(this.id, mediaSource.id)) {
            return false;
        }
        if (!Equality.areEqual(this.title, mediaSource.title)) {
            return false;
        }
        if (!Equality.areEqual(this.uri, mediaSource.uri)) {
            return false;
        }
        if (!Equality.areEqual(this.kind, mediaSource.kind)) {
            return false;
        }
        if (!Equality.areEqual(this.user, mediaSource.user)) {
            return false;
        }
        if (!Equality.areEqual(this.password, mediaSource.password)) {
            return false;
        }
        if (!Equality.areEqual(this.domain, mediaSource.domain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // id hash times 31, folded with title, uri, kind, user and password by hashStep, plus the
        // domain hash.
        int n = this.id.hashCode() * 31;
        int intValue = HashUtils.hashStep(n, 31, this.title);
        intValue = HashUtils.hashStep(intValue, 31, this.uri);
        intValue = HashUtils.hashStep(intValue, 31, this.kind);
        intValue = HashUtils.hashStep(intValue, 31, this.user);
        intValue = HashUtils.hashStep(intValue, 31, this.password);
        return this.domain.hashCode() + intValue;
    }

    @Override
    public final String toString() {
        // Produces text of the form "MediaSource(id=…, title=…, uri=…, kind=…, user=…, password=…,
        // domain=…)".
        StringBuilder sbMediaSource = HashUtils.builderOf("MediaSource(id=", this.id, ", title=", this.title, ", uri=");
        TextHelper.appendParts(sbMediaSource, this.uri, ", kind=", this.kind, ", user=");
        TextHelper.appendParts(sbMediaSource, this.user, ", password=", this.password, ", domain=");
        return ScanWorker.finish(sbMediaSource, this.domain, ")");
    }
}
