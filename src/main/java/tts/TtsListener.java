package tts;

import com.baidu.tts.client.SpeechSynthesizerListener;

/**
 * Listener of the speech synthesizer; the app acts on none of its events.
 */
public final class TtsListener implements SpeechSynthesizerListener {
}
