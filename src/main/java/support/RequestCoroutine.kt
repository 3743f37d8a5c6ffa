package support

import i1.Request

/**
 * Passes a request to the source's handler.
 * @param source holder of the handler.
 * @param request request to handle.
 * @return handler result.
 */
suspend fun requestCoroutine(
    source: RequestSource,
    request: Request
): Any? {
    // The handler's result is returned unchanged, and its exceptions reach the caller.
    return source.handler.handle(request)
}
