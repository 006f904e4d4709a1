package unnamed;

/**
 * Stand-in for Compose UI: composes a hosted layout's content in place, under a group keyed by
 * the call (no separate window is opened).
 */
public abstract class HostedLayouts {
    public static void render(HostedLayout layout, ComposableLambda2 content, Composer composer, int changed) {
        composer.startGroup(-1177876616);
        content.render(composer, 0);
        composer.endGroup(false);
    }
}
