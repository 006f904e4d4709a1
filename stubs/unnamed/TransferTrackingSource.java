package unnamed;

/**
 * Stand-in for Media3's BaseDataSource bookkeeping as the SMB reader sees it: a data source that
 * is told how many bytes each read moved, so its transfer listeners can count them.
 */
public interface TransferTrackingSource extends DataSource {
    void onBytesTransferred(int bytesTransferred);
}
