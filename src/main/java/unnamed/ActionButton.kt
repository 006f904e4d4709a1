/*
 * Static helpers, exposed to Java through @JvmStatic, for several jobs: composable builders for a
 * button, a labelled action button, a stepped slider, an episode card and a text selection handle;
 * building and checking pssh boxes; resolving a URI reference against a base; reading a 33-bit
 * timestamp; and a few pointer-entry tests. Each composable builds a dirty bit set from its
 * changed argument, asks composer.T whether to run its body, keeps values across calls with
 * composer.Q/k0, and finally hands its own arguments to the restart scope from composer.t().
 * resolveUrl splits both strings with parseUriIndices and then normalises the merged path in place
 * with removeDotSegments. buildPsshBox writes the layout that parsePsshAtom reads back. The only
 * shared mutable state touched here is StoreDownloadService.progressState, which startInstall
 * reads and updates.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.content.Context
import android.content.Intent
import android.media.MediaFormat
import android.net.Uri
import android.text.TextUtils
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import java.nio.ByteBuffer
import java.util.UUID
import org.json.JSONException
import org.json.JSONObject
import uz.vidda.novamedia.store.StoreDownloadService

/**
 * Subclasses must supply perform. All helpers live in the companion and none of them calls
 * perform, so they can be used without any instance.
 */
abstract class ActionButton {

    companion object {
        /**
         * The holder result is handed to el2, and result.a is read only after element.d returns,
         * so the returned float is whatever that block left in the holder.
         */
        @JvmStatic
        suspend fun awaitFloatResult(element: xl2, value: Float): Float {
            val result = if2()
            element.d(ot1.Default, el2(result, value, null))
            return result.a
        }

        /**
         * Each list entry is wrapped, not copied, into the format under a key built by
         * StringHelpers.w from its index and "csd-". List order therefore decides which key each
         * buffer gets.
         */
        @JvmStatic
        fun setCodecSpecificData(format: MediaFormat, list: List<ByteArray?>) {
            for (i in list.indices) {
                format.setByteBuffer(StringHelpers.w(i, "csd-"), ByteBuffer.wrap(list[i]))
            }
        }

        /**
         * Index is relative to a base taken from the last entry of b (at c - 1), so c must be at
         * least 1. Example: g = 10 and b[c-1].b = 3 give offset 7, so index 2 writes slot 9 of f.
         */
        @JvmStatic
        fun setSlotValue(buffer: o02, index: Int, value: Any?) {
            buffer.f[buffer.g - buffer.b[buffer.c - 1].b + index] = value
        }

        @JvmStatic
        fun setTwoSlotValues(buffer: o02, index: Int, value: Any?, index2: Int, value2: Any?) {
            // Same base as setSlotValue, computed once and shared by both writes. Two equal
            // indices leave value2 in the slot.
            val offset = buffer.g - buffer.b[buffer.c - 1].b
            val objects = buffer.f
            objects[index + offset] = value
            objects[offset + index2] = value2
        }

        /**
         * Flow of one install request: the shared progress state is checked for busy, set to
         * status 2 with a preparing message, and only then is the download service started with
         * the id as its "id" extra.
         */
        @JvmStatic
        fun startInstall(context: Context, id: String?) {
            val flow = StoreDownloadService.progressState
            // The busy flag is read from the current state value. A second request while one is
            // running never reaches the service.
            if (!(flow.value as StoreDownload).busy) {
                flow.updateState(null, StoreDownload(id, 2, "Подготовка установки…"))
                try {
                    ServiceLauncher.startService(
                        context,
                        Intent(context, StoreDownloadService::class.java).putExtra("id", id)
                    )
                } catch (e: Exception) {
                    StoreDownloadService.progressState.updateState(
                        null,
                        StoreDownload(id, 6, "Не удалось начать установку")
                    )
                    // The exception is rethrown after the state update, so callers still see the
                    // failure.
                    throw e
                }
            } else {
                // While busy, the request is only reported; progressState is left as it was.
                IllegalStateReporter.report("Другая установка уже выполняется")
            }
        }

        /**
         * Renders Buttons.h with a 56-high modifier and the text as remembered content.
         * Per-parameter bits in changed decide whether the text, action and modifier are compared
         * here or taken as given.
         */
        @JvmStatic
        fun TextWithIcon(text: String, action: hn0, modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) {
            composer.c0(1349876173)
            var dirty: Int
            // Text occupies the lowest three bits: 4 means it differs from the last call, 2 means
            // it is the same. A caller that already set these bits skips the comparison.
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(action)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var actualModifier = modifier
            // Bit 4 of defaults means the caller left modifier out. Its bits are then forced to
            // 0x180 and gq1.a is used in its place.
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            // The second argument is false only when the masked bits equal 146, the sum of the
            // unchanged values 2, 16 and 128 for the three parameters. When T returns false, the
            // body is skipped and W is called instead.
            if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
                if (modifierDefault != 0) {
                    actualModifier = gq1.a
                }
                // (dirty shr 3) and 0xe moves the action's bits into the first slot of Buttons.h.
                // Example: action changed gives 32, and 32 shr 3 = 4.
                Buttons.h(
                    action, Sizing.h(actualModifier, 56.0f, 0.0f, 2), false, null, null, 0L, 0L, 1.0f, false, null, Alignments.f,
                    cq.G(1035311224, TextContent(text, 1), composer), composer,
                    ((dirty shr 3) and 0xe) or 0xc00000, 54, 892
                )
            } else {
                composer.W()
            }
            // t() may return null. Otherwise its d receives a recomposer built from the same
            // arguments, but with the resolved modifier in place of the original.
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = TextButtonRecomposer(text, action, actualModifier, changed, defaults, 2)
            }
        }

        /**
         * Same bit scheme as TextWithIcon, with content taking the place of modifier. The text and
         * content go into a remembered LabeledContent passed to uh.a.
         */
        @JvmStatic
        fun TextActionButton(text: String, action: hn0, content: iv, composer: Composer, changed: Int) {
            composer.c0(960636120)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.f(text)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(action)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(content)) 256 else 128)
            }
            if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
                // Action bits move to the first slot, and 0x1b0 is added for the j80 and content
                // arguments.
                uh.a(
                    action, j80(1), cq.G(-43183327, LabeledContent(11, text, content), composer), composer,
                    ((dirty shr 3) and 0xe) or 0x1b0
                )
            } else {
                composer.W()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = TextActionRecomposer(text, action, content, changed, 11)
            }
        }

        /**
         * Slider over start..end whose value is count. onSelect is reached through a remembered
         * drag handler and a remembered value-change handler.
         */
        @JvmStatic
        fun PageIndicator(count: Int, start: Int, end: Int, step: Int, onSelect: jn0, composer: Composer, changed: Int) {
            composer.c0(1519724835)
            // Only count and onSelect are compared here. The bits for start, end and step come
            // solely from changed.
            var dirty = (if (composer.d(count)) 4 else 2) or changed
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 16384 else 8192)
            }
            if (composer.T(dirty and 1, (dirty and 0x2493) != 9362)) {
                val density = composer.j(hx.i) as al0
                // The focus flag is created once as false and survives later calls.
                // FocusStateUpdater updates it through the focus modifier.
                var focusedValue = composer.Q()
                val empty = kw.a
                if (focusedValue === empty) {
                    focusedValue = xn1.a0(false)
                    composer.k0(focusedValue)
                }
                val focused = focusedValue as kt1
                val highlighted: Boolean
                // Each branch calls b0 with its own key and then p(false), so both paths make a
                // matching pair of calls. The highlight source is read only while the slider is
                // focused.
                if (focused.value as Boolean) {
                    composer.b0(166693586)
                    highlighted = ((composer.j(hx.u) as vm3) as od1).a()
                    composer.p(false)
                } else {
                    composer.b0(872535107)
                    composer.p(false)
                    highlighted = false
                }
                val value = count.toFloat()
                val range = `is`(start.toFloat(), end.toFloat())
                // Number of stops between the ends. Example: 0..100 with step 10 gives 100 / 10 -
                // 1 = 9. A step wider than the span gives -1, which the next line clamps to 0.
                val steps = (end - start) / step - 1
                val clampedSteps = if (steps < 0) 0 else steps
                val baseModifier = Sizing.g(Sizing.e(gq1.a, 1.0f), 52.0f)
                var focusListener = composer.Q()
                if (focusListener === empty) {
                    focusListener = FocusStateUpdater(focused, 24)
                    composer.k0(focusListener)
                }
                val focusModifier = cq.B(baseModifier, focusListener as jn0)
                val borderColor: Long
                if (highlighted) {
                    composer.b0(166710376)
                    borderColor = (composer.j(p81.c) as p71).k
                    composer.p(false)
                } else {
                    composer.b0(166710926)
                    composer.p(false)
                    borderColor = vs.g
                }
                val shape = ui2.a(14.0f)
                val brush = du2(borderColor)
                // 2-wide border in the highlight colour, or vs.g when not highlighted, with shape
                // radius 14, then padding of 8 through a21.V.
                val borderedModifier = a21.V(focusModifier.b(kk(2.0f, brush, shape)), 8.0f, 0.0f, 2)
                val densityChanged = composer.h(density)
                val listenerBits = dirty and 0xe000
                // The drag handler is rebuilt when density changed, when onSelect's bits read
                // 16384 (changed) or when count's bits read 4 (changed).
                val dragInvalid = densityChanged or (listenerBits == 16384) or ((dirty and 0xe) == 4)
                var dragHandler = composer.Q()
                if (dragInvalid || dragHandler === empty) {
                    dragHandler = PageDragHandler(density, onSelect, count, step, start, end)
                    composer.k0(dragHandler)
                }
                val dragModifier = vh3.I(borderedModifier, dragHandler as jn0)
                var valueChange = composer.Q()
                // The value-change handler captures step, start and end too, but is rebuilt only
                // when onSelect is marked changed.
                if (listenerBits == 16384 || valueChange === empty) {
                    valueChange = PageValueChange(onSelect, step, start, end)
                    composer.k0(valueChange)
                }
                // The clamped step count and the start..end range go to xr2.a along with the
                // current value.
                xr2.a(value, valueChange as jn0, dragModifier, false, range, clampedSteps, null, null, composer, 0)
            } else {
                composer.W()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = PageIndicatorRecomposer(count, start, end, step, onSelect, changed)
            }
        }

        /**
         * Episode card: keeps a VideoLibrary, a coroutine scope and four pieces of state across
         * calls, then renders TextActionButton with a title that may come from the selected
         * episode.
         */
        @JvmStatic
        fun ItemCard(episode: SeriesGroup, onClick: hn0, onLongClick: hn0, onSelect: jn0, composer: Composer, changed: Int) {
            var title = episode.name
            composer.c0(1300628809)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Bit 8 of changed picks which comparison, f or h, is used for the episode.
                val groupChanged = if ((changed and 8) == 0) composer.f(episode) else composer.h(episode)
                dirty = (if (groupChanged) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(onClick)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(onLongClick)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.h(onSelect)) 2048 else 1024)
            }
            if (composer.T(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composer.j(n6.b) as Context
                // The library is built once from the context read at the first call. A later
                // change of context does not replace it.
                var libraryValue = composer.Q()
                val empty = kw.a
                if (libraryValue === empty) {
                    libraryValue = VideoLibrary(context)
                    composer.k0(libraryValue)
                }
                val library = libraryValue as VideoLibrary
                var scopeValue = composer.Q()
                if (scopeValue === empty) {
                    scopeValue = dk1.x(composer)
                    composer.k0(scopeValue)
                }
                val coroutineScope = scopeValue as CoroutineScope
                // True when the episode bits read 4, or when bit 8 is set and f reports a
                // difference.
                val episodeChanged = (dirty and 0xe) == 4 || ((dirty and 8) != 0 && composer.f(episode))
                var itemsValue = composer.Q()
                // The item list is re-seeded from episode.episodes only when the episode changes.
                // Selection, text and flag state survive such changes.
                if (episodeChanged || itemsValue === empty) {
                    itemsValue = xn1.a0(episode.episodes)
                    composer.k0(itemsValue)
                }
                val itemsState = itemsValue as kt1
                var selectedValue = composer.Q()
                if (selectedValue === empty) {
                    selectedValue = xn1.a0(null)
                    composer.k0(selectedValue)
                }
                val selectedState = selectedValue as kt1
                var textValue = composer.Q()
                if (textValue === empty) {
                    textValue = xn1.a0("")
                    composer.k0(textValue)
                }
                val textState = textValue as kt1
                var flagValue = composer.Q()
                if (flagValue === empty) {
                    flagValue = xn1.a0(false)
                    composer.k0(flagValue)
                }
                val flagState = flagValue as kt1
                @Suppress("UNCHECKED_CAST")
                val items = itemsState.value as List<Episode>
                // Rebuilt on every call from the header and name, with the items held in state, so
                // edits to itemsState show here without changing episode.
                val current = SeriesGroup(episode.header, episode.name, items)
                // A selected episode with a name replaces the group title
                val selectedEpisode = selectedState.value as Episode?
                if (selectedEpisode != null) {
                    val selectedName = selectedEpisode.title
                    if (selectedName != null) {
                        title = selectedName
                    }
                }
                // The dismiss action captures onClick and the selection state. It is rebuilt only
                // when onClick's bits read 32.
                val clickChanged = (dirty and 0x70) == 32
                var dismissValue = composer.Q()
                if (clickChanged || dismissValue === empty) {
                    dismissValue = DismissAction(onClick, selectedState, 1)
                    composer.k0(dismissValue)
                }
                // 384 fills content's bits in changed, so TextActionButton takes them as given
                // instead of comparing content, while the text and action are still compared.
                TextActionButton(
                    title,
                    dismissValue as hn0,
                    cq.G(
                        -682279620,
                        ItemCardContent(
                            current, onClick, onSelect, selectedState, itemsState,
                            coroutineScope, library, onLongClick, flagState, textState
                        ),
                        composer
                    ),
                    composer,
                    384
                )
            } else {
                composer.W()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = ItemCardRecomposer(episode, onClick, onLongClick, onSelect, changed, 3)
            }
        }

        @JvmStatic
        fun updateStyledText(action: hn0, onChange: jn0, episode: Episode) {
            action.b()
            // action runs before onChange, and a nearly watched episode is passed on from its
            // start (position 0; 32703 keeps every other field).
            val updated = if (TorrentDuplicateGrouper.isNearlyComplete(episode)) Episode.copy(episode, null, 0L, 0L, 0L, false, 0L, false, null, 32703) else episode
            onChange.a(updated)
        }

        /**
         * Draws one selection handle. The start or end offset is read from the packed range of
         * editor.n(), and lineHeight comes from that offset's line in the text layout.
         */
        @JvmStatic
        fun TextSelectionHandle(isStart: Boolean, handle: gh2, editor: q43, composer: Composer, changed: Int) {
            composer.c0(-1344558920)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.g(isStart)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.d(handle.ordinal)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(editor)) 256 else 128)
            }
            if (composer.T(dirty and 1, (dirty and 0x93) != 146)) {
                val startBits = dirty and 0xe
                // Observer and provider are both rebuilt when isStart changed, but each compares
                // editor its own way: f for the observer, h for the provider.
                val observerChanged = (startBits == 4) or composer.f(editor)
                var observerValue = composer.Q()
                val empty = kw.a
                if (observerChanged || observerValue === empty) {
                    observerValue = n43(editor, isStart)
                    composer.k0(observerValue)
                }
                val dragObserver = observerValue as j33
                val providerChanged = (startBits == 4) or composer.h(editor)
                var providerValue = composer.Q()
                if (providerChanged || providerValue === empty) {
                    providerValue = r43(editor, isStart)
                    composer.k0(providerValue)
                }
                val positionProvider = providerValue as ux1
                val collapsed = x53.g(editor.n().b)
                // Start sits in the high 32 bits and end in the low 32. Example: b = (5L shl 32)
                // or 9 gives offset 5 for the start handle and 9 for the end handle.
                val offset = (if (isStart) editor.n().b shr 32 else editor.n().b and 0xffffffffL).toInt()
                val layout = editor.d
                var lineHeight = 0.0f
                // lineHeight stays 0 when there is no layout or no result, when the offset is
                // negative, when the text is empty, or when the offset lies past the value c
                // returns for the line.
                if (layout != null) {
                    val layoutResult = layout.d()
                    if (layoutResult != null) {
                        val textResult = layoutResult.a
                        if (offset >= 0) {
                            val input = textResult.a
                            val paragraphs = textResult.b
                            if (input.a.b.length != 0) {
                                // The line index is capped at both b - 1 and f - 1, so an offset
                                // past the last line still maps to a valid line.
                                val line = Math.min(paragraphs.d(offset), Math.min(paragraphs.b - 1, paragraphs.f - 1))
                                if (offset <= paragraphs.c(line, false)) {
                                    paragraphs.m(line)
                                    val infos = paragraphs.h
                                    val info = infos[tm1.s(infos, line)] as g22
                                    val paragraph = info.a
                                    // The global line becomes a line inside the paragraph entry
                                    // chosen by tm1.s, by subtracting that entry's d.
                                    val localLine = line - info.d
                                    val lineLayout = paragraph.d
                                    lineHeight = lineLayout.e(localLine) - lineLayout.g(localLine)
                                }
                            }
                        }
                    }
                }
                val handlerChanged = composer.h(dragObserver)
                var handlerValue = composer.Q()
                // The pointer handler wraps the observer and is replaced whenever the observer
                // instance changes.
                if (handlerChanged || handlerValue === empty) {
                    handlerValue = n7(6, dragObserver)
                    composer.k0(handlerValue)
                }
                val pointerHandler = handlerValue as PointerInputEventHandler
                // Shifting left by 3 moves isStart's bits into the second slot and handle's into
                // the third. Example: isStart changed gives 4 shl 3 = 32. The mask 0x3f0 keeps
                // only those two slots.
                en1.f(
                    positionProvider, isStart, handle, collapsed, 0L, lineHeight,
                    h03(dragObserver, null, pointerHandler, 6), composer, (dirty shl 3) and 0x3f0
                )
            } else {
                composer.W()
            }
            val restartScope = composer.t()
            if (restartScope != null) {
                restartScope.d = u9(isStart, handle, editor, changed)
            }
        }

        /**
         * NaN counts as near zero. Example: 0.49 gives true, while -0.5 gives false because the
         * bound is strict.
         */
        @JvmStatic
        fun isNearZero(value: Float): Boolean {
            return value.isNaN() || Math.abs(value) < 0.5f
        }

        /**
         * Works like awaitFloatResult: the holder goes to cl2 with the target and spec, and
         * result.a is read after animatable.d returns.
         */
        @JvmStatic
        suspend fun awaitFloatAnimation(
            animatable: gd1,
            target: Float,
            spec: cg3
        ): Float {
            val result = if2()
            animatable.d(ot1.Default, cl2(target, spec, result, null))
            return result.a
        }

        /**
         * Values past the first six are ignored. Example: (0,0), (4,0), (0,3) give 12 * 0.5 = 6.
         * Taking the absolute value makes the point order irrelevant.
         */
        @JvmStatic
        fun triangleArea(points: FloatArray): Float {
            if (points.size < 6) {
                return 0.0f
            }
            val x1 = points[0]
            val y1 = points[1]
            val x2 = points[2]
            val y2 = points[3]
            val x3 = points[4]
            val y3 = points[5]
            // Shoelace formula over the three points
            val area = (x2 * y3 + (y1 * x3 + x1 * y2) - y2 * x3 - y1 * x2 - x1 * y3) * 0.5f
            return if (area < 0.0f) -area else area
        }

        /**
         * Writes one box in order: size, type, header word, system ID, optional key-ID section,
         * then data size and data. The array is exactly the computed size, so the size must match
         * these writes.
         */
        @JvmStatic
        fun buildPsshBox(systemId: UUID, keyIds: Array<out UUID>?, data: ByteArray?): ByteArray {
            var size = if (data != null) data.size else 0
            // The 32 fixed bytes are 4 for size, 4 for type, 4 for the header word, 16 for the
            // system ID and 4 for the data size. Example: 10 bytes of data and no key IDs give 42.
            size += 32

            if (keyIds != null) {
                // The key-ID section written below takes 4 bytes for the count plus 16 per ID.
                size = mw.q(keyIds.size, 16, 4, size)
            }

            val buffer = ByteBuffer.allocate(size)
            buffer.putInt(size)
            buffer.putInt(1886614376)
            // With key IDs, the top byte of the header word is 1, matching the version for which
            // parsePsshAtom reads key IDs. Without them the word is 0.
            buffer.putInt(if (keyIds != null) 0x1000000 else 0)
            buffer.putLong(systemId.mostSignificantBits)
            buffer.putLong(systemId.leastSignificantBits)

            if (keyIds != null) {
                buffer.putInt(keyIds.size)
                for (keyId in keyIds) {
                    buffer.putLong(keyId.mostSignificantBits)
                    buffer.putLong(keyId.leastSignificantBits)
                }
            }

            // Null and empty data both end the box with a zero data size.
            if (data != null && data.isNotEmpty()) {
                buffer.putInt(data.size)
                buffer.put(data)
            } else {
                buffer.putInt(0)
            }

            return buffer.array()
        }

        /**
         * True only when b() is false, h is false and d is true, so it implies isPlayable.
         */
        @JvmStatic
        fun isPlayableOnly(entry: z82): Boolean {
            return !entry.b() && !entry.h && entry.d
        }

        /**
         * Needs h false and d true. It can never hold together with isStalled or
         * isPausedNotPlaying, which need h true.
         */
        @JvmStatic
        fun isPlayable(entry: z82): Boolean {
            return !entry.h && entry.d
        }

        /**
         * isPausedNotPlaying with the extra need that b() is false.
         */
        @JvmStatic
        fun isStalled(entry: z82): Boolean {
            return !entry.b() && entry.h && !entry.d
        }

        @JvmStatic
        fun isPausedNotPlaying(entry: z82): Boolean {
            return entry.h && !entry.d
        }

        /**
         * Applies step to each path and sorts paths into succeeded and failed sets. LinkedHashSet
         * keeps first-seen order and stores a repeated path once.
         */
        @JvmStatic
        fun applyToAll(step: CleanupStep, list: ArrayList<String>): ScanChecks {
            val ok = LinkedHashSet<String>()
            val failed = LinkedHashSet<String>()
            @Suppress("UNCHECKED_CAST")
            for (path in ps.W0(ps.Y0(list)) as List<String>) {
                // Interruption is checked before each path, so a cancel stops the run between
                // paths. The results gathered so far are lost with the exception.
                if (Thread.currentThread().isInterrupted) {
                    throw InterruptedException("Очистка отменена")
                }
                try {
                    step.apply(path)
                    ok.add(path)
                } catch (e: InterruptedException) {
                    throw e
                } catch (e: Exception) {
                    failed.add(path)
                }
            }
            return ScanChecks(ok, failed)
        }

        /**
         * Returns four indices: scheme colon (or -1), end of authority, start of query, and end
         * before fragment. An empty or null string gives -1 followed by zeros.
         */
        @JvmStatic
        fun parseUriIndices(uri: String?): IntArray {
            val result = IntArray(4)
            if (TextUtils.isEmpty(uri)) {
                result[0] = -1
                return result
            }

            var length = uri!!.length
            // A '#' cuts the usable length, so a '?' after it is not taken as a query.
            val hash = uri.indexOf('#')
            if (hash != -1) {
                length = hash
            }

            var query = uri.indexOf('?')
            if (query == -1 || query > length) {
                query = length
            }

            val slash = uri.indexOf('/')
            val schemeLimit = if (slash == -1 || slash > query) query else slash

            // A colon after the first '/' or the query belongs to the path, so it is not a scheme
            // separator.
            var colon = uri.indexOf(':')
            if (colon > schemeLimit) {
                colon = -1
            }

            // Authority exists only when "//" follows the colon, or starts the string when there
            // is no colon (colon + 1 = 0). It ends at the next '/' or at the query.
            val authorityEnd = if (colon + 2 < query && uri[colon + 1] == '/' && uri[colon + 2] == '/') {
                val end = uri.indexOf('/', colon + 3)
                if (end == -1 || end > query) query else end
            } else {
                colon + 1
            }

            result[0] = colon
            result[1] = authorityEnd
            result[2] = query
            result[3] = length
            return result
        }

        /**
         * Tests whether the entry's position lies outside a box of width and height packed in
         * size, grown by padding on every side. Edges count as inside.
         */
        @JvmStatic
        fun isOutOfBounds(entry: z82, size: Long, padding: Long): Boolean {
            // Padding only applies to pointers of type 1
            val paddingFactor = if (entry.i == 1) 1 else 0
            val position: Long = entry.c
            // The position packs x as float bits in the high half and y in the low half. Padding
            // is packed the same way, while size holds integer width and height.
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xFFFFFFFFL).toInt())
            val factor = paddingFactor.toFloat()
            val paddingX = Float.fromBits((padding shr 32).toInt()) * factor
            val paddingY = Float.fromBits(padding.toInt()) * factor
            // Example: size = (100L shl 32) or 50 with zero padding makes x = 101 out of bounds
            // and x = 100 inside.
            return x > (size shr 32).toInt() + paddingX ||
                x < -paddingX ||
                y < -paddingY ||
                y > size.toInt() + paddingY
        }

        /**
         * -1 means leave the key unset, so any earlier value in the format stays.
         */
        @JvmStatic
        fun setOptionalInt(format: MediaFormat, key: String, value: Int) {
            if (value != -1) {
                format.setInteger(key, value)
            }
        }

        /**
         * Every string field must be present, or getString throws JSONException. A missing
         * fetchedAt becomes 0 through optLong.
         */
        @JvmStatic
        @kotlin.jvm.Throws(JSONException::class)
        fun parseAttributionJson(json: String?): OnlineWallpaperInfo {
            val obj = JSONObject(json)
            return OnlineWallpaperInfo(
                SourceType.Companion.fromName(obj.getString("source")),
                obj.getString("title"),
                obj.getString("author"),
                obj.getString("license"),
                obj.getString("pageUrl"),
                obj.getString("licenseUrl"),
                obj.getString("imageUrl"),
                obj.optLong("fetchedAt")
            )
        }

        /**
         * Reads back the box layout written by buildPsshBox. It returns null, and logs for the
         * size and type checks, as soon as any check fails.
         */
        @JvmStatic
        fun parsePsshAtom(bytes: ByteArray?): eb1? {
            val data = t22(bytes)
            // 32 bytes is the smallest possible box, the same fixed part buildPsshBox counts.
            if (data.c < 32) {
                return null
            }
            data.M(0)
            val bytesLeft = data.a()
            val atomSize = data.m()
            // The declared size must equal the bytes left exactly, so trailing or missing bytes
            // reject the atom.
            if (atomSize != bytesLeft) {
                en1.g0(
                    "PsshAtomUtil",
                    "Advertised atom size ($atomSize) does not match buffer size: $bytesLeft"
                )
                return null
            }

            // The type must be the same constant buildPsshBox writes.
            val atomType = data.m()
            if (atomType != 1886614376) {
                xi0.y("Atom type is not pssh: ", atomType, "PsshAtomUtil")
                return null
            }

            val version = hl.e(data.m())
            if (version > 1) {
                xi0.y("Unsupported pssh version: ", version, "PsshAtomUtil")
                return null
            }

            val systemId = UUID(data.t(), data.t())
            var keyIds: Array<UUID>? = null
            // Only version 1 carries a key-ID count and IDs. Version 0 leaves keyIds null.
            if (version == 1) {
                val count = data.D()
                keyIds = Array(count) { UUID(data.t(), data.t()) }
            }

            val dataSize = data.D()
            val remaining = data.a()
            // The data must run exactly to the end of the buffer.
            if (dataSize != remaining) {
                en1.g0(
                    "PsshAtomUtil",
                    "Atom data size ($dataSize) does not match the bytes left: $remaining"
                )
                return null
            }

            val payload = ByteArray(dataSize)
            data.k(0, dataSize, payload)
            return eb1(systemId, version, payload, keyIds)
        }

        /**
         * Returns the rx1.e result for c and g. That result is replaced by 0 when b() is true and
         * allowPaused is false.
         */
        @JvmStatic
        fun getBufferedPosition(entry: z82, allowPaused: Boolean): Long {
            val previous = entry.g
            val delta = rx1.e(entry.c, previous)
            return if (allowPaused || !entry.b()) delta else 0L
        }

        /**
         * Every failure path returns the same sentinel, -9223372036854775807L (Long.MIN_VALUE +
         * 1).
         */
        @JvmStatic
        fun readTimestampUs(data: t22, position: Int, expectedId: Int): Long {
            data.M(position)
            // Fewer than 5 bytes from position cannot hold the header word.
            if (data.a() < 5) {
                return -9223372036854775807L
            }

            val header = data.m()
            // A set 0x800000 bit rejects the data. The 13 bits under 0x1FFF00 must equal
            // expectedId. Example: header 0x00012330 gives (0x012300 shr 8) = 0x123 and has 0x20
            // set.
            if ((0x800000 and header) != 0) {
                return -9223372036854775807L
            }

            if (((header and 0x1FFF00) shr 8) != expectedId) {
                return -9223372036854775807L
            }

            // A value is read only when bit 0x20 is set and both z() results and the bytes left
            // pass their checks.
            if ((0x20 and header) != 0 &&
                data.z() >= 7 &&
                data.a() >= 7 &&
                (data.z() and 0x10) == 16
            ) {
                // Example: only bytes[0] = 0x01 gives 1 shl 25 = 33554432, and only bytes[4] =
                // 0x80 gives 1.
                val bytes = ByteArray(6)
                data.k(0, 6, bytes)
                // 33-bit value spread over the first five bytes
                return ((bytes[0].toLong() and 0xFFL) shl 25) or ((bytes[1].toLong() and 0xFFL) shl 17) or
                    ((bytes[2].toLong() and 0xFFL) shl 9) or ((bytes[3].toLong() and 0xFFL) shl 1) or
                    ((0xFFL and bytes[4].toLong()) shr 7)
            }

            return -9223372036854775807L
        }

        /**
         * Removes "." and ".." segments in place between start and end. limit shrinks with each
         * deletion so it keeps pointing at the same end. The whole builder is returned, not just
         * the range.
         */
        @JvmStatic
        fun removeDotSegments(builder: StringBuilder, start: Int, end: Int): String {
            var offset = start
            var limit = end
            if (offset >= limit) {
                return builder.toString()
            }

            // A leading '/' is kept and skipped, so ".." can never delete it.
            if (builder[offset] == '/') {
                offset++
            }

            var j = offset
            var segmentStart = j

            while (j <= limit) {
                val nextSegmentStart = if (j == limit) j else {
                    if (builder[j] != '/') {
                        j++
                        continue
                    }
                    j + 1
                }

                val afterStart = segmentStart + 1
                // A one-character "." segment is deleted with its trailing slash, and scanning
                // resumes at the same index.
                if (j == afterStart && builder[segmentStart] == '.') {
                    builder.delete(segmentStart, nextSegmentStart)
                    limit -= (nextSegmentStart - segmentStart)
                } else {
                    if (j == segmentStart + 2 &&
                        builder[segmentStart] == '.' &&
                        builder[afterStart] == '.'
                    ) {
                        // ".." deletes itself and the segment before it, but never anything before
                        // offset. Example: "/x/../z" becomes "/z".
                        j = builder.lastIndexOf("/", segmentStart - 2) + 1
                        val removeFrom = if (j > offset) j else offset
                        builder.delete(removeFrom, nextSegmentStart)
                        limit -= (nextSegmentStart - removeFrom)
                    } else {
                        j++
                    }
                    segmentStart = j
                }
                j = segmentStart
            }

            return builder.toString()
        }

        /**
         * Resolves relative against base by cases on what relative starts with. A null argument is
         * treated as "".
         */
        @JvmStatic
        fun resolveUrl(base: String?, relative: String?): String {
            val baseUri = base ?: ""
            val relativeUri = relative ?: ""
            val builder = StringBuilder()
            val relativeIndices = parseUriIndices(relativeUri)
            // A relative that has its own scheme is used whole, with only its path normalised.
            if (relativeIndices[0] != -1) {
                builder.append(relativeUri)
                removeDotSegments(builder, relativeIndices[1], relativeIndices[2])
                return builder.toString()
            }

            val baseIndices = parseUriIndices(baseUri)
            if (relativeIndices[3] == 0) {
                return builder.append(baseUri, 0, baseIndices[3]).append(relativeUri).toString()
            }

            // A relative starting with '?' keeps base up to its query.
            if (relativeIndices[2] == 0) {
                return builder.append(baseUri, 0, baseIndices[2]).append(relativeUri).toString()
            }

            // A relative starting with "//" keeps only base's scheme and colon. The path offsets
            // are shifted by that length.
            if (relativeIndices[1] != 0) {
                val schemeEnd = baseIndices[0] + 1
                val path = builder.append(baseUri, 0, schemeEnd).append(relativeUri)
                return removeDotSegments(path, schemeEnd + relativeIndices[1], schemeEnd + relativeIndices[2])
            }

            // A path starting with '/' replaces base's whole path.
            if (relativeUri[relativeIndices[1]] == '/') {
                val absolutePath = builder.append(baseUri, 0, baseIndices[1]).append(relativeUri)
                val authorityEnd = baseIndices[1]
                return removeDotSegments(absolutePath, authorityEnd, relativeIndices[2] + authorityEnd)
            }

            val startIdx = baseIndices[0] + 2
            val authorityEnd = baseIndices[1]
            // When base has an authority and an empty path, a '/' is inserted before the relative
            // path.
            if (startIdx < authorityEnd && authorityEnd == baseIndices[2]) {
                val path = builder.append(baseUri, 0, baseIndices[1]).append('/').append(relativeUri)
                val pathStart = baseIndices[1]
                return removeDotSegments(path, pathStart, relativeIndices[2] + pathStart + 1)
            }

            val lastIndexOf = baseUri.lastIndexOf('/', baseIndices[2] - 1)
            val baseEnd = if (lastIndexOf == -1) baseIndices[1] else lastIndexOf + 1
            val path = builder.append(baseUri, 0, baseEnd).append(relativeUri)
            return removeDotSegments(path, baseIndices[1], relativeIndices[2] + baseEnd)
        }

        /**
         * Uri.parse receives the resolved string as it is.
         */
        @JvmStatic
        fun resolveUri(base: String?, relative: String?): Uri {
            return Uri.parse(resolveUrl(base, relative))
        }

        // The names the Java callers use for the composables above.
        @JvmStatic
        fun render(text: String, action: hn0, modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) =
            TextWithIcon(text, action, modifier, composer, changed, defaults)

        /**
         * button and Button forward to TextWithIcon unchanged, the same as render.
         */
        @JvmStatic
        fun button(text: String, action: hn0, modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) =
            TextWithIcon(text, action, modifier, composer, changed, defaults)

        @JvmStatic
        fun Button(text: String, action: hn0, modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) =
            TextWithIcon(text, action, modifier, composer, changed, defaults)

        @JvmStatic
        fun show(text: String, action: hn0, content: iv, composer: Composer, changed: Int) =
            TextActionButton(text, action, content, composer, changed)

        /**
         * The two show overloads differ in their third parameter: iv goes to TextActionButton,
         * Modifier2? goes to TextWithIcon.
         */
        @JvmStatic
        fun show(text: String, action: hn0, modifier: Modifier2?, composer: Composer, changed: Int, defaults: Int) =
            TextWithIcon(text, action, modifier, composer, changed, defaults)

        /**
         * slider, renderProgress and renderAt all forward their arguments unchanged to
         * PageIndicator.
         */
        @JvmStatic
        fun slider(count: Int, start: Int, end: Int, step: Int, onSelect: jn0, composer: Composer, changed: Int) =
            PageIndicator(count, start, end, step, onSelect, composer, changed)

        @JvmStatic
        fun renderProgress(count: Int, start: Int, end: Int, step: Int, onSelect: jn0, composer: Composer, changed: Int) =
            PageIndicator(count, start, end, step, onSelect, composer, changed)

        @JvmStatic
        fun renderAt(count: Int, start: Int, end: Int, step: Int, onSelect: jn0, composer: Composer, changed: Int) =
            PageIndicator(count, start, end, step, onSelect, composer, changed)
    }

    /**
     * The only member left to subclasses. Nothing in this class calls it.
     */
    abstract fun perform()
}
