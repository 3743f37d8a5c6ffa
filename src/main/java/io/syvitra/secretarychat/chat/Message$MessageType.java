package io.syvitra.secretarychat.chat;

import androidx.annotation.Keep;

/**
 * Kept under code shrinking, so constant names stay as written.
 */
@Keep
public enum Message$MessageType {
    ME_TEXT,
    OTHER_TEXT,
    OTHER_IMAGE,
    OTHER_MULTIPLE_IMAGE,
    OTHER_IMAGE_PROCESSING,
    TYPING,
    NATIVE_AD
}
