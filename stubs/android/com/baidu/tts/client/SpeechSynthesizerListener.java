/*
 * Stand-in for Baidu TTS's SpeechSynthesizerListener (com.baidu.tts, served by no registry).
 */
package com.baidu.tts.client;

/**
 * Declares none of the Baidu listener's callbacks.
 */
public interface SpeechSynthesizerListener {
}
