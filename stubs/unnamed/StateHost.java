package unnamed;

import kotlin.Unit;

/**
 * Stand-in for Compose foundation: ProvideDefaultPlatformTextContextMenuToolbarProvider, the host
 * that adds the toolbar provider around content when only the dropdown one is present.
 */
public final class StateHost {
    private StateHost() {
    }

    public static void Content(Modifier2 modifier, ComposableLambda2 content, Composer composer, int changed) {
        composer.startReplaceGroup(1209413465);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposeEmpty.EMPTY) {
            remembered = new ObservableState(null, StatePolicies.NEVER_EQUAL);
            composer.updateRememberedValue(remembered);
        }
        ObservableState coordinates = (ObservableState) remembered;
        ContextHost toolbar = ContextHost.rememberHost(coordinates::getValue, composer, 0);
        LocalProviders.provide(new ProvidedValue[]{HostLocals.contextHolderKey.provides(toolbar)},
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    HostContent.box(modifier, content, (Composer) c);
                    return Unit.INSTANCE;
                }, composer, 56);
        composer.endReplaceGroup();
    }
}
