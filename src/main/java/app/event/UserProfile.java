package app.event;

import io.syvitra.secretarychat.model.ModelResponse;

/** Posted when the user's chat model has been changed; account is the model now set. */
public final class UserProfile {

    public final ModelResponse account;

    public UserProfile(ModelResponse account) {
        this.account = account;
    }
}
