package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;

/**
 * Stand-in for AndroidX activity-result: an ActivityResultContract, which intent to start for an
 * input and how to read the result. Kind 1 is OpenDocumentTree: the system folder picker, giving
 * the chosen tree's Uri or null (the input, if any, is the Uri to start at). Kind 2 is
 * RequestPermission: the input is the permission's name, the result whether it is granted. Kind 5 is
 * StartActivityForResult: the input is the Intent to start, the result an ActivityResult.
 */
public final class ThrottleSpec {
    // AndroidX's names: a permission request travels as this intent and comes back as its result.
    public static final String ACTION_REQUEST_PERMISSIONS = "androidx.activity.result.contract.action.REQUEST_PERMISSIONS";
    public static final String EXTRA_PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    public static final String EXTRA_GRANT_RESULTS = "androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS";

    public final int kind;

    public ThrottleSpec(int kind) {
        this.kind = kind;
    }

    public final Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 1: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input instanceof Uri) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                }
                return intent;
            }
            case 2:
                return new Intent(ACTION_REQUEST_PERMISSIONS).putExtra(EXTRA_PERMISSIONS, new String[]{(String) input});
            case 5:
                return (Intent) input;
            default:
                throw new IllegalStateException("Unknown contract kind " + kind);
        }
    }

    public final Object parseResult(int resultCode, Intent intent) {
        switch (kind) {
            case 1:
                return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
            case 2: {
                int[] grants = intent == null ? null : intent.getIntArrayExtra(EXTRA_GRANT_RESULTS);
                return resultCode == Activity.RESULT_OK && grants != null && grants.length > 0 && grants[0] == 0;
            }
            case 5:
                return new ActivityResult(resultCode, intent);
            default:
                throw new IllegalStateException("Unknown contract kind " + kind);
        }
    }
}
