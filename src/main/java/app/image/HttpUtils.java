package app.image;

import android.os.Build;

import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.jl1;
import com.google.gson.internal.ObjectConstructor;
import io.noties.markwon.html.HtmlTag;
import io.noties.markwon.html.HtmlTagImpl;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.CacheControl;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.internal.Util;
import okio.AsyncTimeout;
import okio.Buffer;

public final class HttpUtils implements cn0, ObjectConstructor {
    /**
     * Read by construct, isSupported and f to pick a branch: kind 0 makes construct return a
     * LinkedHashMap, and kind 14 takes its own isSupported path.
     */
    public int kind;

    public HttpUtils(int kind) {
        this.kind = kind;
    }

    public HttpUtils(int kind, int unused) {
        // Kinds 1 and 4 to 17 are kept, every other kind falls back to 0
        this(kind == 1 || (kind >= 4 && kind <= 17) ? kind : 0);
    }

    /**
     * The caller must hold the monitor of AsyncTimeout.class, or wait throws
     * IllegalMonitorStateException. A null result means the caller should check again.
     */
    public static AsyncTimeout awaitAndTakeFirst() throws InterruptedException {
        // AsyncTimeout.head must already exist, or checkNotNull throws. Only head.next is
        // examined, and the nanoTime below is taken before any wait, so the elapsed time includes
        // the wait.
        AsyncTimeout head = AsyncTimeout.head;
        Intrinsics.checkNotNull(head);
        AsyncTimeout node = head.next;
        long nanoTime = System.nanoTime();
        // Empty list: the wait can end early on a notify or end on timeout, and either way the
        // result is decided from the list state after waking.
        if (node == null) {
            AsyncTimeout.class.wait(AsyncTimeout.IDLE_TIMEOUT_MILLIS);
            AsyncTimeout headAfterWait = AsyncTimeout.head;
            Intrinsics.checkNotNull(headAfterWait);
            // The head itself is returned only when head.next is still null after the wait and at
            // least AsyncTimeout.IDLE_TIMEOUT_NANOS nanoseconds have passed.
            return (headAfterWait.next == null && System.nanoTime() - nanoTime >= AsyncTimeout.IDLE_TIMEOUT_NANOS) ? AsyncTimeout.head : null;
        }
        // node.timeoutAt is compared against System.nanoTime, so it holds a deadline in nanoseconds. For
        // example, 2,500,000 ns left waits 2 ms plus 500000 ns.
        long waitNanos = node.timeoutAt - nanoTime;
        // Deadline not yet reached: after the timed wait, null is returned even if the deadline
        // has since passed, so the next call is the one that removes node.
        if (waitNanos > 0) {
            AsyncTimeout.class.wait(waitNanos / 1000000, (int) (waitNanos % 1000000));
            return null;
        }
        // A waitNanos of zero or less means node's deadline has arrived, so node is unlinked from
        // the front here.
        AsyncTimeout currentHead = AsyncTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        // Before node is returned, the head is pointed past it and node.next is cleared.
        currentHead.next = node.next;
        node.next = null;
        return node;
    }

    /**
     * Encodes input from start to end and leaves characters that need no change as they are. The
     * trailing defaultsMask replaces arguments with defaults: bit 1 sets start to 0, bit 2 sets
     * end to the input length, and bits 8, 16, 32 and 64 clear alreadyEncoded, strict, plusIsSpace
     * and unicodeAllowed.
     */
    public static String percentEncode(String input, int start, int end, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaultsMask) {
        char[] hexDigits = HttpUrl.HEX_DIGITS;
        if ((defaultsMask & 1) != 0) {
            start = 0;
        }
        if ((defaultsMask & 2) != 0) {
            end = input.length();
        }
        if ((defaultsMask & 8) != 0) {
            alreadyEncoded = false;
        }
        if ((defaultsMask & 16) != 0) {
            strict = false;
        }
        if ((defaultsMask & 32) != 0) {
            plusIsSpace = false;
        }
        if ((defaultsMask & 64) != 0) {
            unicodeAllowed = false;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        // The first pass only scans. If no code point needs rewriting, the plain substring is
        // returned below without building a Buffer.
        int i = start;
        while (i < end) {
            int codePoint = input.codePointAt(i);
            // A code point starts rewriting if it is below 32, equals 127, or is 128 or above
            // without unicodeAllowed. It also does so if it gives a non-negative StringsKt.t
            // result against encodeSet, if it is a '%' that must become %25, or if it is a '+'
            // while plusIsSpace is set. A '%' must become %25 unless alreadyEncoded holds and
            // either strict is off or isPercentEncoded confirms two hex digits after it.
            if (codePoint < 32 || codePoint == 127 || (codePoint >= 128 && !unicodeAllowed) || StringsKt.t(encodeSet, (char) codePoint, 0, false, 2) >= 0 || ((codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, end)))) || (codePoint == 43 && plusIsSpace))) {
                Buffer out = new Buffer();
                // The untouched prefix is copied as is, and the second loop restarts at the same
                // i, so the code point that started rewriting is handled there.
                out.writeUtf8(input, start, i);
                Buffer utf8Buffer = null;
                while (i < end) {
                    int current = input.codePointAt(i);
                    // Tabs and line breaks are dropped from already encoded input
                    if (!alreadyEncoded || !(current == 9 || current == 10 || current == 12 || current == 13)) {
                        if (current != 43 || !plusIsSpace) {
                            if (current < 32 || current == 127 || (current >= 128 && !unicodeAllowed) || StringsKt.t(encodeSet, (char) current, 0, false, 2) >= 0 || (current == 37 && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, end))))) {
                                // One Buffer is created on first need and then reused; each use
                                // drains it fully, so no bytes carry over between code points.
                                if (utf8Buffer == null) {
                                    utf8Buffer = new Buffer();
                                }
                                // Each UTF-8 byte becomes '%' plus two HEX_DIGITS entries, high
                                // nibble first. Example: a tab is byte 9, giving '%', then
                                // digits[0] and digits[9]. U+00E9 is bytes 0xC3 0xA9, giving
                                // digits[12] and digits[3], then digits[10] and digits[9].
                                utf8Buffer.writeUtf8CodePoint(current);
                                while (!utf8Buffer.exhausted()) {
                                    int b = utf8Buffer.readByte() & 255;
                                    out.writeByte(37);
                                    char[] digits = HttpUrl.HEX_DIGITS;
                                    out.writeByte(digits[(b >> 4) & 15]);
                                    out.writeByte(digits[b & 15]);
                                }
                            } else {
                                out.writeUtf8CodePoint(current);
                            }
                        } else {
                            // Under plusIsSpace, a '+' stays '+' only in already encoded input.
                            // Otherwise it becomes %2B, which percentDecode turns back into '+'
                            // and not into a space.
                            out.writeUtf8(alreadyEncoded ? "+" : "%2B");
                        }
                    }
                    i += Character.charCount(current);
                }
                return out.readUtf8();
            }
            i += Character.charCount(codePoint);
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * Only the exact lowercase strings match, so any other scheme, "HTTP" included, gives -1.
     */
    public static int defaultPort(String scheme) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        if (Intrinsics.areEqual(scheme, "http")) {
            return 80;
        }
        return Intrinsics.areEqual(scheme, "https") ? 443 : -1;
    }

    /**
     * Matches exact names only. Any other value, null included, throws IOException with a message
     * that ends with that value.
     */
    public static Protocol parseProtocol(String protocol) throws IOException {
        Protocol result = Protocol.HTTP_1_0;
        if (Intrinsics.areEqual(protocol, "http/1.0")) {
            return result;
        }
        result = Protocol.HTTP_1_1;
        if (!Intrinsics.areEqual(protocol, "http/1.1")) {
            result = Protocol.H2_PRIOR_KNOWLEDGE;
            if (!Intrinsics.areEqual(protocol, "h2_prior_knowledge")) {
                result = Protocol.HTTP_2;
                if (!Intrinsics.areEqual(protocol, "h2")) {
                    result = Protocol.SPDY_3;
                    if (!Intrinsics.areEqual(protocol, "spdy/3.1")) {
                        result = Protocol.QUIC;
                        if (!Intrinsics.areEqual(protocol, "quic")) {
                            throw new IOException(Intrinsics.stringPlus("Unexpected protocol: ", protocol));
                        }
                    }
                }
            }
        }
        return result;
    }

    // Index of the first char of input at or after startIndex that is one of delimiters, else the input length
    public static int delimiterOffset(int startIndex, String input, String delimiters) {
        int length = input.length();
        while (startIndex < length) {
            char charAt = input.charAt(startIndex);
            if (StringsKt.t(delimiters, charAt, 0, false, 2) >= 0) {
                return startIndex;
            }
            startIndex++;
        }
        return input.length();
    }

    /**
     * True only when the '%' and both hex digits lie before limit. With pos 0, "%2F" needs a limit
     * of at least 3, and "%2" gives false.
     */
    public static boolean isPercentEncoded(String input, int pos, int limit) {
        int lastDigit = pos + 2;
        if (lastDigit >= limit || input.charAt(pos) != '%' || Util.parseHexDigit(input.charAt(pos + 1)) == -1) {
            return false;
        }
        return Util.parseHexDigit(input.charAt(lastDigit)) != -1;
    }

    public static CacheControl parseCacheControl(Headers headers) {
        Intrinsics.checkNotNullParameter(headers, "headers");
        int size = headers.z.length / 2;
        boolean noCache = false;
        boolean noStore = false;
        int maxAgeSeconds = -1;
        int sMaxAgeSeconds = -1;
        boolean isPrivate = false;
        boolean isPublic = false;
        boolean mustRevalidate = false;
        int maxStaleSeconds = -1;
        int minFreshSeconds = -1;
        boolean onlyIfCached = false;
        boolean noTransform = false;
        boolean immutable = false;
        String headerValue = null;
        boolean canUseHeaderValue = true;
        for (int index = 0; index < size; index++) {
            String name = headers.name(index);
            String value = headers.value(index);
            if (!StringsKt.p(name, "Cache-Control")) {
                if (StringsKt.p(name, "Pragma")) {
                    canUseHeaderValue = false;
                } else {
                    continue;
                }
            } else if (headerValue == null) {
                // The first Cache-Control value is remembered as the raw header text, and a second
                // one marks it unusable.
                headerValue = value;
            } else {
                canUseHeaderValue = false;
            }
            // Example: "max-age=60, private" yields directive max-age with parameter "60", then an
            // empty directive at the comma, then directive private with a null parameter, after
            // which pos passes the end.
            int pos = 0;
            while (pos < value.length()) {
                // tokenEnd is where the directive name stops: at '=', ',', ';' or the end of the
                // value.
                int tokenEnd = delimiterOffset(pos, value, "=,;");
                String directive = StringsKt.trim(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // Reaching here means the delimiter is '=', so a parameter follows.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    // Skip the '=' and any whitespace after it
                    tokenEnd++;
                    byte[] sharedBytes = Util.EMPTY_BYTE_ARRAY;
                    int length = value.length();
                    while (true) {
                        if (tokenEnd >= length) {
                            tokenEnd = value.length();
                            break;
                        }
                        char c = value.charAt(tokenEnd);
                        if (c != ' ' && c != '\t') {
                            break;
                        }
                        tokenEnd++;
                    }
                    // A quoted parameter runs to the next '"' or to the end. With no closing
                    // quote, pos becomes the length plus one, which ends the loop.
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        // Quoted parameter
                        tokenEnd++;
                        int closingQuote = delimiterOffset(tokenEnd, value, "\"");
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        pos = delimiterOffset(tokenEnd, value, ",;");
                        parameter = StringsKt.trim(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // No '=' follows, so the directive has no parameter and parsing resumes after
                    // its ',' or ';'.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if (StringsKt.p("no-cache", directive)) {
                    noCache = true;
                } else if (StringsKt.p("no-store", directive)) {
                    noStore = true;
                } else if (StringsKt.p("max-age", directive)) {
                    maxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.p("s-maxage", directive)) {
                    sMaxAgeSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.p("private", directive)) {
                    isPrivate = true;
                } else if (StringsKt.p("public", directive)) {
                    isPublic = true;
                } else if (StringsKt.p("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (StringsKt.p("max-stale", directive)) {
                    // max-stale passes Integer.MAX_VALUE as the fallback where the other numeric
                    // directives pass -1. -1 is also what each keeps when its directive never
                    // appears.
                    maxStaleSeconds = Util.toNonNegativeInt(parameter, Integer.MAX_VALUE);
                } else if (StringsKt.p("min-fresh", directive)) {
                    minFreshSeconds = Util.toNonNegativeInt(parameter, -1);
                } else if (StringsKt.p("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (StringsKt.p("no-transform", directive)) {
                    noTransform = true;
                } else if (StringsKt.p("immutable", directive)) {
                    immutable = true;
                }
            }
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        return new CacheControl(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * Decodes %XY escapes in input from start to end, and also '+' as a space when plusIsSpace is
     * set. defaultsMask bit 1 sets start to 0, bit 2 sets end to the input length, and bit 4
     * clears plusIsSpace.
     */
    public static String percentDecode(String input, int start, int end, boolean plusIsSpace, int defaultsMask) {
        char[] hexDigits = HttpUrl.HEX_DIGITS;
        if ((defaultsMask & 1) != 0) {
            start = 0;
        }
        if ((defaultsMask & 2) != 0) {
            end = input.length();
        }
        if ((defaultsMask & 4) != 0) {
            plusIsSpace = false;
        }
        Intrinsics.checkNotNullParameter(input, "<this>");
        // The first pass returns the plain substring when nothing needs decoding. The first '%',
        // or a '+' to be decoded, switches to building a Buffer from that point.
        int i = start;
        while (i < end) {
            char charAt = input.charAt(i);
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
            } else {
                Buffer out = new Buffer();
                out.writeUtf8(input, start, i);
                while (i < end) {
                    int codePoint = input.codePointAt(i);
                    if (codePoint == 37) {
                        int lastDigit = i + 2;
                        // A '%' needs two following chars before end that Util.parseHexDigit accepts.
                        // Otherwise it is copied as is, so a trailing "%4" stays "%4".
                        if (lastDigit < end) {
                            int high = Util.parseHexDigit(input.charAt(i + 1));
                            int low = Util.parseHexDigit(input.charAt(lastDigit));
                            if (!(high == -1 || low == -1)) {
                                // Example: "%20" gives high 2 and low 0, so byte 32, a space, is
                                // written, and i then moves past all three chars.
                                out.writeByte((high << 4) + low);
                                i = Character.charCount(codePoint) + lastDigit;
                                continue;
                            }
                        }
                        out.writeUtf8CodePoint(codePoint);
                        i += Character.charCount(codePoint);
                    } else {
                        if (codePoint == 43 && plusIsSpace) {
                            out.writeByte(32);
                            i++;
                            continue;
                        }
                        out.writeUtf8CodePoint(codePoint);
                        i += Character.charCount(codePoint);
                    }
                }
                // Escaped bytes are collected raw and decoded as UTF-8 only here, so "%C3%A9"
                // becomes the single character U+00E9.
                return out.readUtf8();
            }
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * el must be an HtmlTagImpl, or the cast throws. Only br, img and iframe get text; every other
     * tag name gives null.
     */
    public static String nodeText(HtmlTag el) {
        String tagName = ((HtmlTagImpl) el).name;
        if ("br".equals(tagName)) {
            return "\n";
        }
        if ("img".equals(tagName)) {
            String alt = (String) el.attributes().get("alt");
            // An img with a missing or empty alt gives U+FFFC, the object replacement character,
            // instead of an empty string.
            return (alt == null || alt.length() == 0) ? "\ufffc" : alt;
        }
        // An iframe gives a single no-break space, U+00A0.
        return "iframe".equals(tagName) ? "\u00a0" : null;
    }

    // Splits a query into alternating names and values; a value is null where there is no '='
    public static ArrayList parseQueryPairs(String query) {
        // Each pass adds exactly two entries, a name and then its value, so the list size is
        // always even.
        ArrayList arrayList = new ArrayList();
        int pos = 0;
        // The loop also runs when pos equals the length, so a pass always happens for an empty
        // query and after a trailing separator.
        while (pos <= query.length()) {
            int ampersand = StringsKt.t(query, '&', pos, false, 4);
            if (ampersand == -1) {
                ampersand = query.length();
            }
            int equalsSign = StringsKt.t(query, '=', pos, false, 4);
            String value = null;
            // An '=' found past the next '&' belongs to a later pair, so this name gets a null
            // value.
            if (equalsSign == -1 || equalsSign > ampersand) {
                String name = query.substring(pos, ampersand);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
                arrayList.add(name);
            } else {
                String name = query.substring(pos, equalsSign);
                Intrinsics.checkNotNullExpressionValue(name, "this as java.lang.String…ing(startIndex, endIndex)");
                arrayList.add(name);
                String rawValue = query.substring(equalsSign + 1, ampersand);
                Intrinsics.checkNotNullExpressionValue(rawValue, "this as java.lang.String…ing(startIndex, endIndex)");
                value = rawValue;
            }
            arrayList.add(value);
            pos = ampersand + 1;
        }
        return arrayList;
    }

    @Override
    public void f(Object obj) {
        switch (this.kind) {
            case 0: {
                jl1 value = (jl1) obj;
                return;
            }
            default: {
                jl1 value = (jl1) obj;
                return;
            }
        }
    }

    /**
     * Kind 14 answers from pc.d_2.e alone. Every other kind needs ca.d_2.e() to be true and an API
     * level of at least 29.
     */
    public boolean isSupported() {
        switch (this.kind) {
            case 14:
                return pc.d_2.e;
            default:
                pc.l_2 platform = pc.l_2.a;
                return ca.d_2.e() && Build.VERSION.SDK_INT >= 29;
        }
    }

    /**
     * json must be non-empty, since charAt(0) throws on an empty string.
     */
    public void appendValue(String json, StringBuilder builder) {
        // A leading backslash marks a value that is appended verbatim
        if (json.charAt(0) == '\\') {
            builder.append((CharSequence) json, 1, json.length());
        } else {
            builder.append(dd.b_2.a(json));
        }
    }

    /**
     * Each call returns a new empty container: a LinkedHashMap for kind 0, and an ArrayList for
     * any other kind.
     */
    @Override
    public Object construct() {
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            default:
                return new ArrayList();
        }
    }
}
