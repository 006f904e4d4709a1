package unnamed;

import android.graphics.Paint;

/**
 * Stand-in for the switch maps javac builds for enum switches in Compose's AndroidPaint: case
 * numbers by ordinal. PaintWrapper reads the stroke-cap map under the Style name; both enums have
 * three constants, cases numbered in declaration order (BUTT, ROUND, SQUARE).
 */
public final class PaintSwitchMaps {
    public static final int[] $SwitchMap$android$graphics$Paint$Style = new int[Paint.Cap.values().length];
    public static final int[] $SwitchMap$android$graphics$Paint$Join = new int[Paint.Join.values().length];

    static {
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.BUTT.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.ROUND.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Style[Paint.Cap.SQUARE.ordinal()] = 3;
        // Cases in the order MITER, BEVEL, ROUND, so 1 gives Miter, 2 Bevel, 3 Round.
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.MITER.ordinal()] = 1;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.BEVEL.ordinal()] = 2;
        $SwitchMap$android$graphics$Paint$Join[Paint.Join.ROUND.ordinal()] = 3;
    }

    private PaintSwitchMaps() {
    }
}
