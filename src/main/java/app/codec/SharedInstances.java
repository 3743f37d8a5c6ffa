package app.codec;

import app.media.OverlayServiceRegistry;

/**
 * Holds one OverlayServiceRegistry, created when the class first loads and reached through a
 * static field.
 */
public abstract class SharedInstances {
    public static final OverlayServiceRegistry instance = new OverlayServiceRegistry();
}
