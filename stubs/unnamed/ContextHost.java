package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for Compose foundation's Android text context menu toolbar provider (the floating
 * toolbar of text actions), remembered with the provider of the host's layout coordinates; and
 * the host that supplies a dropdown provider when only the toolbar one is present.
 */
public final class ContextHost {
    public final Function0 coordinates;

    public ContextHost(Function0 coordinates) {
        this.coordinates = coordinates;
    }

    public static ContextHost rememberHost(Function0 coordinates, Composer composer, int changed) {
        boolean changedProvider = composer.changedInstance(coordinates);
        Object remembered = composer.rememberedValue();
        if (changedProvider || remembered == ComposeEmpty.EMPTY) {
            remembered = new ContextHost(coordinates);
            composer.updateRememberedValue(remembered);
        }
        return (ContextHost) remembered;
    }

    /** ProvideDefaultPlatformTextContextMenuDropdownProvider: adds the dropdown provider around content. */
    public static void Content(Modifier2 modifier, ComposableLambda2 content, Composer composer, int changed) {
        composer.startReplaceGroup(-1431390823);
        Object dropdown = Effects.rememberHostState(HostStates.DEFAULT, composer, 6);
        LocalProviders.provide(new ProvidedValue[]{HostLocals.stateOwnerKey.provides(dropdown)},
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    HostContent.box(modifier, content, (Composer) c);
                    return kotlin.Unit.INSTANCE;
                }, composer, 56);
        composer.endReplaceGroup();
    }
}
