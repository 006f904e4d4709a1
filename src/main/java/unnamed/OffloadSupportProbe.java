/*
 * Decides whether an audio format can use platform audio offload. It returns UNSUPPORTED early on
 * old platforms, an unknown sample rate, or an encoding or channel layout that cannot be mapped.
 * Otherwise it asks AudioManager through the newest query the running API level offers.
 * Variable-rate support comes from an audio parameter that is read at most once per instance and
 * cached in a field, so later calls reuse it.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class OffloadSupportProbe implements OffloadSupportProvider {
  public final Context context;
  
  /**
   * Lazily filled cache: it stays null until the first call that passes the early checks, then
   * keeps that value for the life of the instance.
   */
  public Boolean variableRateSupported;

  public OffloadSupportProbe(Context context) {
    // Stores the application context rather than the one passed in; a null context stays null,
    // which later makes variable-rate support false.
    this.context = (context == null) ? null : context.getApplicationContext();
  }

  public final OffloadSupport getOffloadSupport(PlaybackAttributes attributes, DescriptorExtra format) {
    int sampleRate = format.sampleRate;
    // Offload queries need API 29, and a sample rate of -1 marks it as unknown; no AudioFormat can
    // be built without a rate.
    if (Build.VERSION.SDK_INT < 29 || sampleRate == -1)
      return OffloadSupport.UNSUPPORTED; 
    boolean variableRate;
    if (this.variableRateSupported != null) {
      variableRate = this.variableRateSupported.booleanValue();
    } else {
      Context context = this.context;
      if (context != null) {
        String str = AudioServices.getAudioManager(context).getParameters("offloadVariableRateSupported");
        // True only when the reply equals the key with value 1 exactly; a null reply or any other
        // text caches false.
        this.variableRateSupported = Boolean.valueOf((str != null && str.equals("offloadVariableRateSupported=1")));
      } else {
        this.variableRateSupported = Boolean.valueOf(false);
      } 
      variableRate = this.variableRateSupported.booleanValue();
    } 
    String mimeType = format.sampleMimeType;
    int encoding = MimeTypeUtil.getEncoding(mimeType, format.codecs);
    // An encoding of 0 means the MIME type and codecs gave no platform encoding; a known encoding
    // can still need a newer API level than the device has.
    if (encoding == 0 || Build.VERSION.SDK_INT < Logger.minApiForEncoding(encoding))
      return OffloadSupport.UNSUPPORTED; 
    int channelMask = format.channelMask;
    // -1 means the format gives no explicit mask, so one is derived from the channel count; a
    // derived mask of 0 means no mask fits that count.
    if (channelMask == -1)
      channelMask = Logger.channelMaskForCount(format.channelCount);
    if (channelMask == 0)
      return OffloadSupport.UNSUPPORTED; 
    AudioFormat audioFormat;
    try {
      audioFormat = new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
    } catch (IllegalArgumentException illegalArgumentException) {
      return OffloadSupport.UNSUPPORTED;
    } 
    if (Build.VERSION.SDK_INT >= 33) {
      // Bit 0 gates any support, and gapless needs both low bits set, so a result of 1 gives
      // format support without gapless and 3 gives both.
      int support = AudioManager.getDirectPlaybackSupport(audioFormat, attributes.toPlatform());
      if ((support & 0x1) == 0)
        return OffloadSupport.UNSUPPORTED; 
      OffloadSupportBuilder builder = new OffloadSupportBuilder();
      builder.formatSupported = true;
      builder.gaplessSupported = (support & 0x3) == 3;
      builder.speedChangeSupported = variableRate;
      return builder.build();
    } 
    if (Build.VERSION.SDK_INT >= 31) {
      // A zero result means no offload; any nonzero value counts as format support.
      int support = AudioManager.getPlaybackOffloadSupport(audioFormat, attributes.toPlatform());
      if (support == 0)
        return OffloadSupport.UNSUPPORTED; 
      OffloadSupportBuilder builder = new OffloadSupportBuilder();
      builder.formatSupported = true;
      builder.gaplessSupported = Build.VERSION.SDK_INT > 32 && support == 2;
      builder.speedChangeSupported = variableRate;
      return builder.build();
    } 
    // The oldest supported levels get only a yes/no answer, so gapless is never set on this path.
    if (!AudioManager.isOffloadedPlaybackSupported(audioFormat, attributes.toPlatform()))
      return OffloadSupport.UNSUPPORTED; 
    OffloadSupportBuilder builder = new OffloadSupportBuilder();
    builder.formatSupported = true;
    builder.speedChangeSupported = variableRate;
    return builder.build();
  }
}
