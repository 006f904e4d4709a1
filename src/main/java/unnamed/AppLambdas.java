package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Filters over launcher data that need a launcher object, picked by kind.
 */
public final class AppLambdas implements Function1 {
    public final int kind;
    public final Object launcher;

    public AppLambdas(int kind, Object launcher) {
        this.kind = kind;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 8: {
                // This app's own channels (its IPTV lists) are kept in the media library, so they
                // are not repeated as home rows.
                String ownPackage = ((IntentLauncher) launcher).appContext.getPackageName();
                return !((ChannelSnapshot) value).channel.packageName.equals(ownPackage);
            }
            default:
                throw new IllegalStateException("Unknown app lambda kind " + kind);
        }
    }
}
