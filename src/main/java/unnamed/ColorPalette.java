/*
 * Holds a fixed list of eight palette entries, each with a key, a display name, a light value and
 * a dark value, and resolves a key to the value for the requested variant.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class ColorPalette {
   public static final List COLORS = ArrayUtils.listOf(new PaletteColor[]{new PaletteColor("white", "Белый", 4294967295L, 4282798431L), new PaletteColor("blue", "Синий", 4286100735L, 4279655614L), new PaletteColor("cyan", "Голубой", 4283950581L, 4278221969L), new PaletteColor("green", "Зелёный", 4285918106L, 4280122173L), new PaletteColor("yellow", "Жёлтый", 4294959978L, 4287063552L), new PaletteColor("orange", "Оранжевый", 4294945634L, 4289874944L), new PaletteColor("pink", "Розовый", 4294936511L, 4289995885L), new PaletteColor("purple", "Фиолетовый", 4291076607L, 4285743292L)});

   /**
    * Scans in list order and stops at the first matching key; an unknown key returns null, so
    * callers must handle a missing color.
    */
   public static Long findColor(String key, boolean light) {
      PaletteColor match = null;
      Iterator iterator = COLORS.iterator();

      while (iterator.hasNext()) {
         PaletteColor candidate = (PaletteColor)iterator.next();
         if (candidate.key.equals(key)) {
            match = candidate;
            break;
         }
      }

      if (match != null) {
         return light ? match.lightColor : match.darkColor;
      }

      return null;
   }
}
