/*
 * Bundles a source, an integer key and a filter into a value used as an iterable. Each iterator
 * call builds a fresh CompositeKeyIterator over the three values, with null as its third argument.
 * The keyExtractor constructor argument is not stored.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class CompositeKeyIterable implements ImagePrefetcher, Iterable, KMappedMarker {
  public final ChannelSource source;

  public final int key;
  public final FilterSpec filter;

  public CompositeKeyIterable(
      final ChannelSource source,
      final int key,
      final KeyExtractor keyExtractor,
      final FilterSpec filter) {
    this.source = source;
    this.key = key;

    this.filter = filter;
  }

  @Override
  public final boolean equals(final Object o) {
    if (!(o instanceof CompositeKeyIterable)) {
      return false;
    }
    final CompositeKeyIterable cursor = (CompositeKeyIterable) o;
    // The key is compared by value, the source by reference and the filter with equals.
    if (cursor.key == this.key) {
      if (cursor.source == this.source) {
        if (cursor.filter.equals((Object) this.filter)) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // For example, key 2 gives (62 + source hash) * 31 + filter hash.
    return ((this.key * 31 + this.source.hashCode()) * 31) + this.filter.hashCode();
  }

  @Override
  public final Iterator iterator() {
    return new CompositeKeyIterator(this.source, this.key, null, this.filter);
  }
}
