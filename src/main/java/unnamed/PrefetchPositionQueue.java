/*
 * Serves two uses over the same fields. enqueue treats buffer as a power-of-two ring, with count
 * as the index mask. addPrefetchPair stores (layout position, pixel distance) pairs, with count as
 * the pair count, and collectPrefetchPositions clears them and has the layout refill them, passing
 * head and tail to adjacent collection.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;

public final class PrefetchPositionQueue {
   public int head;
   public int tail;
   public int count;
   public int[] buffer;

   public PrefetchPositionQueue() {
      this.count = 7;
      this.buffer = new int[8];
   }

   // Leaves count at zero and the buffer unallocated until the first pair is added.
   public PrefetchPositionQueue(int unused) {
   }

   public void enqueue(int position) {
      int[] buffer = this.buffer;
      int tail = this.tail;
      buffer[tail] = position;
      // Masking wraps the index: with 8 slots and mask 7, tail 7 advances to 0.
      this.tail = this.count & (tail + 1);
      int head = this.head;
      // When tail meets head the ring is full and doubles: head 3 of 8 copies items 3 to 7, then 0
      // to 2, into 16 slots, giving tail 8 and mask 15.
      if (this.tail == head) {
         int length = buffer.length;
         int headPart = length - head;
         int newLength = length << 1;
         int[] grown = new int[newLength];
         System.arraycopy(buffer, head, grown, 0, headPart);
         System.arraycopy(this.buffer, 0, grown, headPart, this.head);
         this.buffer = grown;
         this.head = 0;
         this.tail = length;
         this.count = newLength - 1;
      }

   }

   public void addPrefetchPair(int layoutPosition, int pixelDistance) {
      if (layoutPosition < 0) {
         Failures.illegalArgument("Layout positions must be non-negative");
         return;
      }

      if (pixelDistance < 0) {
         Failures.illegalArgument("Pixel distance must be non-negative");
         return;
      }

      int currentCount = this.count;
      int index = currentCount * 2;
      int[] previous = this.buffer;
      // Pair k sits at 2k and 2k + 1; the first array holds two pairs set to -1, and each growth
      // doubles it, so count 2 with length 4 gives 8.
      if (previous == null) {
         int[] fresh = new int[4];
         this.buffer = fresh;
         Arrays.fill(fresh, -1);
      } else if (index >= previous.length) {
         int[] grown = new int[currentCount * 4];
         this.buffer = grown;
         System.arraycopy(previous, 0, grown, 0, previous.length);
      }

      int[] target = this.buffer;
      target[index++] = layoutPosition;
      target[index] = pixelDistance;
      ++this.count;
   }

   public void collectPrefetchPositions(RecyclerView view, boolean nested) {
      this.count = 0;
      if (this.buffer != null) {
         Arrays.fill(this.buffer, -1);
      }

      PrefetchingLayout layout = view.n;
      if (view.m != null && layout != null && layout.itemPrefetchEnabled) {
         if (nested) {
            if (((ArrayList) view.e.b).size() <= 0) {
               layout.collectInitialPrefetchPositions(view.m.a(), this);
            }
         } else if (!view.H()) {
            layout.collectAdjacentPrefetchPositions(this.head, this.tail, view.n0, this);
         }

         // A new highest pair count is recorded with whether nested collection produced it, and
         // then view.c.o() is called.
         int observed = this.count;
         if (observed > layout.prefetchMaxCountObserved) {
            layout.prefetchMaxCountObserved = observed;
            layout.prefetchMaxObservedInInitialPrefetch = nested;
            view.c.o();
         }
      }

   }
}
