package app.codec;

/**
 * Holds a single AppServices instance created once, when the class first loads.
 */
public abstract class DefaultInstances {
    public static final AppServices instance = new AppServices(19);
}
