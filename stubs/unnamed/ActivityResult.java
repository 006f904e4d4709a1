package unnamed;

import android.content.Intent;

/**
 * Stand-in for AndroidX activity's ActivityResult: the result code and data an activity started
 * for a result returned.
 */
public final class ActivityResult {
    public final int resultCode;
    public final Intent data;

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        return "ActivityResult{resultCode=" + this.resultCode + ", data=" + this.data + "}";
    }
}
