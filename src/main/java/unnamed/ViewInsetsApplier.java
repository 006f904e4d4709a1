package unnamed;

public final class ViewInsetsApplier extends InsetsNodeDelegate {

    public ViewInsetsApplier() {}

    @Override
    public void applyInsets(int typeMask, WindowInsets2 insets) {
        // Maps the mask to the platform type and converts the insets before setting them on the
        // platform builder.
        platformBuilder.setInsets(InsetsTypeMapper.toPlatformType(typeMask), insets.toPlatformInsets());
    }

    public ViewInsetsApplier(WindowInsetsData source) {
        super(source);
    }
}
