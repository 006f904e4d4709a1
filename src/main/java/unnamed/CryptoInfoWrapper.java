/*
 * Pairs a MediaCodec.CryptoInfo with one reusable Pattern, so the encrypt and skip block counts
 * can be changed without creating a new pattern.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoInfoWrapper {
   public final MediaCodec.CryptoInfo cryptoInfo;
   public final MediaCodec.CryptoInfo.Pattern pattern;

   public CryptoInfoWrapper(MediaCodec.CryptoInfo cryptoInfo) {
      this.cryptoInfo = cryptoInfo;
      this.pattern = PatternFactory.createPattern();
   }

   public static void updatePattern(CryptoInfoWrapper wrapper, int encryptBlocks, int skipBlocks) {
      // The pattern is changed in place and then set again, so the CryptoInfo picks up the new
      // counts.
      wrapper.pattern.set(encryptBlocks, skipBlocks);
      wrapper.cryptoInfo.setPattern(wrapper.pattern);
   }
}
