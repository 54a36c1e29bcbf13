/*
 * Speaks text through a shared speech synthesizer. Each speak call first reconfigures the
 * synthesizer singleton with the context, a new listener, the credentials and fixed voice
 * parameters, and starts online synthesis. It then queues the text. release stops and frees the
 * synthesizer and clears the field.
 */
package app.util3;

import android.content.Context;
import android.media.AudioManager;

import com.baidu.tts.client.SpeechSynthesizer;
import com.baidu.tts.client.TtsMode;

import tts.TtsListener;

public final class SpeechManager
{
  /**
   * Shared by speak and release; it is null after release until the next speak.
   */
  public static SpeechSynthesizer speechSynthesizer;

  public static final SpeechManager INSTANCE = new SpeechManager();

  public static String appId;
  public static String apiKey = "YOUR_API_KEY";
  public static String secretKey;
  public static final TtsMode ttsMode = TtsMode.ONLINE;

  static
  {
    appId = "YOUR_APP_ID";
    secretKey = "YOUR_SECRET_KEY";
  }

  public static final void speak(Context ctx, String text)
  {
    initSynthesizer(ctx);
    // A null field means getInstance returned null, so a toast is shown instead of speaking.
    if (SpeechManager.speechSynthesizer != null)
    {
      SpeechManager.speechSynthesizer.speak(text);
      return;
    }
    else
    {
      AppLogger.showToast(ctx, "初始化引擎失败");
    }
  }

  private static void initSynthesizer(Context context)
  {
    // A new listener is created and set on every call.
    TtsListener listener = new TtsListener();

    // The field is read again before each step, and a step is skipped while it is null.
    SpeechManager.speechSynthesizer = SpeechSynthesizer.getInstance();
    SpeechSynthesizer local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setContext(context);

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setSpeechSynthesizerListener(listener);

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setAppId(appId);

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setApiKey(apiKey, secretKey);

    local = SpeechManager.speechSynthesizer;
    // Speaker, volume, speed and pitch are passed to the library as strings.
    if (local != null)
      local.setParam(SpeechSynthesizer.PARAM_SPEAKER, "4");

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setParam(SpeechSynthesizer.PARAM_VOLUME, "9");

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setParam(SpeechSynthesizer.PARAM_SPEED, "5");

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setParam(SpeechSynthesizer.PARAM_PITCH, "5");

    local = SpeechManager.speechSynthesizer;
    if (local != null)
      local.setParam(SpeechSynthesizer.PARAM_MIX_MODE, SpeechSynthesizer.MIX_MODE_DEFAULT);

    local = SpeechManager.speechSynthesizer;
    // Output goes to the ring audio stream, so its loudness follows the device's ring volume.
    if (local != null)
      local.setAudioStreamType(AudioManager.STREAM_RING);

    local = SpeechManager.speechSynthesizer;
    // Runs on every speak, in the online mode held in ttsMode.
    if (local != null)
      local.initTts(SpeechManager.ttsMode);
  }

  public static final void release() {
    if (speechSynthesizer != null) {
      if (speechSynthesizer != null) {
        speechSynthesizer.stop();
      }
      if (speechSynthesizer != null) {
        speechSynthesizer.release();
      }
      // Clearing the field makes the next speak fetch the instance again.
      speechSynthesizer = null;
    }
  }
  
}
