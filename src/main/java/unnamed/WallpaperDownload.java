/*
 * Value holder for downloaded wallpaper bytes with a cache key and a cached flag, plus equals,
 * hashCode and a text form.
 */
package unnamed;

import java.util.Arrays;

public final class WallpaperDownload {
   public final byte[] bytes;
   public final String cacheKey;
   public final boolean cached;

   public WallpaperDownload(String cacheKey, boolean cached, byte[] bytes) {
      this.bytes = bytes;
      this.cacheKey = cacheKey;
      this.cached = cached;
   }

   public boolean equals(Object o) {
      if (this != o) {
         if (o instanceof WallpaperDownload) {
            WallpaperDownload other = (WallpaperDownload)o;
            if (this.bytes.equals(other.bytes) && this.cacheKey.equals(other.cacheKey) && this.cached == other.cached) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   public int hashCode() {
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
      return HashUtils.combine(Arrays.hashCode(this.bytes) * 31, 31, this.cacheKey) + (this.cached ? 1231 : 1237);
   }

   public String toString() {
      return HashUtils.builder("WallpaperDownload(bytes=", Arrays.toString(this.bytes), ", cacheKey=", this.cacheKey, ", cached=").append(this.cached).append(")").toString();
   }
}
