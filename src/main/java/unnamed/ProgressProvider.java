package unnamed;

/**
 * The progress value comes from a key stored in the coroutine context.
 */
public interface ProgressProvider extends CoroutineContextKeyed {
   float getProgress();
}
