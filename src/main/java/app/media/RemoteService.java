/*
 * Marker interface that extends IInterface and declares no methods of its own.
 */
package app.media;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
