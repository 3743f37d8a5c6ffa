/*
 * Enum with three constants, DEFAULT, SIGNED and FIXED, and no fields or behaviour.
 */
package app.media;

public enum SigningMode {
    DEFAULT,
    SIGNED,
    FIXED;

    private SigningMode() {
    }
}
