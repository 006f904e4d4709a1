/*
 * A single Function1 whose kind, fixed at construction, selects one small conversion. The
 * conversions include wrapping ints in state objects, packing and unpacking float pairs, filtering
 * and mapping SMB entries, and building text deletion commands from an edit state's cursor. Others
 * restore a scroller position, rewrite download states with a failure or cancel message, and send
 * a JSON request for a hash. Each case casts its argument to the type it expects, so a mismatched
 * argument throws ClassCastException. Any throwable, checked or not, is rethrown unchanged.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import jcifs.smb.SmbFile;

import org.json.JSONObject;

import uz.vidda.novamedia.torrent.TorrentDownloadService;

public final class SnapshotThreadLocal implements Function1 {
    /**
     * Values 0 to 28 select a case, and any other value falls to the default branch, which expects
     * a String hash.
     */
    public final int kind;

    public SnapshotThreadLocal(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // A null argument throws NullPointerException on unboxing, here and in kind 1.
                    int intValue = ((Integer) obj).intValue();
                    return new IntState(intValue);
                }
                case 1: {
                    int intValue = ((Integer) obj).intValue();
                    return new SmoothState(intValue);
                }
                case 2: {
                    StatusValue status = (StatusValue) obj;
                    // Returns true unless the status is present with code 2, so a null status
                    // gives true.
                    return Boolean.valueOf(!(status != null && status.code == 2));
                }
                case 3: {
                    // The high 32 bits hold the x float's bits and the low 32 bits the y float's
                    // bits, laid out as kind 4 packs them.
                    long packed = ((PackedOffset) obj).packedValue;
                    // The mask clears the sign bit of each half, so the signs of both components
                    // are ignored in this comparison; a match returns the shared unspecified
                    // vector instead of a new one.
                    if ((0x7fffffff7fffffffL & packed) != 9205357640488583168L) {
                        return new AnimationVector2D(Float.intBitsToFloat((int) (packed >> 32)), Float.intBitsToFloat((int) (packed & 4294967295L)));
                    }
                    return AnimationDefaults.unspecifiedVector;
                }
                case 4: {
                    AnimationVector2D vector = (AnimationVector2D) obj;
                    float x = vector.v1;
                    float y = vector.v2;
                    // This is the inverse of kind 3: x=1.0f (bits 0x3F800000) and y=2.0f (bits
                    // 0x40000000) pack to 0x3F80000040000000. Masking y with 0xFFFFFFFF stops a
                    // negative y from sign-extending over the x bits.
                    return new PackedOffset((((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 4294967295L));
                }
                case 5:
                    // Returns true only for a null argument.
                    return Boolean.valueOf(obj == null);
                case 6:
                    ((Throwable) obj).getClass();
                    // Kinds 6, 7 and 23 return the throwable's cause, which may be null, and a
                    // null argument throws at getClass.
                    return ((Throwable) obj).getCause();
                case 7:
                    ((Throwable) obj).getClass();
                    return ((Throwable) obj).getCause();
                case 8: {
                    SmbFile file = (SmbFile) obj;
                    // Non-directories give false without their name being checked.
                    if (!file.isDirectory()) {
                        return Boolean.FALSE;
                    }
                    String name = file.getName();
                    name.getClass();
                    String trimmed = StringUtils.trimEnd(name, '/');
                    trimmed.getClass();
                    // The check runs on the name with trailing '/' trimmed: "share$/" becomes
                    // "share$" and gives false, "docs/" gives true, and an empty trimmed name
                    // gives true.
                    return Boolean.valueOf(trimmed.length() <= 0 || !ScanChecks.charEquals(trimmed.charAt(trimmed.length() - 1), '$', false));
                }
                case 9: {
                    SmbFile file = (SmbFile) obj;
                    String name = file.getName();
                    name.getClass();
                    String trimmed = StringUtils.trimEnd(name, '/');
                    String canonicalPath = file.getCanonicalPath();
                    canonicalPath.getClass();
                    // Unlike kind 8, this case does not test for a directory; it pairs the trimmed
                    // name with the canonical path.
                    return new NamedPath(trimmed, canonicalPath);
                }
                case 10: {
                    SnapshotIdSet set = (SnapshotIdSet) obj;
                    SnapshotThreadLocal callback = SnapshotHolder.callback;
                    // Kinds 10 and 13 only cast their argument and return Unit.
                    return Unit.INSTANCE;
                }
                case 11: {
                    DownloadEntry entry = (DownloadEntry) obj;
                    entry.getClass();
                    // A null entry throws at getClass; otherwise the entry's value field is
                    // returned.
                    return entry.value;
                }
                case 12: {
                    String str = (String) obj;
                    str.getClass();
                    // Returns the string itself, except that null throws NullPointerException.
                    return str;
                }
                case 13: {
                    Signal signal = (Signal) obj;
                    return Unit.INSTANCE;
                }
                case 14: {
                    EditState state = (EditState) obj;
                    String text = state.value.text;
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    // The cursor is the low 32 bits of selection, and the high bits are not used
                    // in this case.
                    int cursor = (int) (selection & 4294967295L);
                    int offsetByCodePoints;
                    // With the cursor at 0 nothing precedes it, so the offset stays -1 and null is
                    // returned.
                    if (cursor > 0) {
                        CodePointFinder finder = TextOffsets.finder();
                        if (finder == null) {
                            if (cursor > 0) {
                                // With no finder, the start of the preceding code point is used:
                                // in "a😀" (length 3) with the cursor at 3 this gives 1.
                                offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                            } else {
                                offsetByCodePoints = -1;
                            }
                        } else {
                            // The finder is asked about the character just before the cursor, and
                            // a negative answer falls back to stepping back one code point.
                            offsetByCodePoints = finder.findStart(text, cursor - 1);
                            if (offsetByCodePoints < 0) {
                                if (cursor > 0) {
                                    offsetByCodePoints = Character.offsetByCodePoints(text, cursor, -1);
                                } else {
                                    offsetByCodePoints = -1;
                                }
                            }
                        }
                    } else {
                        offsetByCodePoints = -1;
                    }
                    DeleteSurrounding command;
                    if (offsetByCodePoints == -1) {
                        command = null;
                    } else {
                        // Deletes cursor minus start characters before the cursor and none after
                        // it, so the example above gives DeleteSurrounding(2, 0).
                        command = new DeleteSurrounding(((int) (state.selection & 4294967295L)) - offsetByCodePoints, 0);
                    }
                    return command;
                }
                case 15: {
                    EditState state = (EditState) obj;
                    String text = state.value.text;
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    // A result of -1 gives no command; otherwise the span up to that offset is
                    // deleted after the cursor, so cursor 2 and offset 4 give DeleteSurrounding(0,
                    // 2).
                    int next = TextOffsets.nextCharOffset((int) (selection & 4294967295L), text);
                    DeleteSurrounding command;
                    if (next == -1) {
                        command = null;
                    } else {
                        command = new DeleteSurrounding(0, next - ((int) (state.selection & 4294967295L)));
                    }
                    return command;
                }
                case 16: {
                    EditState state = (EditState) obj;
                    // Kinds 16 to 19 use word and line offsets the same way: null means no
                    // command, a backward offset deletes before the cursor, and a forward offset
                    // deletes after it. For example, cursor 10 with previous offset 6 gives
                    // DeleteSurrounding(4, 0).
                    Number offset = state.previousWordOffset();
                    if (offset == null) {
                        return null;
                    }
                    int intValue = offset.intValue();
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    return new DeleteSurrounding(((int) (selection & 4294967295L)) - intValue, 0);
                }
                case 17: {
                    EditState state = (EditState) obj;
                    Number offset = state.nextWordOffset();
                    if (offset == null) {
                        return null;
                    }
                    int intValue = offset.intValue();
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    return new DeleteSurrounding(0, intValue - ((int) (selection & 4294967295L)));
                }
                case 18: {
                    EditState state = (EditState) obj;
                    Number offset = state.previousLineOffset();
                    if (offset == null) {
                        return null;
                    }
                    int intValue = offset.intValue();
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    return new DeleteSurrounding(((int) (selection & 4294967295L)) - intValue, 0);
                }
                case 19: {
                    EditState state = (EditState) obj;
                    Number offset = state.nextLineOffset();
                    if (offset == null) {
                        return null;
                    }
                    int intValue = offset.intValue();
                    long selection = state.selection;
                    int marker = Constants.defaultValue;
                    return new DeleteSurrounding(0, intValue - ((int) (selection & 4294967295L)));
                }
                case 20: {
                    List list = (List) obj;
                    Object saver = ScrollerPosition.saver;
                    // The list holds the scroll offset as a Float at index 0 and the vertical flag
                    // as a Boolean at index 1. For example, [12.5f, true] restores a vertical
                    // position at 12.5, and a null element throws at getClass.
                    Object vertical = list.get(1);
                    vertical.getClass();
                    boolean booleanValue = ((Boolean) vertical).booleanValue();
                    Object offset = list.get(0);
                    offset.getClass();
                    return new ScrollerPosition(booleanValue ? Orientation.Vertical : Orientation.Horizontal, ((Float) offset).floatValue());
                }
                case 21: {
                    ScenePart part = (ScenePart) obj;
                    // Returns true for every part, which is only cast.
                    return Boolean.TRUE;
                }
                case 22: {
                    TorrentDownloadState state = (TorrentDownloadState) obj;
                    AtomicBoolean running = TorrentDownloadService.running;
                    // The copy gets "" in three string positions and null, 0 or false in the
                    // others, with 127 as the final argument, as copy interprets them.
                    return TorrentDownloadState.copy(state, null, null, 0L, 0L, null, null, "", "", "", false, 127);
                }
                case 23: {
                    Throwable throwable = (Throwable) obj;
                    AtomicBoolean running = TorrentDownloadService.running;
                    throwable.getClass();
                    return throwable.getCause();
                }
                case 24: {
                    TorrentDownloadState state = (TorrentDownloadState) obj;
                    AtomicBoolean running = TorrentDownloadService.running;
                    // Kinds 24, 25, 26 and 28 copy the state as FAILED with a fixed user-facing
                    // message, and kind 27 copies it as CANCELLED; all of them pass 2014 as the
                    // final argument.
                    return TorrentDownloadState.copy(state, DownloadState.FAILED, null, 0L, 0L, "Не получен выбранный файл или папка. Повторите загрузку из приложения.", null, null, null, null, false, 2014);
                }
                case 25: {
                    TorrentDownloadState state = (TorrentDownloadState) obj;
                    AtomicBoolean running = TorrentDownloadService.running;
                    return TorrentDownloadState.copy(state, DownloadState.FAILED, null, 0L, 0L, "Android не разрешил фоновую загрузку. Откройте приложение и повторите попытку.", null, null, null, null, false, 2014);
                }
                case 26: {
                    TorrentDownloadState state = (TorrentDownloadState) obj;
                    return TorrentDownloadState.copy(state, DownloadState.FAILED, null, 0L, 0L, "NovaTorr остановлен. Загрузка прервана; запустите её повторно вручную.", null, null, null, null, false, 2014);
                }
                case 27:
                    return TorrentDownloadState.copy((TorrentDownloadState) obj, DownloadState.CANCELLED, null, 0L, 0L, "Загрузка отменена", null, null, null, null, false, 2014);
                case 28:
                    return TorrentDownloadState.copy((TorrentDownloadState) obj, DownloadState.FAILED, null, 0L, 0L, "Android не разрешил начать загрузку. Откройте приложение и повторите попытку.", null, null, null, null, false, 2014);
                default: {
                    String hash = (String) obj;
                    hash.getClass();
                    TorrServerManager manager = TorrServerManager.INSTANCE;
                    // Builds an object with "action" set to "rem" and "hash" set to the hash, then
                    // sends it to the "/torrents" path. The checked JSONException that put can
                    // throw reaches the outer catch.
                    JSONObject put = new JSONObject().put("action", "rem").put("hash", hash);
                    put.getClass();
                    TorrServerManager.request("/torrents", put);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // The throwable is rethrown as it is, not wrapped, so callers see its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (from SmbFile and JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown; the RuntimeException
        // return type only lets callers write throw.
        throw (T) thrown;
    }
}
