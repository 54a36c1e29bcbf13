/*
 * Stand-in for Baidu TTS's TtsMode (com.baidu.tts, an online speech service served by no registry).
 */
package com.baidu.tts.client;

public enum TtsMode {
    ONLINE
}
