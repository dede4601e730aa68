/*
 * Requests an input bar makes of its host: camera, audio recording and its guide, sending content
 * or notices, and switching chat modes.
 */
package com.mingle.global.interfaces;

import com.mingle.global.model.inputbar.InputBarData;

public interface InputBarActionHandler {
    void requestCamera();
    void requestRecordAudio();
    void showRecordAudioClickGuide();
    void sendMessage(InputBarData data);
    void sendNotifyMessage(String message);
    void onEnableFlashChatMode();
    void onEnableNormalChatMode();
}
