package app.network.intercept;

import app.connection.HttpConnection;

import app.crashreport.HttpRequest;

import app.http.Response;
import app.http.ResponseBuilder;

import app.io.Sink;
import app.io.Source;

/**
 * Codec for one request/response exchange. Calls go in this order: headers, optional flush, body,
 * finish, response headers, response body.
 */
public interface Exchange {
    void writeRequestHeaders(HttpRequest request);

    Sink createRequestBody(HttpRequest request, long contentLength);

    void finishRequest();

    void cancel();

    void flushRequest();

    Source openResponseBody(Response response);

    long reportedContentLength(Response response);

    ResponseBuilder readResponseHeaders(boolean expectContinue);

    HttpConnection connection();
}
