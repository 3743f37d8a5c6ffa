package io.syvitra.secretarychat.chat;

import androidx.annotation.Keep;

/**
 * Kept under code shrinking, so constant names stay as written.
 */
@Keep
public enum Message$Format {
    TEXT,
    IMAGE,
    IMAGE_PROCESSING,
    MULTIPLE_IMAGE,
    AD
}
