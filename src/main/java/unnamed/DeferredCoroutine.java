/*
 * Lets a caller wait for this coroutine's result. awaitInternal returns the unwrapped state, or
 * throws its failure cause, when the state is not an EnabledPresentable. Otherwise it registers as
 * a waiter and suspends on a cancellable continuation, which a completion handler resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Coroutine whose result can be awaited.
 */
public final class DeferredCoroutine extends AbstractCoroutine {
  public DeferredCoroutine(boolean active) {
    super(active);
  }

  public Object awaitInternal(ContinuationImpl $completion) {
    while (true) {
      var state = getState();
      if (!(state instanceof EnabledPresentable)) {
        if (state instanceof FailedState) {
          throw sneakyThrow(((FailedState) state).cause);
        }
        return CompactHashing.unwrap(state);
      }
      // Only a non-negative registration result ends the loop; any other result makes it read the
      // state again.
      if (registerWaiter(state) >= 0) {
        break;
      }
    }
    var cancellable = new ResumeWaiter(ArrayUtils.intercepted($completion), this);
    cancellable.initialize();
    var handle = ScanChecks.startHandler(
        this,
        true,
        new ResumeHandler(cancellable)
    );
    cancellable.attach(new CancelWrapper(1, handle));

    return cancellable.await();
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
