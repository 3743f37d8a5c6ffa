/*
 * Event whose model's display name ModelNameUpdateJob shows upper-cased in the main header.
 */
package app.event;

import io.syvitra.secretarychat.model.ModelResponse;

/** Posted when the user's chat model has been changed; model is the model now set. */
public final class ModelEvent {

    public final ModelResponse model;

    public ModelEvent(ModelResponse model) {
        this.model = model;
    }
}
