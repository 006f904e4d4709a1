/*
 * Immutable value holding a title, a key and an action, with equals, hashCode and toString over
 * all three.
 */
package unnamed;

public final class TorrentOpenRequest {
	public final String title;

	public final String key;

	public final Action add;

	public TorrentOpenRequest(final String title, final String key, final Action add) {
		this.title = title;
		this.key = key;
		this.add = add;
	}

	@Override
	public final boolean equals(final Object o) {
		// Identity returns true at once. Otherwise all three fields must be equal, and they are
		// expected to be non-null here and in hashCode.
		if (this != o) {
			if (o instanceof TorrentOpenRequest) {
				TorrentOpenRequest other = (TorrentOpenRequest) o;
				return this.title.equals(other.title) && this.key.equals(other.key) && this.add.equals(other.add);
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public final int hashCode() {
		// Folds title, then key, then add, using multiplier 31.
		return (this.title.hashCode() * 31 + this.key.hashCode()) * 31 + this.add.hashCode();
	}

	@Override
	public final String toString() {
		return "TorrentOpenRequest(title=" + this.title + ", key=" + this.key + ", add=" + this.add + ")";
	}
}
