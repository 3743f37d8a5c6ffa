/*
 * Holds one Gson with default settings, for callers to share instead of building their own.
 */
package app.speech;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class GsonHolder {
    /**
     * Built once when the class is first loaded and shared by every reader.
     */
    public static final Gson gson = new GsonBuilder().create();
}
