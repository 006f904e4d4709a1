/*
 * Walks a trie of 32-slot arrays in both directions, holding the path from the root at path[0] to
 * the current leaf at path[depth - 1]. next and previous step index by one and rebuild only the
 * path levels whose slot changed; currentValue reads slot index & 31 of the leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends BaseTrieIterator {
  public int depth;

  public Object[] path;

  public boolean atEnd;

  public final Object currentValue() {
    int index = this.index & 31;
    Object root = this.path[this.depth - 1];
    root.getClass();
    return ((Object[]) root)[index];
  }

  public final void rebuildPath(int index, int level) {
    // shift starts at (depth - level) * 5 and drops by 5 per level; with depth 3 and level 1,
    // levels 1 and 2 use shifts 10 and 5.
    int shift = (this.depth - level) * 5;
    int i = level;

    for(; i < this.depth; ++i) {
      Object parent = this.path[i - 1];
      parent.getClass();
      this.path[i] = ((Object[]) parent)[RegexCompiler.extract(index, shift)];
      shift -= 5;
    }
  }

  public final void adjustPath(final int targetIndex) {
    int prefixLen;
    for(prefixLen = 0; RegexCompiler.extract(this.index, prefixLen) == targetIndex; prefixLen += 5) {
    }
    if (prefixLen > 0) {
      int level = this.depth - 1 - prefixLen / 5;
      this.rebuildPath(this.index, level + 1);
    }
  }

  @Override
  public final Object previous() {
    if(this.hasPrevious()) {
      --this.index;
      if (this.atEnd) {
        this.atEnd = false;
        return this.currentValue();
      }
      this.adjustPath(31);
      return this.currentValue();
    }
    Checks.noSuchElement();
    return null;
  }

  @Override
  public final Object next() {
    if(this.hasNext()) {
      Object val = this.currentValue();
      ++this.index;
      if (this.index == this.size) {
        this.atEnd = true;
        return val;
      }
      int index = 0;
      this.adjustPath(index);
      return val;
    }
    Checks.noSuchElement();
    return null;
  }

  public PersistentVectorIterator(Object[] root, int index, int size, int depth) {
    super(index, size);
    this.depth = depth;
    this.path = new Object[depth];
    // At the end there is no element at index, so the path is built for index - 1; a following
    // previous then only clears atEnd.
    boolean atEnd = index == size;
    this.atEnd = atEnd;
    this.path[0] = root;
    this.rebuildPath(index - (atEnd?1:0), 1);
  }
}
