/*
 * Loads store icons from a per-hash cache file or over HTTP, verifies the hash, caps size and
 * pixel dimensions, and decodes them into BitmapHolder. loadEntry holds a per-hash KeyedMutex from
 * AppIconView.iconLocks, then a shared downloadGate, and releases them in reverse order.
 * storeFromList selects and scrolls to the entry matching a request, and loadInfo fills an unset
 * StateHolder after a delay.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AtomicFile
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class StoreIconLoader {

    suspend fun storeFromList(
        item: IconRequest?,
        entries: List<IconEntry>,
        loader: FlowSource,
        map: Map<String, ApplyCallback>,
        callback: (Any) -> Unit,
        state: StateHolder
    ) {

        // A null request returns without calling callback, but any non-null request reaches
        // callback even when no entry matches.
        if (item == null)
            return

        val index = entries.indexOfFirst { it.key == item.key }

        // indexOfFirst yields -1 for an unknown key, which skips the state update, scroll and
        // trigger.
        if (index >= 0) {
            state.value = entries[index].key

            Suspends.scrollToIndex(loader, index)
            val buffer = Buffer2(10)

            ChipView.of(coroutineContext).withFrameNanos(buffer)

            ApplyCallback.trigger(
                MapUtils.getValue(entries[index].key, map)
            )
        }

        callback(RequestEvent(item.payload))
    }

    suspend fun loadEntry(
        entry: DownloadEntry,
        context: Context
    ): BitmapHolder? {

        // Loads of the same hash run one at a time, so two callers never download or write the
        // same cache file together.
        val lockEntry = AppIconView.iconLocks.getOrPut(entry.iconSha256) { KeyedMutex() }

        lockEntry.lock()
        try {
            val gate = AppIconView.downloadGate
            gate.acquire()

            return try {
                val dir = File(context.cacheDir, "store-icons").apply { mkdirs() }
                val file = AtomicFile(File(dir, "${entry.iconSha256}.png"))

                // cached icons larger than 1 MiB are ignored
                val bytes = try {
                    // Any read failure, like an oversized file, counts as a cache miss.
                    if (file.baseFile.length() <= 1024L * 1024L) file.readFully() else null
                } catch (_: Throwable) {
                    null
                }

                // Cached bytes are used only if their hash matches; otherwise the icon is fetched
                // again and overwrites the file.
                val finalBytes = if (bytes != null && HashCheck.matches(entry.iconSha256, bytes)) {
                    bytes
                } else {
                    val builder = HttpRequestBuilder(4)
                    builder.url(entry.iconUrl)
                    val response = HttpCall(AppIconView.httpClient, builder.build()).execute()
                    val body = response.use { resp ->
                        check(resp.isSuccessful())

                        val content = checkNotNull(resp.body)

                        check(content.contentLength() <= 1024L * 1024L)

                        content.byteStream().use { input ->
                            val out = ByteArrayOutputStream()
                            val buf = ByteArray(8 * 1024)

                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break

                                // The cap is enforced as bytes arrive, whatever length was
                                // declared: 1,045,000 buffered plus an 8,192-byte read fails.
                                check(out.size() + n <= 1024 * 1024)

                                out.write(buf, 0, n)
                            }

                            out.toByteArray()
                        }
                    }

                    // The hash is checked before writing, so the cache only receives bytes that
                    // match.
                    check(HashCheck.matches(entry.iconSha256, body))

                    val stream = file.startWrite()
                    try {
                        stream.write(body)
                        file.finishWrite(stream)
                    } catch (e: Throwable) {
                        // failWrite discards the partial write and leaves the previous file in
                        // place.
                        file.failWrite(stream)
                        throw e
                    }

                    body
                }

                // This pass reads only dimensions; if decoding fails, outWidth is not in 1..1024,
                // so the check fails and null is returned.
                val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }

                BitmapFactory.decodeByteArray(finalBytes, 0, finalBytes.size, opts)

                check(opts.outWidth in 1..1024)
                check(opts.outHeight in 1..1024)

                val bitmap =
                    BitmapFactory.decodeByteArray(finalBytes, 0, finalBytes.size)

                bitmap?.let { BitmapHolder(it) }
            } catch (ce: CancellationException) {
                throw ce
            } catch (_: Exception) {
                null
            } finally {
                gate.release()
            }
        } finally {
            lockEntry.unlock(null)
        }
    }

    suspend fun loadInfo(
        state: StateHolder,
        info: TaskInfo,
        context: Context
    ) {

        if (state.value != null)
            return

        // Waits 400 ms before taking the gate and starting the load.
        Timing.waitFor(400L)

        val gate = SearchScreenKt.LIST_FACTORY
        gate.acquire()

        try {
            val result = Suspends.runOn(
                IoDispatcher2.shared,
                TorrentCoroutine(info, context)
            )

            state.value = result
        } catch (ce: CancellationException) {
            throw ce
        } catch (_: Exception) {
            // a failed load leaves the state unset
        } finally {
            gate.release()
        }
    }
}
