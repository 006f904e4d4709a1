/*
 * Declares the operations of a layout coordinate space: most take or return long positions,
 * several relate it to another LayoutCoordinates, two fill float matrices, and one returns Bounds.
 */
package unnamed;

public interface LayoutCoordinates {

   long C(LayoutCoordinates source, long position);

   long F(long position);

   long G(LayoutCoordinates source, long position);

   Bounds I(LayoutCoordinates source, boolean clip);

   long K(long position);

   long d(long position);

   void i(float[] matrix);

   void j(LayoutCoordinates source, float[] matrix);

   long k();

   boolean n();

   long p(long position);

   long u(long position);

   LayoutCoordinates x();

   // Named as the callers call them.
   boolean isAttached();

   long windowToLocal(long position);
}
