/*
 * Bundles many unrelated helpers into one class whose int kind and three untyped slots, primary,
 * secondary and tertiary, mean something different for each constructor, so every method works
 * only on instances whose constructor filled those slots with the types it casts to. Among the
 * groups are an encoding segment list that picks the smallest fitting version, a RecyclerView
 * child helper that hides views from index-based access, a single-thread loader with retry-aware
 * error reporting, media track and payload-reader wrappers, an HTML printing visitor, an emoji
 * trie scanner, a dependency-ordered initializer registry and a per-thread value table. The
 * tree-edit methods either change a LayoutNode tree at once or, for kind 23, record opcodes in an
 * IntHeap and operands in an ObjectList that applyChanges later replays against another instance.
 * The logging methods all funnel into enqueue, which appends a Message2 to the Queue kept in
 * tertiary.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Trace;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.RememberObserver;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

import uz.vidda.novamedia.media.NovaPlayerActivity;

/**
 * Methods that switch on kind (apply, down, up, move, remove, insertBottomUp, insertTopDown,
 * reuse, onEndChanges, toString) split their behaviour by it; the remaining methods do not check
 * kind and rely on the slots already holding the types they cast, so calling one on the wrong kind
 * fails at its first cast or null dereference.
 */
public class SnapshotPool implements Loadable2, OutputTarget, Sink, NodeApplier, PayloadReader, LogSink, Named,
        TreeVisitor, ReaderFactory {
    /**
     * Lazily built shared instance of the Context form; volatile so the unlocked first check in
     * getInstance sees a fully constructed object once another thread has published it.
     */
    public static volatile SnapshotPool instance;
    /**
     * Monitor for the second, locked check in getInstance, so two racing callers cannot both
     * construct the instance.
     */
    public static final Object instanceLock = new Object();
    /**
     * Preset LoadOptions differing only in their first value (0, 2 and 3); the long is the same
     * value that consume treats as an unset timestamp.
     */
    public static final LoadOptions DEFAULT_OPTIONS = new LoadOptions(0, -9223372036854775807L, false);
    public static final LoadOptions STOP_OPTIONS = new LoadOptions(2, -9223372036854775807L, false);
    public static final LoadOptions FATAL_OPTIONS = new LoadOptions(3, -9223372036854775807L, false);
    /**
     * Chooses the behaviour of the methods that switch on it; the String constructor's default
     * branch replaces the passed value with 2 after building the loader executor.
     */
    public int kind;
    /**
     * Content depends on the constructor: for kind 23 an IntHeap of recorded opcodes and ints, for
     * kind 29 the root LayoutNode, for kind 13 the BufferedReader, for kind 16 the ArrayList of
     * Item2 segments.
     */
    public Object primary;
    /**
     * For kind 5 the HiddenBits marking hidden children, for kind 29 the stack of ancestor nodes,
     * for kind 25 the writers' lock object, for kind 13 the pushback deque; each constructor sets
     * the rest.
     */
    public Object secondary;
    /**
     * Often the mutable current value: the current node for kind 29, the main-thread value for
     * kind 25, the buffered line for kind 13, the fatal IOException for the loader form.
     */
    public Object tertiary;
    /** The count TaskLambda kind 24 waits on: its completion fires once no snapshot is outstanding. */
    public Counter counter;

    /**
     * Builds the segment list in primary from an EncodingEdge chain, then stores in secondary the
     * smallest Layout2 version within one version range whose capacity fits the encoded bits.
     */
    public SnapshotPool(ActionList options, Layout2 ui, EncodingEdge edges) {
        this.kind = 16;
        this.tertiary = options;
        this.primary = new ArrayList<>();
        EncodingEdge edge = edges;
        int length = 0;
        int needsEci = 0;
        int lower;
        Mode eci;
        // Walks from the last edge back to the first; each insert goes to index 0, so primary ends
        // in forward order. lower is reset to 1 each pass, which is also the bottom bound the
        // version search keeps for the first range.
        while (true) {
            eci = Mode.ECI;
            lower = 1;
            if (edge == null) {
                break;
            }
            int charsetIndex = edge.charsetIndex;
            // Lengths of consecutive edges add up here until a segment item is emitted, after
            // which the running total restarts at 0.
            length += edge.length;
            EncodingEdge previous = edge.previous;
            Mode mode = edge.mode;
            int switchesCharset;
            // A charset switch is either a BYTE edge at the chain start whose charsetIndex is not
            // 0, or any edge whose charsetIndex differs from its predecessor's.
            if (mode == Mode.BYTE && previous == null && charsetIndex != 0 || previous != null && charsetIndex != previous.charsetIndex) {
                switchesCharset = 1;
            } else {
                switchesCharset = 0;
            }
            // Without a switch lower takes the previous needsEci, so once any switch has been seen
            // needsEci stays 1 for the rest of the walk.
            if (switchesCharset == 0) {
                lower = needsEci;
            }
            // A segment closes at the chain start, on a mode change or on a charset switch; for
            // example edges BYTE of length 3 then BYTE of length 2 with equal charsets become one
            // BYTE item of length 5.
            if (previous == null || previous.mode != mode || switchesCharset != 0) {
                ((ArrayList) this.primary).add(0, new Item2(this, mode, edge.position, charsetIndex, length));
                length = 0;
            }
            // Inserted after the segment's own item but also at index 0, so the ECI item ends up
            // directly before the segment whose charset it switches.
            if (switchesCharset != 0) {
                ((ArrayList) this.primary).add(0, new Item2(this, eci, edge.position, edge.charsetIndex, 0));
            }
            needsEci = lower;
            edge = previous;
        }
        boolean flag = options.flag;
        CharsetSet charsets = (CharsetSet) options.extra;
        // With the flag set, a leading ECI is added if a charset switch was seen and the list does
        // not already start with one, then an FNC1_FIRST_POSITION item goes right after that
        // leading ECI, or first when there is none.
        if (flag) {
            Item2 first = (Item2) ((ArrayList) this.primary).get(0);
            if (first != null && first.mode != eci && needsEci != 0) {
                ((ArrayList) this.primary).add(0, new Item2(this, eci, 0, 0, 0));
            }
            Item2 head = (Item2) ((ArrayList) this.primary).get(0);
            ((ArrayList) this.primary).add(head.mode == eci ? 1 : 0, new Item2(this, Mode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int version = ui.number;
        int upper = 26;
        // The group index picks the search range: 0 gives versions 1 to 9, 1 gives 10 to 26 and
        // anything else 27 to 40; for 0, lower still holds 1 from the loop.
        int group = Ordinals.indexOf(version <= 9 ? 1 : version <= 26 ? 2 : 3);
        if (group != 0) {
            if (group != 1) {
                lower = 27;
                upper = 40;
            } else {
                lower = 10;
            }
        } else {
            upper = 9;
        }
        // The bit total is computed once with ui's layout and reused for every candidate version
        // in the range.
        int bits = computeBits(ui);
        // First grows the version until the bits fit or upper is reached, then shrinks while the
        // next lower version still fits; for example starting at 5 when versions 3 and up fit, the
        // first loop stops at once and the second steps 5 to 4 to 3.
        for (; version < upper && !Capacity.fits(bits, Layout2.of(version), charsets); version++) {}
        for (; version > lower && Capacity.fits(bits, Layout2.of(version - 1), charsets); version--) {}
        this.secondary = Layout2.of(version);
    }

    /**
     * Kind 0 keeps an object and a View with its parent ViewGroup; onFailure hides the View held
     * in primary.
     */
    public SnapshotPool(Object d, View b, ViewGroup c) {
        this.kind = 0;
        this.tertiary = d;
        this.primary = b;
        this.secondary = c;
    }

    /**
     * Kind 19 supplies createRenderers with the activity, a CodecSelector for it and the DvSession
     * passed to the video renderer.
     */
    public SnapshotPool(NovaPlayerActivity b, DvSession d) {
        this.kind = 19;
        this.primary = b;
        this.secondary = new CodecSelector(b);
        this.tertiary = d;
    }

    /**
     * Kind 5 tracks RecyclerView children: HiddenBits marks hidden positions and the list in
     * tertiary holds the hidden views, which getChildCount subtracts.
     */
    public SnapshotPool(ChildCallback b) {
        this.kind = 5;
        this.primary = b;
        this.secondary = new HiddenBits(0);
        this.tertiary = new ArrayList<>();
    }

    public SnapshotPool(Source2 source) {
        this.kind = 18;
        this.primary = new RecordTable(0);
        this.secondary = new ValueList(1);
        this.tertiary = new Binding2(24, this, source);
    }

    /**
     * Kind 4 exposes the drawParams of the CanvasHolder through accessors such as setSize and
     * getNode.
     */
    public SnapshotPool(CanvasHolder d) {
        this.kind = 4;
        this.tertiary = d;
        this.primary = new Canvas2(10, this);
    }

    /**
     * Kind 11 scans text against the EmojiIndex trie; the slots are set before the loop because
     * process reads the index from secondary and checkGlyph reads the checker from tertiary.
     */
    public SnapshotPool(EmojiIndex c, SpanFactory b, GlyphChecker d, Set set) {
        this.kind = 11;
        this.primary = b;
        this.secondary = c;
        this.tertiary = d;
        // Each int array in the set is turned into a String and run through process with maxLines
        // 1 and isRtl true, so at most one match per entry reaches its Collector2 and no glyph
        // check is made.
        if (!set.isEmpty()) {
            for (int[] codePoints : (Set<int[]>) set) {
                String text = new String(codePoints, 0, codePoints.length);
                Collector2 collector = new Collector2(text, 1);
                this.process(text, 0, text.length(), 1, true, collector);
            }
        }
    }

    public SnapshotPool(int i, Object o) {
        this.kind = i;
        this.primary = o;
    }

    public SnapshotPool(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * The int comes last and sets kind, while the first object goes to primary; printerFor passes
     * the HtmlNode, Output and Config with 22, and the head and tail visitor methods read the
     * Output and Config from secondary and tertiary.
     */
    public SnapshotPool(Object o, Object o1, Object o2, int i) {
        this.kind = i;
        this.secondary = o1;
        this.tertiary = o2;
        this.primary = o;
    }

    /**
     * Kind 1 is the initializer registry: primary maps each initialized class to its result,
     * secondary holds discovered classes and tertiary the application context rather than the
     * caller's own context.
     */
    public SnapshotPool(Context context) {
        this.kind = 1;
        this.tertiary = context.getApplicationContext();
        this.secondary = new HashSet<>();
        this.primary = new HashMap<>();
    }

    public SnapshotPool(String b, int i) {
        this.kind = i;
        switch (i) {
            // Kind 17 stores one TypedHolder in both secondary and tertiary; toString walks the
            // chain starting at that holder's successor and prints it after the name in primary.
            case 17:
                this.tertiary = this.secondary = new TypedHolder(29, false);
                this.primary = b;
                break;
            // Kind 20 builds a fixed format whose container type is video/mp2t and whose sample
            // type is the normalized string argument; init later emits it and consume updates its
            // subsample offset.
            case 20:
                FormatBuilder builder = new FormatBuilder();
                builder.containerMimeType = MimeTypeUtil.normalize("video/mp2t");
                builder.sampleMimeType = MimeTypeUtil.normalize(b);
                this.primary = new DescriptorExtra(builder);
                break;
            // Any other int builds a loader: a single-thread executor whose thread name carries
            // the given string, wrapped in an Executor2; kind is then forced to 2 whatever value
            // was passed.
            default:
                String threadName = "ExoPlayer:Loader:".concat(b);
                String device = CrcUtil.deviceInfo;
                ExecutorService service = Executors.newSingleThreadExecutor(new ThreadMaker(threadName, 1));
                Errors errors = new Errors(29);
                this.kind = 2;
                this.primary = new Executor2(service, errors);
                break;
        }
    }

    /**
     * Kind 23 is the recording applier: tree edits are stored as opcodes in the IntHeap and
     * objects in the ObjectList; tertiary is what getCurrent returns.
     */
    public SnapshotPool(Object d) {
        this.kind = 23;
        this.primary = new IntHeap();
        this.secondary = new ObjectList();
        this.tertiary = d;
    }

    public SnapshotPool(int i) {
        this.kind = i;
        switch (i) {
            // Kind 21 keeps a MultiMap, which removeClickAction reads.
            case 21:
                long[] mask = Bitmasks.EMPTY;
                this.primary = new MultiMap();
                break;
            // Kind 25 is the per-thread value table used by get and set: an AtomicReference to the
            // current Table and a separate lock object for writers.
            case 25:
                this.primary = new AtomicReference<>(TableDefaults.EMPTY);
                this.secondary = new Object();
                break;
            case 26:
                this.primary = new ObjectSet2(8);
                break;
            // Kind 28 keeps three WeakHashMaps; return and break end the constructor the same way
            // here.
            case 28:
                this.primary = new WeakHashMap<>();
                this.secondary = new WeakHashMap<>();
                this.tertiary = new WeakHashMap<>();
                return;
            // Every other int gets three Canvas2 queues that schedule fills and isScheduled and
            // hasPending read.
            default:
                this.primary = new Canvas2(20);
                this.secondary = new Canvas2(20);
                this.tertiary = new Canvas2(20);
                break;
        }
    }

    /**
     * Kind 27 captures the source's current value in tertiary; hasChanged compares against it and
     * then asks the chained instance in secondary.
     */
    public SnapshotPool(StateSource b, SnapshotPool c) {
        this.kind = 27;
        this.primary = b;
        this.secondary = c;
        this.tertiary = b.current;
    }

    /**
     * Kind 14 keeps the View, a lazily created value and a ViewState for the View.
     */
    public SnapshotPool(View b) {
        this.kind = 14;
        this.primary = b;
        this.secondary = DelayUtils.lazy(new LazyInit(6, this));
        this.tertiary = new ViewState(b);
    }

    /**
     * Kind 13 reads lines: primary is the reader, secondary a deque of lines returned before any
     * further reading, tertiary the buffered current line.
     */
    public SnapshotPool(ArrayDeque c, BufferedReader b) {
        this.kind = 13;
        this.secondary = c;
        this.primary = b;
    }

    /**
     * Kind 7 builds the audio processor chain: the given processors in order, followed by a
     * SilenceTrimmer and then a SonicProcessor, both also kept in secondary and tertiary for
     * direct access.
     */
    public SnapshotPool(AudioProcessor2[] processors) {
        this.kind = 7;
        SilenceTrimmer trimmer = new SilenceTrimmer();
        SonicProcessor sonic = new SonicProcessor();
        // The SonicProcessor starts at speed and pitch 1.0 with every format field NOT_SET and
        // empty buffers.
        sonic.speed = 1.0f;
        sonic.pitch = 1.0f;
        AudioFormat2 unset = AudioFormat2.NOT_SET;
        sonic.pendingInput = unset;
        sonic.pendingOutput = unset;
        sonic.input = unset;
        sonic.output = unset;
        sonic.buffer = AudioProcessor2.EMPTY;
        sonic.outputBuffer = AudioProcessor2.EMPTY;
        sonic.sampleRate = -1;
        // Two extra slots for the appended stages; with no processors passed the chain is just
        // trimmer then sonic.
        AudioProcessor2[] chain = new AudioProcessor2[processors.length + 2];
        this.primary = chain;
        System.arraycopy(processors, 0, chain, 0, processors.length);
        this.secondary = trimmer;
        this.tertiary = sonic;
        chain[processors.length] = trimmer;
        chain[processors.length + 1] = sonic;
    }

    /**
     * Kind 29 applies edits directly to a LayoutNode tree: the root is both primary and the
     * current node in tertiary, and secondary is the stack that down pushes and up pops.
     */
    public SnapshotPool(LayoutNode b) {
        this.kind = 29;
        this.primary = b;
        this.secondary = new ArrayList<>();
        this.tertiary = b;
    }

    /**
     * Double-checked locking: the unlocked read skips the monitor once the instance exists, and
     * the locked re-check keeps a second thread from replacing an instance built while it waited.
     */
    public static SnapshotPool getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SnapshotPool(context);
                }
            }
        }
        return instance;
    }

    private void idle() {
    }

    /**
     * Picks the printer for an HtmlNode from its document's settings, or those of a new empty
     * XHTML document when the node has no owner document. With prettyPrint a SpaceHandlingVisitor
     * is returned, whose pendingSpace is set when the node or any ancestor is an HtmlElement whose
     * tag has option 64; otherwise a kind 22 instance is returned.
     */
    public static SnapshotPool printerFor(HtmlNode gv, Output qm) {
        HtmlDocument document = gv.ownerDocument();
        Config k = (document == null ? new HtmlDocument("http://www.w3.org/1999/xhtml", "") : document).settings;
        // getClass fails fast with NullPointerException if the document carries no Config.
        k.getClass();
        if (k.prettyPrint) {
            SpaceHandlingVisitor ka = new SpaceHandlingVisitor(gv, qm, k, 22);
            ka.pendingSpace = false;
            // The walk stops at the first matching element, since one match is enough to set
            // pendingSpace.
            for (; gv != null; gv = gv.parent) {
                if (gv instanceof HtmlElement && ((HtmlElement) gv).tag.hasOption(64)) {
                    ka.pendingSpace = true;
                    return ka;
                }
            }
            return ka;
        }
        return new SnapshotPool(gv, qm, k, 22);
    }

    /**
     * The single-string log methods such as this one drop the message and enqueue a Message2 with
     * null args.
     */
    @Override
    public void trace(String str) {
        this.enqueue(null);
    }

    /**
     * Queues a Message2 aimed at the Target in secondary with the given args on the Queue in
     * tertiary; null args are accepted and are what the single-string log methods pass.
     */
    public void enqueue(Object[] b) {
        Message2 message = new Message2();
        System.currentTimeMillis();
        message.target = (Target) this.secondary;
        Thread.currentThread().getName();
        message.args = b;
        ((Queue) this.tertiary).add(message);
    }

    /**
     * A Throwable second value is dropped and only the first value is queued; otherwise both go in
     * order.
     */
    @Override
    public void recordPair(Object o, Object o2) {
        if (o2 instanceof Throwable) {
            this.enqueue(new Object[]{o});
        } else {
            this.enqueue(new Object[]{o, o2});
        }
    }

    /**
     * Tears down the loader form: the running Loader is cancelled with interruption allowed, the
     * optional callback is queued on the single executor thread, and only then is the service
     * handed to the executor's releaser, so the callback is submitted before release.
     */
    public void release(Callback2 pg) {
        Executor2 executor = (Executor2) this.primary;
        Loader task = (Loader) this.secondary;
        if (task != null) {
            task.cancel(true);
        }
        if (pg != null) {
            executor.execute(new Task(2, pg));
        }
        executor.releaser.accept(executor.service);
    }

    @Override
    public void logFailure(String str, Exception exc) {
        this.enqueue(null);
    }

    /**
     * Actions 2 to 7 first require keyboardActions to be set, 0 and 1 skip that check, and any
     * other value is reported and returns false.
     */
    public boolean performImeAction(int i) {
        if (i == 7) {
            // The returned set is not used; the call matters only for its uninitialized check.
            requireKeyboardActions();
        } else if (i == 2) {
            requireKeyboardActions();
        } else if (i == 6) {
            requireKeyboardActions();
        } else if (i == 5) {
            requireKeyboardActions();
        } else if (i == 3) {
            requireKeyboardActions();
        } else if (i == 4) {
            requireKeyboardActions();
        } else if (i != 1 && i != 0) {
            IllegalStateReporter.report("invalid ImeAction");
            return false;
        }

        // Only 5, 6 and 7 can return true: 6 and 5 move focus with direction values 1 and 2, and 7
        // runs the stored action in primary when one exists.
        if (i == 6) {
            FocusManager focusManager = (FocusManager) this.tertiary;
            if (focusManager == null) {
                Checks.throwUninitialized("focusManager");
                // throw null stops the method with NullPointerException should throwUninitialized
                // return normally.
                throw null;
            }
            ((FocusOwner2) focusManager).moveFocus(1, true);
            return true;
        }
        if (i == 5) {
            FocusManager focusManager2 = (FocusManager) this.tertiary;
            if (focusManager2 == null) {
                Checks.throwUninitialized("focusManager");
                throw null;
            }
            ((FocusOwner2) focusManager2).moveFocus(2, true);
            return true;
        }
        if (i == 7) {
            Action2 action = (Action2) this.primary;
            if (action != null) {
                ((ActionImpl) action).perform();
                return true;
            }
        }
        return false;
    }

    /**
     * A trailing Throwable is stripped before queuing; for example ("a", 3, ex) queues ["a", 3],
     * while ("a", 3) is queued whole.
     */
    @Override
    public void recordAll(Object... objArr) {
        int length = objArr.length;
        Throwable th = null;
        if (length != 0) {
            Object last = objArr[objArr.length - 1];
            if (last instanceof Throwable) {
                th = (Throwable) last;
            }
        }

        if (th != null) {
            if (objArr.length != 0) {
                Object[] trimmed = new Object[objArr.length - 1];
                if (objArr.length - 1 > 0) {
                    System.arraycopy(objArr, 0, trimmed, 0, objArr.length - 1);
                }
                this.enqueue(trimmed);
            } else {
                IllegalStateReporter.report("non-sensical empty or null argument array");
            }
        } else {
            this.enqueue(objArr);
        }
    }

    /**
     * The main thread writes tertiary without locking; any other thread writes under the lock in
     * secondary, either overwriting its entry or publishing the Table returned by with through the
     * AtomicReference.
     */
    public void set(Object d) {
        long id = ThreadIds.currentId();
        if (id == Empty2.mainId) {
            this.tertiary = d;
            return;
        }
        synchronized (this.secondary) {
            Table table = (Table) ((AtomicReference) this.primary).get();
            int index = table.indexOf(id);
            if (index >= 0) {
                // An existing thread entry is overwritten in the current table without replacing
                // the reference.
                table.values[index] = d;
            } else {
                ((AtomicReference) this.primary).set(table.with(id, d));
            }
        }
    }

    @Override
    public void logWarning(String str, Exception exc) {
        this.enqueue(null);
    }

    /**
     * These one-line accessors read and write the drawParams of the CanvasHolder in tertiary, so
     * they need an instance that stores a CanvasHolder there, as kind 4 does.
     */
    public void setNode(CanvasHandle c) {
        ((CanvasHolder) this.tertiary).drawParams.canvas = c;
    }

    /**
     * Kind 23 records opcode 7 followed by the action and value in the object list, in the order
     * applyChanges reads them back; other kinds invoke the action at once on the current node.
     */
    @Override
    public void apply(BiAction xn, Object o) {
        switch (this.kind) {
            case 23: {
                ((IntHeap) this.primary).push(7);
                ObjectList objects = (ObjectList) this.secondary;
                objects.add(xn);
                objects.add(o);
                return;
            }
            default:
                xn.invoke(this.getCurrent(), o);
                return;
        }
    }

    public void setDensity(Density a) {
        ((CanvasHolder) this.tertiary).drawParams.density = a;
    }

    /**
     * Wraps only tracks whose second argument is 2 in an HevcTsOutput using the DvSession from the
     * ActionList payload, and remembers each wrapper in the tertiary list; other tracks pass
     * through unchanged.
     */
    @Override
    public TrackSink track(int i, int i2) {
        TrackSink output = ((OutputTarget) this.primary).track(i, i2);
        // Fails fast with NullPointerException when the delegate returns no track.
        output.getClass();
        if (i2 == 2) {
            HevcTsOutput wrapped = new HevcTsOutput(output, (DvSession) ((ActionList) this.secondary).payload);
            ((ArrayList) this.tertiary).add(wrapped);
            return wrapped;
        }
        return output;
    }

    public void setBorder(LayoutDirection b) {
        ((CanvasHolder) this.tertiary).drawParams.layoutDirection = b;
    }

    @Override
    public void seekMap(TrackSource lm) {
        ((OutputTarget) this.primary).seekMap(lm);
    }

    public void setSize(long d) {
        ((CanvasHolder) this.tertiary).drawParams.size = d;
    }

    @Override
    public void logIoFailure(String str, IOException exc) {
        this.enqueue(null);
    }

    /**
     * Starts one load on the calling thread's Looper, which must exist or getClass throws
     * NullPointerException. The previous fatal error is cleared first, and checkState refuses a
     * second load while one is still held in secondary.
     */
    public void startLoading(Loadable og, Callback mg, int i) {
        Looper myLooper = Looper.myLooper();
        myLooper.getClass();
        this.tertiary = null;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Loader task = new Loader(this, myLooper, og, mg, i, elapsedRealtime);
        Checks.checkState(((Loader) this.secondary) == null);
        this.secondary = task;
        task.start();
    }

    @Override
    public void logError(String str, Exception exc) {
        this.enqueue(null);
    }

    /**
     * Undoes hideView only for views that were hidden: the saved accessibility importance is
     * applied now, or stored as pending with the holder added to A0 when the RecyclerView's I()
     * check holds; savedImportance then returns to 0.
     */
    public void unhideView(View view) {
        if (((ArrayList) this.tertiary).remove(view)) {
            ChildCallback holder = (ChildCallback) this.primary;
            ItemHolder itemHolder = RecyclerView.F(view);
            if (itemHolder != null) {
                RecyclerView recyclerView = holder.recyclerView;
                int importance = itemHolder.savedImportance;
                if (recyclerView.I()) {
                    itemHolder.pendingImportance = importance;
                    recyclerView.A0.add(itemHolder);
                } else {
                    Field field = ViewTagHolder.tagField;
                    itemHolder.itemView.setImportantForAccessibility(importance);
                }
                itemHolder.savedImportance = 0;
            }
        }
    }

    /**
     * Sorts a node into the three Canvas2 queues by the ChangeKind ordinal: 0 adds to first and
     * third, 1 to second and third, 2 to third if the node has a lookaheadRoot and otherwise
     * first, 3 likewise third or second; any other ordinal reaches noWhenBranchMatched.
     */
    public void schedule(LayoutNode p, ChangeKind i) {
        Canvas2 first = (Canvas2) this.primary;
        Canvas2 second = (Canvas2) this.secondary;
        Canvas2 third = (Canvas2) this.tertiary;
        int ordinal = i.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        if (p.lookaheadRoot != null) {
                            third.add(p);
                            return;
                        } else {
                            second.add(p);
                            return;
                        }
                    }
                    Checks.noWhenBranchMatched();
                    return;
                }
                if (p.lookaheadRoot != null) {
                    third.add(p);
                    return;
                } else {
                    first.add(p);
                    return;
                }
            }
            second.add(p);
            third.add(p);
            return;
        }
        first.add(p);
        third.add(p);
    }

    /**
     * Removes the ClickAction in tertiary from the list stored under the key in secondary; the
     * list is written back with set only when entries remain.
     */
    public void removeClickAction() {
        MultiMap map = (MultiMap) this.primary;
        String key = (String) this.secondary;
        List list = (List) map.get(key);
        if (list != null) {
            list.remove((ClickAction) this.tertiary);
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        map.set(key, list);
    }

    /**
     * These visitor helpers write the head or tail of a node to the Output in secondary using the
     * Config in tertiary; headText escapes the text with bit 1 added to the passed flags.
     */
    public void headElement(HtmlElement pd, int i) {
        pd.writeHead((Output) this.secondary, (Config) this.tertiary);
    }

    public void headLeaf(LeafNode qd, int i) {
        qd.writeHead((Output) this.secondary, (Config) this.tertiary);
    }

    public void tailElement(HtmlElement pd, int i) {
        pd.writeTail((Output) this.secondary, (Config) this.tertiary);
    }

    public void headText(TextNode v, int i, int i2) {
        Escaper.escape((Output) this.secondary, v.text(), (Config) this.tertiary, i | 1);
    }

    /**
     * A negative index appends after the last raw child; otherwise the visible index is mapped to
     * a raw offset by getOffset. The hidden bit is inserted before hideView and addView run, so
     * later offsets count this child correctly.
     */
    public void addView(View view, int i, boolean z) {
        RecyclerView recyclerView = ((ChildCallback) this.primary).recyclerView;
        int childCount = i < 0 ? recyclerView.getChildCount() : getOffset(i);
        ((HiddenBits) this.secondary).insert(childCount, z);
        if (z) {
            hideView(view);
        }
        recyclerView.addView(view, childCount);
        RecyclerView.F(view);
    }

    /**
     * Same index rules as addView; the child must then be detached unless its holder is ignored,
     * and the 256 bit that detachViewFromParent sets is cleared before reattaching.
     */
    public void attachViewToParent(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        RecyclerView recyclerView = ((ChildCallback) this.primary).recyclerView;
        int childCount = i < 0 ? recyclerView.getChildCount() : getOffset(i);
        ((HiddenBits) this.secondary).insert(childCount, z);
        if (z) {
            hideView(view);
        }
        ItemHolder itemHolder = RecyclerView.F(view);
        if (itemHolder != null) {
            if (!itemHolder.isDetached() && !itemHolder.shouldIgnore()) {
                throw new IllegalArgumentException("Called attach on a child which is not detached: " + itemHolder + recyclerView.w());
            }
            itemHolder.flags = (itemHolder.flags & (-257)) | 0;
        }
        RecyclerView.a(recyclerView, view, childCount, layoutParams);
    }

    /**
     * Cancels without interruption, unlike release; getClass throws NullPointerException when no
     * Loader is held.
     */
    public void cancelLoading() {
        final Loader task = (Loader) this.secondary;
        task.getClass();
        task.cancel(false);
    }

    /**
     * Resets the kind 29 applier: empties the ancestor stack, makes the root current again and
     * removes all of the root's children.
     */
    public void clear() {
        ((ArrayList) this.secondary).clear();
        this.tertiary = this.primary;
        ((LayoutNode) this.primary).removeAll();
    }

    /**
     * SaveableStateRegistry.Entry.unregister, as RequestState.pool: the stand-in host registers no
     * saveable values (see SavedState), so no instance is such an entry and nothing is removed.
     */
    public void dispose() {
    }

    /**
     * True only when the node has a lookaheadRoot and sits in the first or second queue;
     * membership in the third queue alone does not count.
     */
    public boolean isScheduled(LayoutNode p) {
        boolean detached = p.lookaheadRoot == null;
        boolean contained = true;
        if (!((OrderedSet2) ((Canvas2) this.primary).items).contains(p) && !((OrderedSet2) ((Canvas2) this.secondary).items).contains(p)) {
            contained = false;
        }
        return !detached && contained;
    }

    /**
     * Returns renderers in a fixed order: video, audio, text, four metadata renderers, camera
     * motion, then image.
     */
    public BaseRenderer[] createRenderers(Handler handler, RendererOutput xg, RendererOutput xg2, RendererOutput xg3, RendererOutput xg4) {
        ArrayList list = new ArrayList<>();
        NovaPlayerActivity activity = (NovaPlayerActivity) this.primary;
        CodecSelector selector = (CodecSelector) this.secondary;
        list.add(new VideoRenderer2(activity, selector, handler, xg, (DvSession) this.tertiary));
        Builder builder = new Builder(activity);
        // The Builder can be configured only once: checkState rejects an already active builder
        // before it is marked active.
        Checks.checkState(!builder.active);
        builder.active = true;
        // Without a supplied processor chain the audio path uses a kind 7 instance with no extra
        // processors, that is just the trimmer and sonic stages.
        if (builder.snapshotPool == null) {
            builder.snapshotPool = new SnapshotPool(new AudioProcessor2[0]);
        }
        Renderer capabilities = builder.renderer;
        OffloadSupportProbe factory = builder.offloadProbe;
        // With no renderer given, a DeviceSelectionPromptRenderer is built from the probe and
        // options, filling defaults for either when absent; when a renderer is given, probe and
        // options must both be unset.
        if (capabilities == null) {
            if (factory == null) {
                builder.offloadProbe = new OffloadSupportProbe(activity);
            }
            if (builder.options == null) {
                builder.options = Defaults.STANDARD;
            }
            CapabilityBuilder capabilityBuilder = new CapabilityBuilder(activity);
            Context context = capabilityBuilder.context;
            if (context == null) {
                capabilityBuilder.cached = null;
            }
            OffloadSupportProbe assigned = builder.offloadProbe;
            capabilityBuilder.factory = assigned;
            capabilityBuilder.provider = builder.options;
            if (assigned == null) {
                capabilityBuilder.factory = new OffloadSupportProbe(context);
            }
            builder.renderer = new DeviceSelectionPromptRenderer(capabilityBuilder);
        } else {
            Checks.checkState(factory == null);
            Checks.checkState(builder.options == null);
        }
        MonoPipelineConfig2 pipelineConfig = new MonoPipelineConfig2(builder);
        list.add(new AudioRenderer2(activity, selector, handler, xg2, pipelineConfig));
        list.add(new TextRenderer2(xg3, handler.getLooper()));
        Looper looper = handler.getLooper();
        // Four separate MetadataRenderer2 instances are added, each bound to the same output and
        // looper.
        for (int i = 0; i < 4; i++) {
            list.add(new MetadataRenderer2(xg4, looper));
        }
        list.add(new CameraMotionRenderer());
        list.add(new ImageRenderer2(new CodecSelector(activity)));
        return (BaseRenderer[]) list.toArray(new BaseRenderer[0]);
    }

    /**
     * Detaches the child at a visible index: its hidden bit is removed, the holder must not
     * already be detached unless ignored, and the 256 bit is set so attachViewToParent can later
     * accept it.
     */
    public void detachViewFromParent(int i) {
        int offset = getOffset(i);
        ((HiddenBits) this.secondary).remove(offset);
        RecyclerView recyclerView = ((ChildCallback) this.primary).recyclerView;
        View childAt = recyclerView.getChildAt(offset);
        if (childAt != null) {
            ItemHolder itemHolder = RecyclerView.F(childAt);
            if (itemHolder != null) {
                if (itemHolder.isDetached() && !itemHolder.shouldIgnore()) {
                    throw new IllegalArgumentException("called detach on an already detached child " + itemHolder + recyclerView.w());
                }
                itemHolder.addFlags(256);
            }
        }
        RecyclerView.b(recyclerView, offset);
    }

    /**
     * Reads a string resource and treats every Bundle key whose value equals it as a class name;
     * only classes assignable to userInterfaceObject join the discovered set, then every
     * discovered class is initialized, including ones found by earlier calls since the set
     * persists. A null Bundle does nothing.
     */
    public void discoverAndInitialize(Bundle bundle) {
        HashSet discovered = (HashSet) this.secondary;
        String string = ((Context) this.tertiary).getString(2131558402);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet<>();
                for (String str : bundle.keySet()) {
                    if (string.equals(bundle.getString(str, null))) {
                        Class cls = Class.forName(str);
                        if (userInterfaceObject.class.isAssignableFrom(cls)) {
                            discovered.add(cls);
                        }
                    }
                }
                for (Class cls : (HashSet<Class>) discovered) {
                    doInitialize(cls, initializing);
                }
            } catch (ClassNotFoundException e2) {
                // A listed class that cannot be loaded is rethrown as UnexpectedStateException.
                throw new UnexpectedStateException(e2);
            }
        }
    }

    /**
     * Depth-first initialization: results are cached in primary, and hashSet holds the classes
     * currently being built so a dependency cycle is caught.
     */
    public Object doInitialize(Class cls, HashSet hashSet) {
        HashMap hashMap = (HashMap) this.primary;
        boolean tracing = TraceCompat2.isEnabled();
        Object result;
        try {
            if (tracing) {
                TraceCompat2.beginSection(cls.getSimpleName());
            }
            // Checked before the cache, so a class re-entered through its own dependencies fails.
            // For A depending on B and B on A, both are in hashSet when A is requested again, and
            // the IllegalStateException reaches the caller wrapped by the catch block at each
            // level.
            if (hashSet.contains(cls)) {
                throw new IllegalStateException("Cannot initialize " + cls.getName() + ". Cycle detected.");
            }
            if (!hashMap.containsKey(cls)) {
                hashSet.add(cls);
                try {
                    // Each initializer needs a no-argument constructor; its dependencies are
                    // created first so that create can rely on them being in the cache.
                    userInterfaceObject initializer = (userInterfaceObject) cls.getDeclaredConstructor(null).newInstance(null);
                    List dependencies = initializer.dependencies();
                    if (!dependencies.isEmpty()) {
                        for (Class dependency : (List<Class>) dependencies) {
                            if (!hashMap.containsKey(dependency)) {
                                doInitialize(dependency, hashSet);
                            }
                        }
                    }
                    result = initializer.create((Context) this.tertiary);
                    // Leaving the in-progress set before caching lets later requests for this
                    // class reach the cache instead of failing the cycle check.
                    hashSet.remove(cls);
                    hashMap.put(cls, result);
                } catch (Throwable th) {
                    // Any failure, including a nested cycle error, is wrapped in
                    // UnexpectedStateException and the class is not cached.
                    throw new UnexpectedStateException(th);
                }
            } else {
                result = hashMap.get(cls);
            }
        } finally {
            // Ends the trace section on every exit path, including thrown errors.
            Trace.endSection();
        }
        return result;
    }

    /**
     * Reads the value for the calling thread: tertiary on the main thread, otherwise an unlocked
     * lookup in the current Table, with null when this thread never called set.
     */
    public Object get() {
        long id = ThreadIds.currentId();
        if (id == Empty2.mainId) {
            return this.tertiary;
        }
        Table table = (Table) ((AtomicReference) this.primary).get();
        int index = table.indexOf(id);
        if (index >= 0) {
            return table.values[index];
        }
        return null;
    }

    public CanvasHandle getNode() {
        return ((CanvasHolder) this.tertiary).drawParams.canvas;
    }

    /**
     * Writes each payload as one sample once init has run. The timestamp is the last adjusted
     * value plus the offset, or firstValue() when no last value exists, read under the adjuster's
     * lock; the payload is dropped while either the timestamp or offsetUs is still the unset
     * value.
     */
    @Override
    public void consume(ParsableBytes t) {
        ((TrackInfo) this.secondary).getClass();
        String device = CrcUtil.deviceInfo;
        TrackInfo adjuster = (TrackInfo) this.secondary;
        long timestamp;
        synchronized (adjuster) {
            long last = adjuster.lastValue;
            if (last != -9223372036854775807L) {
                timestamp = last + adjuster.offset;
            } else {
                timestamp = adjuster.firstValue();
            }
        }
        long offsetUs = ((TrackInfo) this.secondary).offsetUs();
        if (timestamp == -9223372036854775807L || offsetUs == -9223372036854775807L) {
            return;
        }
        // When the subsample offset changes, a rebuilt format is stored and sent to the track
        // before the sample, so the sample is written under the new offset.
        DescriptorExtra format = (DescriptorExtra) this.primary;
        if (offsetUs != format.subsampleOffsetUs) {
            FormatBuilder builder = format.buildUpon();
            builder.subsampleOffsetUs = offsetUs;
            DescriptorExtra updated = new DescriptorExtra(builder);
            this.primary = updated;
            ((TrackSink) this.tertiary).format(updated);
        }
        // All remaining bytes go out as a single sample: appendBytes first, then sampleMetadata
        // with the same size.
        int size = t.bytesLeft();
        ((TrackSink) this.tertiary).appendBytes(size, t);
        ((TrackSink) this.tertiary).sampleMetadata(timestamp, 1, size, 0, null);
    }

    /**
     * The index excludes hidden children; getOffset maps it to the raw RecyclerView position.
     */
    public View getChildAt(int i) {
        int offset = getOffset(i);
        return ((ChildCallback) this.primary).recyclerView.getChildAt(offset);
    }

    /**
     * Must run before consume: stores the timestamp adjuster, generates the track id before
     * validating the settings, opens track type 5 and emits the initial format.
     */
    @Override
    public void init(TrackInfo c, OutputTarget output, OutputSink settings) {
        this.secondary = c;
        settings.generateNewId();
        settings.validate();
        TrackSink track = output.track(settings.trackId, 5);
        this.tertiary = track;
        track.format((DescriptorExtra) this.primary);
    }

    /**
     * Visible child count: raw children minus the hidden list, so hidden views stay out of reach
     * of callers that index through getChildAt.
     */
    public int getChildCount() {
        return ((ChildCallback) this.primary).recyclerView.getChildCount() - ((ArrayList) this.tertiary).size();
    }

    /**
     * Reports the loader's error state: a stored fatal error throws first; a current Loader error
     * throws only after errorCount exceeds minRetryCount. For example with minRetryCount 3, the
     * first three errors stay quiet and the fourth is thrown. sneakyThrow lets the checked
     * IOException escape without a throws clause.
     */
    @Override
    public void maybeThrowError() {
        try {
            IOException fatalError = (IOException) this.tertiary;
            if (fatalError != null) {
                throw fatalError;
            }
            Loader task = (Loader) this.secondary;
            if (task != null) {
                int minRetryCount = task.minRetryCount;
                IOException currentError = task.currentError;
                if (currentError != null && task.errorCount > minRetryCount) {
                    throw currentError;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Current node for direct appliers; apply and the opcode 7 replay pass it to recorded actions.
     */
    public Object getCurrent() {
        return this.tertiary;
    }

    @Override
    public void logException(String s, Exception e) {
        this.enqueue(null);
    }

    /**
     * Position of the ExtractorInput2 set by the latest prepare, or -1 before any prepare.
     */
    public long getPosition() {
        ExtractorInput2 input = (ExtractorInput2) this.tertiary;
        if (input != null) {
            return input.position;
        }
        return -1L;
    }

    @Override
    public void record(Object o) {
        this.enqueue(new Object[]{o});
    }

    /**
     * Kind 23 records opcode 5, the index and the node; replay passes them to the target's
     * insertBottomUp. Other kinds insert into the current node at once.
     */
    @Override
    public void insertBottomUp(int i, Object o) {
        switch (this.kind) {
            case 23: {
                IntHeap ops = (IntHeap) this.primary;
                ops.push(5);
                ops.push(i);
                ((ObjectList) this.secondary).add(o);
                return;
            }
            default: {
                LayoutNode node = (LayoutNode) o;
                ((LayoutNode) this.tertiary).insertAt(i, node);
                return;
            }
        }
    }

    /**
     * Returns the KeyboardActionSet in secondary, failing through throwUninitialized when it was
     * never set.
     */
    public KeyboardActionSet requireKeyboardActions() {
        KeyboardActionSet actions = (KeyboardActionSet) this.secondary;
        if (actions == null) {
            Checks.throwUninitialized("keyboardActions");
            throw null;
        }
        return actions;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    /**
     * Maps a visible index to a raw child offset by skipping hidden children. Each pass counts the
     * visible children before offset and moves forward by the shortfall; when none is left, hidden
     * children at that offset are skipped. Example: hidden offsets 1 and 2, five children, i = 2:
     * offset 2 has one visible before it, step 1; offset 3 still one, step 1; offset 4 has two,
     * result 4. Negative or too large indexes give -1.
     */
    public int getOffset(int i) {
        HiddenBits bits = (HiddenBits) this.secondary;
        if (i < 0) {
            return -1;
        }
        int childCount = ((ChildCallback) this.primary).recyclerView.getChildCount();
        int offset = i;
        while (offset < childCount) {
            int step = i - (offset - bits.countOnesBefore(offset));
            if (step == 0) {
                int result = offset;
                while (bits.get(result)) {
                    result++;
                }
                return result;
            }
            offset += step;
        }
        return -1;
    }

    /**
     * Name stored by the kind 17 constructor.
     */
    @Override
    public String getName() {
        return (String) this.primary;
    }

    /**
     * Kind 23 records opcode 1 and the node; otherwise the current node is pushed onto the stack
     * and the given one becomes current, which up reverses.
     */
    @Override
    public void down(Object d) {
        switch (this.kind) {
            case 23:
                ((IntHeap) this.primary).push(1);
                ((ObjectList) this.secondary).add(d);
                return;
            default:
                ((ArrayList) this.secondary).add(this.tertiary);
                this.tertiary = d;
                return;
        }
    }

    /**
     * Sums header and data bits for each segment against ui's layout: 4 bits plus the mode's count
     * bits, then data bits chosen by the mode ordinal.
     */
    public int computeBits(Layout2 ui) {
        int total = 0;
        for (Item2 item : (ArrayList<Item2>) this.primary) {
            int length = item.length;
            Mode mode = item.mode;
            int countBits = mode.countBits(ui);
            int bits = countBits + 4;
            switch (mode.ordinal()) {
                case 1:
                    // Ordinal 1 packs 10 bits per 3 characters, plus 4 for one leftover and 7 for
                    // two; for length 7 that is 20 + 4 = 24 data bits.
                    bits = (length / 3 * 10) + bits + (length % 3 != 1 ? length % 3 == 2 ? 7 : 0 : 4);
                    break;
                case 2:
                    // Ordinal 2 packs 11 bits per pair plus 6 for an odd leftover; ordinal 4 uses
                    // 8 bits per byte of the item's encoded bytes, and ordinal 6 uses 13 bits per
                    // character.
                    bits = (length / 2 * 11) + bits + (length % 2 == 1 ? 6 : 0);
                    break;
                case 4:
                    bits += item.byteLength() * 8;
                    break;
                case 5:
                    // Ordinal 5 replaces the sum with count bits plus 12, ignoring length; other
                    // ordinals add no data bits beyond the header.
                    bits = countBits + 12;
                    break;
                case 6:
                    bits += length * 13;
                    break;
                default:
                    break;
            }
            total += bits;
        }
        return total;
    }

    @Override
    public void debug(String str) {
        this.enqueue(null);
    }

    public long getSize() {
        return ((CanvasHolder) this.tertiary).drawParams.size;
    }

    /**
     * Kind 23 records opcode 8 with no operands; replay calls reuse on the target. Other kinds
     * reset the current LayoutNode so it can be reused under a new semantics id.
     */
    @Override
    public void reuse() {
        switch (this.kind) {
            case 23:
                ((IntHeap) this.primary).push(8);
                return;
            default: {
                LayoutNode node = (LayoutNode) this.tertiary;
                LayoutNode.Nodes chain = node.nodes;
                // Reuse is valid only on an attached node, so a detached one is reported through
                // failState.
                if (!node.isAttached()) {
                    Failures.failState("onReuse is only expected on attached node");
                }
                InteropView interop = node.interop;
                if (interop != null) {
                    interop.setActive(false);
                }
                node.deactivated = false;
                // A just-created node skips the reset passes once. Otherwise three separate passes
                // run from head to child over attached modifiers, so every one gets beforeReset
                // before any reset and every reset before any afterReset.
                if (node.justCreated) {
                    node.justCreated = false;
                } else {
                    ModifierNode head = node.nodes.head;
                    for (ModifierNode current = head; current != null; current = current.child) {
                        if (current.isAttached) {
                            current.beforeReset();
                        }
                    }
                    for (ModifierNode current = head; current != null; current = current.child) {
                        if (current.isAttached) {
                            current.reset();
                        }
                    }
                    for (; head != null; head = head.child) {
                        if (head.isAttached) {
                            head.afterReset();
                        }
                    }
                }
                // The node leaves the rect manager while it still carries oldId and is added back
                // only after the new id is set.
                int oldId = node.semanticsId;
                Owner owner = node.owner;
                if (owner != null) {
                    MapLabelBackgroundManager rectManager = ((ComposeHostView) owner).getRectManager();
                    if (rectManager != null) {
                        rectManager.remove(node);
                    }
                }
                // A fresh id from the shared counter; the owner's layout node map is then rekeyed
                // from oldId to the new id.
                node.semanticsId = IdGenerator.counter.addAndGet(1);
                Owner owner2 = node.owner;
                if (owner2 != null) {
                    ComposeHostView view = (ComposeHostView) owner2;
                    view.getLayoutNodes_2().remove(oldId);
                    view.getLayoutNodes_2().put(node.semanticsId, node);
                }
                // Modifiers are refreshed from tail to head before the chain's state is reset;
                // when has(8) holds for the chain the node is disposed, and a remeasure is
                // requested either way.
                for (ModifierNode current = chain.tail; current != null; current = current.parent) {
                    current.refresh();
                }
                chain.resetState();
                if (chain.has(8)) {
                    node.dispose();
                }
                LayoutNode.requestRemeasure(node);
                Owner owner3 = node.owner;
                if (owner3 != null) {
                    ComposeHostView view = (ComposeHostView) owner3;
                    // With autofill on, visibility is reported false for oldId if it was tracked,
                    // and true for the new id only when the node's semantics contain FILL_VALUE,
                    // keeping the tracked id set in step with what the manager was told.
                    if (ComposeHostView.autofillEnabled()) {
                        AutofillHelper helper = view.autofill;
                        if (helper != null) {
                            ComposeHostView target = helper.view;
                            AutofillManager manager = helper.manager;
                            IntSet2 ids = helper.ids;
                            if (ids.remove(oldId)) {
                                manager.notifyViewVisibilityChanged(target, oldId, false);
                            }
                            SemanticsConfig config = node.semantics();
                            if (config != null && config.props.contains(AttributeKeys.FILL_VALUE)) {
                                ids.add(node.semanticsId);
                                manager.notifyViewVisibilityChanged(target, node.semanticsId, true);
                            }
                        }
                    }
                }
                Owner owner4 = node.owner;
                if (owner4 != null) {
                    MapLabelBackgroundManager rectManager = ((ComposeHostView) owner4).getRectManager();
                    if (rectManager != null) {
                        rectManager.add(node);
                    }
                }
                return;
            }
        }
    }

    /**
     * Raw access that includes hidden children, unlike getChildAt.
     */
    public View getUnfilteredChildAt(int i) {
        return ((ChildCallback) this.primary).recyclerView.getChildAt(i);
    }

    /**
     * Kind 23 records opcode 3 with the three ints; other kinds move children of the current node
     * at once.
     */
    @Override
    public void move(int i, int i2, int i3) {
        switch (this.kind) {
            case 23: {
                IntHeap ops = (IntHeap) this.primary;
                ops.push(3);
                ops.push(i);
                ops.push(i2);
                ops.push(i3);
                return;
            }
            default:
                ((LayoutNode) this.tertiary).move(i, i2, i3);
                return;
        }
    }

    public int getUnfilteredChildCount() {
        return ((ChildCallback) this.primary).recyclerView.getChildCount();
    }

    /**
     * Kind 23 records opcode 2 with its two ints; other kinds remove from the current node at
     * once.
     */
    @Override
    public void remove(int i, int i2) {
        switch (this.kind) {
            case 23: {
                IntHeap ops = (IntHeap) this.primary;
                ops.push(2);
                ops.push(i);
                ops.push(i2);
                return;
            }
            default:
                ((LayoutNode) this.tertiary).removeAt(i, i2);
                return;
        }
    }

    public boolean hasFatalError() {
        return ((IOException) this.tertiary) != null;
    }

    /**
     * For stream type 36 a SectionReader is wrapped in a CaptionReader; the reader and a new
     * headers list are recorded as a HeaderPair in secondary, and the wrapper shares that list. A
     * null reader from the delegate is returned as null.
     */
    @Override
    public PacketConsumer createPayloadReader(int i, StreamInfo l) {
        PacketConsumer reader = ((ReaderFactory) this.primary).createPayloadReader(i, l);
        if (reader == null) {
            return null;
        }
        if (i == 36 && reader instanceof SectionReader) {
            ArrayList headers = new ArrayList<>();
            ((ArrayList) this.secondary).add(new HeaderPair(reader, headers));
            return new CaptionReader(reader, (ActionList) this.tertiary, headers);
        }
        return reader;
    }

    /**
     * Caches the glyph result in the low two bits of the metadata state: 0 means unchecked, 2
     * drawable and 1 not drawable, while the 4 bit is kept. Only the first check per metadata asks
     * the Paint; later calls read the cached bits.
     */
    public boolean checkGlyph(CharSequence charSequence, int start, int end, EmojiMetadata2 ng) {
        if ((ng.state & 3) == 0) {
            GlyphChecker checker = (GlyphChecker) this.tertiary;
            FlatTable table = ng.item();
            int offset = table.fieldOffset(8);
            if (offset != 0) {
                ((ByteBuffer) table.buffer).getShort(offset + table.start);
            }
            checker.getClass();
            // A per-thread StringBuilder holds the characters from start to end, so checks running
            // on different threads do not share one buffer.
            ThreadLocal threadLocal = GlyphChecker.builders;
            if (threadLocal.get() == null) {
                threadLocal.set(new StringBuilder());
            }
            StringBuilder sb = (StringBuilder) threadLocal.get();
            sb.setLength(0);
            while (start < end) {
                sb.append(charSequence.charAt(start));
                start++;
            }
            Paint paint = checker.paint;
            boolean hasGlyph = paint.hasGlyph(sb.toString());
            if (hasGlyph) {
                ng.state = (ng.state & 4) | 2;
            } else {
                ng.state = (ng.state & 4) | 1;
            }
        }
        return (ng.state & 3) == 2;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Fills tertiary with the next line if it is empty. Pushed-back lines from the deque come
     * first and are returned as they are; lines from the reader are trimmed and blank ones
     * skipped. Returns false only at end of stream with nothing pushed back.
     */
    public boolean hasNextLine() throws IOException {
        String str;
        ArrayDeque pending = (ArrayDeque) this.secondary;
        if (((String) this.tertiary) == null) {
            if (!pending.isEmpty()) {
                String polled = (String) pending.poll();
                polled.getClass();
                this.tertiary = polled;
                return true;
            }
            do {
                String readLine = ((BufferedReader) this.primary).readLine();
                this.tertiary = readLine;
                if (readLine == null) {
                    return false;
                }
                str = readLine.trim();
                this.tertiary = str;
            } while (str.isEmpty());
            return true;
        }
        return true;
    }

    /**
     * The exact-class test sends only plain TextNode instances to escaping; any other node goes to
     * headElement if it is an HtmlElement, else to headLeaf.
     */
    @Override
    public void head(int i, HtmlNode gv) {
        if (gv.getClass() == TextNode.class) {
            headText((TextNode) gv, 0, i);
            return;
        }
        if (gv instanceof HtmlElement) {
            headElement((HtmlElement) gv, i);
        } else {
            headLeaf((LeafNode) gv, i);
        }
    }

    /**
     * Marks a view hidden for accessibility: the pending importance is saved when it is not -1,
     * else the view's current one, so unhideView can restore it. Importance 4 is then applied now,
     * or deferred through pendingImportance and A0 when the RecyclerView's I() check holds.
     */
    public void hideView(View view) {
        ((ArrayList) this.tertiary).add(view);
        ChildCallback holder = (ChildCallback) this.primary;
        ItemHolder itemHolder = RecyclerView.F(view);
        if (itemHolder != null) {
            View itemView = itemHolder.itemView;
            RecyclerView recyclerView = holder.recyclerView;
            int pending = itemHolder.pendingImportance;
            if (pending != -1) {
                itemHolder.savedImportance = pending;
            } else {
                Field field = ViewTagHolder.tagField;
                itemHolder.savedImportance = itemView.getImportantForAccessibility();
            }
            if (recyclerView.I()) {
                itemHolder.pendingImportance = 4;
                recyclerView.A0.add(itemHolder);
            } else {
                Field field2 = ViewTagHolder.tagField;
                itemView.setImportantForAccessibility(4);
            }
        }
    }

    @Override
    public void info(String str) {
        this.enqueue(null);
    }

    /**
     * Writes a newline then i times indentAmount spaces, capped at maxPaddingWidth unless that is
     * -1. Widths below 21 come from the cached SPACES table; wider ones are built. Example: i = 3
     * with indentAmount 2 gives 6 spaces; with i = 30 and a cap of 25, the 60 becomes 25 and is
     * built from a char array.
     */
    public void indent(int i) {
        Output qm = ((Output) this.secondary).appendChar('\n');
        Config settings = (Config) this.tertiary;
        int width = i * settings.indentAmount;
        int maxWidth = settings.maxPaddingWidth;
        String[] spaces = Padding.SPACES;
        Tracing.require("width must be >= 0", width >= 0);
        Tracing.check(maxWidth >= -1);
        if (maxWidth != -1) {
            width = Math.min(width, maxWidth);
        }
        String padding;
        if (width < 21) {
            padding = spaces[width];
        } else {
            char[] chars = new char[width];
            for (int index = 0; index < width; index++) {
                chars[index] = ' ';
            }
            padding = String.valueOf(chars);
        }
        qm.appendText(padding);
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    /**
     * Opens a new ExtractorInput2 on each call but keeps an extractor chosen earlier, returning
     * before init in that case. A single candidate is used without sniffing; with several, each
     * sniffs in turn, the first that accepts wins, and those that reject add their failures.
     */
    public void prepare(DataSource f, Uri uri, Map map, long j, long j2, OutputTarget rb) throws IOException {
        ExtractorInput2 input = new ExtractorInput2(f, j, j2);
        this.tertiary = input;
        if (((Extractor2) this.secondary) != null) {
            return;
        }
        Extractor2[] extractors = ((ExtractorsFactory2) this.primary).create(uri, map);
        int length = extractors.length;
        ListIterator2 emptyIterator = ImmutableList2.EMPTY_ITERATOR;
        Checks.checkNonnegative(length, "expectedSize");
        ListBuilder failures = new ListBuilder(length);
        if (extractors.length == 1) {
            this.secondary = extractors[0];
        } else {
            int count = extractors.length;
            int index = 0;
            while (index < count) {
                Extractor2 extractor = extractors[index];
                // An EOFException during sniffing ends that candidate's attempt without a match
                // and moves on to the next one.
                try {
                    if (extractor.sniff(input)) {
                        this.secondary = extractor;
                        input.peekOffset = 0;
                        break;
                    }
                    failures.addAll(extractor.failures());
                } catch (EOFException unused) {
                    // handled by the state check below
                } catch (Throwable th) {
                    // After each attempt the read position must still be at the start unless an
                    // extractor was chosen, and the peek offset is rewound so the next sniff or
                    // the chosen extractor reads from the beginning.
                    Checks.checkState(((Extractor2) this.secondary) != null || input.position == j);
                    input.peekOffset = 0;
                    throw th;
                }
                Checks.checkState(((Extractor2) this.secondary) != null || input.position == j);
                input.peekOffset = 0;
                index++;
            }
            // No extractor accepted the stream: the error names each extractor and carries the
            // collected sniff failures.
            if (((Extractor2) this.secondary) == null) {
                String message = "None of the available extractors (" + new Collector2(", ").join(Tracing.map(ImmutableList2.copyOf(extractors), new IllegalStateReporter(14))) + ") could read the stream.";
                uri.getClass();
                FrozenList details = failures.build();
                throw new UnrecognizedFormatException(message, details);
            }
        }
        ((Extractor2) this.secondary).init(rb);
    }

    /**
     * Kind 23 records opcode 0; other kinds pop the stack into the current node. Each up needs an
     * earlier matching down, since an empty stack makes remove(-1) throw.
     */
    @Override
    public void up() {
        switch (this.kind) {
            case 23:
                ((IntHeap) this.primary).push(0);
                return;
            default: {
                ArrayList stack = (ArrayList) this.secondary;
                this.tertiary = stack.remove(stack.size() - 1);
                return;
            }
        }
    }

    /**
     * True while a Loader is held; startLoading refuses a new load in that state.
     */
    public boolean isLoading() {
        return ((Loader) this.secondary) != null;
    }

    @Override
    public void tracePair(Object o, Object o2) {
        if (o2 instanceof Throwable) {
            this.enqueue(new Object[]{o});
        } else {
            this.enqueue(new Object[]{o, o2});
        }
    }

    /**
     * True when any of the three queues holds a node.
     */
    public boolean hasPending() {
        return !(((OrderedSet2) ((Canvas2) this.primary).items).isEmpty()
                && ((OrderedSet2) ((Canvas2) this.tertiary).items).isEmpty()
                && ((OrderedSet2) ((Canvas2) this.secondary).items).isEmpty());
    }

    @Override
    public SparseArray createSparseArray() {
        return new SparseArray<>();
    }

    /**
     * Reference comparison: unchanged only if the source still returns the same object captured at
     * construction and no chained parent reports a change.
     */
    public boolean hasChanged() {
        if (((StateSource) this.primary).getValue() == this.tertiary) {
            SnapshotPool parent = (SnapshotPool) this.secondary;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Kind 5 shows the hidden bits and the hidden count; kind 16 joins the segments with commas;
     * kind 17 prints the name and the chained values in braces, for example name{a, b}; other
     * kinds use Object.toString.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 5:
                return ((HiddenBits) this.secondary).toString() + ", hidden list:" + ((ArrayList) this.tertiary).size();
            case 16: {
                StringBuilder sb = new StringBuilder();
                Item2 previous = null;
                for (Item2 item : (ArrayList<Item2>) this.primary) {
                    if (previous != null) {
                        sb.append(",");
                    }
                    sb.append(item.toString());
                    previous = item;
                }
                return sb.toString();
            }
            case 17: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                String separator = "";
                for (TypedHolder entry = (TypedHolder) ((TypedHolder) this.secondary).secondary; entry != null; entry = (TypedHolder) entry.secondary) {
                    SnapshotPool value = (SnapshotPool) entry.primary;
                    sb.append(separator);
                    if (value != null && SnapshotPool.class.isArray()) {
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    separator = ", ";
                }
                return sb.append('}').toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Only elements have a tail to write; leaf and text nodes are complete after head.
     */
    @Override
    public void tail(int i, HtmlNode gv) {
        if (gv instanceof HtmlElement) {
            tailElement((HtmlElement) gv, i);
        }
    }

    /**
     * Hands out the buffered line and clears it so the next call reads on; at the end
     * noSuchElement is called, and null is returned only if it does not throw.
     */
    public String nextLine() throws IOException {
        if (hasNextLine()) {
            String str = (String) this.tertiary;
            this.tertiary = null;
            return str;
        }
        Checks.noSuchElement();
        return null;
    }

    @Override
    public void endTracks() {
        ((OutputTarget) this.primary).endTracks();
    }

    /**
     * Kind 23 records opcode 6, the index and the node; applyChanges consumes those operands
     * without calling the target. Other kinds make no change here.
     */
    @Override
    public void insertTopDown(int i, Object o) {
        switch (this.kind) {
            case 23: {
                IntHeap ops = (IntHeap) this.primary;
                ops.push(6);
                ops.push(i);
                ((ObjectList) this.secondary).add(o);
                return;
            }
            default: {
                LayoutNode node = (LayoutNode) o;
                return;
            }
        }
    }

    /**
     * Hides the View in primary with GONE when the load fails.
     */
    public void onFailure(Throwable e) {
        ((View) this.primary).setVisibility(8);
    }

    /**
     * Kind 23 leaves dispatching to the replay target; other kinds let the root's owner dispatch
     * pending work after a batch.
     */
    @Override
    public void onEndChanges() {
        switch (this.kind) {
            case 23:
                break;
            default: {
                Owner owner = ((LayoutNode) this.primary).owner;
                if (owner != null) {
                    ((ComposeHostView) owner).dispatchPending();
                }
                break;
            }
        }
    }

    /**
     * Replays the recorded opcodes in order against another instance, reading ints from the
     * IntHeap and objects from the ObjectList. Operands per opcode: 0 up and 4 clear none, 1 down
     * one object, 2 remove two ints, 3 move three ints, 5 insertBottomUp and 6 one int and one
     * object, 7 apply two objects, 8 reuse none. Example: ops [1, 5, 0, 0] with objects [A, B]
     * calls down(A), insertBottomUp(0, B), up(), then both buffers are emptied.
     */
    public void applyChanges(SnapshotPool h, Composition2 gg) {
        IntHeap ops = (IntHeap) this.primary;
        // The op count is read once, so anything recorded during replay is not replayed in this
        // call.
        int count = ops.size;
        ObjectList objects = (ObjectList) this.secondary;
        ObjectList released = new ObjectList();
        try {
            int position = 0;
            int objectIndex = 0;
            Exception error;
            replay:
            while (true) {
                if (position >= count) {
                    try {
                        // Success requires every recorded object to have been consumed; a mismatch
                        // is reported, and both buffers are cleared for the next batch.
                        if (objectIndex != objects.size) {
                            Diagnostics.report("Applier operation size mismatch");
                        }
                        objects.clear();
                        ops.size = 0;
                        return;
                    } catch (Exception e) {
                        error = e;
                    }
                    break;
                }
                int next = position + 1;
                int opcode;
                try {
                    opcode = ops.get(position);
                    switch (opcode) {
                        case 0:
                            h.up();
                            position = next;
                            continue replay;
                        case 1:
                            h.down(objects.get(objectIndex));
                            objectIndex++;
                            position = next;
                            continue replay;
                        case 2:
                        case 3:
                        case 5:
                            break;
                        case 4:
                            h.clear();
                            position = next;
                            continue replay;
                        case 6:
                            position += 2;
                            break;
                        case 7: {
                            int valueIndex = objectIndex + 1;
                            Object o = objects.get(objectIndex);
                            o.getClass();
                            BiAction action = (BiAction) o;
                            objectIndex += 2;
                            Object value = objects.get(valueIndex);
                            action.invoke(h.getCurrent(), value);
                            position = next;
                            continue replay;
                        }
                        case 8: {
                            // Before reusing the target's current node, a RememberObserver still
                            // listed as abandoned is removed from that list and told onAbandoned;
                            // the node is added to released, which the failure exception carries.
                            Object current = h.tertiary;
                            if (current instanceof RememberObserver) {
                                RememberObserver releasable = (RememberObserver) current;
                                if (gg.abandoned.remove(releasable)) {
                                    releasable.onAbandoned();
                                }
                            }
                            released.add(current);
                            h.reuse();
                            position = next;
                            continue replay;
                        }
                        // Unknown opcodes advance one slot with no operands read.
                        default:
                            position = next;
                            continue replay;
                    }
                } catch (Exception e) {
                    error = e;
                    position = next;
                    break;
                }
                // The multi-operand opcodes are decoded here, advancing position past all their
                // ints before calling the target, so a failure is reported against the slot after
                // the whole instruction.
                if (opcode == 2) {
                    int second = position + 2;
                    int from;
                    try {
                        from = ops.get(next);
                        position += 3;
                    } catch (Exception e) {
                        error = e;
                        position = second;
                        break;
                    }
                    try {
                        h.remove(from, ops.get(second));
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
                if (opcode == 3) {
                    int second = position + 2;
                    int third = position + 3;
                    int from;
                    try {
                        from = ops.get(next);
                    } catch (Exception e) {
                        error = e;
                        position = second;
                        break;
                    }
                    int to;
                    try {
                        to = ops.get(second);
                        position += 4;
                    } catch (Exception e) {
                        error = e;
                        position = third;
                        break;
                    }
                    try {
                        h.move(from, to, ops.get(third));
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
                // Opcode 6 only consumes its int and its object; position was already advanced
                // past the int in the switch.
                if (opcode == 6) {
                    try {
                        ops.get(next);
                        LayoutNode node = (LayoutNode) objects.get(objectIndex);
                        objectIndex++;
                        continue;
                    } catch (Exception e) {
                        error = e;
                        break;
                    }
                }
                try {
                    position += 2;
                    h.insertBottomUp(ops.get(next), objects.get(objectIndex));
                    objectIndex++;
                    continue;
                } catch (Exception e) {
                    error = e;
                }
                break;
            }
            // Any failure stops replay and raises ApplyException with the buffers, released nodes,
            // the slot before position and the cause; the buffers are not cleared, and
            // onEndChanges runs on the target in every case.
            throw new ApplyException(objects, released, ops, position - 1, error);
        } finally {
            h.onEndChanges();
        }
    }

    @Override
    public void warn(String str) {
        this.enqueue(null);
    }

    @Override
    public void error(String str) {
        this.enqueue(null);
    }

    /**
     * Scans code points through the emoji trie and passes each complete match from start to
     * position to the callback. action 1 means no match and moves start one code point forward, 2
     * extends the current match, 3 flushes a finished match. Scanning stops at end, after maxLines
     * handled matches, or when the callback returns false.
     */
    public Object process(CharSequence charSequence, int start, int end, int maxLines, boolean isRtl, EmojiCallback ce) {
        EmojiWalker walker = new EmojiWalker((TrieNode) ((EmojiIndex) this.secondary).root);
        boolean proceed = true;
        int codePointAt = Character.codePointAt(charSequence, start);
        int handled = 0;
        int position = start;
        while (position < end && handled < maxLines && proceed) {
            SparseArray map = walker.node.children;
            TrieNode next = map == null ? null : (TrieNode) map.get(codePointAt);
            int action = 1;
            // Outside a match, a trie child starts one and anything else resets and is skipped.
            // Inside a match, a child extends it, 65038 abandons it, and 65039 is taken into it
            // without moving in the trie.
            if (walker.state != 2) {
                if (next == null) {
                    walker.reset();
                } else {
                    action = 2;
                    walker.state = 2;
                    walker.node = next;
                    walker.count = 1;
                }
            } else if (next != null) {
                walker.node = next;
                walker.count++;
                action = 2;
            } else if (codePointAt == 65038) {
                walker.reset();
            } else {
                if (codePointAt == 65039) {
                    action = 2;
                } else {
                    // Any other code point ends the match. It is flushed when the node has
                    // metadata and either spans more than one code point or isDefaultEmoji holds;
                    // otherwise it is dropped.
                    boolean hasMetadata = walker.node.metadata != null;
                    if (hasMetadata) {
                        boolean single = walker.count == 1;
                        if (!single) {
                            walker.flushNode = walker.node;
                            walker.reset();
                            action = 3;
                        } else if (walker.isDefaultEmoji()) {
                            walker.flushNode = walker.node;
                            walker.reset();
                            action = 3;
                        } else {
                            walker.reset();
                        }
                    } else {
                        walker.reset();
                    }
                }
            }
            walker.lastCodePoint = codePointAt;
            if (action == 1) {
                // Advances from start rather than position, so after a failed partial match the
                // scan restarts one code point after where that match began. Example: with only AB
                // in the trie and text AAB, the first A starts a match, the second A fails it, and
                // scanning resumes at index 1 to find AB.
                position = start + Character.charCount(Character.codePointAt(charSequence, start));
                if (position < end) {
                    codePointAt = Character.codePointAt(charSequence, position);
                }
                start = position;
            } else if (action == 2) {
                position += Character.charCount(codePointAt);
                if (position < end) {
                    codePointAt = Character.codePointAt(charSequence, position);
                }
            } else if (action == 3) {
                // A match reaches the callback when isRtl is true or the Paint cannot draw it;
                // drawable matches are skipped but still consume their characters.
                if (isRtl || !checkGlyph(charSequence, start, position, walker.flushNode.metadata)) {
                    proceed = ce.handle(charSequence, start, position, walker.flushNode.metadata);
                    handled++;
                }
                start = position;
            }
        }
        // A match still open at the end is flushed under the same rules as inside the loop,
        // including the maxLines and callback limits.
        if ((walker.state == 2 && walker.node.metadata != null) && (walker.count > 1 || walker.isDefaultEmoji()) && handled < maxLines && proceed && (isRtl || !checkGlyph(charSequence, start, position, walker.node.metadata))) {
            ce.handle(charSequence, start, position, walker.node.metadata);
        }
        return ce.result();
    }

    /**
     * Relies on generic erasure: the cast to T is unchecked, so a checked exception is thrown as
     * is without being declared; the RuntimeException return type lets callers write throw
     * sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
