/*
 * Exposes an ObjectScatterSet as a mutable java.util.Set. add, remove, contains, clear and
 * retainAll forward to the set, while addAll and removeAll work directly on its arrays. addAll
 * stores each key at the slot that findInsertIndex gives and links it at the tail of an order list
 * packed into nodes; removeAll repeats the set's probing lookup and then removes each match. Both
 * bulk methods report a change by comparing the set's size before and after.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableSet;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class HashSetAdapter implements KMutableSet, Set, KMappedMarker {

	// both fields refer to the same set
	public final ObjectScatterSet delegate;
	public final ObjectScatterSet hashTable;

	public HashSetAdapter(ObjectScatterSet objectScatterSet) {
		if (objectScatterSet == null) {
			throw new NullPointerException();
		}
		this.delegate = objectScatterSet;
		this.hashTable = objectScatterSet;
	}

	public boolean add(Object obj) {
		return hashTable.add(obj);
	}

	public boolean addAll(Collection collection) {
		if (collection == null) {
			throw new NullPointerException();
		}

		// Only iteration is needed, so any Collection works here.
		Iterable iterable = (Iterable) collection;
		ObjectScatterSet set = this.hashTable;
		int oldSize = set.size;
		for (Object key : iterable) {
			int index = set.findInsertIndex(key);
			set.elements[index] = key;
			// Each node packs the previous index in bits 0 to 30 and the next index in bits 31 to
			// 61; Integer.MAX_VALUE in a field means none. The new node gets the old tail as
			// previous and none as next.
			long[] nodes = set.nodes;
			int tail = set.tail;
			// new node: previous = old tail, next = none
			nodes[index] = tail & 0x7fffffffL | 0x3fffffff80000000L;
			// When the list is not empty, the old tail's next field is set to the new index, and
			// its previous field and top two bits are kept; with tail 3 and index 7, node 3 gets
			// next 7.
			if (tail != Integer.MAX_VALUE) {
				nodes[tail] = (0x7fffffffL & index) << 31 | nodes[tail] & 0xc00000007fffffffL;
			}
			set.tail = index;
			// If head still reads none, the list was empty and the new slot becomes its first
			// entry.
			if (set.head == Integer.MAX_VALUE) {
				set.head = index;
			}
		}
		return oldSize != hashTable.size;
	}

	public void clear() {
		hashTable.clear();
	}

	public boolean contains(Object obj) {
		return delegate.contains(obj);
	}

	public boolean containsAll(Collection collection) {
		if (collection == null) {
			throw new NullPointerException();
		}
		for (Object obj : collection) {
			if (!contains(obj)) {
				return false;
			}
		}
		return true;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// The class is final, so this check matches only another adapter; a different Set holding
		// the same elements compares unequal.
		if (obj == null || HashSetAdapter.class != obj.getClass()) {
			return false;
		}
		return Equality.areEqual(this.delegate, ((HashSetAdapter) obj).delegate);
	}

	public int hashCode() {
		return this.delegate.hashCode();
	}

	public boolean isEmpty() {
		return this.delegate.size == 0;
	}

	public Iterator iterator() {
		return new SetIterator(this);
	}

	public boolean remove(Object obj) {
		return hashTable.remove(obj);
	}

	public boolean removeAll(Collection collection) {
		if (collection == null) {
			throw new NullPointerException();
		}
		Iterable iterable = (Iterable) collection;
		ObjectScatterSet set = this.hashTable;
		int oldSize = set.size;
		Iterator iterator = iterable.iterator();
		// open-addressing lookup of every element; a found slot is removed
		outer:
		while (true) {
			boolean hasNext = iterator.hasNext();
			int probeOffset = 0;
			if (!hasNext) {
				break;
			}
			Object next = iterator.next();
			// A null element hashes as 0. The hash is multiplied by a fixed constant and folded
			// with its own upper bits before it is split into a tag and a start slot.
			int hash = (next != null ? next.hashCode() : 0) * -862048943;
			int spread = hash ^ hash << 16;
			// The low 7 bits form the tag compared against the metadata bytes. The remaining bits,
			// masked by capacity, give the first slot to probe.
			int tag = spread & 0x7f;
			int capacity = set.capacity;
			int probe = spread >>> 7 & capacity;
			while (true) {
				long[] metadata = set.metadata;
				int word = probe >> 3;
				int shift = (probe & 7) << 3;
				long low = metadata[word] >>> shift;
				// Joins two metadata words into the eight bytes that start at probe; for probe 10
				// that is word 1 shifted by 16. The sign-derived mask clears the upper word when
				// the shift is 0, because a Java shift by 64 would not clear it.
				long group = metadata[word + 1] << 64 - shift & -(long) shift >> 63 | low;
				long matches = tag * 72340172838076673L ^ group;
				// Compares the tag with all eight bytes at once; each remaining high bit marks a
				// candidate slot in the group.
				long bits = ~matches & matches - 72340172838076673L & 0x8080808080808080L;
				while (true) {
					int index;
					if (bits != 0L) {
						// The byte position of the lowest candidate plus probe, masked by
						// capacity, gives the slot index.
						index = (Long.numberOfTrailingZeros(bits) >> 3) + probe & capacity;
						if (!Equality.areEqual(set.elements[index], next)) {
							// Drops the lowest candidate bit and tries the next one.
							bits &= bits - 1L;
							continue;
						}
					} else {
						// With no candidate left, a group lacking this byte pattern sends the
						// probe on to the next group; otherwise the element is absent and the loop
						// ends with -1.
						if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
							// The step grows by 8 for each group tried, so the offsets run 8, 16,
							// 24 from the start slot.
							probeOffset += 8;
							probe = probe + probeOffset & capacity;
							break;
						}
						index = -1;
					}
					if (index >= 0) {
						set.removeElementAt(index);
					}
					continue outer;
				}
			}
		}
		return oldSize != hashTable.size;
	}

	public boolean retainAll(Collection collection) {
		if (collection == null) {
			throw new NullPointerException();
		}
		return hashTable.retainAll(collection);
	}

	public int size() {
		return this.delegate.size;
	}

	public Object[] toArray(Object[] objArr) {
		if (objArr == null) {
			throw new NullPointerException();
		}
		return CollectionUtils.toArray(this, objArr);
	}

	public String toString() {
		return this.delegate.toString();
	}

	public Object[] toArray() {
		return CollectionUtils.toArray(this);
	}
}
