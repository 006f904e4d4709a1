package unnamed;

/**
 * Stand-in for an owner that a view tree stores under the tag R.id.tag_tagged_host; the nearest
 * one up the view tree applies to a view.
 */
public interface TaggedHost {
}
