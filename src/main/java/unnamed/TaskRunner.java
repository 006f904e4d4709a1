/*
 * One callable that dispatches on kind to five jobs on its receiver. Kind 0 builds a
 * content-capture bridge for a view, kind 1 resolves an action-mode binding, and kind 2 commits a
 * pending focus transaction. Kind 3 reads the player position, and any other kind finishes the
 * torrent activity. Case 2 carries most of the logic: it reports focus states to the objects in
 * focusEvents, then resets the transaction so it can run again.
 */
package unnamed;

import kotlin.Unit;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import uz.vidda.novamedia.torrent.TorrentOpenActivity;

public final class TaskRunner extends FunctionReferenceImpl implements ClickAction {
    public final int kind;

    public TaskRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int mode, int kind) {
        super(arity, receiver, owner, name, signature, flags, mode);
        this.kind = kind;
    }

    @Override // unnamed.ClickAction
    public final Object invoke() {
        Unit unit;
        Object obj = this.receiver;
        unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                View view = (View) obj;
                // On API 30 and up the view first goes through PermissionChecker.check. On 29 and
                // up, a session found from the view yields a bridge; otherwise, and on older
                // releases, null is returned.
                if (Build.VERSION.SDK_INT >= 30) {
                    PermissionChecker.check(view);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession findSession = ViewTreeHelper.findSession(view);
                    if (findSession != null) {
                        return new ContentCaptureBridge(findSession, view);
                    }
                }
                return null;
            case 1:
                return ((ActionModeBinding) obj).resolve();
            case 2:
                FocusTransaction focusTransaction = (FocusTransaction) obj;
                ScatterSet focusTargets = focusTransaction.focusTargets;
                ScatterSet focusEvents = focusTransaction.focusEvents;
                FocusController focusController = focusTransaction.focusController;
                FocusNode node = focusController.getFocusNode();
                FocusState inactive = FocusState.Inactive;
                // With no focused node, every pending listener is told it is now Inactive.
                if (node == null) {
                    // visit every occupied slot of the set
                    Object[] elements = focusEvents.elements;
                    long[] metadata = focusEvents.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            // A word that matches under this mask holds no occupied slot and is
                            // skipped whole.
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // Gives 8 for each group before lastGroup and 7 for lastGroup
                                // itself. With lastGroup 3 and i 1, ~(-2) is 1 and 1>>>31 is 0,
                                // giving 8; at i 3, ~0 is -1, whose top bit gives 1, so 7.
                                int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // A low byte under 128 marks an occupied slot, whose element
                                    // sits at group times 8 plus slot; shifting j by 8 moves on to
                                    // the next slot.
                                    if ((j & 255) < 128) {
                                        ((FocusAware) elements[(i << 3) + slot]).onFocusChanged(inactive);
                                    }
                                    j >>= 8;
                                }
                                // A short count occurs only in the last group, so this ends the
                                // scan.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastGroup) {
                                break;
                            }
                            i++;
                        }
                    }
                } else if (node.isAttached) {
                    // If the focused node is itself among the targets, its focus is reset before
                    // its state is read.
                    if (focusTargets.contains(node)) {
                        node.resetFocus();
                    }
                    FocusState focusState = node.getFocusState();
                    // Walking up requires an attached head node; otherwise failState is called.
                    if (!node.head.isAttached) {
                        Failures.failState("visitAncestors called on an unattached node");
                    }
                    ModifierNode current = node.head;
                    NodeCoordinatorRef parent = ArrayUtils.getParent(node);
                    // counts the focus targets met while walking up the ancestors
                    int focusTargetCount = 0;
                    while (parent != null) {
                        // Only levels whose aggregate mask shares a bit with 5120 are scanned node
                        // by node.
                        if ((((ModifierNode) parent.nodeChain.head).aggregateMask & 5120) != 0) {
                            for (; current != null; current = current.child) {
                                int kindMask = current.kindMask;
                                if ((kindMask & 5120) != 0) {
                                    if ((kindMask & 1024) != 0) {
                                        focusTargetCount++;
                                    }
                                    if ((current instanceof FocusAware) && focusEvents.contains(current)) {
                                        // Listeners reached before a second focus target get the
                                        // node's own state, and later ones get ActiveParent. Each
                                        // notified listener is removed, so the final sweep skips
                                        // it.
                                        if (focusTargetCount <= 1) {
                                            ((FocusAware) current).onFocusChanged(focusState);
                                        } else {
                                            ((FocusAware) current).onFocusChanged(FocusState.ActiveParent);
                                        }
                                        focusEvents.remove(current);
                                    }
                                }
                            }
                        }
                        parent = parent.getParent();
                        // Moving up restarts from the head of the parent's chain. A parent without
                        // a chain leaves current null, so that level is skipped while the walk
                        // continues.
                        if (parent != null) {
                            NodeChain chain = parent.nodeChain;
                            if (chain != null) {
                                current = (NodeLink) chain.value;
                                continue;
                            }
                        }
                        current = null;
                    }

                    // visit every occupied slot of the set
                    Object[] elements = focusEvents.elements;
                    long[] metadata = focusEvents.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                int slotCount = 8 - ((~(i - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((j & 255) < 128) {
                                        ((FocusAware) elements[(i << 3) + slot]).onFocusChanged(inactive);
                                    }
                                    j >>= 8;
                                }
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastGroup) {
                                break;
                            }
                            i++;
                        }
                    }
                }
                // The controller is cleared when focus ended on no node or on an inactive one.
                if (focusController.getFocusNode() == null || focusController.focusState.getFocusState() == inactive) {
                    focusController.clear();
                }
                // Emptying both sets and clearing isScheduled leave the transaction ready to be
                // scheduled again.
                focusTargets.clear();
                focusEvents.clear();
                focusTransaction.isScheduled = false;
                return unit;
            case 3:
                return ((PlaybackHost) obj).player.getCurrentPosition(7);
            default:
                ((TorrentOpenActivity) obj).finish();
                return unit;
        }
    }
}
