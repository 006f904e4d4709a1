/*
 * Static bridges to Android platform calls: audio direct-profile and device lookup, this app's
 * package info, typed Bundle parcelables, accessibility node queries, text-layout fallback spacing
 * and line-break settings, back-gesture callbacks, editor bounds for cursor anchor info, and
 * stylus handwriting. The methods keep no state and do not call one another. Most forward their
 * arguments to the platform and return its result. buildAudioFormats first gathers profiles into a
 * format-to-channel-mask map and then hands it to a builder. The back-callback pair does nothing
 * when the callback check or the dispatcher lookup fails.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioProfile;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;
import android.view.inputmethod.InputMethodManager;
import android.window.OnBackInvokedDispatcher;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class ApiCompat {
    // collects the channel masks of every directly playable, non-encapsulated format
    public static AudioFormats buildAudioFormats(AudioManager audioManager, AudioRequest context, TableLoader param, List view) {
        // The profiles are those the audio manager reports as directly playable for the request's
        // attributes.
        List<AudioProfile> directProfilesForAttributes = audioManager.getDirectProfilesForAttributes(context.getAttributes());
        HashMap hashMap = new HashMap<>();
        // The map is seeded with format 2 and channel mask 12 before any profile is read, so the
        // result holds that entry even when the profile list is empty; a profile reporting format
        // 2 adds its masks to this same set.
        hashMap.put(2, new HashSet<>(IntLists.asList(12)));
        for (int i = 0; i < directProfilesForAttributes.size(); i++) {
            AudioProfile audioProfile = directProfilesForAttributes.get(i);
            // Profiles whose encapsulation type is 1 are skipped entirely.
            if (audioProfile.getEncapsulationType() != 1) {
                int format = audioProfile.getFormat();
                // A format is kept only if Logger.isDirectFormat accepts it or it is a key of
                // AudioFormats.KNOWN_FORMATS; any other format is dropped.
                if (Logger.isDirectFormat(format) || AudioFormats.KNOWN_FORMATS.containsKey(format)) {
                    // Repeated formats merge into one set, so duplicate masks collapse: masks {A,
                    // B} and then {B, C} for one format end as {A, B, C}.
                    if (hashMap.containsKey(format)) {
                        Set set = (Set) hashMap.get(format);
                        set.addAll(IntLists.asList(audioProfile.getChannelMasks()));
                    } else {
                        hashMap.put(format, new HashSet<>(IntLists.asList(audioProfile.getChannelMasks())));
                    }
                }
            }
        }
        ProfileBuilder newBuilder = TableLoader.newBuilder();
        // Each map entry becomes one AudioProfile2, added in the HashMap's iteration order, which
        // is unspecified.
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            newBuilder.add(new AudioProfile2((Integer) entry.getKey(), (Set) entry.getValue()));
        }
        // param and view pass straight through to AudioFormats together with the built profile
        // list.
        return new AudioFormats(newBuilder.build(), param, view);
    }

    public static AudioDeviceInfo firstAudioDevice(AudioManager audioManager, AudioRequest context) {
        List<AudioDeviceInfo> audioDevicesForAttributes = audioManager.getAudioDevicesForAttributes(context.getAttributes());
        // An empty device list yields null, so callers must check before use; otherwise the first
        // device in the platform's order is returned.
        if (audioDevicesForAttributes.isEmpty()) {
            return null;
        }
        return audioDevicesForAttributes.get(0);
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, Context context) throws PackageManager.NameNotFoundException {
        // Looks up this app's own package with no extra flags; NameNotFoundException from the
        // package manager propagates to the caller.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelable(String str, Bundle bundle) {
        Object parcelable;
        // The class-typed lookup only accepts a ParcelableEntry value stored under the key.
        parcelable = bundle.getParcelable(str, ParcelableEntry.class);
        return parcelable;
    }

    public static String uniqueIdOf(AccessibilityNodeInfo accessibilityNodeInfo) {
        String uniqueId;
        uniqueId = accessibilityNodeInfo.getUniqueId();
        return uniqueId;
    }

    public static final BoringLayout.Metrics fallback(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        BoringLayout.Metrics isBoring;
        // Passing true measures with fallback line spacing, and null metrics lets isBoring
        // allocate a new Metrics; the result is null when the text cannot be laid out as boring.
        isBoring = BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
        return isBoring;
    }

    public static final boolean isFallbackLineSpacing(BoringLayout boringLayout) {
        boolean isFallbackLineSpacingEnabled;
        isFallbackLineSpacingEnabled = boringLayout.isFallbackLineSpacingEnabled();
        return isFallbackLineSpacingEnabled;
    }

    public static final boolean isStaticFallbackLineSpacing(StaticLayout staticLayout) {
        boolean isFallbackLineSpacingEnabled;
        isFallbackLineSpacingEnabled = staticLayout.isFallbackLineSpacingEnabled();
        return isFallbackLineSpacingEnabled;
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        boolean isTextSelectable;
        isTextSelectable = accessibilityNodeInfo.isTextSelectable();
        return isTextSelectable;
    }

    public static final void registerBackCallback(BackDispatcherOwner owner, BackCallback callback) {
        // Registration happens only when HashUtils.isValid accepts the callback and the owner
        // finds a dispatcher; in any other case the call does nothing.
        if (HashUtils.isValid(callback)) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = owner.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // The callback is registered with priority 1000000.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, callback);
            }
        }
    }

    public static final void unregisterBackCallback(BackDispatcherOwner owner, BackCallback callback) {
        // Applies the same checks as registerBackCallback, so a callback skipped at registration
        // is skipped here too.
        if (HashUtils.isValid(callback)) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = owner.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(callback);
            }
        }
    }

    public static final void cropRect(CursorAnchorInfo.Builder builder, Rect2 rect2) {
        // Editor bounds and handwriting bounds are both set from the same rectangle, converted by
        // RectConverter once for each setter.
        EditorBoundsInfo.Builder builder2 = new EditorBoundsInfo.Builder();
        EditorBoundsInfo.Builder editorBounds = builder2.setEditorBounds(RectConverter.toRect(rect2));
        EditorBoundsInfo.Builder handwritingBounds = editorBounds.setHandwritingBounds(RectConverter.toRect(rect2));
        builder.setEditorBoundsInfo(handwritingBounds.build());
    }

    public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Rect2 rect2) {
        // Builds the same EditorBoundsInfo as cropRect, with one rectangle used for both editor
        // and handwriting bounds.
        EditorBoundsInfo.Builder builder2 = new EditorBoundsInfo.Builder();
        EditorBoundsInfo.Builder editorBounds = builder2.setEditorBounds(RectConverter.toRect(rect2));
        EditorBoundsInfo.Builder handwritingBounds = editorBounds.setHandwritingBounds(RectConverter.toRect(rect2));
        builder.setEditorBoundsInfo(handwritingBounds.build());
    }

    public static final void config(StaticLayout.Builder builder, int i, int i2) {
        // i is the line-break style and i2 the word-break style; both go into a fresh
        // LineBreakConfig that replaces the builder's setting.
        LineBreakConfig build = new LineBreakConfig.Builder().setLineBreakStyle(i).setLineBreakWordStyle(i2).build();
        builder.setLineBreakConfig(build);
    }

    public static void metrics(InputMethodManager inputMethodManager, View view) {
        // Asks the input method to begin stylus handwriting on the given view.
        inputMethodManager.startStylusHandwriting(view);
    }
}
