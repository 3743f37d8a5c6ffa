package app.codec;

import async.SuspendCallback;
import request.RequestContext;

/**
 * Contract for handling a request context through a suspend-style callback, returning an Object
 * result.
 */
public abstract class RequestHandler {
    public abstract Object handle(RequestContext context, SuspendCallback continuation);
}
