package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Stand-in for Compose runtime: the Composer. A plain composer: groups are kept in a tree by call
 * position (key and order), each group keeps its remembered values in call order, restart groups
 * carry a RestartScope that a state write invalidates so that only that group runs again, and nodes
 * created under node groups hang in a tree under the root node (Android views are added to their
 * parent ViewGroup). No slot table, applier queue or snapshot isolation is rebuilt.
 */
public class Composer {

    /** A group: one call position. */
    public static final class Group {
        public final int key;
        public final Group parent;
        public final ArrayList<Object> slots = new ArrayList<>();
        public final ArrayList<Group> children = new ArrayList<>();
        public boolean isNode;
        public Object node;
        public RestartScope scope;
        /** Locals provided from this group down; null inherits the parent's. */
        public LocalMap locals;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** Cursor inside one group while it composes. */
    private static final class Frame {
        final Group group;
        int slot;
        int child;
        final boolean inserting;
        boolean skipped;
        final int keyHash;

        Frame(Group group, boolean inserting, int keyHash) {
            this.group = group;
            this.inserting = inserting;
            this.keyHash = keyHash;
        }
    }

    /** The composer composing on this thread, so that state reads can find the current scope. */
    private static final ThreadLocal<Composer> CURRENT = new ThreadLocal<>();

    public final Group root = new Group(0, null);
    private final ArrayList<Frame> frames = new ArrayList<>();
    private final ArrayList<RestartScope> scopeStack = new ArrayList<>();
    /** Scopes waiting to run again after a state they read was written. */
    private final ArrayList<RestartScope> invalid = new ArrayList<>();
    /** Runs when the first scope becomes invalid, so the host can schedule recompose(). */
    public Runnable onInvalidate;

    /** True while the current group is being created (first composition of that position). */
    public boolean inserting;
    /** True while compose() or recompose() runs. */
    public boolean isComposing;
    /** False once the composition is disposed; a disposed composer ignores invalidations. */
    public boolean enabled = true;
    /** Hash of the keys from the root to the current group, stable across recompositions. */
    public long compoundKeyHash;
    public long compositeKeyHash;
    public long compositionKey;
    /** inserting and compositeKeyHash under their shrunk names, kept equal to them. */
    public boolean S;
    public long T;
    /**
     * ComposerImpl's change writer, slot reader and pending invalidations as the first commit's
     * movable-content helper (WallpaperLoader kind 6) swaps them; the stand-in applies changes at
     * once and keeps no slot table, so nothing else reads them.
     */
    public final ChangeWriter changeWriter = new ChangeWriter();
    public SlotReader reader;
    public int[] pendingIds;
    public ScopeMap pendingScopes;
    /** Set by startDefaults() when the defaults of the current call must be computed again. */
    private boolean defaultsInvalid;

    /** The groups read flat, for finding where a value sits in the composition. */
    public final SlotTable slots = new SlotTable();

    public Composer(Object rootNode) {
        this.root.node = rootNode;
        this.root.isNode = true;
        this.slots.composer = this;
    }

    /** The traces of the compositions this one runs inside; this stand-in has no parent ones. */
    public final List getScopes() {
        return Collections.emptyList();
    }

    // ---- composing from the top and again ----------------------------------------------------

    /** Composes content (a Function2 of composer and change flags) under the root. */
    public final void compose(Function2 content) {
        isComposing = true;
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        try {
            push(root, false);
            startRestartGroup(0);
            content.invoke(this, 1);
            RestartScope scope = endRestartGroup();
            if (scope != null) {
                scope.updateBlock = content;
            }
            endFrame();
        } finally {
            CURRENT.set(outer);
            isComposing = false;
            frames.clear();
            scopeStack.clear();
        }
    }

    /** Runs every invalid restart scope again, outer scopes first. */
    public final void recompose() {
        while (enabled) {
            RestartScope next = null;
            synchronized (invalid) {
                int best = Integer.MAX_VALUE;
                for (RestartScope s : invalid) {
                    int depth = depthOf(s.group);
                    if (depth < best) {
                        best = depth;
                        next = s;
                    }
                }
                if (next == null) {
                    return;
                }
                invalid.remove(next);
            }
            if (next.group == null || next.restartBlock() == null || !isAttached(next.group)) {
                continue;
            }
            recomposeScope(next);
        }
    }

    private void recomposeScope(RestartScope scope) {
        Group group = scope.group;
        Group parent = group.parent;
        isComposing = true;
        Composer outer = CURRENT.get();
        CURRENT.set(this);
        try {
            // Rebuild the cursor path from the root so that keys, locals and nodes resolve as in
            // the first composition; the parent frame points at the scope's own group.
            ArrayList<Group> path = new ArrayList<>();
            for (Group g = parent; g != null; g = g.parent) {
                path.add(0, g);
            }
            int hash = 0;
            for (Group g : path) {
                if (g != root) {
                    hash = Integer.rotateLeft(hash, 3) ^ g.key;
                }
                Frame f = new Frame(g, false, hash);
                f.skipped = true;
                frames.add(f);
            }
            Frame top = frames.get(frames.size() - 1);
            top.child = parent.children.indexOf(group);
            compoundKeyHash = hash;
            compositeKeyHash = hash;
            compositionKey = hash;
            inserting = false;
            T = hash;
            S = false;
            scope.invalid = false;
            scope.restartBlock().invoke(this, 1);
        } finally {
            CURRENT.set(outer);
            isComposing = false;
            frames.clear();
            scopeStack.clear();
        }
    }

    private boolean isAttached(Group group) {
        Group g = group;
        while (g.parent != null) {
            if (!g.parent.children.contains(g)) {
                return false;
            }
            g = g.parent;
        }
        return g == root;
    }

    private static int depthOf(Group g) {
        int d = 0;
        for (Group p = g; p != null; p = p.parent) {
            d++;
        }
        return d;
    }

    /** Called by RestartScope.invalidate(). */
    final void invalidate(RestartScope scope) {
        if (!enabled) {
            return;
        }
        boolean first;
        synchronized (invalid) {
            if (invalid.contains(scope)) {
                return;
            }
            first = invalid.isEmpty();
            invalid.add(scope);
        }
        if (first && onInvalidate != null) {
            onInvalidate.run();
        }
    }

    /** The composer composing on this thread, or null outside composition (Kotlin stand-ins use it). */
    public static Composer current() {
        Composer c = CURRENT.get();
        return c == null || !c.isComposing ? null : c;
    }

    /** The restart scope composing on this thread, or null outside composition. */
    public static RestartScope currentRestartScope() {
        Composer c = CURRENT.get();
        return c == null || !c.isComposing ? null : c.currentRecomposeScope();
    }

    /** The restart scopes waiting to run again. */
    public final List snapshotList() {
        synchronized (invalid) {
            return Collections.unmodifiableList(new ArrayList<>(invalid));
        }
    }

    /** Disposes the composition: scopes are dropped and later state writes are ignored. */
    public final void dispose() {
        enabled = false;
        forgetSlots(root);
        synchronized (invalid) {
            invalid.clear();
        }
    }

    // ---- groups --------------------------------------------------------------------------------

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private void push(Group group, boolean inserting) {
        int hash = frames.isEmpty() ? 0 : Integer.rotateLeft(top().keyHash, 3) ^ group.key;
        frames.add(new Frame(group, inserting, hash));
        this.inserting = inserting;
        this.compoundKeyHash = hash;
        this.compositeKeyHash = hash;
        this.compositionKey = hash;
        this.T = hash;
        this.S = inserting;
    }

    /** Finds or creates the child group with this key at the cursor; moved keys are reused. */
    private Group enter(int key, boolean isNode) {
        Frame f = top();
        ArrayList<Group> children = f.group.children;
        Group g = null;
        boolean created = false;
        if (f.child < children.size() && children.get(f.child).key == key) {
            g = children.get(f.child);
        } else {
            for (int i = f.child + 1; i < children.size(); i++) {
                if (children.get(i).key == key) {
                    g = children.remove(i);
                    children.add(f.child, g);
                    moveViews(g);
                    break;
                }
            }
            if (g == null) {
                g = new Group(key, f.group);
                g.isNode = isNode;
                children.add(f.child, g);
                created = true;
            }
        }
        f.child++;
        push(g, f.inserting || created);
        return g;
    }

    private void endFrame() {
        Frame f = frames.remove(frames.size() - 1);
        Group g = f.group;
        if (!f.skipped) {
            // Calls that did not run this time leave the composition: drop their groups and slots.
            while (g.children.size() > f.child) {
                removeGroup(g.children.remove(g.children.size() - 1));
            }
            while (g.slots.size() > f.slot) {
                forget(g.slots.remove(g.slots.size() - 1));
            }
        }
        if (frames.isEmpty()) {
            inserting = false;
            compoundKeyHash = 0;
        } else {
            Frame p = top();
            inserting = p.inserting;
            compoundKeyHash = p.keyHash;
        }
        compositeKeyHash = compoundKeyHash;
        compositionKey = compoundKeyHash;
        T = compoundKeyHash;
        S = inserting;
    }

    /** A group leaves the composition: its top nodes leave their parent view, its scopes die. */
    private void removeGroup(Group g) {
        if (g.scope != null) {
            g.scope.group = null;
        }
        for (Object slot : g.slots) {
            forget(slot);
        }
        if (g.isNode && g.node != null) {
            Object parentNode = parentNodeOf(g);
            if (parentNode instanceof ViewGroup && g.node instanceof View) {
                ((ViewGroup) parentNode).removeView((View) g.node);
            }
            for (Group c : g.children) {
                forgetSlots(c);
            }
            clearScopes(g);
            return;
        }
        for (Group c : g.children) {
            removeGroup(c);
        }
    }

    /** Remembered values of a group leaving the composition are told (RememberObserver). */
    private static void forgetSlots(Group g) {
        for (Object slot : g.slots) {
            forget(slot);
        }
        for (Group c : g.children) {
            forgetSlots(c);
        }
    }

    private static void forget(Object slot) {
        if (slot instanceof androidx.compose.runtime.RememberObserver) {
            ((androidx.compose.runtime.RememberObserver) slot).onForgotten();
        }
    }

    /** A group moved among its siblings: its top views move to their new place too. */
    private static void moveViews(Group g) {
        if (g.isNode) {
            Object parentNode = parentNodeOf(g);
            if (parentNode instanceof ViewGroup && g.node instanceof View) {
                ((ViewGroup) parentNode).removeView((View) g.node);
                ((ViewGroup) parentNode).addView((View) g.node, nodeIndexOf(g));
            }
            return;
        }
        for (Group c : g.children) {
            moveViews(c);
        }
    }

    private static void clearScopes(Group g) {
        for (Group c : g.children) {
            if (c.scope != null) {
                c.scope.group = null;
            }
            clearScopes(c);
        }
    }

    public final void startGroup(int key) {
        enter(key, false);
    }

    public final void startReplaceGroup(int key) {
        enter(key, false);
    }

    public final void startReplaceableGroup(int key) {
        enter(key, false);
    }

    public final void startMovableGroup(int key, Object dataKey) {
        enter(dataKey == null ? key : 31 * key + dataKey.hashCode(), false);
    }

    public final void endGroup() {
        endFrame();
    }

    public final void endReplaceGroup() {
        endFrame();
    }

    public final void endReplaceableGroup() {
        endFrame();
    }

    public final void endReplaceGroup(boolean isNode) {
        endFrame();
    }

    public final void endReplaceableGroup(boolean isNode) {
        endFrame();
    }

    /** Ends a group; isNode tells that it was opened by startNode() or startReusableNode(). */
    public final void endGroup(boolean isNode) {
        endFrame();
    }

    public final void end(boolean isNode) {
        endFrame();
    }

    public final void endNode() {
        endFrame();
    }

    /** Opens a restart group: the body can run again alone when a state it read changes. */
    public final Composer startRestartGroup(int key) {
        Group g = enter(key, false);
        if (g.scope == null) {
            g.scope = new RestartScope(this);
        }
        g.scope.group = g;
        g.scope.invalid = false;
        scopeStack.add(g.scope);
        return this;
    }

    /** Closes the restart group; the caller stores in updateBlock how to run it again. */
    public final RestartScope endRestartGroup() {
        RestartScope scope = scopeStack.isEmpty() ? null : scopeStack.remove(scopeStack.size() - 1);
        endFrame();
        return scope;
    }

    /** The innermost restart scope being composed. */
    public final RestartScope currentRecomposeScope() {
        return scopeStack.isEmpty() ? null : scopeStack.get(scopeStack.size() - 1);
    }

    /** Leaves the rest of the current group as it was composed last time. */
    public final void skipToGroupEnd() {
        Frame f = top();
        f.skipped = true;
        f.slot = f.group.slots.size();
        f.child = f.group.children.size();
    }

    /** Skips the next child group, keeping it. */
    public final void skipGroup() {
        Frame f = top();
        if (f.child < f.group.children.size()) {
            f.child++;
        }
    }

    /** True when the body must run: a parameter changed or the group can't be skipped. */
    public final boolean shouldExecute(int forceBit, boolean parametersChanged) {
        // Bit 1 of the change flags forces the body, as the restart lambdas pass it.
        return forceBit != 0 || parametersChanged || !getSkipping();
    }

    public final boolean shouldRender(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    public final boolean shouldRecompose(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    /** Skipping is allowed only when the group exists already. */
    public final boolean getSkipping() {
        return !inserting && !defaultsInvalid;
    }

    public final void startDefaults() {
        enter(-127, false);
        defaultsInvalid = inserting;
    }

    public final void endDefaults() {
        endFrame();
        defaultsInvalid = false;
    }

    public final boolean getDefaultsInvalid() {
        return defaultsInvalid;
    }

    public final boolean defaultsInvalid() {
        return defaultsInvalid;
    }

    // ---- remembered values -----------------------------------------------------------------

    /** The value remembered at this position, or ComposerKeys.EMPTY the first time. */
    public final Object rememberedValue() {
        Frame f = top();
        ArrayList<Object> slots = f.group.slots;
        Object value;
        if (f.slot < slots.size()) {
            value = slots.get(f.slot);
        } else {
            slots.add(ComposerKeys.EMPTY);
            value = ComposerKeys.EMPTY;
        }
        f.slot++;
        return value;
    }

    /** Replaces the value that the last rememberedValue() read. */
    public final void updateRememberedValue(Object value) {
        Frame f = top();
        Object old = f.group.slots.set(f.slot - 1, value);
        if (old != value) {
            forget(old);
        }
    }

    /** Compose's Composer.cache: the value remembered here, made by block the first time or when invalid. */
    public final Object cache(boolean invalid, Function0 block) {
        Object value = rememberedValue();
        if (invalid || value == ComposerKeys.EMPTY) {
            value = block.invoke();
            updateRememberedValue(value);
        }
        return value;
    }

    public final boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == ComposerKeys.EMPTY || !Objects.equals(old, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    public final boolean changed(int value) {
        return changed(Integer.valueOf(value));
    }

    public final boolean changed(long value) {
        return changed(Long.valueOf(value));
    }

    public final boolean changed(float value) {
        return changed(Float.valueOf(value));
    }

    public final boolean changed(double value) {
        return changed(Double.valueOf(value));
    }

    public final boolean changed(boolean value) {
        return changed(Boolean.valueOf(value));
    }

    public final boolean changedInt(int value) {
        return changed(value);
    }

    public final boolean changedLong(long value) {
        return changed(value);
    }

    public final boolean changedFloat(float value) {
        return changed(value);
    }

    public final boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public final boolean changedObject(Object value) {
        return changed(value);
    }

    public final boolean hasChanged(Object value) {
        return changed(value);
    }

    public final boolean hasChangedInstance(Object value) {
        return changedInstance(value);
    }

    // ---- nodes -----------------------------------------------------------------------------

    public final void startNode() {
        enter(125, true);
    }

    public final void startReusableNode() {
        enter(125, true);
    }

    /** Creates the node of the group just started and hangs it under the nearest parent node. */
    public final void createNode(Function0 factory) {
        Group g = top().group;
        Object node = factory.invoke();
        g.node = node;
        Object parentNode = parentNodeOf(g);
        if (parentNode instanceof ViewGroup && node instanceof View) {
            ((ViewGroup) parentNode).addView((View) node, nodeIndexOf(g));
        }
    }

    /** Keeps the node created by an earlier composition. */
    public final void useNode() {
    }

    public final void reuseNode() {
    }

    public final void beginNode() {
        startNode();
    }

    /** The node of the innermost node group being composed. */
    public final Object currentNode() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            Group g = frames.get(i).group;
            if (g.isNode) {
                return g.node;
            }
        }
        return null;
    }

    /** Applies block(node, value) to the current node. */
    public final void apply(Object value, Function2 block) {
        block.invoke(currentNode(), value);
    }

    private static Object parentNodeOf(Group g) {
        for (Group p = g.parent; p != null; p = p.parent) {
            if (p.isNode) {
                return p.node;
            }
        }
        return null;
    }

    /** Position of a node among the nodes of its parent node. */
    private static int nodeIndexOf(Group g) {
        Group parentNode = g.parent;
        while (parentNode != null && !parentNode.isNode) {
            parentNode = parentNode.parent;
        }
        int[] count = {0};
        if (parentNode != null) {
            countNodesBefore(parentNode, g, count);
        }
        return count[0];
    }

    private static boolean countNodesBefore(Group from, Group target, int[] count) {
        for (Group c : from.children) {
            if (c == target) {
                return true;
            }
            if (c.isNode) {
                if (c.node != null) {
                    count[0]++;
                }
            } else if (countNodesBefore(c, target, count)) {
                return true;
            }
        }
        return false;
    }

    // ---- composition locals -----------------------------------------------------------------

    /** The locals provided around the current position. */
    public final LocalMap currentLocalMap() {
        for (int i = frames.size() - 1; i >= 0; i--) {
            LocalMap m = frames.get(i).group.locals;
            if (m != null) {
                return m;
            }
        }
        return LocalMap.EMPTY;
    }

    /** The value provided for key around the current position, else the key's default. */
    public final Object consume(ValueKey key) {
        LocalMap map = currentLocalMap();
        if (map.values.containsKey(key)) {
            return map.values.get(key);
        }
        return key.defaultValue();
    }

    /** LocalDensity.current: the density provided around the current position. */
    public final Density getDensity() {
        return (Density) consume(CompositionLocals.LocalDensity);
    }

    public final LocalMap currentLocals() {
        return currentLocalMap();
    }

    /** Shrunk names: l currentCompositionLocalMap, e0 startNode, k createNode, n0 useNode. */
    public final LocalMap l() {
        return currentLocalMap();
    }

    /** changed(long) and apply(value, block) under their shrunk names. */
    public final boolean e(long value) {
        return changed(value);
    }

    public final void b(Function2 block, Object value) {
        apply(value, block);
    }

    public final void e0() {
        startNode();
    }

    public final void k(Function0 factory) {
        createNode(factory);
    }

    public final void n0() {
        useNode();
    }

    /** start(key, kind, objectKey, data) of a plain group: a group keyed also by objectKey. */
    public final void X(int key, int kind, Object objectKey, Object data) {
        startMovableGroup(key, objectKey);
    }

    /** currentCompositionLocalMap under the name SettingsLambda uses (the node's locals scope). */
    public final LocalMap currentScope() {
        return currentLocalMap();
    }

    public final LocalMap getLocalMap() {
        return currentLocalMap();
    }

    public final LocalMap currentCompositionLocalMap() {
        return currentLocalMap();
    }

    public final LocalMap getCurrentLocalMap() {
        return currentLocalMap();
    }

    public final LocalMap compositionLocalMap() {
        return currentLocalMap();
    }

    public final Object readLocal(ValueKey key) {
        return consume(key);
    }

    /** Provides values to the calls inside the group that is open now. */
    public final void startProviders(ProvidedValue[] values) {
        HashMap<Object, Object> map = new HashMap<>(currentLocalMap().values);
        for (ProvidedValue v : values) {
            map.put(v.key, v.resolveValue());
        }
        enter(201, false);
        top().group.locals = new LocalMap(map);
    }

    public final void endProviders() {
        endFrame();
    }

    // ---- the same members under the shrunk names some callers use -------------------------

    /** rememberedValue() */
    public final Object Q() {
        return rememberedValue();
    }

    /** updateRememberedValue(value) */
    public final void k0(Object value) {
        updateRememberedValue(value);
    }

    /** changed(value) */
    public final boolean f(Object value) {
        return changed(value);
    }

    /** changedInstance(value) */
    public final boolean h(Object value) {
        return changedInstance(value);
    }

    /** consume(key) */
    public final Object j(ValueKey key) {
        return consume(key);
    }

    /** shouldExecute(forceBit, parametersChanged) */
    public final boolean T(int forceBit, boolean parametersChanged) {
        return shouldExecute(forceBit, parametersChanged);
    }

    /** skipToGroupEnd() */
    public final void W() {
        skipToGroupEnd();
    }

    /** startReplaceGroup(key) */
    public final void b0(int key) {
        startReplaceGroup(key);
    }

    /** end(isNode): closes the group b0() or a node start opened. */
    public final void p(boolean isNode) {
        end(isNode);
    }

    /** startRestartGroup(key) */
    public final Composer c0(int key) {
        return startRestartGroup(key);
    }

    /** endRestartGroup() */
    public final RestartScope t() {
        return endRestartGroup();
    }

    /** changed(int) */
    public final boolean d(int value) {
        return changed(value);
    }

    /** changed(boolean) */
    public final boolean g(boolean value) {
        return changed(value);
    }
}
