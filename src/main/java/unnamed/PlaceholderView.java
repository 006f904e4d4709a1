/*
 * A BaseView subclass that adds only a shared FileUtils constant built with 3.
 */
package unnamed;

public final class PlaceholderView extends BaseView {

    public static final FileUtils DEFAULT_CAPACITY = new FileUtils(3);

    public PlaceholderView(ViewContext context) {
        super(context);
    }
}
