/*
 * Holds one shared feature descriptor and a one-element array containing that same instance.
 */
package app.codec;

import features.ApiFeature;

public abstract class AppSetIdDescriptors {
    public static final ApiFeature APP_SET_ID = new ApiFeature(1L, "app_set_id");
    public static final ApiFeature[] APP_SET_ID_ARRAY = {APP_SET_ID};
}
