/*
 * Reads and writes packed values through the Parcel in its parcel field, which must be set before
 * any call. A text unit is written as a type byte of 0, 1 or 2 and is followed by a float only
 * when its type is not 0, so readTextUnit must read the same layout.
 */
package unnamed;

import android.os.Parcel;

public final class ParcelSerializer {

   public Parcel parcel;

   public final long readPackedLong() {
      long packed = this.parcel.readLong();
      // The low six bits form a tag, and tags of 16 or more are replaced by tag + 1. For example,
      // 10 is returned unchanged, while 37 (tag 37) comes back as 38.
      long tag = packed & 63L;
      if(tag < 16L) {
         return packed;
      } else {
         // Tags of 16 and above are shifted up by one when read.
         long shiftedTag = tag + 1L;
         return packed & -64L | shiftedTag;
      }
   }

   public final long readTextUnit() {
      Parcel parcel = this.parcel;
      byte unitType = parcel.readByte();
      long type;
      // Byte 1 gives type 1 << 32 and byte 2 gives 2 << 32. Any other byte, including 0, gives
      // type 0.
      if(unitType == 1) {
         type = 4294967296L;
      } else if(unitType == 2) {
         type = 8589934592L;
      } else {
         type = 0L;
      }

      // For type 0 no float is read and the unspecified constant is returned. Otherwise the next
      // float is read and packed together with the type.
      return !TextUnitKind.equalsType(type, 0L)?TorrentParser.packFloatBits(parcel.readFloat(), type):TextUnitValues.UNSPECIFIED;
   }

   public final void writeUnitType(byte unitType) {
      this.parcel.writeByte(unitType);
   }

   public final void writeUnitValue(float value) {
      this.parcel.writeFloat(value);
   }

   public final void writeTextUnit(long textUnit) {
      long type = TextUnitValues.type(textUnit);
      byte unitType;
      // Maps the unit's type back to byte 0, 1 or 2. A type that matches none of them is also
      // written as byte 0.
      if(TextUnitKind.equalsType(type, 0L)) {
         unitType = 0;
      } else if(TextUnitKind.equalsType(type, 4294967296L)) {
         unitType = 1;
      } else if(TextUnitKind.equalsType(type, 8589934592L)) {
         unitType = 2;
      } else {
         unitType = 0;
      }

      this.writeUnitType(unitType);
      if(!TextUnitKind.equalsType(TextUnitValues.type(textUnit), 0L)) {
         this.writeUnitValue(TextUnitValues.value(textUnit));
      }
   }
}
