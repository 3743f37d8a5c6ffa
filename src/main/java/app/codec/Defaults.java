/*
 * Holds one shared default config.Settings, created when the class loads.
 */
package app.codec;

public abstract class Defaults {

	public static final config.Settings DEFAULT_CONFIG = new config.Settings();
}
