package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.WeakHashMap;

public final class LinkedEntries implements Iterable {
  /** Head of linked list. */
  public LinkedEntry head;
  /** Tail of linked list. */
  public LinkedEntry tail;
  /** The iterators currently iterating through these entries. */
  public final WeakHashMap<EntryIterator, Boolean> iterators = new WeakHashMap<>();

  public int size = 0;

  public final HashMap index = new HashMap<>();

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof LinkedEntries)) {
      return false;
    }

    LinkedEntries that = (LinkedEntries) object;
    // Rejects early before walking both lists; this depends on size matching the number of linked
    // entries.
    if (this.size != that.size) {
      return false;
    }

    Iterator iter1 = iterator();
    Iterator iter2 = that.iterator();
    while (iter1.hasNext() && iter2.hasNext()) {
      Object obj1 = iter1.next();
      Object obj2 = iter2.next();
      // A null element equals only another null.
      if (!(obj1==null ? obj2==null : obj1.equals(obj2))) {
        return false;
      }
    }
    // We've gone through the iterators and checked equality.  If both iterators are not finished
    // at the same rate, then they do not have the same # of elements
    return !iter1.hasNext() && !iter2.hasNext();
  }

  @Override
  public int hashCode() {
    int result = 0;
    // An order-independent sum, so the same elements in any order share a hash, which still agrees
    // with equals. Elements are dereferenced here, so a null element throws.
    for (Object o : this) {
      result += o.hashCode();
    }
    return result;
  }

  @Override
  public Iterator iterator() {
    // Every iterator is registered, including those made by equals, hashCode and toString; the
    // weak keys drop an entry once its iterator is unreachable.
    EntryIterator itr = new EntryIterator(head, tail, 0);
    iterators.put(itr, false);
    return itr;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("[");
    Iterator iter = iterator();
    while (iter.hasNext()) {
      sb.append(iter.next().toString());
      if (iter.hasNext()) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
