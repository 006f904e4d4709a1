/*
 * A single five-argument callback whose int id picks one of two behaviours. Ids 0 and 1 run
 * identical code: they fold per-argument change checks into a dirty bitmask, then either render
 * through ContentRenderer.render or skip the composer group. Any other id reads the selected slice
 * of a text and starts the activity described by a ResolveInfo with an Android PROCESS_TEXT
 * intent.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

public final class LambdaShim implements Callback5 {
    public final int id;

    public LambdaShim(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        // The first two cases are identical, so a change made to one must be copied into the
        // other.
        switch (this.id) {
            case 0: {
                AutoCloseableResource autoCloseableResource = (AutoCloseableResource) first;
                ActionModeBinding actionModeBinding = (ActionModeBinding) second;
                ClickAction clickAction = (ClickAction) third;
                Composer composer = (Composer) fourth;
                int changed = ((Integer) fifth).intValue();
                // Bits 2 and 4 (mask 6) hold the first argument's state. If either bit is already
                // set, the caller's value is kept. Otherwise bit 8 chooses hasChangedInstance over
                // hasChanged, and the result sets 4 for changed or 2 for unchanged.
                int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.hasChanged(autoCloseableResource) : composer.hasChangedInstance(autoCloseableResource)) ? 4 : 2) : changed;
                // The second argument uses the same scheme one field up: mask 48 holds its state,
                // bit 64 selects the instance comparison, and the result is 32 for changed or 16
                // for unchanged.
                if ((changed & 48) == 0) {
                    if ((changed & 64) == 0 ? composer.hasChanged(actionModeBinding) : composer.hasChangedInstance(actionModeBinding)) {
                        dirty |= 32;
                    } else {
                        dirty |= 16;
                    }
                }
                // The third argument is always compared by instance and writes 256 for changed or
                // 128 for unchanged into mask 384.
                if ((changed & 384) == 0) {
                    dirty |= composer.hasChangedInstance(clickAction) ? 256 : 128;
                }
                // Mask 1171 covers bits 1, 2, 16, 128 and 1024. It equals 1170 only when all three
                // arguments report unchanged (2|16|128 = 146) and bit 1024 is set while bit 0 is
                // clear, for example 146|1024 = 1170. Only that case passes false as the second
                // argument.
                if (composer.shouldRender(dirty & 1, (dirty & 1171) != 1170)) {
                    // Mask 1022 passes bits 1 through 9 on to the renderer and drops bit 0 and
                    // everything from bit 10 up.
                    ContentRenderer.render(autoCloseableResource, actionModeBinding, clickAction, composer, dirty & 1022);
                    return Unit.INSTANCE;
                } else {
                    // Skipping reuses the group's previous output, so no rendering happens on this
                    // path.
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
            }
            case 1: {
                AutoCloseableResource autoCloseableResource = (AutoCloseableResource) first;
                ActionModeBinding actionModeBinding = (ActionModeBinding) second;
                ClickAction clickAction = (ClickAction) third;
                Composer composer = (Composer) fourth;
                int changed = ((Integer) fifth).intValue();
                int dirty = (changed & 6) == 0 ? changed | (((changed & 8) == 0 ? composer.hasChanged(autoCloseableResource) : composer.hasChangedInstance(autoCloseableResource)) ? 4 : 2) : changed;
                if ((changed & 48) == 0) {
                    if ((changed & 64) == 0 ? composer.hasChanged(actionModeBinding) : composer.hasChangedInstance(actionModeBinding)) {
                        dirty |= 32;
                    } else {
                        dirty |= 16;
                    }
                }
                if ((changed & 384) == 0) {
                    dirty |= composer.hasChangedInstance(clickAction) ? 256 : 128;
                }
                if (composer.shouldRender(dirty & 1, (dirty & 1171) != 1170)) {
                    ContentRenderer.render(autoCloseableResource, actionModeBinding, clickAction, composer, dirty & 1022);
                    return Unit.INSTANCE;
                } else {
                    composer.skipGroup();
                    return Unit.INSTANCE;
                }
            }
            default: {
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                CharSequence charSequence = (CharSequence) fourth;
                // The fifth argument packs a text range into a long, which Constants.rangeStart
                // and rangeEnd unpack into the bounds used for subSequence.
                long packedValue = ((Constants) fifth).packedValue;
                String selectedText = charSequence.subSequence(Constants.rangeStart(packedValue), Constants.rangeEnd(packedValue)).toString();
                // The intent is explicit: setClassName aims it at the resolved activity's package
                // and class, and the boolean argument becomes the read-only extra.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue).setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                intent.putExtra("android.intent.extra.PROCESS_TEXT", selectedText);
                // The selected text is added after the other extras and goes in as a plain String,
                // not a CharSequence.
                context.startActivity(intent);
                return Unit.INSTANCE;
            }
        }
    }
}
