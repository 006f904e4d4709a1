package uz.vidda.novamedia.media.dv;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import unnamed.CoroutineCheck;

/**
 * JNI-обёртка над нативной библиотекой nova_dovi (конвертер Dolby Vision).
 */
public final class NovaDovi {
    /** false, если нативная библиотека не загрузилась. */
    public static final boolean AVAILABLE;

    static {
        // A failed load only clears AVAILABLE, so class initialization still succeeds and callers
        // get fallback results instead of an error.
        boolean ok;
        try {
            System.loadLibrary("nova_dovi");
            ok = true;
        } catch (UnsatisfiedLinkError | SecurityException e) {
            ok = false;
        }
        AVAILABLE = ok;
    }

    /**
     * Static-only holder; never instantiated.
     */
    private NovaDovi() {}

    /**
     * Конвертирует Dolby Vision Profile 7 в P8.1 на месте в direct-буфере с position 0.
     * Выставляет лимит буфера на длину результата и возвращает старшие 32 бита ответа
     * нативки; 0, если конвертер недоступен или буфер не подходит.
     *
     * @throws IllegalStateException если нативка вернула отрицательный код
     */
    public static int convertP7(ByteBuffer rpuNal) {
        if (!AVAILABLE) {
            CoroutineCheck.warn("Программный преобразователь Dolby Vision недоступен для этого процессора");
            return 0;
        }
        // Native code is handed the buffer address and limit, so the buffer must be direct,
        // writable and start at position 0; otherwise the result would not line up with the bytes
        // converted.
        if (!rpuNal.isDirect() || rpuNal.isReadOnly() || rpuNal.position() != 0) {
            CoroutineCheck.warn("Недопустимый входной буфер Dolby Vision");
            return 0;
        }
        // A negative reply means failure. A non-negative reply packs two 32-bit values: low half
        // is output length, high half is the return value.
        long st = convertNative(rpuNal, rpuNal.limit());
        if (st < 0) {
            throw new IllegalStateException("Не удалось преобразовать P7 → P8.1 (" + st + "). Переход в HDR отключён");
        }
        // Младшие 32 бита ответа — длина результата, старшие — возвращаемое значение.
        int outLen = (int) st;
        ((Buffer) rpuNal).limit(outLen);
        // Unsigned shift keeps the high half from being sign-extended. Example: 0x0000000300000040
        // gives limit 64 and returns 3.
        return (int) (st >>> 32);
    }

    /**
     * Опрашивает нативку о данных Dolby Vision в direct-буфере с position 0.
     *
     * @return ответ нативки или -1, если библиотека недоступна либо буфер не подходит
     */
    public static long inspect(ByteBuffer rbsp) {
        // -1 signals both "unavailable" and "bad buffer"; an empty buffer (limit 0) is rejected
        // before reaching native code.
        if (!AVAILABLE || !rbsp.isDirect() || rbsp.position() != 0 || rbsp.limit() <= 0) return -1L;
        return inspectNative(rbsp, rbsp.limit());
    }

    private static native long convertNative(ByteBuffer buf, int inLen);

    private static native long inspectNative(ByteBuffer buf, int inLen);
}
