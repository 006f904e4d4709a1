package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * TvChannelLoader's filters and mapper over TV provider channels and their rows, picked by kind.
 */
public final class CatalogLambdas implements Function1 {
    public final int kind;

    public CatalogLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 9: {
                // Programs are read only for valid preview channels: TV channels count as visible
                // whatever they hold, and invalid rows (no id or package) are never queried.
                ChannelRecord channel = (ChannelRecord) value;
                return channel.type == ChannelKind.PREVIEW && channel.id > 0L && !StringUtils.isBlank(channel.packageName);
            }
            case 10:
                // A home row needs at least one card that can be opened.
                return !((ChannelSnapshot) value).programs.isEmpty();
            case 11: {
                // The home row keeps the channel and its cards; the status record stays with the
                // publications catalog.
                ChannelSnapshot row = (ChannelSnapshot) value;
                return new ChannelSnapshot(row.channel, null, row.programs);
            }
            default:
                throw new IllegalStateException("Unknown catalog lambda kind " + kind);
        }
    }
}
