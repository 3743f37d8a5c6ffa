/*
 * Contract that subclasses fill in to map a binding name and a list of buffers to a resulting
 * list.
 */
package app.codec;

import java.util.List;

public abstract class ModelResolver {
    public abstract List resolve(String bindingName, List buffers);
}
