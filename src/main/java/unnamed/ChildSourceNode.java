/*
 * Keeps one storage object whose type depends on the constructor, and two paths use it. A
 * recursive search through source-info trees appends stack frames to storage as an ArrayList. A
 * per-index cache of resolved values uses storage as an IntMap. Each method casts storage without
 * checking, so callers must build the node with the matching kind.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.List;

public abstract class ChildSourceNode {
  public Object storage;

  /**
   * Searches node's children depth-first for target, and each level on the way back up appends one
   * frame, so the deepest frame is added first. A node with no children counts as a match and adds
   * a frame with targetBase. Matched children add frames with base 0. An unexpected child type
   * logs a warning and ends this level's scan with false.
   */
  public boolean findChildSource(int targetBase, SourceInfo node, Object target) {
    ArrayList children = node.children;
    if (children == null) {
      addChildInfo(targetBase, node, null);
      return true;
    }
    int size = children.size();
    for (int i = 0; i < size; i++) {
      Object child = children.get(i);
      if (child instanceof SourceLocation) {
        if (child == target) {
          addChildInfo(0, node, child);
          return true;
        }
      } else if (child instanceof SourceInfo) {
        if (findChildSource(targetBase, (SourceInfo) child, target)) {
          addChildInfo(0, node, child);
          return true;
        }
      } else {
        Logger2.warn(child, "Unexpected child source info ");
        return false;
      }
    }
    return false;
  }

  /**
   * Ignores node and target and appends one frame built only from base, so storage must be an
   * ArrayList here.
   */
  public void addChildInfo(int base, SourceInfo node, Object target) {
    ComposeStackTraceFrame frame = new ComposeStackTraceFrame(base, null, null);
    ((ArrayList) storage).add(frame);
  }

  /**
   * Uses two cache levels: resolved lists per index in storage, and unresolved templates per index
   * in context.cache. A stored list is returned as is, whatever epoch is passed. On a template
   * miss, templates are built from the slot's value and key through the factory and the
   * transformer, then cached. Each template is then resolved against epoch.
   */
  public List getOrLoadValues(LayoutMeasureScope context, int index, long epoch) {
    IntMap resultMap = (IntMap) this.storage;
    List cached = (List) resultMap.get(index);
    if (cached != null) {
      return cached;
    }

    IndexedSlots slots = context.slots;
    IntMap cache = context.cache;
    List templates = (List) cache.get(index);
    if (templates == null) {
      Object value = slots.getValue(index);
      Object key = slots.getKey(index);
      Function2 loader = context.factory.create(index, value, key);
      templates = context.transformer.createValues(loader, value);
      cache.put(index, templates);
    }

    int count = templates.size();
    ArrayList resolved = new ArrayList<>(count);
    for (int i = 0; i < count; i++) {
      resolved.add(((Constraints) templates.get(i)).resolve(epoch));
    }
    resultMap.put(index, resolved);
    return resolved;
  }

  public void reset() {}

  /**
   * Adds a frame only when key equals ComposerKeys.NONE; any other key returns with nothing added.
   */
  public void addChildIfEquals(int base, Object key, SourceInfo node, Object target) {
    if (!Equality.areEqual(key, ComposerKeys.NONE)) {
      return;
    }
    addChildInfo(base, node, null);
  }

  public ChildSourceNode(Object storage) {
    this.storage = storage;
  }

  public ChildSourceNode() {}

  /**
   * Kind 1 makes storage an IntMap for getOrLoadValues, kind 2 a plain Object, and any other value
   * an ArrayList for addChildInfo.
   */
  public ChildSourceNode(int kind) {
    switch (kind) {
      case 1: {
        IntMap intMap = IntMap.EMPTY;
        this.storage = new IntMap();
        return;
      }
      case 2:
        this.storage = new Object();
        return;
      default:
        this.storage = new ArrayList<>();
        return;
    }
  }
}
