package app.image;

import android.os.Build;

import com.google.android.gms.internal.ads.cn0;
import com.google.android.gms.internal.ads.jl1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class HttpUtils implements cn0, z8.m_2 {
    public int kind;

    public HttpUtils(int kind) {
        this.kind = kind;
    }

    public HttpUtils(int kind, int unused) {
        // Kinds 1 and 4 to 17 are kept, every other kind falls back to 0
        this(kind == 1 || (kind >= 4 && kind <= 17) ? kind : 0);
    }

    /**
     * The caller must hold the monitor of uc.c_2.class, or wait throws
     * IllegalMonitorStateException. A null result means the caller should check again.
     */
    public static uc.c_2 awaitAndTakeFirst() throws InterruptedException {
        uc.c_2 head = uc.c_2.j;
        Intrinsics.checkNotNull(head);
        uc.c_2 node = head.f;
        long nanoTime = System.nanoTime();
        if (node == null) {
            uc.c_2.class.wait(uc.c_2.h);
            uc.c_2 headAfterWait = uc.c_2.j;
            Intrinsics.checkNotNull(headAfterWait);
            // The head itself is returned only when head.f is still null after the wait and at
            // least uc.c_2.i nanoseconds have passed.
            return (headAfterWait.f == null && System.nanoTime() - nanoTime >= uc.c_2.i) ? uc.c_2.j : null;
        }
        // node.g is compared against System.nanoTime, so it holds a deadline in nanoseconds. For
        // example, 2,500,000 ns left waits 2 ms plus 500000 ns.
        long waitNanos = node.g - nanoTime;
        if (waitNanos > 0) {
            uc.c_2.class.wait(waitNanos / 1000000, (int) (waitNanos % 1000000));
            return null;
        }
        uc.c_2 currentHead = uc.c_2.j;
        Intrinsics.checkNotNull(currentHead);
        // Before node is returned, the head is pointed past it and node.f is cleared.
        currentHead.f = node.f;
        node.f = null;
        return node;
    }

    /**
     * Each bit of defaultsMask replaces one argument with its default. Bit 1 sets start to 0 and
     * bit 2 sets end to the length. Bits 8, 16, 32 and 64 clear alreadyEncoded, strict,
     * plusIsSpace and unicodeAllowed. encodeSet has no default bit.
     */
    public static String percentEncode(String input, int start, int end, String encodeSet, boolean alreadyEncoded, boolean strict, boolean plusIsSpace, boolean unicodeAllowed, int defaultsMask) {
        char[] hexDigits = hc.t_2.k;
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
        int i = start;
        while (i < end) {
            int codePoint = input.codePointAt(i);
            // This scan only looks for the first code point that needs changing. If none is found,
            // the range is returned as a plain substring. Such a code point is one of: a control
            // char, non-ASCII when unicodeAllowed is false, a member of encodeSet, a '+' when
            // plusIsSpace is set, or a '%' that is either not already encoded or is strict without
            // a valid escape after it.
            if (codePoint < 32 || codePoint == 127 || (codePoint >= 128 && !unicodeAllowed) || tb.i_2.t(encodeSet, (char) codePoint, 0, false, 2) >= 0 || ((codePoint == 37 && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, end)))) || (codePoint == 43 && plusIsSpace))) {
                uc.e_2 out = new uc.e_2();
                out.c0(input, start, i);
                uc.e_2 utf8Buffer = null;
                while (i < end) {
                    int current = input.codePointAt(i);
                    // Tabs and line breaks are dropped from already encoded input
                    if (!alreadyEncoded || !(current == 9 || current == 10 || current == 12 || current == 13)) {
                        // When plusIsSpace is set, a '+' stays "+" in already encoded input and
                        // becomes "%2B" otherwise.
                        if (current != 43 || !plusIsSpace) {
                            if (current < 32 || current == 127 || (current >= 128 && !unicodeAllowed) || tb.i_2.t(encodeSet, (char) current, 0, false, 2) >= 0 || (current == 37 && (!alreadyEncoded || (strict && !isPercentEncoded(input, i, end))))) {
                                if (utf8Buffer == null) {
                                    utf8Buffer = new uc.e_2();
                                }
                                // The code point is written out as UTF-8, and each byte becomes a
                                // '%' followed by two hex digits. For example, U+00E9 gives bytes
                                // 0xC3 0xA9 and so two triplets.
                                utf8Buffer.d0(current);
                                while (!utf8Buffer.q()) {
                                    int b = utf8Buffer.readByte() & 255;
                                    out.V(37);
                                    char[] digits = hc.t_2.k;
                                    out.V(digits[(b >> 4) & 15]);
                                    out.V(digits[b & 15]);
                                }
                            } else {
                                out.d0(current);
                            }
                        } else {
                            out.b0(alreadyEncoded ? "+" : "%2B");
                        }
                    }
                    // The index advances by one or two chars, so a surrogate pair is consumed as a
                    // whole.
                    i += Character.charCount(current);
                }
                return out.O();
            }
            i += Character.charCount(codePoint);
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    public static int defaultPort(String scheme) {
        Intrinsics.checkNotNullParameter(scheme, "scheme");
        if (Intrinsics.areEqual(scheme, "http")) {
            return 80;
        }
        // Any scheme other than http or https returns -1.
        return Intrinsics.areEqual(scheme, "https") ? 443 : -1;
    }

    /**
     * Only the six listed strings are accepted. Any other value throws IOException.
     */
    public static hc.b0_2 parseProtocol(String protocol) throws IOException {
        hc.b0_2 result = hc.b0_2.HTTP_1_0;
        if (Intrinsics.areEqual(protocol, "http/1.0")) {
            return result;
        }
        result = hc.b0_2.HTTP_1_1;
        if (!Intrinsics.areEqual(protocol, "http/1.1")) {
            result = hc.b0_2.H2_PRIOR_KNOWLEDGE;
            if (!Intrinsics.areEqual(protocol, "h2_prior_knowledge")) {
                result = hc.b0_2.HTTP_2;
                if (!Intrinsics.areEqual(protocol, "h2")) {
                    result = hc.b0_2.SPDY_3;
                    if (!Intrinsics.areEqual(protocol, "spdy/3.1")) {
                        result = hc.b0_2.QUIC;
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
            if (tb.i_2.t(delimiters, charAt, 0, false, 2) >= 0) {
                return startIndex;
            }
            startIndex++;
        }
        return input.length();
    }

    public static boolean isPercentEncoded(String input, int pos, int limit) {
        int lastDigit = pos + 2;
        // The bound is checked first so that charAt stays in range. pos, pos+1 and pos+2 must all
        // lie below limit.
        if (lastDigit >= limit || input.charAt(pos) != '%' || ic.b_2.r(input.charAt(pos + 1)) == -1) {
            return false;
        }
        return ic.b_2.r(input.charAt(lastDigit)) != -1;
    }

    public static hc.c_2 parseCacheControl(hc.r_2 headers) {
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
            String name = headers.e(index);
            String value = headers.k(index);
            if (!tb.i_2.p(name, "Cache-Control")) {
                if (tb.i_2.p(name, "Pragma")) {
                    canUseHeaderValue = false;
                } else {
                    continue;
                }
            } else if (headerValue == null) {
                headerValue = value;
            } else {
                canUseHeaderValue = false;
            }
            int pos = 0;
            while (pos < value.length()) {
                int tokenEnd = delimiterOffset(pos, value, "=,;");
                String directive = tb.i_2.K(value.substring(pos, tokenEnd)).toString();
                String parameter;
                // A directive ended by '=' carries a parameter. One ended by ',', ';' or the end
                // of value has none.
                if (tokenEnd != value.length() && value.charAt(tokenEnd) != ',' && value.charAt(tokenEnd) != ';') {
                    // Skip the '=' and any whitespace after it
                    tokenEnd++;
                    byte[] sharedBytes = ic.b_2.a;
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
                    if (tokenEnd < value.length() && value.charAt(tokenEnd) == '"') {
                        // Quoted parameter
                        tokenEnd++;
                        // A quoted parameter runs up to the next quote, and pos moves just past
                        // that quote.
                        int closingQuote = delimiterOffset(tokenEnd, value, "\"");
                        parameter = value.substring(tokenEnd, closingQuote);
                        pos = closingQuote + 1;
                    } else {
                        pos = delimiterOffset(tokenEnd, value, ",;");
                        parameter = tb.i_2.K(value.substring(tokenEnd, pos)).toString();
                    }
                } else {
                    // This steps over the ',' or ';'. At the end of value it steps past the
                    // length, which ends the loop.
                    tokenEnd++;
                    pos = tokenEnd;
                    parameter = null;
                }
                if (tb.i_2.p("no-cache", directive)) {
                    noCache = true;
                } else if (tb.i_2.p("no-store", directive)) {
                    noStore = true;
                } else if (tb.i_2.p("max-age", directive)) {
                    maxAgeSeconds = ic.b_2.y(parameter, -1);
                } else if (tb.i_2.p("s-maxage", directive)) {
                    sMaxAgeSeconds = ic.b_2.y(parameter, -1);
                } else if (tb.i_2.p("private", directive)) {
                    isPrivate = true;
                } else if (tb.i_2.p("public", directive)) {
                    isPublic = true;
                } else if (tb.i_2.p("must-revalidate", directive)) {
                    mustRevalidate = true;
                } else if (tb.i_2.p("max-stale", directive)) {
                    // max-stale gets Integer.MAX_VALUE as its fallback, while the other numeric
                    // directives get -1.
                    maxStaleSeconds = ic.b_2.y(parameter, Integer.MAX_VALUE);
                } else if (tb.i_2.p("min-fresh", directive)) {
                    minFreshSeconds = ic.b_2.y(parameter, -1);
                } else if (tb.i_2.p("only-if-cached", directive)) {
                    onlyIfCached = true;
                } else if (tb.i_2.p("no-transform", directive)) {
                    noTransform = true;
                } else if (tb.i_2.p("immutable", directive)) {
                    immutable = true;
                }
            }
        }
        if (!canUseHeaderValue) {
            headerValue = null;
        }
        return new hc.c_2(noCache, noStore, maxAgeSeconds, sMaxAgeSeconds, isPrivate, isPublic, mustRevalidate, maxStaleSeconds, minFreshSeconds, onlyIfCached, noTransform, immutable, headerValue);
    }

    /**
     * Bits 1, 2 and 4 of defaultsMask reset start, end and plusIsSpace to their defaults.
     */
    public static String percentDecode(String input, int start, int end, boolean plusIsSpace, int defaultsMask) {
        char[] hexDigits = hc.t_2.k;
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
        int i = start;
        while (i < end) {
            char charAt = input.charAt(i);
            // If there is no '%' and no '+' to translate, the range is returned as a plain
            // substring.
            if (charAt != '%' && (charAt != '+' || !plusIsSpace)) {
                i++;
            } else {
                uc.e_2 out = new uc.e_2();
                out.c0(input, start, i);
                while (i < end) {
                    int codePoint = input.codePointAt(i);
                    if (codePoint == 37) {
                        int lastDigit = i + 2;
                        // A '%' needs two following chars before end that ic.b_2.r accepts.
                        // Otherwise it is copied as is, so a trailing "%4" stays "%4".
                        if (lastDigit < end) {
                            int high = ic.b_2.r(input.charAt(i + 1));
                            int low = ic.b_2.r(input.charAt(lastDigit));
                            if (!(high == -1 || low == -1)) {
                                // For example, "%41" gives high 4 and low 1, and (4 << 4) + 1 = 65
                                // is written as one byte.
                                out.V((high << 4) + low);
                                // This moves i just past the second hex digit.
                                i = Character.charCount(codePoint) + lastDigit;
                                continue;
                            }
                        }
                        out.d0(codePoint);
                        i += Character.charCount(codePoint);
                    } else {
                        if (codePoint == 43 && plusIsSpace) {
                            out.V(32);
                            i++;
                            continue;
                        }
                        out.d0(codePoint);
                        i += Character.charCount(codePoint);
                    }
                }
                return out.O();
            }
        }
        String substring = input.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String…ing(startIndex, endIndex)");
        return substring;
    }

    /**
     * A br tag gives a newline. An img tag gives its alt text, or U+FFFC when alt is missing or
     * empty. An iframe tag gives a no-break space. Every other tag gives null.
     */
    public static String nodeText(va.e_2 el) {
        String tagName = ((va.h_2) el).a;
        if ("br".equals(tagName)) {
            return "\n";
        }
        if ("img".equals(tagName)) {
            String alt = (String) el.c().get("alt");
            return (alt == null || alt.length() == 0) ? "\ufffc" : alt;
        }
        return "iframe".equals(tagName) ? "\u00a0" : null;
    }

    // Splits a query into alternating names and values; a value is null where there is no '='
    public static ArrayList parseQueryPairs(String query) {
        ArrayList arrayList = new ArrayList();
        int pos = 0;
        // The loop runs while pos is at most the length, so an empty query or a trailing '&' adds
        // a pair with an empty name. For example, "a=1&b" gives a, 1, b, null.
        while (pos <= query.length()) {
            int ampersand = tb.i_2.t(query, '&', pos, false, 4);
            if (ampersand == -1) {
                ampersand = query.length();
            }
            int equalsSign = tb.i_2.t(query, '=', pos, false, 4);
            String value = null;
            // An '=' that comes after the next '&' belongs to a later pair.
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
     * Kind 14 returns pc.d_2.e. Every other kind also requires SDK 29 or newer.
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

    public void appendValue(String json, StringBuilder builder) {
        // A leading backslash marks a value that is appended verbatim
        if (json.charAt(0) == '\\') {
            builder.append((CharSequence) json, 1, json.length());
        } else {
            builder.append(dd.b_2.a(json));
        }
    }

    @Override
    public Object p() {
        // Kind 0 gives a LinkedHashMap, and every other kind gives an ArrayList.
        switch (this.kind) {
            case 0:
                return new LinkedHashMap();
            default:
                return new ArrayList();
        }
    }
}
