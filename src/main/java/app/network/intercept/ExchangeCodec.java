/*
 * A contract for writing one HTTP request and reading its response over a RealConnection, using
 * OkHttp's Request, Response and Okio stream types; callers drive the steps in the order given
 * below.
 */
package app.network.intercept;

import okhttp3.internal.connection.RealConnection;

import okhttp3.Request;

import okhttp3.Response;

import okio.Sink;
import okio.Source;

/**
 * Codec for one request/response exchange. Calls go in this order: headers, optional flush, body,
 * finish, response headers, response body.
 */
public interface ExchangeCodec {
    void writeRequestHeaders(Request request);

    Sink createRequestBody(Request request, long contentLength);

    void finishRequest();

    void cancel();

    void flushRequest();

    Source openResponseBody(Response response);

    long reportedContentLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    RealConnection connection();
}
