/*
 * Groups unrelated static helpers around an abstract character-append API. The helpers cover
 * bit-level header parsing through BitReader, starting and stopping the torrent services under a
 * shared manual-stop flag, and two composable screens: a store catalog and tracker settings. Both
 * screens draw text through renderTitledPanel. The rest are a binary lookup-trie writer for an
 * okio Buffer, scrollbar metrics for a list layout, slicing text around a text-field selection, an
 * overlay permission check and small string, UUID and stream utilities. canDrawOverlays and
 * wasTemperaturePermissionGranted share the "was_granted" flag in the
 * "nova_temperature_permission" preferences, and disposeViewHierarchy and getOrCreateViewState
 * share a per-view tag.
 */
package unnamed;

import unnamed.GridItem;

import kotlin.jvm.functions.Function0;

import unnamed.TextStyleKey;

import unnamed.Density;

import unnamed.KeyboardController;

import unnamed.SpacedArrangement;

import unnamed.Alignments;

import kotlinx.coroutines.CoroutineScope;

import unnamed.SaverFunction;

import unnamed.ComposableLambda;

import unnamed.DownloadEntry;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.LifecycleOwner;

import okio.Buffer;

import unnamed.Catalog;

import unnamed.StoreDownload;

import unnamed.ThrottleSpec;

import kotlin.Result;

import androidx.lifecycle.Lifecycle;
import okio.ByteString;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.store.StoreDownloadService;
import uz.vidda.novamedia.torrent.TorrentDownloadService;
import uz.vidda.novamedia.torrent.TorrentService;

/**
 * Subclasses supply the three append methods; createTextWriter returns a TextWriterImpl wrapped
 * around a StringBuilder as this type, so callers write text through the abstract methods.
 */
public abstract class NovaHelpers {
    /**
     * Returns the immutable one-element set from Collections.singleton; adding or removing
     * elements on the result throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object obj) {
        Set singleton = Collections.singleton(obj);
        singleton.getClass();
        return singleton;
    }

    /**
     * Consumes a fixed 13 bits (3 then 8), then two flag bits, then 5 more bits if the first flag
     * is set and 6 more if the second is. With both flags set that is 13 + 2 + 5 + 6 = 26 bits;
     * nothing is returned, only the reader position moves.
     */
    public static void readPictureFlags(BitReader reader) {
        reader.skipBits(3);
        reader.skipBits(8);
        boolean hasDisplayWindow = reader.readBit();
        boolean hasCodedWindow = reader.readBit();
        // Both flags are read before either optional skip, so the 5-bit and 6-bit fields come
        // after the flag pair in the stream, not interleaved with it.
        if (hasDisplayWindow) {
            reader.skipBits(5);
        }
        if (hasCodedWindow) {
            reader.skipBits(6);
        }
    }

    /**
     * Advances the reader past one block whose layout depends on a 2-bit mode. Mode 0 takes 6 more
     * bits. Any other mode first reads a variable-length count; mode 1 then skips 7 bits per
     * entry, mode 2 walks entries with a variable per-entry layout, and mode 3 ends right after
     * the count.
     */
    public static void readCodedBlock(BitReader reader) {
        int codingMode = reader.readBits(2);
        if (codingMode == 0) {
            reader.skipBits(6);
            return;
        }
        // readVarUInt returns -1 when the reader runs short, which makes count 0, so mode 1 skips
        // nothing and the mode 2 loop does not run. A stored 0 means one entry.
        int count = readVarUInt(reader, 5, 8, 16) + 1;
        // Example: a stored count of 2 gives count 3, so 3 * 7 = 21 bits are skipped.
        if (codingMode == 1) {
            reader.skipBits(count * 7);
            return;
        }
        if (codingMode == 2) {
            // The size flag picks the unit, the width of the optional extra field (k) and the
            // width of the value field (v): 1, 7, 8 when set, 5, 5, 6 when clear. With the small
            // layout a 6-bit value of 36 becomes 36 * 5 = 180.
            boolean isLarge = reader.readBit();
            int unit = isLarge ? 1 : 5;
            int k = isLarge ? 7 : 5;
            int v = isLarge ? 8 : 6;
            for (int i = 0; i < count; i++) {
                int angle;
                // A set leading bit means a fixed 7-bit entry whose value counts as 0, so the
                // trailing checks below read nothing more for it.
                boolean isZero = reader.readBit();
                if (isZero) {
                    reader.skipBits(7);
                    angle = 0;
                } else {
                    // Only mode 3 reads the extra k-bit field, because && short-circuits.
                    // Multiplying by unit (at least 1) never turns a nonzero field into zero, so
                    // the extra bit follows exactly when that field is nonzero.
                    int skipMode = reader.readBits(2);
                    if (skipMode == 3 && reader.readBits(k) * unit != 0) {
                        reader.skipBit();
                    }
                    // Values other than 0 and 180 carry one extra bit here. The unconditional
                    // skipBit after it is read for every non-zero-flag entry.
                    angle = reader.readBits(v) * unit;
                    if (angle != 0 && angle != 180) {
                        reader.skipBit();
                    }
                    reader.skipBit();
                }
                // readBit is reached only for values other than 0 and 180. When it returns true,
                // i++ makes the loop skip the next entry's iteration, so that entry consumes no
                // bits.
                if (angle != 0 && angle != 180 && reader.readBit()) {
                    i++;
                }
            }
        }
    }

    /**
     * Appends one character; callers receive a NovaHelpers back, which lets append calls be
     * chained.
     */
    public abstract NovaHelpers appendChar(char c);

    /**
     * Appends the first count characters of chars.
     */
    public abstract NovaHelpers appendChars(char[] chars, int count);

    public abstract NovaHelpers appendString(String str);

    /**
     * getClass() throws NullPointerException on a null context. TorrentService is started only
     * when the persistent setting is on and no manual stop is recorded, so a stop made through
     * stopTorrentDownloads keeps this from restarting it.
     */
    public static void startTorrentServiceIfNeeded(Context context) {
        context.getClass();
        TorrServerManager torrServerManager = TorrServerManager.INSTANCE;
        if (TorrServerManager.isPersistent(context) && !TorrServerManager.isManualStop(context)) {
            AppUtils.startServiceCompat(context, new Intent(context, TorrentService.class));
        }
    }

    /**
     * Records a manual stop, ends any torrent download and stops TorrentService, then runs
     * BackgroundTask(2) on a daemon thread so the caller does not wait for the rest of the
     * cleanup.
     */
    public static void stopTorrentDownloads(Context context) {
        context.getClass();
        TorrServerManager torrServerManager = TorrServerManager.INSTANCE;
        // The flag is written before anything is stopped, so a concurrent
        // startTorrentServiceIfNeeded already sees the manual stop and does not start the service
        // again.
        TorrServerManager.setManualStop(context, true);
        AtomicBoolean atomicBoolean = TorrentDownloadService.running;
        TorrentDownloadService torrentDownloadService = TorrentDownloadService.instance;
        // A live download service ends its own job with a user-facing message. Without one, the
        // persisted state is reloaded first, so the job id and isActive come from storage rather
        // than from stale memory, and only an active job is updated.
        if (torrentDownloadService != null) {
            torrentDownloadService.stopDownload("NovaTorr остановлен. Загрузка прервана; запустите её повторно вручную.", false);
        } else {
            DownloadStateStore.INSTANCE.restoreState(context);
            TorrentDownloadState torrentState = (TorrentDownloadState) DownloadStateStore.stateHolder.getValue();
            if (torrentState.isActive()) {
                DownloadStateStore.updateJobState(context, torrentState.jobId, new SnapshotThreadLocal(26));
            }
        }
        // The background work is stopped after the download job, so the job is told to end before
        // the service it depends on goes away.
        context.stopService(new Intent(context, TorrentService.class));
        // As a daemon thread it does not keep the JVM alive; its name makes it identifiable in
        // thread dumps.
        Thread thread = new Thread(new BackgroundTask(2), "NovaTorr-manual-stop");
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The arguments are swapped on the way in: the label goes first and the value second in the
     * HeaderPair.
     */
    public static final HeaderPair newLabeledValue(Object obj, String str) {
        return new HeaderPair(str, obj);
    }

    /**
     * Picks the writer's mode: 1 when HashUtils.matches accepts the builder, otherwise 0. Both
     * writers append into the same StringBuilder that was passed in.
     */
    public static NovaHelpers createTextWriter(StringBuilder sb) {
        if (HashUtils.matches(sb)) {
            return new TextWriterImpl(sb, 1);
        }
        return new TextWriterImpl(sb, 0);
    }

    /**
     * Composable text element that tracks which arguments changed and fills in defaults before
     * delegating to TextRenderer.render. changed and changed1 carry 3-bit slots per parameter
     * starting at bit 1, and defaults has one bit per parameter that the caller left out. dirty
     * and dirty1 collect the slots, marking left-out and untracked parameters as static (both low
     * bits set). A restart block captures the resolved values so a recomposition reruns with them.
     */
    public static final void renderTitledPanel(String str, Modifier2 modifier2, long color, long fontSize, Color2 color2, long letterSpacing, TextAlignment textUnit, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextAlign textAlign, Composer composer, int changed, int changed1, int defaults) {
        str.getClass();
        composer.startRestartGroup(-80530910);
        int dirty;
        // When the caller's slot for the string is uncertain (0), the composer compares it: 4
        // means different and 2 means same. The other tracked parameters follow this pattern with
        // their own masks.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaults bit also marks the matching slot static, for example dirty |= 0x30 for
        // modifier2, so an omitted argument never counts as changed.
        int modifierDefault = defaults & 2;
        Modifier2 resolvedModifier = modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier2) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if (colorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(fontSize) ? 2048 : 1024;
        }
        // 0x6000, 0x6d80000 and later 0x180 and 0xb0000 force static slots for parameters this
        // body never compares, so they cannot trigger re-execution.
        dirty |= 0x6000;
        int color2Default = defaults & 0x20;
        if (color2Default != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(color2) ? 131072 : 65536;
        }
        dirty |= 0x6d80000;
        int textUnitDefault = defaults & 0x200;
        TextAlignment resolvedTextUnit = textUnit;
        if (textUnitDefault != 0) {
            dirty |= 0x30000000;
        } else if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(textUnit) ? 536870912 : 268435456;
        }
        int lineHeightDefault = defaults & 0x400;
        int dirty1;
        if (lineHeightDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(overflow) ? 32 : 16;
        }
        dirty1 |= 0x180;
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        int minLinesDefault = defaults & 0x4000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInt(minLines) ? 16384 : 8192;
        }
        dirty1 |= 0xb0000;
        TextAlign resolvedStyle;
        Color2 resolvedColor2;
        // 0x12492492 sets the low bit of every slot, which is set only for same or static. The
        // body runs if bit 0 (forced recomposition) is set or any tracked slot in either word
        // reports a change; otherwise the old output is kept and the caller's values go to the
        // restart block.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186)) {
            composer.startDefaults();
            int defaultsDirty1;
            // With bit 0 of changed set and valid defaults, the default calculation is skipped and
            // the caller's color2 and textAlign are used as given.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedColor2 = color2;
                resolvedStyle = textAlign;
                defaultsDirty1 = dirty1 & ~0x380000;
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                }
                color = colorDefault != 0 ? ColorValues.UNSPECIFIED : color;
                if (fontSizeDefault != 0) {
                    fontSize = TextUnitValues.UNSPECIFIED;
                }
                resolvedColor2 = color2Default != 0 ? null : color2;
                letterSpacing = TextUnitValues.UNSPECIFIED;
                resolvedTextUnit = textUnitDefault == 0 ? resolvedTextUnit : null;
                // letterSpacing was set to UNSPECIFIED on the line above, so an omitted lineHeight
                // also becomes UNSPECIFIED; swapping these two lines would give lineHeight the
                // caller's letterSpacing instead.
                lineHeight = lineHeightDefault != 0 ? letterSpacing : lineHeight;
                overflow = overflowDefault != 0 ? 1 : overflow;
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                minLines = minLinesDefault != 0 ? 1 : minLines;
                resolvedStyle = (TextAlign) composer.consume(TextRenderer.LOCAL_STYLE);
                softWrap = true;
                defaultsDirty1 = dirty1 & ~0x380000;
            }
            composer.endDefaults();
            Color2 weight;
            // A null color2 falls back to the style's font weight, and then to Color2.NORMAL when
            // the style has none.
            if (resolvedColor2 == null) {
                weight = resolvedStyle.spanStyle.fontWeight;
                if (weight == null) {
                    weight = Color2.NORMAL;
                }
            } else {
                weight = resolvedColor2;
            }
            // The chosen weight passes through the WeightAdjuster composition local before
            // rendering, so the rendered weight can differ from the requested one.
            int weightValue = weight.value;
            Color2 adjustedWeight = new Color2(((WeightAdjuster) composer.consume(WeightLocals.LOCAL_ADJUSTER)).adjust(weightValue));
            // Without a textUnit argument the unit value is 3.
            int unitValue = resolvedTextUnit != null ? resolvedTextUnit.value : 3;
            TextAlignment effectiveTextUnit = new TextAlignment(unitValue);
            // The layout callback is created once and remembered inside its own replace group, so
            // recompositions pass the same instance to the renderer.
            composer.startReplaceGroup(1791620702);
            Object layoutCallback = composer.rememberedValue();
            if (layoutCallback == ComposerKeys.EMPTY) {
                layoutCallback = new TextLayoutCallback(17);
                composer.updateRememberedValue(layoutCallback);
            }
            Function1 onTextLayout = (Function1) layoutCallback;
            composer.endGroup(false);
            // The renderer's parameter slots sit one slot (3 bits) higher than this function's, so
            // the dirty bits are shifted left by 3 and masked before being passed on; the trailing
            // 8 is the renderer's own defaults mask.
            int shifted = dirty << 3;
            TextRenderer.render(str, resolvedModifier, color, fontSize, adjustedWeight, letterSpacing, effectiveTextUnit, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, resolvedStyle, composer,
                    shifted & 0x70000000 | (dirty & 0x3fe | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x1c00000 | shifted & 0xe000000),
                    defaultsDirty1 << 3 & 0x1c7fff0, 8);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = textAlign;
            resolvedColor2 = color2;
        }
        // endRestartGroup returns a scope only when the group read state. That scope gets a lambda
        // holding the resolved values and the original masks, so it can rerun this function later.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new ComposableLambda(str, resolvedModifier, color, fontSize, resolvedColor2, letterSpacing, resolvedTextUnit, lineHeight, overflow, softWrap, maxLines, minLines, resolvedStyle, changed, changed1, defaults);
        }
    }

    /**
     * Builds an si2 rectangle whose four corner radii are all the same packed long.
     */
    public static final si2 createSolidRect(float left, float top, float right, float bottom, long cornerRadius) {
        // The high 32 bits and the low 32 bits of cornerRadius are read as two floats.
        float intBitsToFloat = Float.intBitsToFloat((int) (cornerRadius >> 32));
        float intBitsToFloat2 = Float.intBitsToFloat((int) (cornerRadius & 4294967295L));
        // Each corner rebuilds the long from the two floats' raw bits, with the first float in the
        // high half and the second in the low half. isUniform accepts the result exactly when the
        // two halves are equal.
        return new si2(left, top, right, bottom, (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32), (Float.floatToRawIntBits(intBitsToFloat2) & 4294967295L) | ((long) Float.floatToRawIntBits(intBitsToFloat) << 32));
    }

    /**
     * Store screen. It keeps composition state for the catalog, status text, refresh and load
     * flags, query, category filter, selected package, installed versions, a refresh trigger and
     * repository settings. Effects keep download progress, catalog loading and installed versions
     * in sync. The body draws a header row, category chips, a status area, an app grid and a
     * details panel for the selected app. The restart lambda keeps only the changed mask.
     */
    public static final void renderStoreCatalog(int changed, Composer composer) {
        composer.startRestartGroup(-944293702);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            Context context = (Context) composer.consume(LocalContextProvider.LOCAL_CONTEXT);
            FocusController focusController = (FocusController) composer.consume(UiLocals.LOCAL_FOCUS);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.LOCAL_KEYBOARD);
            // Example: font scale 1.3 gives 0.3 * 80 + 162 = 186; font scale 0.85 gives a negative
            // extra that is clamped to 0, so the width is 162.
            float extraScale = ((Density) composer.consume(UiLocals.LOCAL_DENSITY)).getFontScale() - 1.0F;
            // grid cells get wider as the font scale grows
            float cellWidth = (extraScale < 0.0F ? 0.0F : extraScale) * 80.0F + 162.0F;
            Object scopeValue = composer.rememberedValue();
            ComposeEmpty empty = ComposerKeys.EMPTY;
            // Every remembered value below follows the same pattern: read the slot, and if it
            // holds the EMPTY marker, create the value and store it. The order of these reads must
            // match on every composition, because the slots are positional.
            if (scopeValue == empty) {
                scopeValue = Effects.rememberScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object catalogValue = composer.rememberedValue();
            if (catalogValue == empty) {
                // catalogState stays null until a catalog is stored; the empty-list message and
                // the details lookup both branch on that null.
                catalogValue = ValueEquality.newState(null);
                composer.updateRememberedValue(catalogValue);
            }
            StateHolder catalogState = (StateHolder) catalogValue;
            Object statusValue = composer.rememberedValue();
            if (statusValue == empty) {
                statusValue = ValueEquality.newState("\u041a\u0430\u0442\u0430\u043b\u043e\u0433 \u0422\u0412-\u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u0438\u0437 \u043e\u0444\u0438\u0446\u0438\u0430\u043b\u044c\u043d\u044b\u0445 \u0438\u0441\u0442\u043e\u0447\u043d\u0438\u043a\u043e\u0432");
                composer.updateRememberedValue(statusValue);
            }
            StateHolder statusState = (StateHolder) statusValue;
            Object refreshingValue = composer.rememberedValue();
            if (refreshingValue == empty) {
                refreshingValue = ValueEquality.newState(Boolean.FALSE);
                composer.updateRememberedValue(refreshingValue);
            }
            StateHolder refreshingState = (StateHolder) refreshingValue;
            Object loadedValue = composer.rememberedValue();
            if (loadedValue == empty) {
                loadedValue = ValueEquality.newState(Boolean.FALSE);
                composer.updateRememberedValue(loadedValue);
            }
            StateHolder loadedState = (StateHolder) loadedValue;
            Object queryInit = composer.rememberedValue();
            if (queryInit == empty) {
                queryInit = new StateInitializer(7);
                composer.updateRememberedValue(queryInit);
            }
            // The query, filter, selected package, repository URL, mirror URL and source note go
            // through SavedState.remember with no keys, each built by its own StateInitializer.
            StateHolder queryState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) queryInit, composer);
            Object filterInit = composer.rememberedValue();
            if (filterInit == empty) {
                filterInit = new StateInitializer(11);
                composer.updateRememberedValue(filterInit);
            }
            StateHolder filterState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) filterInit, composer);
            Object selectedInit = composer.rememberedValue();
            if (selectedInit == empty) {
                selectedInit = new StateInitializer(12);
                composer.updateRememberedValue(selectedInit);
            }
            StateHolder selectedAppState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) selectedInit, composer);
            Object installedValue = composer.rememberedValue();
            if (installedValue == empty) {
                installedValue = ValueEquality.newState(EmptyMap.INSTANCE);
                composer.updateRememberedValue(installedValue);
            }
            StateHolder installedState = (StateHolder) installedValue;
            Object triggerValue = composer.rememberedValue();
            if (triggerValue == empty) {
                triggerValue = createEmptyState();
                composer.updateRememberedValue(triggerValue);
            }
            // The int state starts at 0 and serves as a key for the catalog load and installed-app
            // effects, so changing its value reruns them.
            IntState refreshTrigger = (IntState) triggerValue;
            Object repoUrlInit = composer.rememberedValue();
            if (repoUrlInit == empty) {
                repoUrlInit = new StateInitializer(8);
                composer.updateRememberedValue(repoUrlInit);
            }
            StateHolder repoUrlState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) repoUrlInit, composer);
            Object mirrorUrlInit = composer.rememberedValue();
            if (mirrorUrlInit == empty) {
                mirrorUrlInit = new StateInitializer(9);
                composer.updateRememberedValue(mirrorUrlInit);
            }
            StateHolder mirrorUrlState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) mirrorUrlInit, composer);
            Object sourceNoteInit = composer.rememberedValue();
            if (sourceNoteInit == empty) {
                sourceNoteInit = new StateInitializer(10);
                composer.updateRememberedValue(sourceNoteInit);
            }
            StateHolder sourceNoteState = (StateHolder) SavedState.remember(new Object[0], (ClickAction) sourceNoteInit, composer);
            Object installingValue = composer.rememberedValue();
            if (installingValue == empty) {
                installingValue = ValueEquality.newState(Boolean.FALSE);
                composer.updateRememberedValue(installingValue);
            }
            StateHolder installingState = (StateHolder) installingValue;
            TextStyleKey ownerKey = LifecycleLocals.LOCAL_LIFECYCLE_OWNER;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(ownerKey);
            // The store download service's progress flow is read through the lifecycle owner's
            // lifecycle, starting from STARTED.
            StateFlowImpl downloadFlow = StoreDownloadService.progressState;
            LifecycleOwner collectOwner = (LifecycleOwner) composer.consume(ownerKey);
            Object initialDownload = downloadFlow.getValue();
            Lifecycle lifecycle = collectOwner.getLifecycle();
            Object[] collectKeys = new Object[4];
            collectKeys[0] = downloadFlow;
            collectKeys[1] = lifecycle;
            Lifecycle.State minState = Lifecycle.State.STARTED;
            collectKeys[2] = minState;
            EmptyCoroutineContext emptyContext = EmptyContext.INSTANCE;
            collectKeys[3] = emptyContext;
            // The collector task is rebuilt when the lifecycle, context or flow instance changes,
            // and the same four objects key the effect below, so collection restarts with them.
            boolean collectChanged = composer.changedInstance(lifecycle) | composer.changedInt(3) | composer.changedInstance(emptyContext) | composer.changedInstance(downloadFlow);
            Object collectValue = composer.rememberedValue();
            if (collectChanged || collectValue == empty) {
                collectValue = new FlowCollectTask(lifecycle, minState, emptyContext, downloadFlow, null, 3);
                composer.updateRememberedValue(collectValue);
            }
            SuspendBlock collectTask = (SuspendBlock) collectValue;
            Object downloadValue = composer.rememberedValue();
            if (downloadValue == empty) {
                // Starting from the flow's current value means the first frame already shows the
                // real download state instead of waiting for the first emission.
                downloadValue = ValueEquality.newState(initialDownload);
                composer.updateRememberedValue(downloadValue);
            }
            StateHolder downloadState = (StateHolder) downloadValue;
            Object[] collectKeysCopy = Arrays.copyOf(collectKeys, 4);
            boolean taskChanged = composer.changedInstance(collectTask);
            Object updaterValue = composer.rememberedValue();
            if (taskChanged || updaterValue == empty) {
                // The updater runs the collector and writes each value into downloadState, which
                // drives the status text, the progress bar and the APK check below.
                updaterValue = new FlowStateUpdater(collectTask, downloadState, null, 2);
                composer.updateRememberedValue(updaterValue);
            }
            Effects.launchedEffectKeys(collectKeysCopy, (SuspendBlock) updaterValue, composer);
            // The load effect relaunches whenever the repository URL, mirror URL, download state,
            // trigger value or catalog changes.
            Object[] loadKeys = {repoUrlState.getValue(), mirrorUrlState.getValue(), downloadState.getValue(), refreshTrigger.getIntValue(), catalogState.getValue()};
            boolean loadChanged = composer.changed(repoUrlState) | composer.changed(mirrorUrlState) | composer.changedInstance(lifecycleOwner) | composer.changed(downloadState) | composer.changedInstance(context) | composer.changed(sourceNoteState);
            Object loadValue = composer.rememberedValue();
            if (loadChanged || loadValue == empty) {
                // InstallTask is recreated when the lifecycle owner or context changes or one of
                // the tracked states changes, so the relaunched effect holds current references.
                loadValue = new InstallTask(lifecycleOwner, context, repoUrlState, catalogState, mirrorUrlState, statusState, downloadState, sourceNoteState, installingState, null);
                composer.updateRememberedValue(loadValue);
            }
            Effects.launchedEffectKeys(loadKeys, (Function2) loadValue, composer);
            boolean ownerChanged = composer.changedInstance(lifecycleOwner);
            Object observerValue = composer.rememberedValue();
            if (ownerChanged || observerValue == empty) {
                // The lifecycle effect is disposed and set up again when the lifecycle owner
                // changes; it receives the refresh trigger.
                observerValue = new LifecycleRefreshEffect(lifecycleOwner, refreshTrigger, 1);
                composer.updateRememberedValue(observerValue);
            }
            Effects.disposableEffect(lifecycleOwner, (Function1) observerValue, composer);
            boolean contextChanged = composer.changedInstance(context);
            Object initValue = composer.rememberedValue();
            if (contextChanged || initValue == empty) {
                // CatalogRefresher gets the refreshing, catalog, status and loaded states;
                // launchedEffectOnce keys it on Unit, so it starts once when this screen enters
                // the composition.
                initValue = new CatalogRefresher(context, refreshingState, catalogState, statusState, loadedState, null, 6);
                composer.updateRememberedValue(initValue);
            }
            // A new context recreates the remembered lambda, but with the constant Unit key the
            // running effect is not restarted.
            Effects.launchedEffectOnce((Function2) initValue, composer, Unit.INSTANCE);
            Catalog catalogKey = (Catalog) catalogState.getValue();
            Integer triggerKey = refreshTrigger.getIntValue();
            boolean contextChanged2 = composer.changedInstance(context);
            Object installedLoader = composer.rememberedValue();
            if (contextChanged2 || installedLoader == empty) {
                // The installed-app effect is keyed on the catalog and the trigger value, so it
                // reruns after a catalog load or a refresh.
                installedLoader = new InstalledAppsEffect(catalogState, context, installedState, null);
                composer.updateRememberedValue(installedLoader);
            }
            Effects.launchedEffectPair(catalogKey, triggerKey, (Function2) installedLoader, composer);
            Catalog catalogForFilter = (Catalog) catalogState.getValue();
            String queryKey = (String) queryState.getValue();
            String filterKey = (String) filterState.getValue();
            Map installedKey = (Map) installedState.getValue();
            // The filtered list is recomputed only when the catalog, query, filter or installed
            // map differ; otherwise the remembered list instance is reused and the grid lambda
            // below stays the same.
            boolean filterChanged = composer.changed(catalogForFilter) | composer.changed(queryKey) | composer.changed(filterKey) | composer.changed(installedKey);
            Object filteredValue = composer.rememberedValue();
            if (filterChanged || filteredValue == empty) {
                Catalog catalog = (Catalog) catalogState.getValue();
                Iterable apps;
                if (catalog != null) {
                    apps = catalog.apps;
                } else {
                    apps = null;
                }
                // A null catalog gives an empty source, so the result is an empty list and the
                // empty-state message is shown.
                Iterable source = apps == null ? EmptyList.INSTANCE : apps;
                ArrayList filtered = new ArrayList<>();
                for (Object item : source) {
                    DownloadEntry app = (DownloadEntry) item;
                    // A blank query keeps every app. Otherwise the name and description are joined
                    // with a space and searched for the query with the ignore-case flag set, so a
                    // query can match text in either field.
                    if (StringUtils.isBlank((String) queryState.getValue()) || StringUtils.contains(StringUtil.join(app.name, " ", app.description), (String) queryState.getValue(), true)) {
                        String category = (String) filterState.getValue();
                        boolean matches;
                        // Five fixed labels choose a rule: recommended apps, all apps, apps whose
                        // package appears in the installed map, updatable apps, and APK entries.
                        // Any other label is compared with the app's category string.
                        switch (category) {
                            case "\u0420\u0435\u043a\u043e\u043c\u0435\u043d\u0434\u0443\u0435\u043c":
                                matches = app.recommended;
                                break;
                            case "\u0412\u0441\u0435":
                                matches = true;
                                break;
                            case "\u0423\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u043e":
                                matches = ((Map) installedState.getValue()).containsKey(app.packageName);
                                break;
                            // An app counts as updatable only when it is an APK, its package has
                            // an installed version, and that version is lower than the catalog's
                            // versionCode. Example: installed 41 and catalog 42 is listed; a
                            // package missing from the map is not.
                            case "\u041e\u0431\u043d\u043e\u0432\u043b\u0435\u043d\u0438\u044f": {
                                Long installedVersion = (Long) ((Map) installedState.getValue()).get(app.packageName);
                                matches = app.isApk() && installedVersion != null && installedVersion < app.versionCode;
                                break;
                            }
                            case "\u0421\u043a\u0430\u0447\u0430\u0442\u044c \u0438\u0437 \u043c\u0430\u0433\u0430\u0437\u0438\u043d\u0430":
                                matches = app.isApk();
                                break;
                            default:
                                matches = app.category.equals((String) filterState.getValue());
                                break;
                        }
                        if (matches) {
                            filtered.add(item);
                        }
                    }
                }
                // The list is stored in the same slot that was read above, so the next composition
                // finds it there unless a key changed.
                composer.updateRememberedValue(filtered);
                filteredValue = filtered;
            }
            List visibleApps = (List) filteredValue;
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = Sizing.fillMaxSize(baseModifier, 1.0F);
            SpacedArrangement columnSpacing = new SpacedArrangement(8.0F, new HorizontalAlignment(24));
            HorizontalAlign start = Alignments.START;
            // Full-size column with 8 dp between children and start alignment.
            ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(columnSpacing, start, composer, 6);
            long columnHash = composer.compoundKeyHash;
            // The 64-bit compound key hash is folded to an int by xoring its high and low halves.
            int columnKey = (int) (columnHash ^ columnHash >>> 32);
            LocalMap columnLocals = composer.currentLocalMap();
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeUpdaters.COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.CONSTRUCTOR;
            // The same node sequence is used for the column, the header row and the status column:
            // start a reusable node, create it while inserting or reuse the existing one, then
            // update the measure policy, locals, key hash and modifier.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setPolicy = NodeUpdaters.SET_POLICY;
            RuntimeHelpers.update(setPolicy, composer, columnPolicy);
            Function2 setLocals = NodeUpdaters.SET_LOCALS;
            RuntimeHelpers.update(setLocals, composer, columnLocals);
            Integer columnKeyValue = columnKey;
            Function2 setHash = NodeUpdaters.SET_HASH;
            RuntimeHelpers.update(setHash, composer, columnKeyValue);
            Function1 setKeyHash = NodeUpdaters.APPLY_KEY_HASH;
            RuntimeHelpers.update(composer, setKeyHash);
            Function2 setModifier = NodeUpdaters.SET_MODIFIER;
            RuntimeHelpers.update(setModifier, composer, columnMaterialized);
            // Header row across the full width with 12 dp spacing and children centered
            // vertically.
            Modifier2 rowModifier = Sizing.fillMaxWidth(baseModifier, 1.0F);
            Alignments.Vertical centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(new SpacedArrangement(12.0F, new HorizontalAlignment(24)), centerVertically, composer, 54);
            long rowHash = composer.compoundKeyHash;
            int rowKey = (int) (rowHash ^ rowHash >>> 32);
            LocalMap rowLocals = composer.currentLocalMap();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(setPolicy, composer, rowPolicy);
            RuntimeHelpers.update(setLocals, composer, rowLocals);
            NodeHelpers.applyCompositeKey(rowKey, composer, setHash, composer, setKeyHash);
            RuntimeHelpers.update(setModifier, composer, rowMaterialized);
            IconCatalog.SidebarIcon("store", Sizing.size(baseModifier, 32.0F), composer, 54);
            long titleSize = TextUnitValues.sp(25);
            Color2 bold = Color2.BOLD;
            TextStyleKey paletteKey = LauncherTheme.shapes;
            // The title is 25 sp bold in the palette's text color; the large defaults mask leaves
            // every other parameter at its default.
            renderTitledPanel("Nova Store", null, ((LauncherPalette) composer.consume(paletteKey)).text, titleSize, bold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131026);
            String currentQuery = (String) queryState.getValue();
            boolean queryChanged = composer.changed(queryState);
            Object queryChangeValue = composer.rememberedValue();
            if (queryChanged || queryChangeValue == empty) {
                queryChangeValue = new QueryChange(queryState, 27);
                composer.updateRememberedValue(queryChangeValue);
            }
            Function1 onQueryChange = (Function1) queryChangeValue;
            WeightModifier searchWeight = new WeightModifier(1.0F, true);
            boolean keyHandlerChanged = composer.changed(keyboard) | composer.changedInstance(focusController);
            Object keyHandlerValue = composer.rememberedValue();
            if (keyHandlerChanged || keyHandlerValue == empty) {
                keyHandlerValue = new SearchKeyHandler(19, keyboard, focusController);
                composer.updateRememberedValue(keyHandlerValue);
            }
            // The search field takes the remaining row width through its weight of 1, and
            // SearchKeyHandler gets the keyboard and focus controllers to handle key events.
            NovaUiHelpers.SearchField(currentQuery, onQueryChange,
                    "\u041f\u043e\u0438\u0441\u043a \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439",
                    TextHelper.onKey(searchWeight, (Function1) keyHandlerValue), false, true, composer, 196992, 16);
            // The refresh action is rebuilt when the coroutine scope or context changes. It
            // receives the catalog, status, refreshing states and the trigger.
            boolean refreshChanged = composer.changedInstance(scope) | composer.changedInstance(context);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                RefreshCatalogAction refreshAction = new RefreshCatalogAction(scope, refreshingState, context, catalogState, statusState, refreshTrigger);
                composer.updateRememberedValue(refreshAction);
                refreshValue = refreshAction;
            }
            // The button is enabled only while refreshingState is false, which blocks a second
            // refresh from starting before the first ends.
            Buttons.outlined((ClickAction) refreshValue, null, !(Boolean) refreshingState.getValue(), null, null, 0L, 0L, 1.0F, false, null, null,
                    Closer.composableLambda(122267477, new ActionLambda(refreshingState, 5), composer), composer, 12582912, 48, 1914);
            // endGroup(true) closes the header row's node.
            composer.endGroup(true);
            SpacedArrangement chipSpacing = new SpacedArrangement(10.0F, new HorizontalAlignment(24));
            PaddingInsets chipPadding = new PaddingInsets(4.0F, 4.0F, 4.0F, 4.0F);
            // The chip row's content lambda is rebuilt only when the filter state changes; it
            // reads the catalog and writes the filter.
            boolean chipsChanged = composer.changed(filterState);
            Object chipsValue = composer.rememberedValue();
            if (chipsChanged || chipsValue == empty) {
                chipsValue = new CategoryChipsContent(catalogState, filterState, 1);
                composer.updateRememberedValue(chipsValue);
            }
            LazyLists.row(null, null, chipPadding, chipSpacing, null, null, false, null, (Function1) chipsValue, composer, 24960, 491);
            // Full-width status area 40 dp high whose children are spread apart vertically.
            Modifier2 statusModifier = Sizing.height(Sizing.fillMaxWidth(baseModifier, 1.0F), 40.0F);
            ColumnMeasurePolicy statusPolicy = ColumnLayout.measurePolicy(TextHelper.SPACE_BETWEEN, start, composer, 0);
            long statusHash = composer.compoundKeyHash;
            int statusKey = (int) (statusHash ^ statusHash >>> 32);
            LocalMap statusLocals = composer.currentLocalMap();
            Modifier2 statusMaterialized = ModifierMaterializer.materialize(composer, statusModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            RuntimeHelpers.update(setPolicy, composer, statusPolicy);
            RuntimeHelpers.update(setLocals, composer, statusLocals);
            NodeHelpers.applyCompositeKey(statusKey, composer, setHash, composer, setKeyHash);
            RuntimeHelpers.update(setModifier, composer, statusMaterialized);
            // While a download is busy its message replaces the status text.
            String statusText = ((StoreDownload) downloadState.getValue()).busy ? ((StoreDownload) downloadState.getValue()).message : (String) statusState.getValue();
            long secondaryColor = ((LauncherPalette) composer.consume(paletteKey)).textMuted;
            long statusSize = TextUnitValues.sp(13);
            // The status text is 13 sp in the muted color, with 2 passed for overflow and max
            // lines.
            renderTitledPanel(statusText, null, secondaryColor, statusSize, null, 0L, null, 0L, 2, false, 2, 0, null, composer, 3072, 3120, 120818);
            // The two branches use different replace-group keys, so the progress bar's slots are
            // kept separate from the empty branch when busy changes.
            if (((StoreDownload) downloadState.getValue()).busy) {
                composer.startReplaceGroup(655040744);
                boolean progressChanged = composer.changed(downloadState);
                Object progressValue = composer.rememberedValue();
                if (progressChanged || progressValue == empty) {
                    progressValue = new StateAction(downloadState, 26);
                    composer.updateRememberedValue(progressValue);
                }
                ProgressBar.linear((ClickAction) progressValue, Sizing.fillMaxWidth(baseModifier, 1.0F), 0L, 0L, 0, 0.0F, null, composer, 48);
            } else {
                composer.startReplaceGroup(-1176428876);
            }
            composer.endGroup(false);
            // endGroup(false) closes the replace group and endGroup(true) closes the status
            // column's node.
            composer.endGroup(true);
            if (visibleApps.isEmpty()) {
                composer.startReplaceGroup(-1832252555);
                // The first message shows while the catalog is null and nothing has been marked
                // loaded, the second when loading ended with no catalog, and the third when a
                // catalog exists but the filters leave no apps.
                renderTitledPanel(!((Boolean) loadedState.getValue()).booleanValue() && catalogState.getValue() == null
                        ? "\u0417\u0430\u0433\u0440\u0443\u0437\u043a\u0430 \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u0430\u2026"
                        : catalogState.getValue() == null
                        ? "\u041a\u0430\u0442\u0430\u043b\u043e\u0433 \u043d\u0435 \u0437\u0430\u0433\u0440\u0443\u0436\u0435\u043d. \u041d\u0430\u0436\u043c\u0438\u0442\u0435 \u00ab\u041e\u0431\u043d\u043e\u0432\u0438\u0442\u044c \u043a\u0430\u0442\u0430\u043b\u043e\u0433\u00bb."
                        : "\u041d\u0435\u0442 \u043f\u0440\u0438\u043b\u043e\u0436\u0435\u043d\u0438\u0439 \u043f\u043e \u0432\u044b\u0431\u0440\u0430\u043d\u043d\u043e\u043c\u0443 \u0444\u0438\u043b\u044c\u0442\u0440\u0443",
                        null, ((LauncherPalette) composer.consume(paletteKey)).textMuted, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066);
            } else {
                composer.startReplaceGroup(-973239490);
            }
            composer.endGroup(false);
            // The grid takes the remaining column height through its weight and has a 32 dp larger
            // bottom padding.
            GridItem cells = new GridItem(210.0F);
            Modifier2 gridModifier = Sizing.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F);
            PaddingInsets gridPadding = new PaddingInsets(8.0F, 8.0F, 8.0F, 32.0F);
            SpacedArrangement gridRowSpacing = new SpacedArrangement(12.0F, new HorizontalAlignment(24));
            SpacedArrangement gridColumnSpacing = new SpacedArrangement(12.0F, new HorizontalAlignment(24));
            // The grid content is rebuilt when the filtered list instance, the computed cell width
            // or the selection state changes.
            boolean gridChanged = composer.changedInstance(visibleApps) | composer.changedFloat(cellWidth) | composer.changed(selectedAppState);
            Object gridValue = composer.rememberedValue();
            if (gridChanged || gridValue == empty) {
                gridValue = new AppGridContent(visibleApps, cellWidth, selectedAppState, installedState);
                composer.updateRememberedValue(gridValue);
            }
            LazyGrids.verticalGrid(cells, gridModifier, null, gridPadding, gridColumnSpacing, gridRowSpacing, null, false, null, (Function1) gridValue, composer, 1772544, 916);
            // endGroup(true) closes the full-size column.
            composer.endGroup(true);
            // The selected package is looked up by a linear scan of the whole catalog, not the
            // filtered list, so a selection stays open when filters change. The first matching
            // package wins; a null catalog or no match shows nothing.
            Catalog currentCatalog = (Catalog) catalogState.getValue();
            DownloadEntry selectedApp = null;
            if (currentCatalog != null) {
                ArrayList catalogApps = currentCatalog.apps;
                int size = catalogApps.size();
                for (int index = 0; index < size; index++) {
                    Object candidate = catalogApps.get(index);
                    if (((DownloadEntry) candidate).packageName.equals((String) selectedAppState.getValue())) {
                        selectedApp = (DownloadEntry) candidate;
                        break;
                    }
                }
            }
            if (selectedApp == null) {
                composer.startReplaceGroup(590475699);
            } else {
                String packageName = selectedApp.packageName;
                composer.startReplaceGroup(590475700);
                // The panel's message state starts as an empty string and is reset whenever a
                // different package is selected.
                boolean packageChanged = composer.changed(packageName);
                Object messageValue = composer.rememberedValue();
                if (packageChanged || messageValue == empty) {
                    messageValue = ValueEquality.newState("");
                    composer.updateRememberedValue(messageValue);
                }
                StateHolder messageState = (StateHolder) messageValue;
                String downloadUrl = selectedApp.url;
                StoreDownload currentDownload = (StoreDownload) downloadState.getValue();
                // Whether the APK file exists is checked again when the package, its URL or the
                // download state changes, so a finished download updates it. Non-APK entries are
                // marked false without touching the file system.
                boolean apkChanged = composer.changed(packageName) | composer.changed(downloadUrl) | composer.changed(currentDownload);
                Object apkReadyValue = composer.rememberedValue();
                if (apkChanged || apkReadyValue == empty) {
                    apkReadyValue = ValueEquality.newState(selectedApp.isApk() && ApkInstaller.getApkFile(context, selectedApp).isFile());
                    composer.updateRememberedValue(apkReadyValue);
                }
                StateHolder apkReadyState = (StateHolder) apkReadyValue;
                String title = selectedApp.name;
                // The close action is rebuilt only when the selection state changes.
                boolean selectionChanged = composer.changed(selectedAppState);
                Object closeValue = composer.rememberedValue();
                if (selectionChanged || closeValue == empty) {
                    closeValue = new StateAction(selectedAppState, 27);
                    composer.updateRememberedValue(closeValue);
                }
                // The details panel gets every state it may read or write, including the installed
                // map, installing flag and status, so actions taken there show up in the list.
                ActionButton.TextActionButton(title, (ClickAction) closeValue,
                        Closer.composableLambda(1470380316, new ComposeLambda(selectedApp, context, repoUrlState, mirrorUrlState, sourceNoteState, messageState, selectedAppState, downloadState, statusState, installedState, apkReadyState, installingState),
                        composer), composer, 384);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda needs only the changed mask because this function takes no other
        // arguments.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new SaverFunction(changed);
        }
    }

    /**
     * Writes the boolean into the given state holder.
     */
    public static final void updateBooleanState(StateHolder mutableState, boolean z) {
        mutableState.setValue(z);
    }

    /**
     * Tracker settings screen. With no source being edited it shows the web tracker list; with one
     * selected it shows an editor for that source, wired to a result launcher and the
     * TrackerStore. composableAction is the close action for the list view and is kept in the
     * restart lambda.
     */
    public static final void renderTrackerSettings(ClickAction composableAction, Composer composer, int changed) {
        composableAction.getClass();
        composer.startRestartGroup(-1639269444);
        // The body runs unless the low two bits equal 2, meaning composableAction is reported
        // unchanged and no recomposition is forced.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(LocalContextProvider.LOCAL_CONTEXT);
            Object storeValue = composer.rememberedValue();
            ComposeEmpty composeEmpty = ComposerKeys.EMPTY;
            // One TrackerStore per composition, built from the local context.
            if (storeValue == composeEmpty) {
                storeValue = new TrackerStore(context);
                composer.updateRememberedValue(storeValue);
            }
            TrackerStore trackerStore = (TrackerStore) storeValue;
            Object trackersValue = composer.rememberedValue();
            if (trackersValue == composeEmpty) {
                // The tracker list is read from the store once, when this state is created; later
                // changes must be written into this state to be seen.
                trackersValue = ValueEquality.newState(trackerStore.getAll());
                composer.updateRememberedValue(trackersValue);
            }
            StateHolder webTrackersState = (StateHolder) trackersValue;
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == composeEmpty) {
                // The saver is remembered once; its save and restore functions are wrapped in
                // HostTask and SaverAdapter to build the SaverPair that persists the edited
                // source.
                rememberedValue = TextHelper.saver(new SaverLambda((byte) 0, 5), new RestoreLambda(3));
                composer.updateRememberedValue(rememberedValue);
            }
            RequestKey requestKey = (RequestKey) rememberedValue;
            Object[] keys = new Object[0];
            Object initValue = composer.rememberedValue();
            if (initValue == composeEmpty) {
                initValue = new StateInitializer(17);
                composer.updateRememberedValue(initValue);
            }
            ClickAction clickAction = (ClickAction) initValue;
            Object[] copyOf = Arrays.copyOf(keys, 0);
            requestKey.getClass();
            HostTask saveTask = new HostTask(15, requestKey);
            SaverAdapter restoreTask = new SaverAdapter(27, requestKey);
            StateHolder sourceState = (StateHolder) SavedState.rememberWith(copyOf, new SaverPair(saveTask, restoreTask), clickAction, composer, 3456);
            Object nameValue = composer.rememberedValue();
            if (nameValue == composeEmpty) {
                nameValue = ValueEquality.newState("");
                composer.updateRememberedValue(nameValue);
            }
            StateHolder nameState = (StateHolder) nameValue;
            // When the launcher returns, SettingsUpdateListener handles the result with
            // sourceState; it is rebuilt when that state changes.
            ThrottleSpec contract = new ThrottleSpec(5);
            boolean sourceChanged = composer.changed(sourceState);
            Object resultValue = composer.rememberedValue();
            if (sourceChanged || resultValue == composeEmpty) {
                resultValue = new SettingsUpdateListener(sourceState, 4);
                composer.updateRememberedValue(resultValue);
            }
            ResultLauncher launcher = ScanChecks.rememberLauncher(contract, (Function1) resultValue, composer, 0);
            TrackerSource trackerSource = (TrackerSource) sourceState.getValue();
            // The two branches use different replace-group keys, so switching between list and
            // editor does not reuse each other's slots.
            if (trackerSource == null) {
                composer.startReplaceGroup(915097113);
                // The edited source is the state holder of the (stateHolder, inputC, inputD, inputE) form.
                ActionButton.TextActionButton("Мои веб-трекеры", composableAction,
                        Closer.composableLambda(51203658, new SettingsContentLambda((androidx.compose.runtime.MutableState) sourceState, (Function0) composableAction, (Object) nameState, (Object) webTrackersState, 9), composer), composer, 438);
                composer.endGroup(false);
            } else {
                // In the editor, the dismiss action is built from sourceState and rebuilt when
                // that state changes.
                composer.startReplaceGroup(915121601);
                boolean sourceChanged2 = composer.changed(sourceState);
                Object rememberedValue2 = composer.rememberedValue();
                if (sourceChanged2 || rememberedValue2 == composeEmpty) {
                    rememberedValue2 = new ActionHandler(sourceState, 9);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionButton.TextActionButton("Трекер / раздел", (ClickAction) rememberedValue2,
                        Closer.composableLambda(-1873724781, new SettingsLambda(trackerSource, sourceState, launcher, context, trackerStore, nameState, webTrackersState, 2), composer), composer, 390);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps composableAction and the mask so the scope can rerun this
        // function.
        ScopeUpdateScope t = composer.endRestartGroup();
        if (t != null) {
            t.block = new RestartLambda(composableAction, changed, 10);
        }
    }

    /**
     * True only within 150000 ms (150 s) of boot, counted by elapsedRealtime, and only when
     * canDrawOverlays has saved the granted flag. Example: 120 s after boot with the flag set
     * gives true; 200 s gives false.
     */
    public static boolean wasTemperaturePermissionGranted(Context context) {
        return SystemClock.elapsedRealtime() < 150000 && context.getSharedPreferences("nova_temperature_permission", 0).getBoolean("was_granted", false);
    }

    /**
     * Writes a trie node for entries fromIndex to toIndex-1 of byteStrings as 32-bit ints into
     * out, then its children after it. nodeOffset is the int position at which out will be placed.
     * The grouping compares only neighbouring entries and the first and last, so it relies on the
     * strings being sorted. A value is either a result index (non-negative) or a negated child
     * node offset.
     */
    public static void writeIndexTrie(long nodeOffset, Buffer out, int byteIndex, ArrayList byteStrings, int fromIndex, int toIndex, ArrayList indexes) {
        int prefixIndex;
        // At least one entry is required, and every entry must be at least byteIndex bytes long.
        if (fromIndex >= toIndex) {
            Failures.requireArgument("Failed requirement.");
            return;
        }
        for (int i = fromIndex; i < toIndex; i++) {
            if (((ByteString) byteStrings.get(i)).size() < byteIndex) {
                Failures.requireArgument("Failed requirement.");
                return;
            }
        }
        ByteString from = (ByteString) byteStrings.get(fromIndex);
        ByteString to = (ByteString) byteStrings.get(toIndex - 1);
        // An entry that ends exactly at byteIndex can only be the first one in sorted order, so it
        // is removed from the range before the byte comparisons.
        if (byteIndex == from.size()) {
            // the first entry ends exactly here, so it becomes this node's prefix match
            prefixIndex = ((Number) indexes.get(fromIndex)).intValue();
            fromIndex++;
            from = (ByteString) byteStrings.get(fromIndex);
        } else {
            prefixIndex = -1;
        }
        // If the first and last entries differ at byteIndex, the sorted range splits into groups
        // by that byte and a select node is written; otherwise all entries share that byte and a
        // scan node is written.
        if (from.getByte(byteIndex) != to.getByte(byteIndex)) {
            // select node: one entry per distinct byte at this position
            int rangeCount = 1;
            for (int i = fromIndex + 1; i < toIndex; i++) {
                if (((ByteString) byteStrings.get(i - 1)).getByte(byteIndex) != ((ByteString) byteStrings.get(i)).getByte(byteIndex)) {
                    rangeCount++;
                }
            }
            // The children start after the 2 header ints, rangeCount bytes and rangeCount
            // pointers. Example: an empty out, nodeOffset 0 and 3 ranges gives 0 + 0 + 2 + 6 = 8.
            long childNodesOffset = (out.size() / 4L) + nodeOffset + 2L + (rangeCount * 2);
            out.writeInt(rangeCount);
            out.writeInt(prefixIndex);
            // Writes the distinct bytes in order, each only where it differs from the previous
            // entry, so the count matches rangeCount.
            for (int i = fromIndex; i < toIndex; i++) {
                byte rangeByte = ((ByteString) byteStrings.get(i)).getByte(byteIndex);
                if (i == fromIndex || rangeByte != ((ByteString) byteStrings.get(i - 1)).getByte(byteIndex)) {
                    out.writeInt(rangeByte & 255);
                }
            }
            Buffer buffer = new Buffer();
            int rangeEnd;
            // Each pass finds the run of entries sharing one byte at byteIndex, then writes one
            // int for that run.
            for (int rangeStart = fromIndex; rangeStart < toIndex; rangeStart = rangeEnd) {
                byte rangeByte = ((ByteString) byteStrings.get(rangeStart)).getByte(byteIndex);
                rangeEnd = rangeStart + 1;
                int next = rangeEnd;
                while (true) {
                    if (rangeEnd >= toIndex) {
                        rangeEnd = toIndex;
                        break;
                    }
                    if (rangeByte != ((ByteString) byteStrings.get(rangeEnd)).getByte(byteIndex)) {
                        break;
                    }
                    rangeEnd++;
                }
                // A run of one entry that ends right after this byte stores its index directly.
                // Otherwise the run becomes a child node written into buffer, and the pointer is
                // its int offset, negated.
                if (next == rangeEnd && byteIndex + 1 == ((ByteString) byteStrings.get(rangeStart)).size()) {
                    out.writeInt(((Number) indexes.get(rangeStart)).intValue());
                } else {
                    // The child's offset is the number of ints already in buffer plus
                    // childNodesOffset, and it must be taken before the recursive call appends to
                    // buffer.
                    out.writeInt(((int) ((buffer.size() / 4L) + childNodesOffset)) * -1);
                    writeIndexTrie(childNodesOffset, buffer, byteIndex + 1, byteStrings, rangeStart, rangeEnd, indexes);
                }
            }
            // Children are appended only after all the pointers, which is where childNodesOffset
            // assumed they would be.
            out.write(buffer, buffer.size());
            return;
        }
        // scan node: all entries share a common run of bytes
        int min = Math.min(from.size(), to.size());
        int prefixLength = 0;
        for (int i = byteIndex; i < min && from.getByte(i) == to.getByte(i); i++) {
            prefixLength++;
        }
        // Scan node size: 2 header ints, prefixLength bytes and one pointer or index. Example:
        // "abcx" and "abdy" at byteIndex 0 give prefixLength 2, and the child starts 5 ints after
        // the node.
        long childNodesOffset = (out.size() / 4L) + nodeOffset + 2L + prefixLength + 1L;
        // A negative count marks a scan node, which keeps it apart from a select node's positive
        // rangeCount.
        out.writeInt(-prefixLength);
        out.writeInt(prefixIndex);
        int end = byteIndex + prefixLength;
        for (int i = byteIndex; i < end; i++) {
            out.writeInt(from.getByte(i) & 255);
        }
        // A single remaining entry must end right after the common run, and then its index is the
        // final int; otherwise the check fails.
        if (fromIndex + 1 == toIndex) {
            if (end == ((ByteString) byteStrings.get(fromIndex)).size()) {
                out.writeInt(((Number) indexes.get(fromIndex)).intValue());
                return;
            } else {
                IllegalStateReporter.throwIllegalState("Check failed.");
                return;
            }
        }
        // More than one entry continues as a child written at the end of the common run.
        Buffer buffer2 = new Buffer();
        out.writeInt(((int) ((buffer2.size() / 4L) + childNodesOffset)) * -1);
        writeIndexTrie(childNodesOffset, buffer2, end, byteStrings, fromIndex, toIndex, indexes);
        out.write(buffer2, buffer2.size());
    }

    /**
     * Walks the views produced by ViewTreeWalker from the given view and disposes every holder
     * found in each view's ViewDisposables.
     */
    public static final void disposeViewHierarchy(View view) {
        view.getClass();
        // getOrCreateViewState attaches an empty container to any view that has none, so the walk
        // can leave new tags on views it visits.
        java.util.Iterator views = kotlin.sequences.SequencesKt.iterator(new ViewTreeWalker(view, null, 3));
        while (views.hasNext()) {
            ArrayList holders = getOrCreateViewState((View) views.next()).holders;
            // Holders are disposed from last to first, in reverse of the order they were added.
            for (int i = CollectionUtils.lastIndex(holders); -1 < i; i--) {
                ((ValueHolder2) holders.get(i)).value.dispose();
            }
        }
    }

    /**
     * Scroll extent for a scrollbar. An empty layout, no items or either view null gives 0.
     */
    public static int calculateItemCountBetween(ListState state, EdgeHelper helper, View view, View view2, ListLayout layout, boolean smoothScrollbar) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        // Without smooth scrolling the extent is the number of positions spanned, both ends
        // included. Example: positions 4 and 9 give 6.
        if (!smoothScrollbar) {
            return Math.abs(ListLayout.getPosition(view) - ListLayout.getPosition(view2)) + 1;
        }
        // With smooth scrolling it is the pixel span from the first view's start to the second
        // view's end, capped at the total space.
        return Math.min(helper.getTotalSpace(), helper.getEnd(view2) - helper.getStart(view));
    }

    /**
     * Scroll offset for a scrollbar. The same guard returns 0 for empty input.
     */
    public static int calculateScrollOffset(ListState state, EdgeHelper helper, View view, View view2, ListLayout layout, boolean smoothScrollbar, boolean reverseLayout) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        int min = Math.min(ListLayout.getPosition(view), ListLayout.getPosition(view2));
        int max = Math.max(ListLayout.getPosition(view), ListLayout.getPosition(view2));
        // itemsBefore counts items before the visible range: the lower position normally, or the
        // items after the higher position when reversed. Example: 100 items, reversed, higher
        // position 59 gives 100 - 59 - 1 = 40.
        int itemsBefore = (reverseLayout ? Math.max(0, (state.getItemCount() - max) - 1) : Math.max(0, min));
        if (!smoothScrollbar) {
            return itemsBefore;
        }
        // The smooth offset is itemsBefore times the average pixel size of the visible items, plus
        // the part of the first view above the start padding. Example: 10 items before, a 600 px
        // span over 6 items (100 px each) and a view starting 30 px above the padding give 1030.
        return Math.round(((float) itemsBefore) * (((float) Math.abs(helper.getEnd(view2) - helper.getStart(view))) / ((float) (Math.abs(ListLayout.getPosition(view) - ListLayout.getPosition(view2)) + 1))) + ((float) (helper.getStartAfterPadding() - helper.getStart(view))));
    }

    /**
     * Scroll range for a scrollbar, with the same guard returning 0 for empty input.
     */
    public static int calculateItemSize(ListState state, EdgeHelper helper, View view, View view2, ListLayout layout, boolean smoothScrollbar) {
        if (layout.getChildCount() == 0 || state.getItemCount() == 0 || view == null || view2 == null) {
            return 0;
        }
        if (!smoothScrollbar) {
            return state.getItemCount();
        }
        // The smooth range is the average visible item size times the item count, truncated to
        // int. Example: 600 px over 6 items with 100 items gives 10000.
        return (int) ((((float) (helper.getEnd(view2) - helper.getStart(view))) / ((float) (Math.abs(ListLayout.getPosition(view) - ListLayout.getPosition(view2)) + 1))) * ((float) state.getItemCount()));
    }

    public static final boolean areEqualLongs(long first, long second) {
        return first == second;
    }

    /**
     * Reads the ViewDisposables stored under view_disposables_tag, creating and storing one on
     * first use so later calls return the same instance.
     */
    public static final ViewDisposables getOrCreateViewState(View view) {
        ViewDisposables tag = (ViewDisposables) view.getTag(R.id.view_disposables_tag);
        if (tag != null) {
            return tag;
        }
        ViewDisposables viewState = new ViewDisposables();
        view.setTag(R.id.view_disposables_tag, viewState);
        return viewState;
    }

    /**
     * The range is unpacked with min and max, so a selection made backwards (for example 7 back to
     * 3) still yields the text from 3 to 7.
     */
    public static final AnnotatedString getSelectedText(TextFieldValue selection) {
        AnnotatedString text = selection.text;
        long range = selection.selection;
        text.getClass();
        return text.subSequence(Constants.min(range), Constants.max(range));
    }

    /**
     * Returns up to count characters following the selection end, stopping at the end of the text.
     */
    public static final AnnotatedString getTextAfterSelection(TextFieldValue selection, int count) {
        AnnotatedString text = selection.text;
        AnnotatedString source = selection.text;
        long range = selection.selection;
        int end = Constants.max(range);
        int end2 = Constants.max(range);
        // Example: selection end 5, count 3 and text length 6 give min(8, 6) = 6, so the result is
        // the single character at 5; the xor test on the next line catches a sum that wraps past
        // Integer.MAX_VALUE.
        int limit = end2 + count;
        // an overflowing sum clamps to the text length
        return text.subSequence(end, Math.min(((count ^ limit) & (end2 ^ limit)) < 0 ? source.text.length() : limit, source.text.length()));
    }

    /**
     * Returns up to count characters ending at the selection start, stopping at the start of the
     * text.
     */
    public static final AnnotatedString getTextBeforeSelection(TextFieldValue selection, int count) {
        AnnotatedString text = selection.text;
        long range = selection.selection;
        int start = Constants.min(range);
        // Example: selection start 2 and count 5 give -3, which is clamped to 0, so the result
        // covers 0 to 2.
        int limit = start - count;
        // an overflowing difference clamps to zero
        return text.subSequence(Math.max(0, ((start ^ limit) & (count ^ start)) < 0 ? 0 : limit), Constants.min(range));
    }

    /**
     * Checks the system alert window app-op for this app. Allowed (0) means true; ignored (1) or
     * errored (2) means false. Any other mode, a missing AppOpsManager or a failed call falls back
     * to Settings.canDrawOverlays, and a failure there counts as false. A true result is saved as
     * the "was_granted" flag.
     */
    public static boolean canDrawOverlays(Context context) {
        context.getClass();
        Object fallback = null;
        Object opResult;
        try {
            AppOpsManager appOpsManager = context.getSystemService(AppOpsManager.class);
            if (appOpsManager != null) {
                opResult = appOpsManager.checkOpNoThrow("android:system_alert_window", android.os.Process.myUid(),
                        context.getPackageName());
            } else {
                opResult = null;
            }
        } catch (Throwable th) {
            opResult = new Result.Failure(th);
        }
        // A failed app-op lookup is treated like a null mode, so it goes to the Settings fallback
        // instead of being reported as denied.
        Integer mode = (Integer) (!(opResult instanceof Result.Failure) ? opResult : fallback);
        boolean granted;
        if (mode == null || mode.intValue() != 0) {
            if ((mode == null || mode.intValue() != 1) && (mode == null || mode.intValue() != 2)) {
                Object canDraw;
                try {
                    canDraw = Settings.canDrawOverlays(context);
                } catch (Throwable th2) {
                    canDraw = new Result.Failure(th2);
                }
                Boolean defaultValue = Boolean.FALSE;
                granted = (Boolean) (canDraw instanceof Result.Failure ? defaultValue : canDraw);
            } else {
                granted = false;
            }
        } else {
            granted = true;
        }
        // The flag is written only the first time, so repeated checks skip the preference write.
        // It is never cleared here, even if a later check returns false.
        if (granted && !context.getSharedPreferences("nova_temperature_permission", 0).getBoolean("was_granted", false)) {
            context.getSharedPreferences("nova_temperature_permission", 0).edit().putBoolean("was_granted", true).apply();
        }
        return granted;
    }

    /**
     * The same string always maps to the same name-based UUID, because UUID.nameUUIDFromBytes
     * hashes the bytes (MD5, version 3). The bytes come from the TextCharsets.DEFAULT charset, so
     * changing that charset changes the UUID for non-ASCII names.
     */
    public static String nameToUuid(String str) {
        str.getClass();
        byte[] bytes = str.getBytes(TextCharsets.DEFAULT);
        bytes.getClass();
        String uuid = UUID.nameUUIDFromBytes(bytes).toString();
        uuid.getClass();
        return uuid;
    }

    /**
     * True only when the top-left radius has equal high and low 32-bit halves and all four corner
     * longs are bit-identical to it.
     */
    public static final boolean isUniform(si2 rect) {
        long radius = rect.topLeftRadius;
        long topRight = rect.topRightRadius;
        // The halves are compared as raw bits, so, for example, 0.0f and -0.0f count as different.
        if (radius >>> 32 != (4294967295L & radius)) {
            return false;
        }
        return (radius == topRight) && radius == rect.bottomRightRadius && radius == rect.bottomLeftRadius;
    }

    /**
     * Decides by the text after the last dot, lowercased with Locale.ROOT and checked against
     * fixed extensions. Example: "Movie.MKV" gives "mkv", which is accepted. The set is built
     * again on every call.
     */
    public static boolean isVideoFile(String str) {
        Set videoExtensions = CollectionUtils.setOf(new String[]{"mkv", "mp4", "m4v", "avi", "mov", "webm", "ts", "m2ts", "mts", "mpg", "mpeg", "wmv", "flv", "3gp", "vob"});
        String lowerCase = StringUtils.substringAfterLast(str, '.').toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        return videoExtensions.contains(lowerCase);
    }

    /**
     * A new int state holding 0, used on the store screen as the refresh trigger.
     */
    public static final IntState createEmptyState() {
        return new IntState(0);
    }

    /**
     * Reads a value stored in up to three fields. A field filled with all ones means the next
     * field is added on top; -1 means the reader ran out of bits. readCodedBlock uses widths 5, 8
     * and 16.
     */
    public static int readVarUInt(BitReader reader, int maxBits, int continuation6, int continuation8) {
        boolean fits;
        // Each width must be at most 31 so that 1 << width stays a positive int.
        if (Math.max(Math.max(maxBits, continuation6), continuation8) <= 31) {
            fits = true;
        } else {
            fits = false;
        }
        Checks.checkArgument(fits);
        int v = (1 << maxBits) - 1;
        int v2 = (1 << continuation6) - 1;
        // Passes the sum of the three field ranges through TextHelper.checkedAdd; the result is
        // discarded.
        TextHelper.checkedAdd(TextHelper.checkedAdd(v, v2), 1 << continuation8);
        if (reader.bitsLeft() < maxBits) {
            return -1;
        }
        // an all-ones field means the value continues in the next, wider field
        int value = reader.readBits(maxBits);
        // Example with widths 5, 8, 16: a first field of 12 returns 12. A first field of 31 (all
        // ones) and a second of 40 return 71. If the second is 255, 286 plus the 16-bit field is
        // returned, up to 31 + 255 + 65535 = 65821.
        if (value != v) {
            return value;
        }
        if (reader.bitsLeft() < continuation6) {
            return -1;
        }
        int extra = reader.readBits(continuation6);
        value += extra;
        if (extra != v2) {
            return value;
        }
        if (reader.bitsLeft() < continuation8) {
            return -1;
        }
        return reader.readBits(continuation8) + value;
    }

    /**
     * Reads the whole stream in 8 KiB chunks and decodes it as UTF-8. The input is limited to
     * 8388608 bytes (8 MiB), and the stream is never closed here.
     */
    public static String readStreamToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        while (true) {
            int read = inputStream.read(chunk);
            if (read < 0) {
                break;
            } else if (out.size() + read > 8388608) {
                Failures.requireArgument("Файл слишком большой");
                return null;
            } else {
                out.write(chunk, 0, read);
            }
        }
        // Decoding happens once at the end, so a multi-byte character split across two chunks is
        // still decoded correctly.
        String content = out.toString("UTF-8");
        content.getClass();
        return content;
    }
}
