/*
 * Event carrying the image model response; the drawer and the image settings dialog show its model
 * name.
 */
package app.event;

import io.syvitra.secretarychat.image.ImageModelResponse;

/** Posted when the user's image model has been changed on the server. */
public final class ImageModelEvent {

    public final ImageModelResponse imageModel;

    public ImageModelEvent(ImageModelResponse imageModel) {
        this.imageModel = imageModel;
    }
}
