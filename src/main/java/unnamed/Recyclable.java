package unnamed;

public final class Recyclable {
   public static final LoadErrorInfo POOL = new LoadErrorInfo(20, 6);
   public int index = 0;
   public ListNode first;
   public ListNode last;

   // reuses a pooled instance when one is available
   public static Recyclable obtain() {
      Recyclable recyclable = (Recyclable)POOL.acquire();
      return recyclable == null ? new Recyclable() : recyclable;
   }
}
