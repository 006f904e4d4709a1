package uz.vidda.novamedia.torrent;

import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import unnamed.BaseActivity;
import unnamed.ComposableLambda2;
import unnamed.ComposeHost;
import unnamed.LambdaDispatcher;

/**
 * Opens a magnet link or .torrent file that another app hands over: the torrent is added to
 * TorrServer and its files are shown to play or pick, then the activity finishes.
 */
public final class TorrentOpenActivity extends BaseActivity {
    /** Declared without a launch mode in the manifest: each opened link gets its own screen. */
    public static final int launchMode = ActivityInfo.LAUNCH_MULTIPLE;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri uri = getIntent().getData();
        // Nothing to open: a VIEW intent without data is dropped.
        if (uri == null) {
            finish();
            return;
        }
        // LambdaDispatcher kind 18 is the open-torrent screen for this uri and activity.
        ComposeHost.setContent(this, new ComposableLambda2(-1518470935, true, new LambdaDispatcher(18, uri, this)));
    }
}
