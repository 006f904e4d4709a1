package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose UI: Dialog(onDismissRequest, properties, content) under its shrunk name;
 * DialogHost holds the dialog node.
 */
public final class uh {
    private uh() {
    }

    public static void a(Function0 onDismiss, DialogOptions options, Function2 content, Composer composer, int changed) {
        DialogHost.dialog(onDismiss, options, content, composer, changed);
    }
}
