/*
 * InsetsNode that maps each inset type and value to platform form, then sets them on its builder.
 */
package unnamed;

public class InsetsNodeDelegate extends InsetsNode {
    public InsetsNodeDelegate() {
    }

    public InsetsNodeDelegate(InsetsHost window) {
        super(window);
    }

    @Override
    public void applyInsets(int type, WindowInsets2 insets) {
        this.builder.setInsets(InsetsMapper.toPlatformType(type), insets.toPlatformInsets());
    }
}
