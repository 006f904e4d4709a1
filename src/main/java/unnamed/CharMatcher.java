/*
 * Gathers unrelated static helpers and empty or forwarding implementations of three interfaces.
 * parseVideoFormat reads free text and detects source, quality, codec, HDR and Dolby Vision tags,
 * with collectMatches and addProfileEntry filling its label and position lists. packFields and
 * extractChunk pack four 15-bit fields into one long and read them back. startTemperatureService
 * uses flag bits, saved preferences and overlay permission to start or stop the temperature
 * overlay service. createAdapter creates, configures and starts a MediaCodec, and every create
 * overload ends in ServiceLauncher.createViewModel.
 */
package unnamed;

import unnamed.OverlayPermissionNotice;

import kotlin.Result;

import kotlin.Unit;
import kotlin.jvm.internal.ClassReference;
import kotlin.sequences.FilteringSequence;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Build;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import uz.vidda.novamedia.temperature.TemperatureOverlayService;

public class CharMatcher implements CodecFactory, PlayerControl, ClassResolverOptions {
    public static CharMatcher primaryInstance;
    public static CharMatcher secondaryInstance;

    public CharMatcher(Object o) {}

    public CharMatcher() {}

    /**
     * Adds "P" plus the profile number with its leading '0' characters removed, so "08" becomes
     * "P8" and "10" stays "P10"; an empty or all-zero string gives just "P".
     */
    public static final void addProfileEntry(LinkedHashSet linkedHashSet, String str) {
        char[] zeros = new char[]{'0'};
        int i = 0;
        int length = str.length();
        CharSequence trimmed;
        // strip leading zeros from the profile number
        while (true) {
            if (i >= length) {
                trimmed = "";
                break;
            }
            if (!kotlin.collections.ArraysKt.contains(zeros, str.charAt(i))) {
                trimmed = str.subSequence(i, str.length());
                break;
            }
            i++;
        }
        // Because the set is a LinkedHashSet, a profile seen twice, for example as "8" and "08",
        // is kept once, in first-seen order.
        linkedHashSet.add("P" + trimmed.toString());
    }

    /**
     * Builds an HdrInfo from free text with two lines. The format line holds source, quality,
     * codec and extra labels, and the colour line holds Dolby Vision, HDR and profile labels. Each
     * line is joined with " · " and replaced by a fixed fallback phrase when blank.
     */
    public static final HdrInfo parseVideoFormat(String source) {
        // All matching runs on at most the first 8192 characters, so every recorded position is an
        // index into this prefix.
        String strH0 = StringUtils.take(8192, source);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        // arrayList gathers format labels and arrayList2 the start index of each match; the order
        // of these calls fixes the label order in the output.
        collectMatches(strH0, arrayList, arrayList2, HdrInfo.SOURCE_PATTERNS);
        collectMatches(strH0, arrayList, arrayList2, HdrInfo.QUALITY_PATTERNS);
        collectMatches(strH0, arrayList, arrayList2, HdrInfo.CODEC_PATTERNS);
        collectMatches(strH0, arrayList, arrayList2, HdrInfo.EXTRA_PATTERNS);
        // A BDRemux label makes a separate Blu-ray label redundant, so that label is dropped.
        if (arrayList.contains("BDRemux")) {
            arrayList.remove("Blu-ray");
        }
        ArrayList arrayList3 = new ArrayList();
        CompiledRegex compiledRegex = HdrInfo.HDR10_PLUS;
        // HDR10+ and HDR10 may both be added. The plain HDR label is used only when neither
        // matched, while HLG and SDR are checked independently.
        if (compiledRegex.containsMatchIn(strH0)) {
            arrayList3.add("HDR10+");
        }
        CompiledRegex compiledRegex2 = HdrInfo.HDR10;
        if (compiledRegex2.containsMatchIn(strH0)) {
            arrayList3.add("HDR10");
        }
        if (arrayList3.isEmpty() && HdrInfo.HDR.containsMatchIn(strH0)) {
            arrayList3.add("HDR");
        }
        CompiledRegex compiledRegex3 = HdrInfo.HLG;
        if (compiledRegex3.containsMatchIn(strH0)) {
            arrayList3.add("HLG");
        }
        CompiledRegex compiledRegex4 = HdrInfo.SDR;
        if (compiledRegex4.containsMatchIn(strH0)) {
            arrayList3.add("SDR");
        }
        // The first-match start of all five HDR patterns goes into the position list, including
        // plain HDR even when its label was suppressed.
        Iterator it = ArrayUtils.listOf(new CompiledRegex[]{compiledRegex, compiledRegex2, HdrInfo.HDR, compiledRegex3, compiledRegex4}).iterator();
        while (it.hasNext()) {
            MatchResultImpl matchResultImplB = CompiledRegex.find((CompiledRegex) it.next(), strH0);
            if (matchResultImplB != null) {
                arrayList2.add(Integer.valueOf(matchResultImplB.getRange().getFirst()));
            }
        }
        // Profile matches keep their group 1 text for later use as profile numbers; the tag and
        // code forms are merged into one list.
        List arrayList4 = SequenceUtils.toList(CompiledRegex.findAll(HdrInfo.DV_PROFILE, strH0));
        ArrayList mutableListO0 = CollectionUtils.plus(
                SequenceUtils.toList(CompiledRegex.findAll(HdrInfo.DV_PROFILE_TAG, strH0)),
                SequenceUtils.toList(CompiledRegex.findAll(HdrInfo.DV_PROFILE_CODE, strH0)));
        MatchResultImpl matchResultImplB2 = CompiledRegex.find(HdrInfo.DOLBY_VISION, strH0);
        if (matchResultImplB2 != null) {
            arrayList2.add(Integer.valueOf(matchResultImplB2.getRange().getFirst()));
        }
        ArrayList arrayList7 = new ArrayList(CollectionUtils.sizeOrDefault(arrayList4));
        Iterator it2 = arrayList4.iterator();
        while (it2.hasNext()) {
            arrayList7.add(Integer.valueOf(((MatchResultImpl) it2.next()).getRange().getFirst()));
        }
        CollectionUtils.addAll(arrayList2, arrayList7);
        ArrayList arrayList8 = new ArrayList(CollectionUtils.sizeOrDefault(mutableListO0));
        Iterator it3 = mutableListO0.iterator();
        while (it3.hasNext()) {
            arrayList8.add(Integer.valueOf(((MatchResultImpl) it3.next()).getRange().getFirst()));
        }
        CollectionUtils.addAll(arrayList2, arrayList8);
        // Earliest start among every detected tag. When it is null, the marker check, the
        // profile-number scan and every Dolby Vision feature or profile label addition below are
        // skipped.
        Integer numValueOf = (Integer) CollectionUtils.minOrNull(arrayList2);
        boolean z2 = false;
        if (numValueOf != null) {
            // a Dolby Vision marker counts unless letters or digits separate it from the first detected tag
            FilteringIterator markers = new FilteringIterator(CompiledRegex.findAll(HdrInfo.DV_MARKER, strH0));
            markerLoop:
            while (markers.hasNext()) {
                MatchResultImpl matchResultImpl4 = (MatchResultImpl) markers.next();
                // A marker at or after the first tag always counts. One before it counts only when
                // the gap holds no letter or digit: a marker ending at index 4, with "." at 5 and
                // the first tag at 6, counts.
                if (matchResultImpl4.getRange().getFirst() < numValueOf.intValue()) {
                    String strSubstring = strH0.substring(matchResultImpl4.getRange().getLast() + 1, numValueOf.intValue());
                    for (int i = 0; i < strSubstring.length(); i++) {
                        if (Character.isLetterOrDigit(strSubstring.charAt(i))) {
                            continue markerLoop;
                        }
                    }
                }
                z2 = true;
                break;
            }
        }
        // Dolby Vision is reported when the generic Dolby Vision pattern, any profile pattern or a
        // counting marker matched.
        boolean hasDolbyVision = !(matchResultImplB2 == null && arrayList4.isEmpty() && mutableListO0.isEmpty() && !z2);
        ArrayList arrayList9 = new ArrayList();
        if (hasDolbyVision) {
            LinkedHashSet linkedHashSet = new LinkedHashSet();
            Iterator it4 = arrayList4.iterator();
            while (it4.hasNext()) {
                addProfileEntry(linkedHashSet, (String) ((GroupValueList) ((MatchResultImpl) it4.next()).getGroupValues()).get(1));
            }
            Iterator it5 = mutableListO0.iterator();
            while (it5.hasNext()) {
                addProfileEntry(linkedHashSet, (String) ((GroupValueList) ((MatchResultImpl) it5.next()).getGroupValues()).get(1));
            }
            // Bare profile numbers are scanned for only when a first-tag position exists, and they
            // pass through a PositionFilter built from that position.
            if (numValueOf != null) {
                FilteringIterator profileNumbers = new FilteringIterator(new FilteringSequence(
                        CompiledRegex.findAll(HdrInfo.DV_PROFILE_NUMBER, strH0), true, new PositionFilter(0, numValueOf)));
                while (profileNumbers.hasNext()) {
                    addProfileEntry(linkedHashSet, (String) ((GroupValueList) ((MatchResultImpl) profileNumbers.next()).getGroupValues()).get(1));
                }
            }
            // With entries "P5" and "P8" the label reads "Dolby Vision P5 / P8"; with none, a
            // fixed phrase saying the profile is not given is used.
            arrayList9.add(linkedHashSet.isEmpty()
                    ? "Dolby Vision · профиль не указан"
                    : "Dolby Vision ".concat(CollectionUtils.joinToString(linkedHashSet, " / ", null, null, null, 62)));
            // Each feature label is added at most once, and only for a match that starts at or
            // after the first detected tag.
            for (HeaderPair headerPair : (List<HeaderPair>) HdrInfo.DV_FEATURES) {
                String str = (String) headerPair.first;
                FilteringIterator matches = new FilteringIterator(CompiledRegex.findAll((CompiledRegex) headerPair.second, strH0));
                while (matches.hasNext()) {
                    MatchResultImpl match = (MatchResultImpl) matches.next();
                    if (numValueOf != null && match.getRange().getFirst() >= numValueOf.intValue()) {
                        arrayList9.add(str);
                        break;
                    }
                }
            }
        }
        // HDR labels come after all Dolby Vision labels in the colour line.
        CollectionUtils.addAll(arrayList9, arrayList3);
        // Profile and level labels apply only when HEVC or AVC was detected as a format label.
        if (arrayList.contains("HEVC") || arrayList.contains("AVC")) {
            FilteringIterator levels = new FilteringIterator(new FilteringSequence(
                    CompiledRegex.findAll(HdrInfo.PROFILE_LEVEL, strH0), true, new PositionFilter(1, numValueOf)));
            while (levels.hasNext()) {
                MatchResultImpl matchResultImpl5 = (MatchResultImpl) levels.next();
                CharSequence profile = (CharSequence) ((GroupValueList) matchResultImpl5.getGroupValues()).get(1);
                Pattern patternCompile = Pattern.compile("[ ._-]?10$");
                String strReplaceAll = patternCompile.matcher(profile).replaceAll(" 10");
                Locale locale = Locale.ROOT;
                String lowerCase = strReplaceAll.toLowerCase(locale);
                if (lowerCase.length() > 0) {
                    String upperCase = String.valueOf(lowerCase.charAt(0)).toUpperCase(locale);
                    lowerCase = upperCase + lowerCase.substring(1);
                }
                arrayList9.add(lowerCase + "@L" + ((GroupValueList) matchResultImpl5.getGroupValues()).get(2));
            }
            labelLoop:
            for (HeaderPair headerPair2 : (List<HeaderPair>) HdrInfo.PROFILE_LABELS) {
                String str2 = (String) headerPair2.first;
                CompiledRegex compiledRegex6 = (CompiledRegex) headerPair2.second;
                // A profile label is skipped when some colour entry already starts with it, so it
                // is never added twice.
                if (!arrayList9.isEmpty()) {
                    int size = arrayList9.size();
                    for (int i = 0; i < size; i++) {
                        if (StringPredicatesKt.startsWith((String) arrayList9.get(i), str2, false)) {
                            continue labelLoop;
                        }
                    }
                }
                FilteringIterator matches = new FilteringIterator(CompiledRegex.findAll(compiledRegex6, strH0));
                while (matches.hasNext()) {
                    MatchResultImpl match = (MatchResultImpl) matches.next();
                    if (numValueOf != null && match.getRange().getFirst() >= numValueOf.intValue()) {
                        arrayList9.add(str2);
                        break;
                    }
                }
            }
        }
        // Duplicates are removed before joining. An all-blank result falls back to a fixed phrase,
        // here and for the colour line below.
        String strJ02 = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.toMutableSet(arrayList)), " · ", null, null, null, 62);
        String formatText = StringUtils.isBlank(strJ02) ? "не указан" : strJ02;
        String strJ03 = CollectionUtils.joinToString(CollectionUtils.toList(CollectionUtils.toMutableSet(arrayList9)), " · ", null, null, null, 62);
        String colorText = !StringUtils.isBlank(strJ03) ? strJ03 : "не указан";
        // The flag is true when at least one format or colour label was found, independent of any
        // fallback text.
        return new HdrInfo(formatText, colorText, !arrayList.isEmpty() || !arrayList9.isEmpty());
    }

    /**
     * For each (label, regex) pair, the first match adds the label to arrayList and its start
     * index to arrayList2, so both lists grow in step; pairs with no match add nothing.
     */
    public static final void collectMatches(String str, ArrayList arrayList, ArrayList arrayList2, List list) {
        Iterator it = list.iterator();
        while (it.hasNext()) {
            HeaderPair headerPair = (HeaderPair) it.next();
            String str2 = (String) headerPair.first;
            MatchResultImpl matchResultImplB = CompiledRegex.find((CompiledRegex) headerPair.second, str);
            if (matchResultImplB != null) {
                arrayList.add(str2);
                arrayList2.add(Integer.valueOf(matchResultImplB.getRange().getFirst()));
            }
        }
    }

    public static final CompiledRegex wordBoundaryRegex(CharMatcher charMatcher, String word) {
        // The word is inserted as regex syntax without escaping, and the lookarounds reject any
        // adjacent letter or digit: "HDR" matches in "x.HDR.y" but not inside "HDR10".
        return new CompiledRegex("(?<![\\p{L}\\p{N}])(?:" + word + ")(?![\\p{L}\\p{N}])", 0);
    }

    /**
     * Returns the i-th 15-bit field of a value built by packFields, for i from 0 to 3;
     * extractChunk(1, packFields(1, 2, 3, 4)) is 2.
     */
    public static final int extractChunk(int i, long j) {
        int i2 = ZeroDefaults.ZERO_INT;
        return (int) ((j >> (i * 15)) & 32767);
    }

    /**
     * The codec is created from the name in the config's codec info, inside a trace section
     * labelled with that name.
     */
    public static MediaCodec createCodec(CodecConfig codecConfig) throws IOException {
        String str = ((CodecInfo) codecConfig.codecInfo).name;
        Trace.beginSection("createCodec:" + str);
        MediaCodec mediaCodecCreateByCodecName = MediaCodec.createByCodecName(str);
        Trace.endSection();
        return mediaCodecCreateByCodecName;
    }

    /**
     * Linear search over the SourceType entries by key; an unknown or null name falls back to
     * Picsum.
     */
    public static SourceType findByName(String str) {
        EnumEntriesList enumEntriesList = SourceType.entries;
        IndexIterator it = new IndexIterator(0, enumEntriesList);
        while (true) {
            if (!it.hasNext()) {
                return SourceType.Picsum;
            }
            Object next = it.next();
            if (((SourceType) next).key.equals(str)) {
                return (SourceType) next;
            }
        }
    }

    /**
     * Each argument keeps only its low 15 bits, placed at bit offsets 0, 15, 30 and 45. The top
     * bit is always set, so a packed value is negative and never zero; packFields(1, 2, 3, 4) is
     * the sign bit OR 1 OR 2<<15 OR 3<<30 OR 4<<45.
     */
    public static long packFields(int i, int i2, int i3, int i4) {
        return (-9223372036854775808L) | (i & 32767) | ((long) (i2 & 32767) << 15) | ((long) (i3 & 32767) << 30) | ((long) (i4 & 32767) << 45);
    }

    /**
     * Bit 2 of i forces z2 to false, and bit 4 marks the call as not user-driven. The method then
     * starts or stops the overlay service from the saved "enabled" setting and the overlay
     * permission.
     */
    public static void startTemperatureService(Context context, boolean z2, int i) {
        boolean running = TemperatureOverlayService.serviceRunning;
        if ((i & 2) != 0) {
            z2 = false;
        }
        boolean z3 = true;
        // z5 is true unless bit 4 is set. Only then is the last-interaction time recorded and the
        // user-stop check bypassed.
        boolean z5 = (i & 4) == 0;
        // after_boot is true when z2 is set, or when the device has been up for under 150000 ms
        // and the permission was recorded as granted.
        if (!z2 && (SystemClock.elapsedRealtime() >= 150000L
                || !context.getSharedPreferences("nova_temperature_permission", 0).getBoolean("was_granted", false))) {
            z3 = false;
        }
        Intent intent = new Intent(context, TemperatureOverlayService.class).putExtra("after_boot", z3);
        if (z5) {
            try {
                // A failed write of the interaction time is only logged and does not prevent the
                // start.
                context.getApplicationContext().getSharedPreferences("nova_temperature_runtime", 0).edit().putLong("last_user_interaction_ms", System.currentTimeMillis()).apply();
            } catch (RuntimeException e) {
                Log.w("NovaTemperature", "User interaction state: " + e.getClass().getSimpleName());
            }
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("nova_temperature", 0);
        boolean z7 = sharedPreferences.getBoolean("enabled", false);
        MathUtils.coerceInInt(sharedPreferences.getInt("transparency", 25), 20, 90);
        String string = sharedPreferences.getString("position", "right");
        CollectionUtils.indexOf(ArrayUtils.listOf(new String[]{"left", "center", "right"}), string);
        // An enabled overlay that the user stopped stays stopped on non-user calls: the recovery
        // alarm is cancelled and a status message is set.
        if (z7 && !z5 && PermissionChecker.wasStoppedByUser(context)) {
            MathUtils.cancelRecoveryAlarm(context);
            TemperatureOverlayService.statusMessage = "Индикатор остановлен пользователем. Откройте лаунчер, чтобы возобновить работу.";
            return;
        }
        // The permission notice does not end the method, so an after_boot start can still go ahead
        // without the permission.
        if (z7 && !NovaHelpers.canDrawOverlays(context)) {
            OverlayPermissionNotice.show(context);
        }
        boolean canDraw = NovaHelpers.canDrawOverlays(context);
        // The recovery alarm is scheduled before the start so that a failure can cancel it again.
        // Any Throwable from the start is caught, logged and turned into a status message.
        if (z7 && (canDraw || z3)) {
            MathUtils.scheduleRecoveryAlarm(context);
            Object result;
            try {
                ServiceLauncher.startService(context, intent);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Result.Failure(e);
            }
            Throwable thA = ResultUtils.exceptionOrNull(result);
            if (thA != null) {
                MathUtils.cancelRecoveryAlarm(context);
                boolean stillRunning = TemperatureOverlayService.serviceRunning;
                TemperatureOverlayService.statusMessage = "Не удалось запустить индикатор: " + thA.getClass().getSimpleName();
                Log.w("NovaTemperature", TemperatureOverlayService.statusMessage);
                return;
            }
            return;
        }
        // Reached when disabled, or when permission is missing outside after_boot. The alarm is
        // cancelled, the status message is cleared or asks for the permission, and the service is
        // stopped.
        MathUtils.cancelRecoveryAlarm(context);
        TemperatureOverlayService.statusMessage = z7 ? "Разрешение поверх окон отсутствует. Разрешите его в настройках температуры." : "";
        context.stopService(intent);
    }

    /**
     * The listener is ignored; start, stop and release below are empty as well.
     */
    @Override
    public void setListener(ControlListener listener) {}

    @Override
    public ViewModelBase create(Class c) {
        return ServiceLauncher.createViewModel(c);
    }

    /**
     * Creates, configures and starts the codec in that order, then wraps it with the config's
     * loudness controller.
     */
    @Override
    public CodecAdapter createAdapter(CodecConfig codecConfig) throws IOException {
        MediaCodec codec = null;
        try {
            codec = createCodec(codecConfig);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) codecConfig.surface;
            // flag 8 configures a detached surface when no output surface is given (API 35+)
            int flags = surface == null && ((CodecInfo) codecConfig.codecInfo).detachedSurfaceSupported && Build.VERSION.SDK_INT >= 35 ? 8 : 0;
            codec.configure((MediaFormat) codecConfig.mediaFormat, surface, (MediaCrypto) codecConfig.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            codec.start();
            Trace.endSection();
            return new SyncCodecAdapter(codec, (LoudnessController) codecConfig.loudnessController);
        } catch (IOException | RuntimeException e) {
            // A codec already created is released before an IOException or RuntimeException is
            // rethrown, so a failed configure or start leaves no codec open.
            if (codec != null) {
                codec.release();
            }
            throw e;
        }
    }

    /**
     * The creation params are not used; the class-reference overload below also ends here after
     * taking its Java class.
     */
    @Override
    public ViewModelBase create(Class c, CreationParams params) {
        return create(c);
    }

    @Override
    public ViewModelBase create(ClassReference reference, CreationParams params) {
        Class javaClass = reference.getJClass();
        return create(javaClass, params);
    }

    @Override
    public void start() {}

    /**
     * Returns false for every input.
     */
    public boolean matchesNone(CharSequence input) {
        return false;
    }

    @Override
    public void stop() {}

    @Override
    public void release() {}
}
