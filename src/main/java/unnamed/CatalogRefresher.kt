/*
 * Runs suspend jobs for the app's catalog and file-browsing screens and writes their outcome into
 * Compose state holders. CatalogRefresher wraps one suspend block chosen by its constructor, and
 * calling it with a scope runs that block. Each block is one of the private functions below. They
 * show progress through loading or refreshing flags, publish results or fixed messages, and
 * rethrow CancellationException so callers still see cancellation. Catalog, folder and tree work
 * moves to Dispatchers.IO, while the state writes stay on the caller's context.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import jcifs.smb.SmbAuthException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
// Compose foundation's MutatorMutex and its Mutator/MutatePriority under the names this file uses.
import unnamed.Mutex as InterruptingMutex
import unnamed.Mutex as PriorityMutex
import unnamed.Mutex.Mutator as InterruptingMutator
import unnamed.Mutex.Mutator as PriorityMutator
import unnamed.TrackSelector as InterruptPriority
import unnamed.TrackSelector as MutationPriority

/**
 * Callable wrapper around a suspend block that takes a scope. The Any? arguments are cast inside
 * each lambda, so a wrong type fails with ClassCastException when invoke runs, not when the object
 * is built.
 */
@Suppress("UNCHECKED_CAST")
class CatalogRefresher private constructor(
  private val block: suspend (CoroutineScope) -> Any?,
) : suspend (CoroutineScope) -> Any? {

  /**
   * Checks access to a picked document tree and, if it is reachable, remembers it (see
   * selectTree).
   */
  constructor(
    context: Context,
    uri: Uri,
    preferences: SharedPreferences,
    treeUri: MutableState<Uri?>,
    treeName: MutableState<String>,
    error: MutableState<String>,
  ) : this({ _ -> selectTree(context, uri, preferences, treeUri, treeName, error) })

  // Kind 6 loads the catalog on start, kind 7 refreshes it from the server.
  constructor(
    context: Context,
    firstState: Any?,
    secondState: Any?,
    thirdState: Any?,
    fourthState: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
  ) : this(
    if (kind == 6) {
      { _ ->
        loadCatalog(
          context,
          firstState as MutableState<Boolean>,
          secondState as MutableState<Catalog?>,
          thirdState as MutableState<String>,
          fourthState as MutableState<Boolean>,
        )
      }
    } else {
      { _ ->
        refreshCatalog(
          context,
          firstState as MutableState<Catalog?>,
          secondState as MutableState<String>,
          thirdState as MutableIntState,
          fourthState as MutableState<Boolean>,
        )
      }
    },
  )

  /**
   * Lists the folders of the current path on the given MediaSource into folders, with progress and
   * error state.
   */
  constructor(
    loading: MutableState<Boolean>,
    folders: MutableState<List<*>>,
    error: MutableState<String>,
    connection: MediaSource,
    path: MutableState<*>,
  ) : this({ _ -> listFolders(loading, folders, error, connection, path) })

  // Kind 2 uses a priority mutex, kind 3 one that interrupts the running mutation.
  constructor(
    guard: Any,
    action: suspend () -> Any?,
    kind: Int,
  ) : this(
    if (kind == 2) {
      { scope -> mutateWithPriority(scope, guard as PriorityMutex, action) }
    } else {
      { scope -> mutateInterrupting(scope, guard as InterruptingMutex, action) }
    },
  )

  // Kind 0 handles channel elements, kind 4 runs a block while the lifecycle allows it.
  constructor(
    first: Any?,
    second: Any?,
    third: Any?,
    fourth: Any?,
    kind: Int,
  ) : this(
    if (kind == 0) {
      { scope ->
        handleLatest(
          scope,
          first as Channel<Any?>,
          second as ItemAction,
          third as MutableState<*>,
          fourth as MutableState<*>,
        )
      }
    } else {
      { _ ->
        observeLifecycle(
          first as Lifecycle,
          second as Lifecycle.State,
          third as CoroutineScope,
          fourth as suspend CoroutineScope.() -> Unit,
        )
      }
    },
  )

  /**
   * Runs ResumedTask each time owner reaches RESUMED, unless name is blank.
   */
  constructor(
    name: String,
    owner: LifecycleOwner,
    context: Context,
    detail: String,
    target: ResumeTarget,
    state: MutableState<*>,
  ) : this({ _ -> watchWhileResumed(name, owner, context, detail, target, state) })

  /**
   * Runs the block chosen at construction with the caller's scope and returns its result.
   */
  override suspend fun invoke(p1: CoroutineScope): Any? = block(p1)
}

/**
 * Reads the channel until it is closed and launches a ChannelItemTask in scope for each element it
 * keeps. Only one extra element is taken per pass. With a, b and c queued, a is dropped, then b
 * and c are each launched.
 */
private suspend fun handleLatest(
  scope: CoroutineScope,
  channel: Channel<Any?>,
  action: ItemAction,
  firstState: MutableState<*>,
  secondState: MutableState<*>,
) {
  for (element in channel) {
    // Skip to the newest queued element, if there is one
    val latest = channel.tryReceive().getOrNull() ?: element
    // Launched tasks are children of scope and run alongside this loop; nothing here cancels an
    // earlier task.
    scope.launch(block = ChannelItemTask(latest, action, firstState, secondState, 1))
  }
}

private suspend fun watchWhileResumed(
  name: String,
  owner: LifecycleOwner,
  context: Context,
  detail: String,
  target: ResumeTarget,
  state: MutableState<*>,
) {
  // A blank name returns at once without observing the lifecycle.
  if (!name.isBlank()) {
    // Suspends until the lifecycle is destroyed, cancelling the task on leaving RESUMED and
    // starting a new one on each return.
    owner.lifecycle.repeatOnLifecycle(
      Lifecycle.State.RESUMED,
      ResumedTask(context, name, detail, target, state),
    )
  }
}

/**
 * Queues action under guard's mutex after registering a Default-priority mutator bound to the
 * caller's job.
 */
private suspend fun mutateWithPriority(
  scope: CoroutineScope,
  guard: PriorityMutex,
  action: suspend () -> Any?,
): Any? {
  // The scope must carry a Job; otherwise the !! throws NullPointerException.
  val mutator = PriorityMutator(MutationPriority.Default, scope.coroutineContext[Job]!!)
  guard.tryMutateOrCancel(mutator)
  return guard.mutex.withLock {
    try {
      action()
    } finally {
      // Clears the slot only if it still holds this mutator, so a later mutator that took over is
      // not erased.
      guard.currentMutator.compareAndSet(mutator, null)
    }
  }
}

/**
 * Takes over guard from any running mutation, cancels that mutation, and then runs action under
 * the mutex.
 */
private suspend fun mutateInterrupting(
  scope: CoroutineScope,
  guard: InterruptingMutex,
  action: suspend () -> Any?,
): Any? {
  val mutator = InterruptingMutator(scope.coroutineContext[Job]!!)
  val current = guard.currentMutator
  // Retries until the compare-and-set installs this mutator over the value just read, so a
  // concurrent swap between get and set is not lost.
  while (true) {
    val previous = current.get()
    if (previous != null) {
      val priority = InterruptPriority.Default
      if (priority < priority) {
        throw CancellationException("Current mutation had a higher priority")
      }
    }
    if (current.compareAndSet(previous, mutator)) {
      if (previous != null) {
        // The displaced mutation is cancelled only after this mutator is installed, and its job
        // ends with an InterruptionException as cause.
        previous.job.cancel(InterruptionException("Mutation interrupted", 1))
      }
      break
    }
  }
  return guard.mutex.withLock {
    try {
      action()
    } finally {
      // Only this mutator's own registration is removed.
      guard.currentMutator.compareAndSet(mutator, null)
    }
  }
}

/**
 * Suspends until cancelled or until RepeatObserver resumes the continuation, running block in
 * scope while the lifecycle is at least state.
 */
private suspend fun observeLifecycle(
  lifecycle: Lifecycle,
  state: Lifecycle.State,
  scope: CoroutineScope,
  block: suspend CoroutineScope.() -> Unit,
) {
  // A destroyed lifecycle never moves up again, so there is nothing to observe.
  if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
    return
  }
  // Holders that outlive the callback. The finally block reads them to cancel any job stored in
  // launchedJob and detach the observer.
  val launchedJob = Dispatcher(0)
  val observer = Dispatcher(0)
  try {
    suspendCancellableCoroutine<Any?> { continuation ->
      val startEvent = Lifecycle.Event.upTo(state)
      val cancelEvent = Lifecycle.Event.downFrom(state)
      val mutex = Mutex()
      val eventObserver =
        RepeatObserver(startEvent, launchedJob, scope, cancelEvent, continuation, mutex, block)
      // Stored before addObserver so that finally can remove it even if cancellation arrives
      // during registration.
      observer.value = eventObserver
      lifecycle.addObserver(eventObserver)
    }
  } finally {
    (launchedJob.value as Job?)?.cancel(null)
    (observer.value as LifecycleObserver?)?.let { lifecycle.removeObserver(it) }
  }
}

private suspend fun listFolders(
  loading: MutableState<Boolean>,
  folders: MutableState<List<*>>,
  error: MutableState<String>,
  connection: MediaSource,
  path: MutableState<*>,
) {
  // Clears the old list and error first, so stale results are not shown while loading.
  loading.value = true
  folders.value = emptyList<Any?>()
  error.value = ""
  try {
    // The result is cast to List, so a value of another type ends in the generic Exception branch.
    folders.value = withContext(Dispatchers.IO) { DispatchCallable(0, connection, path).invoke() as List<*> }
  } catch (e: CancellationException) {
    // Rethrown before the generic catch, because CancellationException is itself an Exception and
    // would otherwise be turned into an error message.
    throw e
  } catch (e: SmbAuthException) {
    error.value =
      "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435 \u0440\u0430\u0437\u0440\u0435\u0448\u0438\u043b \u0434\u043e\u0441\u0442\u0443\u043f. \u0412\u0435\u0440\u043d\u0438\u0442\u0435\u0441\u044c \u0438 \u043f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u043b\u043e\u0433\u0438\u043d, \u043f\u0430\u0440\u043e\u043b\u044c \u0438 \u0434\u043e\u043c\u0435\u043d."
  } catch (e: Exception) {
    error.value =
      "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043f\u0440\u043e\u0447\u0438\u0442\u0430\u0442\u044c \u043f\u0430\u043f\u043a\u0438. \u041f\u0440\u043e\u0432\u0435\u0440\u044c\u0442\u0435 \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c \u0441\u0435\u0440\u0432\u0435\u0440\u0430, \u043e\u0431\u0449\u0438\u0439 \u0434\u043e\u0441\u0442\u0443\u043f SMB 2/3 \u0438 \u0440\u0430\u0437\u0440\u0435\u0448\u0435\u043d\u0438\u044f \u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u0442\u0435\u043b\u044f."
  } finally {
    // Runs on success, failure and cancellation, so the progress indicator always stops.
    loading.value = false
  }
}

private suspend fun loadCatalog(
  context: Context,
  loading: MutableState<Boolean>,
  catalog: MutableState<Catalog?>,
  status: MutableState<String>,
  loaded: MutableState<Boolean>,
) {
  // Shows the saved catalog first, then replaces it with the server copy when that succeeds.
  loading.value = true
  try {
    // Saved catalog first, then the server copy
    try {
      catalog.value = withContext(Dispatchers.IO, LocalCatalogTask(context, 0))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // The exception's message is used when present; otherwise a fixed message is shown.
      status.value =
        e.message
          ?: "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u043e\u0442\u043a\u0440\u044b\u0442\u044c \u043a\u0430\u0442\u0430\u043b\u043e\u0433"
    }
    try {
      catalog.value = withContext(Dispatchers.IO, NovaCatalogFetcher(context, null, 0) as suspend CoroutineScope.() -> Catalog?)
      // A null catalog from the server counts as 0 apps in the status.
      val size = catalog.value?.apps?.size ?: 0
      status.value =
        "$size \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u00b7 \u043a\u0430\u0442\u0430\u043b\u043e\u0433 \u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d"
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Log.w("NovaStore", "Catalog refresh failed", e)
      // If the local load succeeded, its app count is kept in the status. Otherwise the status
      // shows at most the first 120 characters of the exception message.
      status.value =
        if (catalog.value != null) {
          "${catalog.value!!.apps.size} \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u00b7 \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u043a\u0430\u0442\u0430\u043b\u043e\u0433. \u0421\u0435\u0440\u0432\u0435\u0440 \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d."
        } else {
          "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0437\u0430\u0433\u0440\u0443\u0437\u0438\u0442\u044c \u043a\u0430\u0442\u0430\u043b\u043e\u0433: " +
            (e.message?.take(120) ?: "")
        }
    }
  } finally {
    loading.value = false
    // loaded becomes true even after failure or cancellation, so callers can tell that the attempt
    // finished.
    loaded.value = true
  }
}

private suspend fun refreshCatalog(
  context: Context,
  catalog: MutableState<Catalog?>,
  status: MutableState<String>,
  refreshCount: MutableIntState,
  refreshing: MutableState<Boolean>,
) {
  // Does not set refreshing to true itself; the caller sets it before starting, and this function
  // only clears it.
  try {
    catalog.value = withContext(Dispatchers.IO, NovaCatalogFetcher(context, null, 0) as suspend CoroutineScope.() -> Catalog?)
    val size = catalog.value?.apps?.size ?: 0
    status.value =
      "$size \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u00b7 \u043a\u0430\u0442\u0430\u043b\u043e\u0433 \u043e\u0431\u043d\u043e\u0432\u043b\u0451\u043d"
    // Counts successful refreshes only; a failed fetch leaves the count and the previous catalog
    // unchanged.
    refreshCount.intValue = refreshCount.intValue + 1
  } catch (e: CancellationException) {
    throw e
  } catch (e: Exception) {
    // catalog still holds the earlier value here, because the failed withContext never assigned
    // it.
    status.value =
      if (catalog.value != null) {
        "\u0421\u0435\u0440\u0432\u0435\u0440 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u0435\u043d. \u0418\u0441\u043f\u043e\u043b\u044c\u0437\u0443\u0435\u0442\u0441\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0451\u043d\u043d\u044b\u0439 \u043a\u0430\u0442\u0430\u043b\u043e\u0433."
      } else {
        "\u041e\u0448\u0438\u0431\u043a\u0430 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430: " +
          (e.message?.take(120) ?: "")
      }
    Log.w("NovaStore", "Catalog refresh failed", e)
  } finally {
    refreshing.value = false
  }
}

private suspend fun selectTree(
  context: Context,
  uri: Uri,
  preferences: SharedPreferences,
  treeUri: MutableState<Uri?>,
  treeName: MutableState<String>,
  error: MutableState<String>,
) {
  // The Result carries the tree's display name on success and the failure otherwise; success and
  // failure are exclusive.
  val result = withContext(Dispatchers.IO, TreeAccessTask(context, uri, 1))
  result.onSuccess { name ->
    treeUri.value = uri
    treeName.value = name
    error.value = ""
    // Persists the URI string under the key "tree". apply writes to disk asynchronously.
    preferences.edit().putString("tree", uri.toString()).apply()
  }
  // On failure, treeUri and treeName keep their previous values, and only the error message
  // changes.
  if (result.exceptionOrNull() != null) {
    error.value =
      "\u041f\u0430\u043f\u043a\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430 \u0434\u043b\u044f \u0441\u043e\u0445\u0440\u0430\u043d\u0435\u043d\u0438\u044f. \u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0434\u0440\u0443\u0433\u0443\u044e \u043f\u0430\u043f\u043a\u0443."
  }
}
