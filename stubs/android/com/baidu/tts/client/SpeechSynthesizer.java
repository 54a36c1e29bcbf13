/*
 * Stand-in for Baidu TTS's SpeechSynthesizer (com.baidu.tts, an online speech service served by no
 * registry; there is no speaker here). Instead of sound it writes each utterance to the log under the tag "SpeechSynthesizer".
 */
package com.baidu.tts.client;

import android.content.Context;
import android.util.Log;

/**
 * Setters are ignored and initTts accepts any keys; nothing is spoken and the listener is never
 * called, unlike the Baidu SDK, which plays speech and reports to its listener.
 */
public class SpeechSynthesizer {

    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_VOLUME = "spd_volume";
    public static final String PARAM_SPEED = "spd_speed";
    public static final String PARAM_PITCH = "spd_pitch";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_DEFAULT = "MIX_MODE_DEFAULT";

    private static SpeechSynthesizer instance;

    private boolean initialised;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
    }

    public void setAppId(String appId) {
    }

    public void setApiKey(String apiKey, String secretKey) {
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public void setAudioStreamType(int streamType) {
    }

    public int initTts(TtsMode mode) {
        initialised = true;
        return 0;
    }

    public int speak(String text) {
        if (!initialised) {
            return -1;
        }
        Log.i("SpeechSynthesizer", text);
        return 0;
    }

    public int stop() {
        return 0;
    }

    public void release() {
        initialised = false;
        synchronized (SpeechSynthesizer.class) {
            instance = null;
        }
    }
}
