/*
 * Streams bytes of a file on an SMB share. open builds a CIFS context, opens the file read-only,
 * checks the start position against the file length and sets up an input stream bounded at the end
 * of the requested range. read copies chunks, advancing position and shrinking bytesRemaining
 * until nothing is left. close releases the file, its handle and the context, and reports the end
 * of a transfer only after a successful open. Failures reach callers as SmbSourceException,
 * classed by wrapError.
 */
package unnamed;

import android.net.Uri;

import java.io.FileNotFoundException;
import java.util.List;

import jcifs.CIFSContext;
import jcifs.smb.SmbAuthException;
import jcifs.smb.SmbException;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbRandomAccessFile;

/**
 * Data source that reads files from SMB shares through JCIFS.
 */
public final class SmbDataSource extends BaseDataSource {

    /**
     * This source is handed to MathUtils.createCifsContext each time open runs.
     */
    public final MediaSource context;

    public Uri uri;
    public SmbFile smbFile;
    public SmbRandomAccessFile randomAccessFile;
    public CIFSContext cifsContext;
    public SmbInputStream inputStream;

    /**
     * read moves position and bytesRemaining together, so their sum stays the stream end set in
     * open.
     */
    public long position;
    public long bytesRemaining;
    /**
     * Set between a successful open and close, so each transferEnded matches a transferStarted.
     */
    public boolean opened;

    // Maps a failure to an SmbSourceException, classified by the causes in its chain.
    public static SmbSourceException wrapError(Exception e) {
        // Errors that are already classified, such as POSITION from open, pass through unchanged.
        if (e instanceof SmbSourceException smbError) return smbError;

        // Causes are listed once because they are scanned twice. The access scan runs first, so a
        // chain holding both an access cause and a missing-file cause is classed ACCESS.
        List<Throwable> causes = SequenceUtils.toList(SequenceUtils.causeChain(e, new CauseFunction(6)));
        SmbErrorType errorType;

        classify: {
            for (Throwable t : causes) {
                // 0xC0000022: STATUS_ACCESS_DENIED
                if (t instanceof SmbAuthException
                        || (t instanceof SmbException smbException && smbException.getNtStatus() == 0xC0000022)) {
                    errorType = SmbErrorType.ACCESS;
                    break classify;
                }
            }
            for (Throwable t : causes) {
                // STATUS_NO_SUCH_FILE, STATUS_OBJECT_NAME_NOT_FOUND, STATUS_OBJECT_PATH_NOT_FOUND, STATUS_BAD_NETWORK_NAME
                if (t instanceof FileNotFoundException
                        || (t instanceof SmbException smbException && CollectionUtils.listOf(new Integer[]{
                            0xC000000F,
                            0xC0000034,
                            0xC000003A,
                            0xC00000CC
                        }).contains(smbException.getNtStatus()))) {
                    errorType = SmbErrorType.MISSING;
                    break classify;
                }
            }
            // No cause matched, so the failure counts as a network error.
            errorType = SmbErrorType.NETWORK;
        }

        return new SmbSourceException(errorType, e);
    }

    /**
     * Create a new SmbDataSource.
     * @param context The source the CIFS context is created for.
     */
    public SmbDataSource(MediaSource context) {
        super(true);

        this.context = context;
    }

    @Override
    public void close() {
        // Clear all members before closing
        var file = randomAccessFile;
        randomAccessFile = null;
        var fileInfo = smbFile;
        smbFile = null;
        var cifsCtx = cifsContext;
        cifsContext = null;
        inputStream = null;
        uri = null;
        bytesRemaining = 0;

        // Close.
        if (file != null) {
            // Each handle closes in its own try, so one failure still lets the later ones close.
            // The fields were already cleared, so a repeated close has nothing left to release.
            try {
                file.close();
            } catch (Throwable ignored) {}
        }
        if (fileInfo != null) {
            try {
                fileInfo.close();
            } catch (Throwable ignored) {}
        }
        if (cifsCtx != null) {
            try {
                cifsCtx.close();
            } catch (Throwable ignored) {}
        }
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    @Override
    public long open(DataSpec dataSpec) throws SmbSourceException {
        // Reported before any network work, even when open then fails.
        transferInitializing();
        uri = dataSpec.uri;

        try {
            // Create and open a CIFS Context
            cifsContext = MathUtils.createCifsContext(context, true);
            smbFile = new SmbFile(uri.toString(), cifsContext);
            randomAccessFile = new SmbRandomAccessFile(smbFile, "r");

            var fileLength = randomAccessFile.length();
            position = dataSpec.position;
            // A position equal to the length is allowed and leaves nothing to read: length 100
            // with position 100 gives bytesRemaining 0, so read returns -1.
            if (position > fileLength) {
                throw new SmbSourceException(SmbErrorType.POSITION);
            }

            bytesRemaining = fileLength - position;

            // Limit to the requested length, if one is set.
            if (dataSpec.length != -1L) {
                // A length of -1 means read to the end. Length 1000, position 200 and a requested
                // 300 give 300.
                bytesRemaining = Math.min(bytesRemaining, dataSpec.length);
            }

            inputStream = new SmbInputStream(position + bytesRemaining, new DispatchFunction(1, randomAccessFile, this));

            opened = true;
            transferStarted(dataSpec);

            return bytesRemaining;

        } catch (Exception e) {
            // close releases whatever part was opened before the failure.
            close();
            // Close already clears all members.
            throw SmbDataSource.wrapError(e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws SmbSourceException {
        // A zero-length request returns 0 even at the end; only a nonzero request sees -1.
        if (readLength == 0) return 0;
        else if (bytesRemaining == 0) return -1;

        try {
            // The min is at most readLength, so the cast to int below cannot overflow.
            var streamLength = Math.min(readLength, bytesRemaining);

            SmbInputStream stream = inputStream;
            if (stream == null) {
                throw new IllegalStateException("Required value was null.");
            }
            var bytesRead = stream.read(position, buffer, offset, (int) streamLength);

            // Only positive counts advance, so a 0 or -1 from the stream leaves both counters as
            // they were.
            if (bytesRead > 0) {
                position += bytesRead;
                bytesRemaining -= bytesRead;
            }

            return bytesRead;
        } catch (Exception e) {
            throw SmbDataSource.wrapError(e);
        }
    }

    @Override public Uri getUri() {
        return uri;
    }

}
