/*
 * Declares the formats and row types a chat row can have; ChatMessage holds one of each.
 */
package io.syvitra.secretarychat.chat;

import androidx.annotation.Keep;

/**
 * Holds the two message enums, so callers name them Message.Format and Message.MessageType.
 */
public final class Message {

    /**
     * Kept under code shrinking, so constant names stay as written.
     */
    @Keep
    public enum Format {
        TEXT,
        IMAGE,
        IMAGE_PROCESSING,
        MULTIPLE_IMAGE,
        AD
    }

    /**
     * Kept under code shrinking, so constant names stay as written.
     */
    @Keep
    public enum MessageType {
        ME_TEXT,
        OTHER_TEXT,
        OTHER_IMAGE,
        OTHER_MULTIPLE_IMAGE,
        OTHER_IMAGE_PROCESSING,
        /**
         * The row shown while an answer streams in, as beginResponse creates it.
         */
        TYPING,
        NATIVE_AD
    }
}
