/*
 * Shares one static ListHelpers, built with argument 2, through SHARED.
 */
package unnamed;

public abstract class Placeholders extends ModifierNode implements ScenePart {

    public static final ListHelpers SHARED = new ListHelpers(2);
}
