/*
 * Writes insets into the inherited builder after translating the type mask and the insets to their
 * platform forms.
 */
package unnamed;

public final class ViewInsetsApplier extends InsetsNodeDelegate {

    public ViewInsetsApplier() {}

    @Override
    public void applyInsets(int typeMask, WindowInsets2 insets) {
        builder.setInsets(InsetsMapper.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    public ViewInsetsApplier(InsetsHost source) {
        super(source);
    }
}
