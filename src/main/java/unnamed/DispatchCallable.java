/*
 * Packs many small deferred actions into one object: kind picks the branch inside invoke, and
 * first and second are cast to what that branch needs. Branches list an SMB folder, open a text
 * classification, launch a coroutine block, compute a packed handle position, add torrents by link
 * or URI, filter videos by torrent hash, and store an id or type in a state holder. Any throwable
 * from a branch, checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

import jcifs.CIFSContext;
import jcifs.smb.SmbFile;

import uz.vidda.novamedia.torrent.TorrentOpenActivity;

public final class DispatchCallable implements ClickAction, Action {
   /**
    * Kinds 0 to 7 have their own branch; every other value runs the default branch.
    */
   public final int kind;
   public final Object first;
   public final Object second;

   public DispatchCallable(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke() {
      try {
         switch (this.kind) {
            case 0 -> {
               MediaSource srcx = (MediaSource)this.first;
               String folder = (String)((StateHolder)this.second).getValue();
               Uri srcUri = Uri.parse(srcx.uri);
               Uri targetUri = Uri.parse(folder);
               // Listing needs an smb source with a host and no user info, and a target folder on
               // the same host and port, also without user info; any other pair goes to the
               // requirement check.
               if (Equality.areEqual(srcUri.getScheme(), "smb") && srcUri.getHost() != null && srcUri.getUserInfo() == null
                  && Equality.areEqual(targetUri.getHost(), srcUri.getHost())
                  && targetUri.getPort() == srcUri.getPort()
                  && targetUri.getUserInfo() == null) {
                  // The CIFS context is built from the source and closed in the outer finally,
                  // after the directory handle has been closed.
                  CIFSContext sh = MathUtils.createCifsContext(srcx, false);
                  try {
                     SmbFile smbDir = new SmbFile(folder, sh);

                     List sorted;
                     try {
                        SmbFile[] files = smbDir.listFiles();

                        try {
                           Span all = files.length == 0 ? EmptySpan.INSTANCE : new SwitchableIterable(0, files);
                           SnapshotThreadLocal entry = new SnapshotThreadLocal(8);
                           // The filtered sequence is cut to its first 512 items before mapping
                           // and sorting, so a large folder yields at most 512 results.
                           Span limited = SpanOps.take(new FilteringSpan(all, true, entry), 512);
                           SnapshotThreadLocal mapper = new SnapshotThreadLocal(9);
                           sorted = CollectionUtils.sortedWith(SpanOps.toList(new MappingSpan(limited, mapper)), new KeyComparator(28));
                        } finally {
                           // every listed child is closed, errors while closing are ignored
                           for (SmbFile element : files) {
                              try {
                                 element.close();
                              } catch (Throwable ignored) {
                              }
                           }
                        }
                     } catch (Throwable failure) {
                        // On failure the directory is closed with the failure attached, then the
                        // same failure is rethrown.
                        Collections2.closeFinally(smbDir, failure);
                        throw failure;
                     }

                     Collections2.closeFinally(smbDir, null);
                     return sorted;
                  } finally {
                     sh.close();
                  }
               } else {
                  CoroutineCheck.require("Failed requirement.");
                  return null;
               }
            }
            case 1 -> {
               Context xctx = (Context)this.first;
               TextClassification clsf = (TextClassification)this.second;
               LocalIntent.openClassification(xctx, clsf);
               return Unit.INSTANCE;
            }
            case 2 -> {
               CoroutineScope scope = (CoroutineScope)this.first;
               Function1 block = (Function1)this.second;
               Collections2.launch(scope, null, new DispatchSuspendBlock(block, null, 11), 1);
               return Unit.INSTANCE;
            }
            case 3 -> {
               ApplierHolder srch = (ApplierHolder)this.first;
               // The second operand holds a packed size; its upper 32 bits are used below as a
               // width.
               long size = ((PackedSize)((StateHolder)this.second).getValue()).packed;
               PackedOffset drag = srch.dragPosition();
               // packed sentinel for an unspecified position
               long position = 9205357640488583168L;
               // The sentinel is returned unchanged whenever a step is missing: no drag position,
               // empty text, no dragging handle, or no layout or text in the layout state.
               if (drag != null) {
                  long offset = drag.packed;
                  EditableText shown = srch.displayedText();
                  if (shown != null && shown.text.length() != 0) {
                     HandleKind handle = (HandleKind)srch.draggingHandle.getValue();
                     int branch;
                     if (handle == null) {
                        branch = -1;
                     } else {
                        branch = HandleKindSwitchMap.CASES[handle.ordinal()];
                     }

                     // A null handle gives -1 and keeps the sentinel; branches 1 and 2 use the
                     // selection start, 3 the end, and any other value is treated as an unmatched
                     // case.
                     if (branch != -1) {
                        long rawOffset;
                        if (branch != 1 && branch != 2) {
                           if (branch != 3) {
                              Checks.noWhenBranchMatched();
                              return null;
                           }
                           long selection = srch.textValue().selection;
                           int rangeDefault = Constants.DEFAULT;
                           // end of the selection
                           rawOffset = selection & 0xffffffffL;
                        } else {
                           long selection = srch.textValue().selection;
                           int rangeDefault = Constants.DEFAULT;
                           // start of the selection
                           rawOffset = selection >> 32;
                        }

                        // For a selection packed as (3 << 32) | 7, the start handle reads 3 and
                        // the end handle reads 7.
                        int selected = (int)rawOffset;
                        ReceiverSlot sx = srch.layoutState;
                        if (sx != null) {
                           LayoutProxy layout = sx.layoutResult();
                           if (layout != null) {
                              ReceiverSlot srcOffset = srch.layoutState;
                              if (srcOffset != null) {
                                 EditableText text = srcOffset.textDelegate.text;
                                 if (text != null) {
                                    // The offset is mapped to transformed text and clamped to 0
                                    // through the text length, so the line lookup gets an index
                                    // inside the text.
                                    int index = MathUtils.coerceInInt(srch.offsetMapping.originalToTransformed(selected), 0, text.text.length());
                                    // The drag x is the upper 32 bits of the translated position,
                                    // read back as float bits.
                                    float j = Float.intBitsToFloat((int)(layout.translatePosition(offset) >> 32));
                                    LayoutResult res = layout.result;
                                    TextLayout lines = res.layout;
                                    int line = lines.lineForOffset(index);
                                    float left = res.lineLeft(line);
                                    float right = res.lineRight(line);
                                    float k = MathUtils.coerceInFloat(j, Math.min(left, right), Math.max(left, right));
                                    // A position is kept only if the size is zero or the drag lies
                                    // within half the width of the clamped x; width 40 allows a
                                    // gap of 20, so a gap of 25 keeps the sentinel.
                                    if (PackedSize.areEqual(size, 0L) || !(Math.abs(j - k) > (int)(size >> 32) / 2)) {
                                       float top = lines.lineTop(line);
                                       // Vertical center of the line: with top 10 and bottom 30 it
                                       // is 10 + 20 / 2 = 20.
                                       float centerY = (lines.lineBottom(line) - top) / 2.0F + top;
                                       // Clamped x fills the upper 32 bits and the line center the
                                       // lower 32 bits, both as raw float bits.
                                       position = (long)Float.floatToRawIntBits(k) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }

               return new PackedOffset(position);
            }
            case 4 -> {
               Uri uri = (Uri)this.first;
               TorrentOpenActivity activity = (TorrentOpenActivity)this.second;
               int mode = TorrentOpenActivity.launchMode;
               TorrentItem result;
               // Links with a magnet or https scheme go to addMagnet as strings; every other
               // scheme is added from the URI itself.
               if (!Equality.areEqual(uri.getScheme(), "magnet") && !Equality.areEqual(uri.getScheme(), "https")) {
                  result = TorrServerManager.INSTANCE.addTorrentFromUri(activity, uri);
               } else {
                  TorrServerManager manager = TorrServerManager.INSTANCE;
                  String link = uri.toString();
                  result = manager.addMagnet(activity, link);
               }

               return result;
            }
            case 5 -> {
               VideoLibrary ls = (VideoLibrary)this.first;
               String hash = (String)this.second;
               ArrayList videos = ls.getVideos();
               ArrayList matches = new ArrayList<>();
               int count = videos.size();

               for (int idx = 0; idx < count; ++idx) {
                  Object item = videos.get(idx);
                  // An episode matches when its sourceId is "torrent:" followed by the hash, e.g.
                  // torrent:abc for hash abc; matches keep the order of getVideos.
                  if (Equality.areEqual(((Episode)item).sourceId, "torrent:" + hash)) {
                     matches.add(item);
                  }
               }

               return matches;
            }
            case 6 -> {
               StorageOption op = (StorageOption)this.first;
               ((StateHolder)this.second).setValue(op.id);
               return Unit.INSTANCE;
            }
            case 7 -> {
               Context context = (Context)this.first;
               Uri uri = (Uri)this.second;
               return TorrServerManager.INSTANCE.addTorrentFromUri(context, uri);
            }
            default -> {
               TrackerConfig config = (TrackerConfig)this.first;
               ((StateHolder)this.second).setValue(config.type);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable undeclared) {
         throw sneakyThrow(undeclared);
      }
   }

   // rethrows checked exceptions without declaring them
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so nothing is checked at run time and the original
      // throwable is thrown as is.
      throw (T)thrown;
   }
}
