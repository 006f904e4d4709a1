package unnamed;

import java.util.List;

/**
 * One report of the SMB network scan (HostScanner): the servers found so far, how many addresses
 * were checked out of how many, whether the scan still runs, and the text shown above the list.
 */
public final class ScanResult {
    public final List servers;
    public final int scannedTargets;
    public final int totalTargets;
    public final boolean isInProgress;
    public final String message;

    public ScanResult(List servers, int scannedTargets, int totalTargets, boolean isInProgress, String message) {
        this.servers = servers;
        this.scannedTargets = scannedTargets;
        this.totalTargets = totalTargets;
        this.isInProgress = isInProgress;
        this.message = message;
    }
}
