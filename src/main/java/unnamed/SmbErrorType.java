package unnamed;

/**
 * Why an SMB read failed: no matching SMB source configured, access denied, file or share
 * missing, a start position past the end, or any other network failure.
 */
public enum SmbErrorType {
    SOURCE,
    ACCESS,
    MISSING,
    POSITION,
    NETWORK
}
