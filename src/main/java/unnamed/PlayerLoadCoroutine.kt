/*
 * Runs one of two loads, chosen by which constructor filled the shared fields. Kind 0 flags the
 * controller as transforming, runs a transform on its state, then closes the session and clears
 * both flags on every exit. Kind 1 converts an episode through the worker. Only if the activity
 * still points at that worker and isn't finishing does it store the result, closing any entry it
 * replaces, clear dialog state and play the playlist from the episode.
 */
package unnamed

import android.widget.Toast
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job
import uz.vidda.novamedia.media.NovaPlayerActivity

class PlayerLoadCoroutine : suspend (CoroutineScope) -> Unit {
  private var superState: Any? = null
  private var target: Any
  /**
   * item, target and player hold different types per kind; each reader casts them, so kind must
   * match the constructor used.
   */
  private var item: Any?

  private val kind: Int

  private var player: Any?
  private val startPosition: Long

  constructor(
    controller: TransformController,
    transformTarget: TransformTarget,
    config: TransformConfig,
    startPosition: Long,
  ) {
    this.kind = 0
    this.item = controller
    this.target = transformTarget
    this.player = config
    this.startPosition = startPosition
  }

  constructor(
    worker: MediaSessionController,
    episode: Episode,
    activity: NovaPlayerActivity,
    player: MediaPlayerSource,
    startPosition: Long,
  ) {
    this.kind = 1
    this.superState = worker
    this.item = episode
    this.target = activity
    this.player = player
    this.startPosition = startPosition
  }

  private suspend fun loadTorrent(scope: CoroutineScope) {
    val controller = this.item as TransformController

    val session = controller.session
    val job = scope.coroutineContext.job
    try {
      controller.isTransforming = true
      controller.transformState.transform(
        TrackSelector.Default, TransformBlock(
          this.target as TransformTarget,
          controller,
          this.player as TransformConfig,
          this.startPosition,
          job,
          null))

      // finish runs only on success; if it throws, the Throwable branch still closes the session.
      session.finish()
    } catch (cancellationException: CancellationException) {
      // Only a cancellation is handed on to the session as the cause.
      controller.isTransforming = false
      session.close(cancellationException)
      controller.isPending = false
      throw cancellationException
    } catch (throwable: Throwable) {
      controller.isTransforming = false
      session.close(null)
      controller.isPending = false
      throw throwable
    }

    // Success path: the same reset as the failure branches, with no cause given to close.
    controller.isTransforming = false
    session.close(null)
    controller.isPending = false
  }

  private suspend fun loadPlayer() {
    val worker = this.superState as MediaSessionController
    val episode = this.item as Episode

    val episodeId = episode.id
    val activity = this.target as NovaPlayerActivity
    val player = this.player as MediaPlayerSource
    val processed = activity.processingIds
    try {
      val converted = worker.executeAsync(
        episode,
        DataSourceFactory(6, activity, episode),
        DispatchFunction(27, activity, worker)) as ConvertedMedia

      // The result is dropped when another worker took over or the screen is closing.
      if (activity.p5Conversion !== worker || activity.isFinishing) {
        converted.close()
        return
      }

      (activity.convertedFiles.put(episodeId, converted) as ConvertedMedia?)?.close()

      activity.p5Conversion = null
      activity.pendingId = null
      activity.activeDialog?.dismiss()
      activity.activeDialog = null

      val sources = activity.playlist.map { activity.buildMediaSource(it as Episode) }
      // An id missing from the playlist gives -1, which becomes 0, so playback starts at the first
      // item.
      val index =
        activity.playlist.indexOfFirst { (it as Episode).id == episodeId }.takeIf { it >= 0 } ?: 0

      player.setMediaSources(sources, index, this.startPosition)
      player.prepare()
      player.playWhenReady = true
      activity.playerView?.requestFocus()
    } catch (throwable: CancellationException) {
      // Rethrown before the Exception branch so a cancellation shows no toast.
      throw throwable
    } catch (throwable: Exception) {
      // A failure is shown only while this worker still owns the activity.
      if (activity.p5Conversion !== worker || activity.isFinishing) return
      Toast
        .makeText(
          activity,
          throwable.message ?: "Обработка P5 не завершена",
          Toast.LENGTH_LONG)
        .show()
    } finally {
      // On success p5Conversion is already null, so this runs only when an exception, cancellation
      // or a finishing activity left this worker in place.
      if (activity.p5Conversion === worker) {
        processed.remove(episodeId)
        activity.pendingId = null
        activity.p5Conversion = null
        activity.activeDialog?.dismiss()
        activity.activeDialog = null
        activity.playerView?.refreshControls()
      }
    }
  }

  override suspend fun invoke(scope: CoroutineScope) {
    when (kind) {
      0 -> loadTorrent(scope)
      else -> loadPlayer()
    }
  }
}
