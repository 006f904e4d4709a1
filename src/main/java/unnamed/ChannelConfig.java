package unnamed;

import java.util.Objects;

import java.util.Collections;
import java.util.List;

/**
 * An immutable channel configuration.
 */
public final class ChannelConfig {

    /**
     * The name of the channel.
     */
    public final String name;

    /**
     * The optional additional fields.
     */
    public final ChannelOptions options;

    /**
     * The settings of the channel.
     */
    public final ChannelSettings settings;

    /**
     * Metadata about the channel.
     */
    public final ChannelMetadata metadata;

    /**
     * The kind of the channel.
     */
    public final ChannelKind kind;

    /**
     * Where the channel is sourced from.
     */
    public final ChannelSource source;

    static {
        // These builders and key preparations run once, when the class loads. Their results are
        // not kept, so only their effects matter, and they run in this order.
        TimestampTracker tracker = new TimestampTracker();
        FixedList emptyList =
                ArrayFixedList.EMPTY;
        FixedMap emptyMap = FixedMap.EMPTY;
        List list = Collections.EMPTY_LIST;
        FixedMap otherEmptyMap = FixedMap.EMPTY;
        ChannelSettingsBuilder km =
                new ChannelSettingsBuilder();
        ChannelSource defaultSource = ChannelSource.DEFAULT;
        tracker.build();
        km.build();
        ChannelMetadata emptyMetadata =
                ChannelMetadata.EMPTY;
        ScanWorker.prepareKeys(0, 1, 2, 3, 4);
        Logger.prepareKey(5);
    }

    /**
     * Note the argument order: kind comes second here, unlike the order in which the fields are
     * declared.
     */
    public ChannelConfig(
            String name,
            ChannelKind kind,
            ChannelOptions options,
            ChannelSettings settings,
            ChannelMetadata metadata,
            ChannelSource source) {
        this.name = name;
        this.options = options;
        this.settings = settings;
        this.metadata = metadata;
        this.kind = kind;
        this.source = source;
    }

    /**
     * Compares the specified object with this ChannelConfig for equality. Returns true if and only if
     * the specified object is also a ChannelConfig and both objects have equal name, kind, options,
     * settings, metadata and source fields.
     */
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelConfig)) {
            return false;
        }
        ChannelConfig config = (ChannelConfig) obj;
        // kind and settings must be non-null, because their equals is called directly. name,
        // options, metadata and source may be null.
        return Objects.equals(name, config.name)
                && kind.equals(config.kind)
                && Objects.equals(options, config.options)
                && settings.equals(config.settings)
                && Objects.equals(metadata, config.metadata)
                && Objects.equals(source, config.source);
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash and then multiplies by 31. name, settings, kind and
        // metadata must be non-null, while options may be null. source adds nothing to the hash
        // but must still be non-null. Configs that are equal still hash alike.
        int h = name.hashCode() * 31;
        h = (h + (options != null ? options.hashCode() : 0)) * 31;
        h = (settings.hashCode() + h) * 31;
        h = (kind.hashCode() + h) * 31;
        h = (metadata.hashCode() + h) * 31;
        source.getClass();
        return h;
    }
}
