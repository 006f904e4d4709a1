package unnamed;

import java.io.IOException;

/**
 * An SMB data source failure, with its kind (see SmbErrorType) so the player can tell the user
 * whether access, the file, the position or the network failed.
 */
public final class SmbSourceException extends IOException {
    public final SmbErrorType type;

    public SmbSourceException(SmbErrorType type) {
        this(type, null);
    }

    public SmbSourceException(SmbErrorType type, Throwable cause) {
        super("SMB " + type.name().toLowerCase(java.util.Locale.ROOT) + " error", cause);
        this.type = type;
    }
}
