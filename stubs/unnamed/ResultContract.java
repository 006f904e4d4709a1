package unnamed;

import android.content.Intent;

/** Stand-in for AndroidX activity: ActivityResultContract, turns a result code and intent into the result. */
public abstract class ResultContract {
    public abstract Object parseResult(Intent data, int resultCode);
}
