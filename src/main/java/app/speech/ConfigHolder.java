package app.speech;

import app.config.Config;
import app.config.ConfigBuilder;

public abstract class ConfigHolder {
    /**
     * Built once when the class is first loaded and shared by every reader.
     */
    public static final Config config = new ConfigBuilder().build();
}
