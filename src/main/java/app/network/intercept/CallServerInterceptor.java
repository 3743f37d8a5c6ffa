/*
 * Performs the network exchange for one HTTP call over the chain's Exchange. It writes the request
 * headers, then the body if the method permits one, finishes the request, reads the response
 * headers and wraps the response body stream. A request with Expect: 100-continue reads headers
 * before sending the body, and a 100 interim response is skipped by reading the headers again.
 * Each codec IOException is reported through exchange.trackFailure before being rethrown, and
 * every throwable leaves through sneakyThrow.
 */
package app.network.intercept;

import okhttp3.EventListener;

import okhttp3.internal.connection.Exchange;

import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;

import okhttp3.internal.connection.RealCall;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.Exchange.RequestBodySink;
import okhttp3.internal.connection.Exchange.ResponseBodySource;

import okhttp3.Request;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealResponseBody;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okhttp3.internal.Util;

import kotlin.jvm.internal.Intrinsics;

import okio.BufferedSink;
import okio.RealBufferedSink;
import okio.RealBufferedSource;
import okio.Sink;
import okio.Source;

import java.io.IOException;
import java.net.ProtocolException;

import text.split.StringUtil;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets the empty body instead of one read from the codec.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(RealInterceptorChain realInterceptorChain) {
        try {
            Exchange exchange = realInterceptorChain.exchange;
            Intrinsics.checkNotNull(exchange);
            Request request = realInterceptorChain.request;
            RequestBody requestBody = (RequestBody) request.body;
            // Taken before the headers are written and stamped on every response built below as
            // its send time.
            long sentRequestMillis = System.currentTimeMillis();
            try {
                // Lets the IOException handler compile around calls that don't declare it.
                if (false) {
                    throw (IOException) null;
                }
                EventListener listener = (EventListener) exchange.eventListener;
                RealCall call = (RealCall) exchange.call;
                Intrinsics.checkNotNullParameter(call, "call");
                ((ExchangeCodec) exchange.codec).writeRequestHeaders(request);
                EventListener listener2 = (EventListener) exchange.eventListener;
                RealCall call2 = (RealCall) exchange.call;
                Intrinsics.checkNotNullParameter(call2, "call");
            } catch (IOException e) {
                EventListener listener3 = (EventListener) exchange.eventListener;
                RealCall call3 = (RealCall) exchange.call;
                Intrinsics.checkNotNullParameter(call3, "call");
                // The exchange records the failure before the original exception propagates; the
                // same pattern wraps each codec call below.
                exchange.trackFailure(e);
                throw e;
            }
            // GET and HEAD do not permit a body, so a body attached to such a request is never
            // written.
            boolean permitsBody = HttpMethod.permitsRequestBody((String) request.method);
            Long noLength = null;
            // Tracks whether responseHeadersStart still has to be called when the final headers
            // are read; it is briefly reused below for the multiplexing check.
            boolean invokeStartEvent = true;
            Response.Builder responseBuilder;
            if (permitsBody && requestBody != null) {
                boolean startEventAfterBody;
                if (StringUtil.equalsIgnoreCase("100-continue", ((Headers) request.headers).get("Expect"))) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        ((ExchangeCodec) exchange.codec).flushRequest();
                    } catch (IOException e2) {
                        EventListener listener4 = (EventListener) exchange.eventListener;
                        RealCall call4 = (RealCall) exchange.call;
                        Intrinsics.checkNotNullParameter(call4, "call");
                        exchange.trackFailure(e2);
                        throw e2;
                    }
                    // Headers are read before the body is sent. A null builder leads to the
                    // body-writing branch, and a non-null one skips the body.
                    responseBuilder = exchange.readResponseHeaders(true);
                    exchange.responseHeadersStart();
                    startEventAfterBody = false;
                } else {
                    responseBuilder = null;
                    startEventAfterBody = true;
                }
                if (responseBuilder == null) {
                    // The body is written in full and closed here, not streamed alongside the
                    // response.
                    exchange.isDuplex = false;
                    RequestBody body = (RequestBody) request.body;
                    Intrinsics.checkNotNull(body);
                    // The length goes to both the codec and the RequestBodySink wrapper; a
                    // RequestBody reports -1 when its length is unknown.
                    long contentLength = body.contentLength();
                    EventListener listener5 = (EventListener) exchange.eventListener;
                    RealCall call5 = (RealCall) exchange.call;
                    Intrinsics.checkNotNullParameter(call5, "call");
                    Sink requestSink = ((ExchangeCodec) exchange.codec).createRequestBody(request, contentLength);
                    RequestBodySink bodySink = new RequestBodySink(exchange, requestSink, contentLength);
                    BufferedSink bufferedSink = new RealBufferedSink(bodySink);
                    requestBody.writeTo(bufferedSink);
                    bufferedSink.close();
                } else {
                    ((RealCall) exchange.call).messageDone(exchange, true, false, null);
                    // On a connection without multiplexing, the promised body was never sent on
                    // its stream, so no further exchanges may use that connection.
                    if (((RealConnection) exchange.connection).multiplexedConnection == null) {
                        invokeStartEvent = false;
                    }
                    if (!invokeStartEvent) {
                        ((ExchangeCodec) exchange.codec).connection().noNewExchanges();
                    }
                }
                // False only after the 100-continue read, which has already called
                // responseHeadersStart.
                invokeStartEvent = startEventAfterBody;
            } else {
                ((RealCall) exchange.call).messageDone(exchange, true, false, null);
                responseBuilder = null;
            }
            // finishRequest runs on every path, after any body and before the final headers are
            // read.
            try {
                if (false) {
                    throw (IOException) null;
                }
                ((ExchangeCodec) exchange.codec).finishRequest();
            } catch (IOException e3) {
                EventListener listener6 = (EventListener) exchange.eventListener;
                RealCall call6 = (RealCall) exchange.call;
                Intrinsics.checkNotNullParameter(call6, "call");
                exchange.trackFailure(e3);
                throw e3;
            }
            // Null means no headers have been read yet, so they are read now without expecting
            // 100-continue and must not come back null.
            if (responseBuilder == null) {
                responseBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(responseBuilder);
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                    invokeStartEvent = false;
                }
            }
            // The request, TLS handshake and send and receive times are stamped on the builder
            // before it is built.
            responseBuilder.request = request;
            responseBuilder.handshake = ((RealConnection) exchange.connection).handshake;
            responseBuilder.sentRequestAtMillis = sentRequestMillis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            Response response = responseBuilder.build();
            int code = response.code;
            // A server may send 100 Continue without being asked, so the real headers are read
            // once more. Example: a 100 followed by a 200 returns the 200 response. Only one
            // interim response is consumed here.
            if (code == 100) {
                Response.Builder continueBuilder = exchange.readResponseHeaders(false);
                Intrinsics.checkNotNull(continueBuilder);
                if (invokeStartEvent) {
                    exchange.responseHeadersStart();
                }
                continueBuilder.request = request;
                continueBuilder.handshake = ((RealConnection) exchange.connection).handshake;
                continueBuilder.sentRequestAtMillis = sentRequestMillis;
                continueBuilder.receivedResponseAtMillis = System.currentTimeMillis();
                response = continueBuilder.build();
                code = response.code;
            }
            EventListener listener7 = (EventListener) exchange.eventListener;
            RealCall call7 = (RealCall) exchange.call;
            Intrinsics.checkNotNullParameter(call7, "call");
            Response.Builder finalBuilder;
            RealResponseBody responseBody;
            // A 101 switch for a web socket gets the empty body, leaving the connection's stream
            // unread by this response.
            if (this.forWebSocket && code == 101) {
                finalBuilder = new Response.Builder(response);
                responseBody = Util.EMPTY_RESPONSE;
            } else {
                finalBuilder = new Response.Builder(response);
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    String contentType = Response.header(response, "Content-Type");
                    // The codec's source is wrapped in ResponseBodySource with the codec's
                    // reported length, so body reads pass through the exchange.
                    long contentLength = ((ExchangeCodec) exchange.codec).reportedContentLength(response);
                    Source responseSource = ((ExchangeCodec) exchange.codec).openResponseBody(response);
                    ResponseBodySource bodySource = new ResponseBodySource(exchange, responseSource, contentLength);
                    responseBody = new RealResponseBody(contentType, contentLength, new RealBufferedSource(bodySource));
                } catch (IOException e4) {
                    EventListener listener8 = (EventListener) exchange.eventListener;
                    RealCall call8 = (RealCall) exchange.call;
                    Intrinsics.checkNotNullParameter(call8, "call");
                    exchange.trackFailure(e4);
                    throw e4;
                }
            }
            finalBuilder.body = responseBody;
            Response finalResponse = finalBuilder.build();
            // Compared ignoring case on both the request's and the response's headers; if either
            // side asks to close, the connection takes no new exchanges.
            if (StringUtil.equalsIgnoreCase("close", ((Headers) finalResponse.request.headers).get("Connection")) || StringUtil.equalsIgnoreCase("close", Response.header(finalResponse, "Connection"))) {
                ((ExchangeCodec) exchange.codec).connection().noNewExchanges();
            }
            // 204 and 205 responses may not carry content. Example: a 204 reporting length 12
            // throws "HTTP 204 had non-zero Content-Length: 12", while a length of 0 or an unknown
            // length of -1 passes.
            if (code == 204 || code == 205) {
                ResponseBody body = finalResponse.body;
                if ((body == null ? -1L : body.contentLength()) > 0L) {
                    throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + (body != null ? Long.valueOf(body.contentLength()) : noLength));
                }
            }
            return finalResponse;
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns;
            // IOException and ProtocolException leave unchanged even though intercept declares no
            // checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is.
        throw (T) thrown;
    }
}
