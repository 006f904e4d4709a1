/*
 * Supplies the two-argument functions used by semantics and layout code: joining descriptions,
 * composer skip checks, layout-node setters, list concatenation, left-first merges, rejection of
 * unmergeable properties, a field-wise action merge and a z-index comparator. invoke casts both
 * arguments to the types its branch expects, so each constant must only be called with those types
 * or a ClassCastException follows. Most branches return Unit or one of their inputs, and the
 * comparator returns an Integer sign instead.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Function;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * One class stands in for many two-argument functions: `index` picks the branch in merge. Every
 * shared constant is built with 2 as the arity passed to Lambda.
 */
public final class MergePolicy extends Lambda implements Function2 {
    /**
     * Selects the branch in invoke. The constants use 0 to 29, and 29 has no case of its own, so
     * it runs the default comparator branch.
     */
    public final int index;
    public static final MergePolicy ContentDescription = new MergePolicy(2, 0);
    public static final MergePolicy StateDescription = new MergePolicy(2, 1);
    public static final MergePolicy TestTag = new MergePolicy(2, 2);
    public static final MergePolicy Role = new MergePolicy(2, 3);
    public static final MergePolicy LiveRegion = new MergePolicy(2, 4);
    public static final MergePolicy ToggleState = new MergePolicy(2, 5);
    public static final MergePolicy Selected = new MergePolicy(2, 6);
    public static final MergePolicy Disabled = new MergePolicy(2, 7);
    public static final MergePolicy Focused = new MergePolicy(2, 8);
    public static final MergePolicy Heading = new MergePolicy(2, 9);
    public static final MergePolicy Clickable = new MergePolicy(2, 10);
    public static final MergePolicy Password = new MergePolicy(2, 11);
    public static final MergePolicy Editable = new MergePolicy(2, 12);
    public static final MergePolicy PaneTitle = new MergePolicy(2, 13);
    public static final MergePolicy Dialog = new MergePolicy(2, 14);
    public static final MergePolicy Popup = new MergePolicy(2, 15);
    public static final MergePolicy Progress = new MergePolicy(2, 16);
    public static final MergePolicy Range = new MergePolicy(2, 17);
    public static final MergePolicy Error = new MergePolicy(2, 18);
    public static final MergePolicy Text = new MergePolicy(2, 19);
    public static final MergePolicy Hint = new MergePolicy(2, 20);
    public static final MergePolicy Collection = new MergePolicy(2, 21);
    public static final MergePolicy CollectionItem = new MergePolicy(2, 22);
    public static final MergePolicy Scroll = new MergePolicy(2, 23);
    public static final MergePolicy Stack = new MergePolicy(2, 24);
    public static final MergePolicy Ordering = new MergePolicy(2, 25);
    public static final MergePolicy Traversal = new MergePolicy(2, 26);
    public static final MergePolicy Label = new MergePolicy(2, 27);
    public static final MergePolicy Value = new MergePolicy(2, 28);
    public static final MergePolicy Spacer = new MergePolicy(2, 29);

    /**
     * The first argument goes to Lambda's constructor and the second is the branch index; any
     * index outside 0 to 28 lands in the comparator branch.
     */
    public MergePolicy(int kind, int i) {
        super(kind);
        this.index = i;
    }

    @Override
    public final Object invoke(Object left, Object right) {
        Object value;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                final String acc = (String) left;
                final ModifierElement next = (ModifierElement) right;
                // Joins with ", " unless the accumulator is still empty, so folding "" with A and
                // then B gives "A" and then "A, B".
                return acc.length() == 0 ? next.toString() : acc + ", " + next;
            case 1:
                Composer c = (Composer) left;
                int changed = ((Number) right).intValue();
                // The body group is skipped when shouldExecute returns false; changed = 2 passes
                // (0, false) and changed = 3 passes (1, true). Cases 2 to 4 repeat the same check.
                if (!c.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    c.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer c2 = (Composer) left;
                int changed2 = ((Number) right).intValue();
                if (!c2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    c2.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer c3 = (Composer) left;
                int changed3 = ((Number) right).intValue();
                if (!c3.shouldExecute(changed3 & 1, (changed3 & 3) != 2)) {
                    c3.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer c4 = (Composer) left;
                int changed4 = ((Number) right).intValue();
                if (!c4.shouldExecute(changed4 & 1, (changed4 & 3) != 2)) {
                    c4.skipToGroupEnd();
                }
                return unit;
            case 5:
                // Only casts and reads its inputs, so a non-Number right fails, but the node
                // itself is left unchanged.
                BaseNode applyN0 = (BaseNode) left;
                ((Number) right).intValue();
                ((LayoutInfo) applyN0).getClass();
                return unit;
            case 6:
                BaseNode applyN = (BaseNode) left;
                MeasurePolicy measurePolicy = (MeasurePolicy) right;
                ((LayoutInfo) applyN).setMeasurePolicy(measurePolicy);
                return unit;
            case 7:
                BaseNode applyN2 = (BaseNode) left;
                Modifier2 modifier = (Modifier2) right;
                ((LayoutInfo) applyN2).setModifier(modifier);
                return unit;
            case 8:
                BaseNode applyN3 = (BaseNode) left;
                Owner ownerValue = (Owner) right;
                final LayoutInfo layoutInfo = (LayoutInfo) applyN3;
                // The owner is stored first, then density, layout direction and constraints are
                // read from it through its scope.
                layoutInfo.owner = ownerValue;
                NodeChain nodes = layoutInfo.nodes;
                final TextStyleKey densityKey = NodeKeys.densityKey;
                final OwnerScope scope = (OwnerScope) ownerValue;
                scope.getClass();
                // Density is set on every call; only a change of layout direction triggers the
                // invalidation below.
                layoutInfo.setDensity((Density) ScanChecks.resolveValue(scope, densityKey));
                final TextStyleKey layoutDirectionKey = NodeKeys.layoutDirectionKey;
                final OwnerScope scope2 = (OwnerScope) ownerValue;
                final LayoutDirection newLayoutDirection = (LayoutDirection) ScanChecks.resolveValue(scope2, layoutDirectionKey);
                // On a direction change the layout is invalidated. Then either the owner view is
                // invalidated (a root with no parent) or the parent is marked dirty, and every
                // modifier node from the chain head onward is marked invalid.
                if (layoutInfo.layoutDirection != newLayoutDirection) {
                    layoutInfo.layoutDirection = newLayoutDirection;
                    layoutInfo.invalidateLayout();
                    final LayoutInfo parent = layoutInfo.getParent();
                    if (parent == null) {
                        Owner ownerView = layoutInfo.ownerView;
                        if (ownerView != null) {
                            ((AndroidComposeView) ownerView).invalidate();
                        }
                    } else {
                        parent.markParentDirty();
                    }
                    layoutInfo.onLayoutChanged();
                    for (ModifierNode modifierNode = (ModifierNode) nodes.head; modifierNode != null; modifierNode = modifierNode.child) {
                        modifierNode.markInvalid();
                    }
                }
                // Constraints are set whether or not the direction changed, before the walk that
                // follows.
                layoutInfo.setConstraints((Constraints) ScanChecks.resolveValue(scope2, NodeKeys.constraintsKey));
                ModifierNode m = (ModifierNode) nodes.head;
                // The walk goes along child links only while each node's aggregateChildKindSet has
                // bit 32768; if the head lacks it, nothing is visited.
                if ((m.aggregateChildKindSet & 32768) == 0) {
                    return unit;
                }
                while (true) {
                    if (m == null) {
                        return unit;
                    }
                    // A node whose own kindSet has the bit is searched depth-first through its
                    // delegates, and a stack handles the branching.
                    if ((m.kindSet & 32768) != 0) {
                        ObjectList objectList = null;
                        ModifierNode node = m;
                        // walk the delegates of this node, keeping a stack for branching delegations
                        while (node != null) {
                            // A CatalogSource's delegate is detached if it is attached, otherwise
                            // it is flagged for an update. Either way the next pending node is
                            // then popped.
                            if (node instanceof CatalogSource) {
                                ModifierNode element = ((DelegatingNode) (CatalogSource) node).delegate;
                                if (element.isAttached) {
                                    NodeLifecycle.detach(element);
                                } else {
                                    element.updateRequested = true;
                                }
                            } else if ((node.kindSet & 32768) != 0 && node instanceof AggregateNode) {
                                // Among an AggregateNode's children that have the bit, a single
                                // match is visited next through continue. With two or more
                                // matches, the current candidate and each later match go on a
                                // stack created with room for 16. For example, matches A and B
                                // push A and then B, and B is popped first.
                                ModifierNode child = ((AggregateNode) node).children;
                                int count = 0;
                                for (; child != null; child = child.child) {
                                    if ((child.kindSet & 32768) != 0) {
                                        if (++count == 1) {
                                            node = child;
                                        } else {
                                            if (objectList == null) {
                                                objectList = new ObjectList(new ModifierNode[16]);
                                            }
                                            if (node != null) {
                                                objectList.add(node);
                                                node = null;
                                            }
                                            objectList.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // The inner walk ends once this yields null.
                            node = ArrayUtils.popLastOrNull(objectList);
                        }
                    }
                    // The check runs again after each visit, so the outer walk stops at the first
                    // node whose aggregate set lacks the bit.
                    if ((m.aggregateChildKindSet & 32768) == 0) {
                        return unit;
                    }
                    m = m.child;
                }
            case 9:
                List list = (List) left;
                List list2 = (List) right;
                // A null left list counts as empty before right's items are appended after left's.
                return CollectionUtils.plus(list == null ? EmptyList.INSTANCE : list, list2);
            case 10:
                MergeValue mergeValue = (MergeValue) left;
                MergeValue mergeValue2 = (MergeValue) right;
                // Keeps the left value and ignores the right. Cases 12 to 15, 18, 21, 22 and 25
                // behave the same way.
                return mergeValue;
            case 11:
                List list3 = (List) left;
                List list4 = (List) right;
                // A null left returns the right list itself; otherwise a new ArrayList holds
                // left's items followed by right's, and both inputs stay unmodified. Case 23
                // behaves the same way.
                if (list3 == null) {
                    value = list4;
                } else {
                    ArrayList m2 = new ArrayList(list3);
                    m2.addAll(list4);
                    value = m2;
                }
                return value;
            case 12:
                SemanticValue mergeValue3 = (SemanticValue) left;
                SemanticValue mergeValue4 = (SemanticValue) right;
                return mergeValue3;
            case 13:
                StateValue mergeValue5 = (StateValue) left;
                StateValue mergeValue6 = (StateValue) right;
                return mergeValue5;
            case 14:
                Unit p0 = (Unit) left;
                Unit p1 = (Unit) right;
                return p0;
            case 15:
                Unit g0 = (Unit) left;
                Unit g1 = (Unit) right;
                return g0;
            case 16:
                Unit h0 = (Unit) left;
                Unit h1 = (Unit) right;
                // Merging this property is an error. Both casts run first, so a non-Unit argument
                // raises ClassCastException before the IllegalStateException does.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            case 17:
                Unit k0 = (Unit) left;
                Unit k1 = (Unit) right;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            case 18:
                Unit u0 = (Unit) left;
                Unit u1 = (Unit) right;
                return u0;
            case 19:
                String n0 = (String) left;
                String n1 = (String) right;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            case 20:
                RoleValue mergeValue7 = (RoleValue) left;
                ((RoleValue) right).getClass();
                return mergeValue7;
            case 21:
                LayerValue g2 = (LayerValue) left;
                LayerValue g3 = (LayerValue) right;
                return g2;
            case 22:
                String p02 = (String) left;
                String p4 = (String) right;
                return p02;
            case 23:
                List list5 = (List) left;
                List list6 = (List) right;
                if (list5 == null) {
                    value = list6;
                } else {
                    ArrayList m3 = new ArrayList(list5);
                    m3.addAll(list6);
                    value = m3;
                }
                return value;
            case 24:
                Float f0 = (Float) left;
                ((Number) right).floatValue();
                return f0;
            case 25:
                String w0 = (String) left;
                String w1 = (String) right;
                return w0;
            case 26:
                Boolean b0 = (Boolean) left;
                ((Boolean) right).booleanValue();
                return b0;
            case 27:
                LabeledAction actionHandler = (LabeledAction) left;
                LabeledAction actionHandler2 = (LabeledAction) right;
                String label;
                // Each field is merged separately, and left wins: a null left handler or null left
                // field falls back to right's. For example, left (null label, f) and right ("Go",
                // g) give ("Go", f). Right is only dereferenced when left lacks a field.
                if (actionHandler == null || (label = actionHandler.label) == null) {
                    label = actionHandler2.label;
                }
                Function action;
                if (actionHandler == null || (action = actionHandler.action) == null) {
                    action = actionHandler2.action;
                }
                return new LabeledAction(label, action);
            case 28:
                // The first non-null value wins, and two nulls give null.
                return left == null ? right : left;
            default:
                NodeWrapper delegatingNode = (NodeWrapper) left;
                NodeWrapper delegatingNode2 = (NodeWrapper) right;
                // Orders two nodes by their zIndex property, and a missing entry counts as 0.0.
                // The result is Float.compare's sign, so 2.0 against a missing entry gives a
                // positive value.
                Object zero = 0.0F;
                NodeConfig config = delegatingNode.config;
                AttributeKey zIndexKey = AttributeKeys.zIndexKey;
                Object zIndex = config.props.get(zIndexKey);
                float floatValue = ((Number) (zIndex == null ? zero : zIndex)).floatValue();
                Object zIndex2 = delegatingNode2.config.props.get(zIndexKey);
                return Float.compare(floatValue, ((Number) (zIndex2 != null ? zIndex2 : zero)).floatValue());
        }
    }
}
