package app.network.intercept;

import androidx.lifecycle.o0_2;

import app.client.CallExchange;

import app.codec.HttpMethod;

import app.connection.HttpCall;
import app.connection.HttpConnection;
import app.connection.RequestBodySink;
import app.connection.ResponseBodySource;

import app.crashreport.HttpRequest;

import app.http.Headers;
import app.http.Interceptor;
import app.http.RealResponseBody;
import app.http.RequestBody;
import app.http.Response;
import app.http.ResponseBody;
import app.http.ResponseBuilder;

import app.httputil.HttpUtil;

import app.internal.Intrinsics;

import app.io.BufferedSink;
import app.io.BufferedSource;
import app.io.Sink;
import app.io.Source;

import java.io.IOException;
import java.net.ProtocolException;

import text.split.StringUtil;

/**
 * Writes the request through the chain's exchange and reads the response. It never calls further
 * down the chain.
 */
public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 reply gets an empty body instead of the connection's stream.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(InterceptorChain realInterceptorChain) {
        try {
            CallExchange exchange = realInterceptorChain.exchange;
            // The exchange must already be set on the chain, and a null fails here.
            Intrinsics.checkNotNull(exchange);
            HttpRequest request = realInterceptorChain.request;
            RequestBody requestBody = (RequestBody) request.body;
            // Taken before the headers are written and stamped on every built response as its send
            // time.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // Lets the IOException handler compile around calls that don't declare it.
                if (false) {
                    throw (IOException) null;
                }
                o0_2 listener = (o0_2) exchange.eventListener;
                HttpCall call = (HttpCall) exchange.call;
                Intrinsics.checkNotNullParameter(call, "call");
                ((Exchange) exchange.codec).writeRequestHeaders(request);
                o0_2 listener2 = (o0_2) exchange.eventListener;
                HttpCall call2 = (HttpCall) exchange.call;
                Intrinsics.checkNotNullParameter(call2, "call");
            } catch (IOException e) {
                o0_2 listener3 = (o0_2) exchange.eventListener;
                HttpCall call3 = (HttpCall) exchange.call;
                Intrinsics.checkNotNullParameter(call3, "call");
                // Recorded on the exchange, then rethrown unchanged. Every write and read failure
                // below follows this same pattern.
                exchange.trackFailure(e);
                throw e;
            }
            boolean permitsBody = HttpMethod.permitsRequestBody((String) request.method);
            Long noLength = null;
            boolean invokeStartEvent = true;
            ResponseBuilder responseBuilder;
            // A body goes out only when the method permits one and the request has one. Otherwise
            // the request side is marked done right away.
            if (permitsBody && requestBody != null) {
                boolean startEventAfterBody;
                // With Expect: 100-continue, the headers are flushed and the body is held back
                // until the server's first reply is read.
                if (StringUtil.equalsIgnoreCase("100-continue", ((Headers) request.headers).get("Expect"))) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((Exchange) exchange.codec).flushRequest();
                    } catch (IOException e2) {
                        o0_2 listener4 = (o0_2) exchange.eventListener;
                        HttpCall call4 = (HttpCall) exchange.call;
                        Intrinsics.checkNotNullParameter(call4, "call");
                        exchange.trackFailure(e2);
                        throw e2;
                    }
                    // A null result lets the body be written. Any other result skips the body and
                    // becomes the response.
                    responseBuilder = exchange.readResponseHeaders(true);
                    exchange.responseHeadersStart();
                    startEventAfterBody = false;
                } else {
                    responseBuilder = null;
                    startEventAfterBody = true;
                }
                if (responseBuilder == null) {
                    // Bodies written here are never duplex. The whole body is written and closed
                    // before the request is finished.
                    exchange.isDuplex = false;
                    RequestBody body = (RequestBody) request.body;
                    Intrinsics.checkNotNull(body);
                    long contentLength = body.contentLength();
                    o0_2 listener5 = (o0_2) exchange.eventListener;
                    HttpCall call5 = (HttpCall) exchange.call;
                    Intrinsics.checkNotNullParameter(call5, "call");
                    Sink requestSink = ((Exchange) exchange.codec).createRequestBody(request, contentLength);
                    RequestBodySink bodySink = new RequestBodySink(exchange, requestSink, contentLength);
                    BufferedSink bufferedSink = new BufferedSink(bodySink);
                    requestBody.writeTo(bufferedSink);
                    // Closing flushes the buffered body, and finishRequest only runs after this.
                    bufferedSink.close();
                } else {
                    ((HttpCall) exchange.call).messageDone(exchange, true, false, null);
                    // The body was never sent. Without a multiplexed connection, the connection
                    // then takes no new exchanges.
                    if (((HttpConnection) exchange.connection).multiplexedConnection == null) {
                        invokeStartEvent = false;
                    }
                    if (!invokeStartEvent) {
                        ((Exchange) exchange.codec).connection().noNewExchanges();
                    }
                }
                // On the 100-continue path the headers-start event has already fired, so it must
                // not fire again.
                invokeStartEvent = startEventAfterBody;
            } else {
                ((HttpCall) exchange.call).messageDone(exchange, true, false, null);
                responseBuilder = null;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((Exchange) exchange.codec).finishRequest();
            } catch (IOException e3) {
                o0_2 listener6 = (o0_2) exchange.eventListener;
                HttpCall call6 = (HttpCall) exchange.call;
                Intrinsics.checkNotNullParameter(call6, "call");
                exchange.trackFailure(e3);
                throw e3;
            }
            // Either no early reply was read or the body has been sent, so the real response
            // headers are read now.
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(responseBuilder);
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                    invokeStartEvent = false;
                }
            }
            responseBuilder.request = request;
            responseBuilder.handshake = ((HttpConnection) exchange.connection).handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            // A 100 reply is discarded and the next headers are read as the real response, whose
            // code replaces it.
            if (code == 100) {
                ResponseBuilder continueBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(continueBuilder);
                // Fires only if the event did not already fire for the first reply.
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                }
                continueBuilder.request = request;
                continueBuilder.handshake = ((HttpConnection) exchange.connection).handshake;
                continueBuilder.sentRequestAtMillis = sentRequestMillis;
                continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                response = continueBuilder.build();
                code = response.code;
            }
            o0_2 listener7 = (o0_2) exchange.eventListener;
            HttpCall call7 = (HttpCall) exchange.call;
            Intrinsics.checkNotNullParameter(call7, "call");
            ResponseBuilder finalBuilder;
            RealResponseBody responseBody;
            // A WebSocket upgrade hands the stream to the socket protocol, so the response gets
            // the shared empty body.
            if (this.forWebSocket && code == 101) {
                finalBuilder = new ResponseBuilder(response);
                responseBody = HttpUtil.EMPTY_RESPONSE;
            } else {
                finalBuilder = new ResponseBuilder(response);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String contentType = Response.header(response, "Content-Type");
                    // Length and source come from the codec and go into the body wrapper along
                    // with the Content-Type header.
                    long contentLength = ((Exchange) exchange.codec).reportedContentLength(response);
                    Source responseSource = ((Exchange) exchange.codec).openResponseBody(response);
                    ResponseBodySource bodySource = new ResponseBodySource(exchange, responseSource, contentLength);
                    responseBody = new RealResponseBody(contentType, contentLength, new BufferedSource(bodySource));
                } catch (IOException e4) {
                    o0_2 listener8 = (o0_2) exchange.eventListener;
                    HttpCall call8 = (HttpCall) exchange.call;
                    Intrinsics.checkNotNullParameter(call8, "call");
                    exchange.trackFailure(e4);
                    throw e4;
                }
            }
            finalBuilder.body = responseBody;
            Response finalResponse = finalBuilder.build();
            // A close requested in either the request or the response stops the connection from
            // taking further exchanges.
            if (StringUtil.equalsIgnoreCase("close", ((Headers) finalResponse.request.headers).get("Connection")) || StringUtil.equalsIgnoreCase("close", Response.header(finalResponse, "Connection"))) {
                ((Exchange) exchange.codec).connection().noNewExchanges();
            }
            // 204 and 205 must carry no content. A positive length is a protocol error, while a
            // null body counts as -1 and passes.
            if (code == 204 || code == 205) {
                ResponseBody body = finalResponse.body;
                if ((body == null ? -1L : body.contentLength()) > 0L) {
                    throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (body != null ? Long.valueOf(body.contentLength()) : noLength));
                }
            }
            return finalResponse;
        } catch (Throwable thrown) {
            // Checked IOExceptions escape unwrapped even though intercept declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
