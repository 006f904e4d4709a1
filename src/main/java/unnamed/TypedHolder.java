/*
 * Holds two untyped slots, primary and secondary, whose meaning is chosen by the int kind set at
 * construction. Each constructor fills the slots for one kind, and each method casts them to the
 * types that kind uses. A method therefore only works on a holder of the matching kind; on another
 * it can fail with ClassCastException. Several kinds keep mutable state between calls, such as a
 * running coroutine job, a reused output stream or an edit result compared on the next edit.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Lazy;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Collections;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import uz.vidda.novamedia.media.NovaPlayerActivity;

public class TypedHolder implements e20, ce0, us0, z22, ck0, fz2 {
    public static final Pair EMPTY_PAIR = new Pair("", null);
    /**
     * Selects the slot layout; toString also uses it, giving kind 3 its own text.
     */
    public final int kind;
    public Object primary;
    public Object secondary;

    public TypedHolder(int kind) {
        this.kind = kind;
        // Kinds without a case here fall to the default map and deque, which putValue uses. Kind
        // 13 prepares the stream pair used by serialize, kind 20 the arrays cleared by clearArray,
        // and kind 23 the map that getUnmodifiableMap copies.
        switch (kind) {
            case 4: {
                this.primary = ByteBuffer.allocateDirect(500);
                break;
            }

            case 10: {
                this.primary = new si3(0);
                this.secondary = new si3(0);
                break;
            }

            case 13: {
                final ByteArrayOutputStream baos = new ByteArrayOutputStream(512);
                this.primary = baos;
                this.secondary = new DataOutputStream(baos);
                break;
            }

            case 14: {
                this.primary = new HashMap<>();
                this.secondary = ls.b;
                break;
            }

            case 20: {
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
                break;
            }

            case 23: {
                this.primary = new HashMap<>();
                break;
            }

            case 28: {
                final dg3 converter = dk1.h;
                final Float initialValue = 0.0f;
                // The animation state starts at 0 with both times at Long.MIN_VALUE; adjustScale
                // and resetState replace it later.
                this.secondary = new ib(converter, initialValue, (AnimationVector) converter.a.invoke(initialValue), Long.MIN_VALUE, Long.MIN_VALUE, false);
                break;
            }

            default: {
                this.primary = new HashMap<>();
                this.secondary = new ArrayDeque<>();
                break;
            }
        }
    }

    /**
     * Iterates over a copy of the stored map, so the loop does not see changes made to the map
     * during it. Entries with a null key require the new and current values to agree on that
     * entry's key list, and a mismatch throws. The first non-null key calls of2.d() and returns
     * without storing the new holder. Only when every key is null, or the map is empty, does
     * secondary become filterValueHolder.
     */
    public static void updateValues(final TypedHolder holder, final ls filterValueHolder) {
        final Iterator iterator = new HashMap((HashMap) holder.primary).entrySet().iterator();

        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            if (entry.getKey() == null) {
                final List value = (List) entry.getValue();
                if (!filterByKeys(filterValueHolder, value).equals(filterByKeys((ls) holder.secondary, value))) {
                    throw null;
                }
                continue;
            }
            of2.d();
            return;
        }

        holder.secondary = filterValueHolder;
    }

    /**
     * Builds a new ls holding only the source entries whose key is listed, leaving the source
     * untouched; e.g. source {a, b, c} with keys [a, c] gives {a, c}. Listed keys absent from the
     * source are ignored.
     */
    public static ls filterByKeys(ls filterValueHolder, final List keys) {
        final Map source = filterValueHolder.a;
        final HashMap values = new HashMap(source);
        final HashSet set = new HashSet(keys);
        for (final String key : (Set<String>) source.keySet()) {
            if (set.contains(key)) {
                continue;
            }
            values.remove(key);
        }
        return new ls(values);
    }

    /**
     * For a positive spanCount, position never exceeds spanCount, so the result is the number of
     * completely filled rows, itemCount / spanCount. For example, 7 items with span 3 fill rows at
     * items 3 and 6 and end at position 1, giving 2. With spanCount 0 or below, every item counts
     * and the final check adds one more.
     */
    public static int countWraps(final int itemCount, final int spanCount) {
        int position = 0;
        int rows = 0;
        for (int i = 0; i < itemCount; ++i) {
            ++position;
            if (position == spanCount) {
                ++rows;
                position = 0;
            }
            else {
                if (position > spanCount) {
                    position = 1;
                    ++rows;
                }
            }
        }
        return (position + 1 > spanCount) ? (rows + 1) : rows;
    }

    public TypedHolder(final p91 source, final MeasurePolicy store) {
        this.kind = 25;
        this.primary = source;
        // secondary is later read as a State by getStore.
        this.secondary = xn1.a0(store);
    }

    /**
     * Every entry with a equal to 1 overwrites secondary, so the last such entry decides the
     * result. A parse failure on it leaves null even if an earlier entry parsed.
     */
    public void prepareEntries(final ArrayList list) {
        for (int i = 0; i < list.size(); ++i) {
            if (((px1)list.get(i)).a == 1) {
                final px1 entry = (px1)list.get(i);
                qx1 parsed = null;
                try {
                    parsed = new qx1(entry);
                }
                catch (ox1 ignored) {
                    // an entry that cannot be parsed leaves the value cleared
                }
                this.secondary = parsed;
            }
        }
    }

    public TypedHolder(View view) {
        this.kind = 0;
        this.primary = view;
        // getInputMethodManager reads this secondary as a Lazy.
        this.secondary = nk.C(new l9(8, this));
    }

    /**
     * The application context rather than the activity is kept; m() pairs it with the wx1 factory.
     */
    public TypedHolder(NovaPlayerActivity activity) {
        this.kind = 7;
        final wx1 upstreamFactory = new wx1(5);
        this.primary = activity.getApplicationContext();
        this.secondary = upstreamFactory;
    }

    public TypedHolder(sj0 flags, SparseArray sparseArray) {
        this.kind = 2;
        this.primary = flags;
        final SparseBooleanArray flagArray = flags.a;
        final SparseArray selected = new SparseArray(flagArray.size());

        // Copies, for each flagged key, the q4 stored under that key. The getClass call makes a
        // key with no entry end in NullPointerException instead of storing null.
        for (int i = 0; i < flagArray.size(); ++i) {
            final int key = flags.a(i);
            final q4 value = (q4)sparseArray.get(key);
            value.getClass();
            selected.append(key, value);
        }

        this.secondary = selected;
    }

    public TypedHolder(xb1 keySelector) {
        this.kind = 27;
        this.primary = keySelector;
        final ts1 emptyCounts = jx1.a;
        // secondary holds the per-key counts that a(event) rebuilds on each call.
        this.secondary = new ts1();
    }

    @Override
    public void a(final ez2 event) {
        // The counts are cleared first, so the limit applies within one event only.
        final ts1 counts = (ts1)this.secondary;
        counts.a();
        final ys1 set = (ys1)event.b;
        final Object[] elements = set.b;
        final long[] links = set.c;
        int next;
        for (int index = set.e; index != Integer.MAX_VALUE; index = next) {
            // The next index is taken from bits 31 to 61 of the link before the element may be
            // removed, so removal does not break the walk; Integer.MAX_VALUE ends the chain.
            next = (int)(links[index] >> 31 & 0x7FFFFFFFL);
            final Object element = elements[index];
            final Object key = ((xb1) this.primary).b(element);
            final int slot = counts.d(key);
            final int count = (slot >= 0) ? counts.c[slot] : 0;
            // At most 7 elements per key survive. With 9 elements sharing one key, the first 7 are
            // counted and the last 2 are removed.
            if (count == 7) {
                event.remove(element);
            }
            else {
                counts.g(count + 1, key);
            }
        }
    }

    public TypedHolder(y60 value) {
        this.kind = 9;
        this.secondary = value;
    }

    public TypedHolder(f30 loader) {
        this.kind = 8;
        this.primary = loader;
        this.secondary = new AtomicBoolean(false);
    }

    @Override
    public Object b() {
        return (fh3)this.primary;
    }

    @Override
    public Object c(final dk0 collector, final Continuation continuation) {
        // The collector is wrapped together with a fresh hf2 and the stored yd2, then passed to
        // the upstream in primary. A suspended result passes through; any other result becomes
        // Unit.
        final hf2 flag = new hf2(0);
        final Object result = ((ln) this.primary).c(new ik0(flag, collector, (yd2)this.secondary), continuation);
        return (result == CoroutineSingletons.COROUTINE_SUSPENDED) ? result : Unit.INSTANCE;
    }

    @Override
    public boolean d(final CharSequence charSequence, final int start, final int end, final ng3 metadata) {
        // When bit 4 of the metadata flags is set, no span is added but true is still returned.
        if ((metadata.c & 0x4) > 0) {
            return true;
        }
        Spannable spannable;
        // The span target is created on first use: an existing Spannable is wrapped directly,
        // while other text is copied into a SpannableString. Later calls add spans to that same
        // object.
        if ((fh3)this.primary == null) {
            if (charSequence instanceof Spannable) {
                spannable = (Spannable)charSequence;
            }
            else {
                spannable = new SpannableString(charSequence);
            }
            this.primary = new fh3(spannable);
        }
        ((nc)this.secondary).getClass();
        final og3 span = new og3(metadata);
        ((fh3)this.primary).setSpan(span, start, end, 33);
        return true;
    }

    /**
     * Two items count as the same when a21.o holds for the keys the selector derives from them.
     */
    @Override
    public boolean e(final Object first, final Object second) {
        final xb1 keySelector = (xb1)this.primary;
        return a21.o(keySelector.b(first), keySelector.b(second));
    }

    @Override
    public Object l(final Uri uri, final h20 input) throws y22 {
        // The list in secondary is applied to the parsed manifest; a null or empty list returns
        // the manifest unchanged.
        final dj0 manifest = (dj0)((z22)this.primary).l(uri, input);
        final List list = (List)this.secondary;
        if (list != null && !list.isEmpty()) {
            return (dj0)manifest.a(list);
        }
        return manifest;
    }

    /**
     * Linear search for the first pointer whose id matches by jm1.g; if none matches, the answer
     * is false.
     */
    public boolean hasFlag(final long id) {
        final List pointers = (List)((lt1)this.secondary).b;
        final int size = pointers.size();
        Object match = null;

        for (int i = 0; i < size; ++i) {
            final Object candidate = pointers.get(i);
            if (jm1.g(((b92)candidate).a, id)) {
                match = candidate;
                break;
            }
        }

        final b92 pointer = (b92)match;
        if (pointer != null) {
            return pointer.h;
        }
        return false;
    }

    @Override
    public DataSource m() {
        return new ContextDataSource((Context) this.primary, ((wx1) this.secondary).m());
    }

    @Override
    public z22 n() {
        // The new holder has kind 16 and keeps the same list, so its l applies that list to what
        // the wrapped parser produces; i below does the same.
        return new TypedHolder(16, ((us0)this.primary).n(), (List)this.secondary);
    }

    public z43 applyEdits(final List list) {
        x53 selection = null;
        kd0 command = null;
        try {
            // Commands are applied in list order to the one wg buffer held in secondary.
            for (int size = list.size(), i = 0; i < size; ++i) {
                command = (kd0)list.get(i);
                command.a((wg)this.secondary);
            }
        }
        catch (Exception ex) {
            final StringBuilder message = new StringBuilder();
            final int length = ((fl)((wg)this.secondary).f).e();
            final String composition = String.valueOf(((wg)this.secondary).j());
            final wg failedBuffer = (wg)this.secondary;
            // The message records the buffer's length, composition and selection at the moment of
            // failure. ps.I0 then appends the batch, and the original exception is kept as the
            // cause.
            message.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + x53.h(xn1.a(failedBuffer.b, failedBuffer.c)) + "):");
            message.append('\n');
            ps.I0(list, message, new p(7, command, this), 60);
            throw new RuntimeException(message.toString(), ex);
        }
        final wg editingBuffer = (wg)this.secondary;
        final String string = ((fl)editingBuffer.f).toString();
        final sb text = new sb(string);
        final wg currentBuffer = (wg)this.secondary;
        final long range = xn1.a(currentBuffer.b, currentBuffer.c);
        final x53 value = new x53(range);
        // Unless x53.g holds for the previous result's b, the buffer's range is used as-is.
        // Otherwise the range is rebuilt from x53.e and x53.f of that range.
        if (!x53.g(((z43)this.primary).b)) {
            selection = value;
        }

        final long newSelection = (selection != null) ? selection.a : xn1.a(x53.e(range), x53.f(range));

        final x53 composition = ((wg)this.secondary).j();

        final z43 result = new z43(text, newSelection, composition);
        // Stored so the next call compares against this result's selection.
        this.primary = result;

        return result;
    }

    public void reset() {
        this.primary = null;
        this.secondary = null;
    }

    /**
     * Reads the flag at index from the sj0 given to the kind-2 constructor.
     */
    public boolean isSet(final int index) {
        return ((sj0)this.primary).a.get(index);
    }

    public byte[] serialize(final tf0 eventMessage) {
        final DataOutputStream dataOutputStream = (DataOutputStream)this.secondary;
        final ByteArrayOutputStream byteArrayOutputStream = (ByteArrayOutputStream)this.primary;
        // The one stream pair is reused, so each call first drops the previous output; toByteArray
        // returns a copy, leaving earlier results intact.
        byteArrayOutputStream.reset();
        try {
            // Layout: first string, a 0 byte, second string, a 0 byte, two longs, then the raw e
            // bytes. writeBytes keeps only the low byte of each char.
            dataOutputStream.writeBytes(eventMessage.a);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeBytes(eventMessage.b);
            dataOutputStream.writeByte(0);
            dataOutputStream.writeLong(eventMessage.c);
            dataOutputStream.writeLong(eventMessage.d);
            dataOutputStream.write(eventMessage.e);
            dataOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        }
        catch (IOException ex) {
            // Write failures are passed to qg0.j and give null rather than an exception.
            qg0.j(ex);
            return null;
        }
    }

    public ii0 createExtractor(Object... array) {
        Constructor c = null;
        final AtomicBoolean atomicBoolean = (AtomicBoolean) secondary;
        // The lookup runs under the flag's lock. A ClassNotFoundException sets the flag, so every
        // later call skips the lookup and returns null. While the flag is clear, the constructor
        // is looked up again on each call.
        synchronized (atomicBoolean) {
            if (!((AtomicBoolean) secondary).get()) {
                try {
                    c = ((f30) primary).c();
                } catch (ClassNotFoundException ex) {
                    // the extension is not available; remember this and stop looking it up
                    ((AtomicBoolean) secondary).set(true);
                } catch (Exception ex2) {
                    throw new RuntimeException("Error instantiating extension", ex2);
                }
            }
        }

        if (c == null) {
            return null;
        } else {
            try {
                // The instance is created outside the lock with the caller's arguments; failures
                // surface as IllegalStateException.
                return (ii0) c.newInstance(array);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    public InputMethodManager getInputMethodManager() {
        return (InputMethodManager) ((Lazy) this.secondary).getValue();
    }

    /**
     * Synchronized so only one copy is built; it is made on first call. Later changes to the
     * primary map do not show in the returned view.
     */
    public synchronized Map<String, String> getUnmodifiableMap() {
        if (this.secondary==null) {
            this.secondary = Collections.unmodifiableMap(new HashMap<String, String>((HashMap<String, String>) this.primary));
        }
        return (Map<String, String>) this.secondary;
    }

    public MeasurePolicy getStore() {
        return (MeasurePolicy) ((State) this.secondary).getValue();
    }

    @Override
    public z22 i(qs0 playlist, ms0 previous) {
        return new TypedHolder(16, ((us0) primary).i(playlist, previous), (List) secondary);
    }

    /**
     * Only primary is cleared; secondary is left as is.
     */
    public void clearArray() {
        ((SparseIntArray)primary).clear();
    }

    public void putValue(String key, String value) {
        ArrayDeque<Pair> arrayDeque = (ArrayDeque) secondary;
        HashMap<String, String> map = (HashMap) primary;
        String previous = (String) map.get(key);
        // Equal values change nothing. A null value throws at equals.
        if (!value.equals(previous)) {
            map.put(key, value);
            // The previous value, which may be null, is pushed only when the deque already holds
            // something, so recording starts only after an outside push. For example, with k = "a"
            // and a non-empty deque, putValue(k, "b") pushes (k, "a").
            if (!arrayDeque.isEmpty()) {
                arrayDeque.push(new Pair(key, previous));
            }
        }
    }

    public void resetState() {
        Job job = (Job) primary;
        if (job != null) {
            // Stops any running job before the state is replaced, so it cannot keep acting on the
            // old state.
            job.cancel((CancellationException) null);
        }
        secondary = new ib(dk1.h, Float.valueOf(0.0f), null, 60);
    }

    public qd3 getTrackOutput(int type) {
        // Linear search; with repeated types the first match wins. An unknown type is logged and
        // gets a q80 rather than null.
        int index = 0;
        while (true) {
            int[] trackTypes = (int[]) this.primary;
            if (index >= trackTypes.length) {
                en1.v("BaseMediaChunkOutput", "Unmatched track of type: " + type);
                return new q80();
            } else if (type == trackTypes[index]) {
                return ((oj2[]) this.secondary)[index];
            } else {
                index++;
            }
        }
    }

    public void adjustScale(final float delta, final Density density, final CoroutineScope scope) {
        // Changes up to one unit converted by density.S are ignored.
        if (delta <= density.S(1.0f)) {
            return;
        }
        final Snapshot snapshot = sl1.i();
        Function1 observer;
        if (snapshot != null) {
            observer = snapshot.getReadObserver();
        }
        else {
            observer = null;
        }
        // Reads happen with the current snapshot entered, and the finally block restores the
        // previous snapshot and observer even when a step throws.
        final Snapshot previous = sl1.m(snapshot);
        try {
            float floatValue = ((Number) ((ib) this.secondary).b.getValue()).floatValue();
            Job job = (Job) this.primary;
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            ib state = (ib) this.secondary;
            // When the state's f is set, the current value minus delta is passed to cq.o; for
            // example, a value of 3 with delta 10 gives -7. Otherwise a fresh state starts at
            // -delta.
            if (state.f) {
                this.secondary = cq.o(state, floatValue - delta);
            } else {
                this.secondary = new ib(dk1.h, Float.valueOf(-delta), null, 60);
            }
            // The launched job is kept in primary, so the next adjustScale or resetState cancels
            // it.
            this.primary = a21.L(scope, null, new y30(this, null, 4), 3);
        }
        finally {
            sl1.t(snapshot, previous, observer);
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 3: {
                return "AnimationResult(endReason=" + (fb) this.secondary + ", endState=" + (ib) this.primary + ")";
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Both slots stay null; the boolean is not read.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder(int k, Object o, Object s) {
        this.kind = k;
        this.primary = o;
        this.secondary = s;
    }
}
