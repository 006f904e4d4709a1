/*
 * Runs jobs by kind, where the meaning of first and second depends on the kind. For kind 15, first
 * is the audit activity and second the TextView the result is reported in. The job builds the
 * audit JSON off the UI thread and writes it to the media-diagnostics folder. It then posts a
 * PlaybackAuditTask to the activity's UI thread with whether the write succeeded.
 */
package unnamed;

import android.app.Activity;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.os.Build;
import android.view.Display;
import android.widget.TextView;

import java.io.File;

import org.json.JSONArray;
import org.json.JSONObject;

import uz.vidda.novamedia.media.MediaAuditActivity;

/**
 * Background jobs by kind. 15: the media-pipeline audit of MediaAuditActivity. It lists the
 * video decoders with their profiles and the display's HDR types, writes them as JSON beside the
 * playback diagnostics, and then reports on the UI thread whether the file was saved.
 */
public final class AuditRunnable implements Runnable {
    // Video types the player's pipelines can hand to a decoder.
    private static final String[] VIDEO_TYPES = {"video/dolby-vision", "video/hevc", "video/avc", "video/av01", "video/x-vnd.on2.vp9"};

    public final int kind;
    public final Object first;
    public final Object second;

    public AuditRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 15: {
                MediaAuditActivity activity = (MediaAuditActivity) this.first;
                boolean saved;
                // Any Throwable, whether from codec queries, JSON building or file writing, turns
                // into saved = false, so the UI report is still posted.
                try {
                    File dir = new File(activity.getFilesDir(), "media-diagnostics");
                    // mkdirs creates the folder and its parents when missing and does nothing when
                    // it already exists.
                    dir.mkdirs();
                    // toString(2) writes the JSON indented by two spaces per level.
                    MediaDiagnosticsLogger.writeFile(dir, audit(activity).toString(2), "media-audit.json");
                    saved = true;
                } catch (Throwable e) {
                    saved = false;
                }
                activity.runOnUiThread(new PlaybackAuditTask(activity, (TextView) this.second, saved));
                return;
            }
            default:
                // Only kind 15 exists here; any other kind throws.
                throw new IllegalStateException("AuditRunnable kind " + this.kind);
        }
    }

    private static JSONObject audit(Activity activity) throws Exception {
        JSONObject json = new JSONObject().put("schema", 1).put("version", "1.1-RC8")
                .put("device", Build.MANUFACTURER + " " + Build.MODEL).put("sdk", Build.VERSION.SDK_INT);
        JSONArray decoders = new JSONArray();
        // Every codec the platform lists is scanned, and encoders are skipped.
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
            if (info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                // The match ignores case, and each matching type of a codec adds its own entry. A
                // codec that decodes both HEVC and AVC therefore appears twice, once per type.
                for (String wanted : VIDEO_TYPES) {
                    if (!wanted.equalsIgnoreCase(type)) {
                        continue;
                    }
                    JSONArray profiles = new JSONArray();
                    for (MediaCodecInfo.CodecProfileLevel level : info.getCapabilitiesForType(type).profileLevels) {
                        profiles.put(new JSONObject().put("profile", level.profile).put("level", level.level));
                    }
                    decoders.put(new JSONObject().put("name", info.getName()).put("type", type)
                            .put("hardware", Build.VERSION.SDK_INT < 29 || info.isHardwareAccelerated())
                            .put("profiles", profiles));
                }
            }
        }
        json.put("decoders", decoders);
        JSONArray hdr = new JSONArray();
        Display display = activity.getWindowManager().getDefaultDisplay();
        // A missing display or missing HDR capabilities leave displayHdrTypes as an empty array.
        Display.HdrCapabilities caps = display == null ? null : display.getHdrCapabilities();
        if (caps != null) {
            for (int type : caps.getSupportedHdrTypes()) {
                // Each HDR type code is written under the name TextUtil.statusName gives it.
                hdr.put(TextUtil.statusName(type));
            }
        }
        // Listed capabilities say what a decoder or display accepts, not what reaches the screen.
        return json.put("displayHdrTypes", hdr);
    }
}
