/*
 * A telephony display-info callback that reports a network type to Telephony: 10 when the override
 * network type is 3, 4 or 5, and 5 otherwise.
 */
package unnamed;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoListener extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
   public final Telephony telephony;

   public DisplayInfoListener(Telephony telephony) {
      this.telephony = telephony;
   }

   public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
      boolean isNr;
      // override types 3, 4 and 5 are the 5G (NR) variants
      classify: {
         isNr = true;
         int overrideType = telephonyDisplayInfo.getOverrideNetworkType();
         if (overrideType != 3 && overrideType != 4) {
            if (overrideType == 5) {
               break classify;
            }

            isNr = false;
         }
      }

      int networkType;
      if (isNr) {
         networkType = 10;
      } else {
         networkType = 5;
      }

      this.telephony.setNetworkType(networkType);
   }
}
