/*
 * Routes an incoming intent: no data or a novamedia: URI forwards to LauncherActivity with a
 * section name, while any other URI goes to a SuspendBlock launched in the activity's lifecycle
 * scope.
 */
package uz.vidda.novamedia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import unnamed.AppHelpers;
import unnamed.Equality;
import unnamed.BaseActivity;
import unnamed.SuspendBlock;

import uz.vidda.novamedia.launcher.LauncherActivity;

public final class MainActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Uri data = getIntent().getData();
        if (data == null || Equality.areEqual(data.getScheme(), "novamedia")) {
            Intent launcherIntent = new Intent(this, LauncherActivity.class);
            String stringExtra = getIntent().getStringExtra("nova.section");
            if (stringExtra == null) {
                String host = data != null ? data.getHost() : null;
                stringExtra = Equality.areEqual(host, "live") ? "live" : "library";
            }
            startActivity(launcherIntent.putExtra("nova.section", stringExtra));
            finish();
            return;
        }
        // Keep access to content handed over with a persistable grant
        if ((getIntent().getFlags() & 64) != 0) {
            try {
                // A failure here is swallowed, so the URI is still handed on below.
                getContentResolver().takePersistableUriPermission(data, 1);
            } catch (Throwable unused) {
            }
        }
        AppHelpers.launch(AppHelpers.lifecycleScope(this), null, new SuspendBlock(this, data, null, 14), 3);
    }
}
