package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.SparseArray;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for AndroidX activity-compose: rememberLauncherForActivityResult. The launcher starts
 * the contract's intent from the host activity with its own request code; the activity hands the
 * result back through dispatchActivityResult (from onActivityResult), and the latest callback
 * given at the call position receives the parsed result. Other small helpers share the name
 * (Char.equals, Media3's Log.w).
 */
public final class ScanChecks {
    private static final SparseArray<ContractLauncher> PENDING = new SparseArray<>();
    private static int nextRequestCode = 0x4E00;

    /** A cleanup's outcome (ActionButton.applyToAll): the paths handled and those that failed. */
    public final java.util.Set<String> ok;
    public final java.util.Set<String> failed;

    public ScanChecks(java.util.Set<String> ok, java.util.Set<String> failed) {
        this.ok = ok;
        this.failed = failed;
    }

    /** The launcher's apps panel under the name FileListPanel calls (program code: FileListUi.appsPanel). */
    public static void checkScan(TorrentInfo state, Function1 onAction, ComposableLambda2 placeholder, Composer composer,
            int changed) {
        FileListUi.appsPanel(state, onAction, placeholder, composer, changed);
    }

    /** A launcher for one call position. */
    public static final class ContractLauncher extends ResultLauncher {
        public final ThrottleSpec contract;
        public final Context context;
        public Function1 onResult;

        public ContractLauncher(ThrottleSpec contract, Context context, Function1 onResult) {
            this.contract = contract;
            this.context = context;
            this.onResult = onResult;
        }

        @Override
        public void launch(Object input) {
            Activity activity = findActivity(context);
            if (activity == null) {
                throw new IllegalStateException("Launcher has no activity to start from");
            }
            int requestCode;
            synchronized (PENDING) {
                requestCode = nextRequestCode++;
                PENDING.put(requestCode, this);
            }
            Intent intent = contract.createIntent(context, input);
            // A permission request is not an activity to start: the activity asks for it and
            // hands the answer back through dispatchPermissionResult.
            if (ThrottleSpec.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                activity.requestPermissions(intent.getStringArrayExtra(ThrottleSpec.EXTRA_PERMISSIONS), requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        }
    }

    /** Kotlin's Char.equals(other, ignoreCase). */
    public static boolean charEquals(char a, char b, boolean ignoreCase) {
        if (a == b) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperA = Character.toUpperCase(a);
        char upperB = Character.toUpperCase(b);
        return upperA == upperB || Character.toLowerCase(upperA) == Character.toLowerCase(upperB);
    }

    /**
     * Stand-in for activity-compose BackHandler(enabled, onBack): while its call position stays in
     * the composition, Back goes to the latest onBack instead of the activity. Bit 0 of defaults
     * leaves enabled at true.
     */
    public static void handleBack(boolean enabled, kotlin.jvm.functions.Function0 onBack, Composer composer, int changed, int defaults) {
        Object slot = composer.rememberedValue();
        if (slot == ComposeEmpty.EMPTY) {
            Activity activity = findActivity((Context) composer.consume(LocalContextProvider.CONTEXT));
            BackRegistration registration = new BackRegistration();
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(registration);
            }
            slot = registration;
            composer.updateRememberedValue(slot);
        }
        BackRegistration registration = (BackRegistration) slot;
        registration.onBack = onBack;
        registration.setEnabled((defaults & 1) != 0 || enabled);
    }

    /** One BackHandler's callback, removed when its call position leaves the composition. */
    static final class BackRegistration extends OnBackPressedCallback implements androidx.compose.runtime.RememberObserver {
        kotlin.jvm.functions.Function0 onBack;

        BackRegistration() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            onBack.invoke();
        }

        @Override
        public void onForgotten() {
            remove();
        }
    }

    public static ResultLauncher rememberLauncher(ThrottleSpec contract, Function1 onResult, Composer composer, int changed) {
        Context context = (Context) composer.consume(LocalContextProvider.CONTEXT);
        Object launcher = composer.rememberedValue();
        if (launcher == ComposeEmpty.EMPTY || ((ContractLauncher) launcher).context != context) {
            launcher = new ContractLauncher(contract, context, onResult);
            composer.updateRememberedValue(launcher);
        }
        // The newest callback gets the result, as rememberUpdatedState keeps it.
        ((ContractLauncher) launcher).onResult = onResult;
        return (ResultLauncher) launcher;
    }

    /** Hands an activity result to the launcher that asked for it; false when none did. */
    public static boolean dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        ContractLauncher launcher;
        synchronized (PENDING) {
            launcher = PENDING.get(requestCode);
            PENDING.remove(requestCode);
        }
        if (launcher == null) {
            return false;
        }
        launcher.onResult.invoke(launcher.contract.parseResult(resultCode, data));
        return true;
    }

    /** Hands a permission answer to the launcher that asked; false when none did. */
    public static boolean dispatchPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent().putExtra(ThrottleSpec.EXTRA_PERMISSIONS, permissions)
                .putExtra(ThrottleSpec.EXTRA_GRANT_RESULTS, grantResults);
        return dispatchActivityResult(requestCode, Activity.RESULT_OK, data);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Media3's Log.w, merged here too: a warning in the platform log. */
    public static void logWarning(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
