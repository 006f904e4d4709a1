/*
 * Connects a view's semantics nodes to the platform autofill framework. The constructor marks the
 * view important for autofill and requires it to have an AutofillId. updateTrackedViews marks the
 * old node for refresh with the owner, and dispatches the new node to the helper's session when it
 * accepts text or value input. onAutofillValues receives filled values keyed by node id and
 * applies each one through that node's setter actions.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;

public final class AutofillDelegate extends AutofillBase implements AutofillCallback, AutofillListener {
   public boolean isAttached;
   public final AutofillOwner owner;
   public final AutofillSession session;
   public final AutofillTarget view;
   public final AutofillHelper helper;
   public final String id;
   public final Rect bounds;
   public final AutofillId autofillId;
   public final ValueTracker valueTracker;

   public AutofillDelegate(AutofillOwner owner, AutofillSession session, AutofillTarget view, AutofillHelper helper, String id) {
      this.owner = owner;
      this.session = session;
      this.view = view;
      this.helper = helper;
      this.id = id;
      this.bounds = new Rect();
      view.setImportantForAutofill(1);
      AutofillOwner idHolder = TorrentParser.autofillIdOf(view);
      AutofillId autofillId;
      if (idHolder != null) {
         autofillId = (AutofillId) idHolder.value;
      } else {
         autofillId = null;
      }
      // Construction fails with "Required value was null." when the view yields no autofill id, so
      // autofillId is never null afterwards.
      if (autofillId == null) {
         throw ScanWorker.requireValue("Required value was null.");
      }
      this.autofillId = autofillId;
      this.valueTracker = new ValueTracker();
   }

   @Override
   public final void updateTrackedViews(NodeSet oldNodes, NodeSet newNodes) {
      // Either node set may be null; the old side and the new side are handled independently.
      if (oldNodes != null) {
         SemanticsNode var3 = SemanticsLookup.getNode(oldNodes);
         if (var3 != null) {
            SemanticsInfo var4 = var3.getSemanticsInfo();
            if (var4 != null) {
               ConfigMap var5 = var4.config;
               // Only nodes exposing a text setter or a value setter take part in autofill; other
               // nodes are ignored on both sides.
               if (var5.contains(SemanticsKeys.TEXT_SETTER) || var5.contains(SemanticsKeys.VALUE_SETTER)) {
                  AutofillTarget var7 = this.view;
                  int var8 = var3.id;
                  this.owner.markForRefresh(var7, var8);
               }
            }
         }
      }

      if (newNodes != null) {
         SemanticsNode var2 = SemanticsLookup.getNode(newNodes);
         if (var2 != null) {
            SemanticsInfo var8 = var2.getSemanticsInfo();
            if (var8 != null) {
               ConfigMap var9 = var8.config;
               if (!var9.contains(SemanticsKeys.TEXT_SETTER) && !var9.contains(SemanticsKeys.VALUE_SETTER)) {
                  return;
               }
               int var11 = var2.id;
               // The new node's id goes both to dispatch and to the runnable that the session is
               // given for it.
               this.helper.session.dispatch(var11, new AutofillCallbackRunnable(this, var11));
            }
         }
      }
   }

   public final void onAutofillValues(SparseArray values) {
      int numValues = values.size();
      for (int i = 0; i < numValues; i++) {
         int key = values.keyAt(i);
         // Each value is converted before its node is looked up, so conversion happens even when
         // the node is gone.
         AutofillValue autofillValue = AutofillValues.toAutofillValue(values.get(key));
         SemanticsNode node = (SemanticsNode) session.nodes.get(key);
         // Ids with no current node, or with no semantics info, are skipped.
         if (node == null) {
            continue;
         }
         SemanticsInfo semanticsInfo = node.getSemanticsInfo();
         if (semanticsInfo == null) {
            continue;
         }
         ConfigMap config = semanticsInfo.config;
         // A node may have both setters, and both run if present: the text setter gets the value's
         // text as a String, and the value setter gets the wrapped AutofillValue.
         ActionSpec actionSpec = (ActionSpec) config.get(SemanticsKeys.TEXT_SETTER);
         if (actionSpec != null) {
            Function1 action = (Function1) actionSpec.action;
            if (action != null) {
               Boolean handled = (Boolean) action.invoke(new TextValue(autofillValue.getTextValue().toString()));
            }
         }
         ActionSpec actionSpec2 = (ActionSpec) config.get(SemanticsKeys.VALUE_SETTER);
         if (actionSpec2 != null) {
            Function1 action = (Function1) actionSpec2.action;
            if (action != null) {
               Boolean handled = (Boolean) action.invoke(new ValueWrapper(autofillValue));
            }
         }
      }
   }
}
