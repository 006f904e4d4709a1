package unnamed;

import java.util.List;

/**
 * Helpers of the local wallpaper picker.
 */
public abstract class BoundsUtils {
    /**
     * The picker's "up", as the file picker's (MathUtils.popPendingItem): stack holds the folders
     * walked into; the top one is popped and becomes the current folder, and with an empty
     * stack the picker is closed instead.
     */
    public static void navigateUp(ClickAction close, StateHolder stack, StateHolder current) {
        List folders = (List) stack.getValue();
        if (folders.isEmpty()) {
            close.invoke();
            return;
        }
        current.setValue(CollectionUtils.last(folders));
        stack.setValue(CollectionUtils.dropLast(folders));
    }

    /** A permission request that could not be started shows why in the picker's message line. */
    public static void reportError(StateHolder message, Exception error) {
        message.setValue("Запрос разрешения недоступен: " + error.getMessage());
    }

    /** The picker's spacer after its buttons: an empty layout node that only takes its place. */
    public static void placeholder(int changed, Composer composer) {
        ServiceLauncher.spacer(ColumnSpec.INSTANCE, composer, changed);
    }

    /**
     * Compose's Matrix.timesAssign on 4x4 column-major arrays: target becomes target * other
     * (entry [row, column] at row * 4 + column).
     */
    public static void multiply(float[] target, float[] other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += target[row * 4 + k] * other[k * 4 + column];
                }
                product[row * 4 + column] = sum;
            }
        }
        System.arraycopy(product, 0, target, 0, 16);
    }
}
