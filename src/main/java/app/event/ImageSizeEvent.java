/*
 * Event carrying the image size response; the main activity's subscriber ignores the payload and
 * refreshes the user.
 */
package app.event;

import io.syvitra.secretarychat.chat.imagesize.ImageSizeResponse;

/** Posted when the user's image size has been changed on the server. */
public final class ImageSizeEvent {

    public final ImageSizeResponse imageSize;

    public ImageSizeEvent(ImageSizeResponse imageSize) {
        this.imageSize = imageSize;
    }
}
