/*
 * Abstract Binder that implements RemoteService, adding only the constant NO_FLAGS, equal to 0.
 */
package app.media;

import android.os.Binder;
import android.os.IInterface;

public abstract class RemoteServiceStub extends Binder implements RemoteService, IInterface {
    public static final int NO_FLAGS = 0;
}
