/*
 * Positions a context menu relative to an anchor that the host keeps in its state. anchorOffset
 * converts the stored offset from the anchor's layout coordinates into the given coordinates, and
 * toOffset passes that packed result and 0 to CoroutineAwaiter.fromPacked. If no anchor has been
 * placed, it warns, calls CoroutineGuard.abort and yields 0. createPositionProvider hands the host
 * to TorrentParser.collectFilters.
 */
package unnamed;

public final class ContextMenuAnchor implements PositionProviderSource {

   public final StateScreen host;

   public final long offset;

   public ContextMenuAnchor(StateScreen host, long offset) {
      this.host = host;
      this.offset = offset;
   }

   @Override
   public final MenuPositionProvider createPositionProvider() {
      return TorrentParser.collectFilters(this.host);
   }

   @Override
   public final long anchorOffset(LayoutCoordinates coordinates) {
      LayoutCoordinates anchor = (LayoutCoordinates)this.host.state.getValue();
      if(anchor != null) {
         return coordinates.localPositionOf(anchor, this.offset);
      } else {
         j01.warn("Tried to open context menu before the anchor was placed.");
         CoroutineGuard.abort();
         return 0L;
      }
   }

   @Override
   public final fe2 toOffset(LayoutCoordinates coordinates) {
      return CoroutineAwaiter.fromPacked(this.anchorOffset(coordinates), 0L);
   }
}
