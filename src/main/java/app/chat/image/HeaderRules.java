/*
 * Gathers static checks used when building HTTP headers and TLS settings, plus a Gson
 * ObjectConstructor whose product depends on variant. headersOf copies and trims alternating name
 * and value strings, validates each pair through checkHeaderName and checkHeaderValue, and wraps
 * the result in OkHttp Headers. construct returns a ConcurrentHashMap for variant 0 and a
 * LinkedHashSet for any other variant. The index checks throw IndexOutOfBoundsException carrying
 * the index and size.
 */
package app.chat.image;

import app.media.FlowExt;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Headers;
import okhttp3.TlsVersion;
import com.google.gson.internal.ObjectConstructor;
import strings.StringConcat;
import kotlin.text.StringsKt;
import thread.ListUtils;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

public final class HeaderRules implements ObjectConstructor {
    public int variant;

    public HeaderRules() {
        this.variant = 3;
    }

    /**
     * Valid element indexes run from 0 to size minus one: with size 3, index 3 fails here but
     * passes checkPositionIndex.
     */
    public static void checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", i2));
        }
    }

    /**
     * Names must be non-empty and use only ASCII from '!' to '~', so spaces, control characters
     * and non-ASCII letters are rejected; the message gives the bad character in hex and its
     * index.
     */
    public static void checkHeaderName(String str) {
        boolean z = true;
        if (!(str.length() > 0)) {
            throw new IllegalArgumentException("name is empty".toString());
        }
        int length = str.length();
        int i2;
        for (int i = 0; i < length; i = i2) {
            i2 = i + 1;
            char charAt = str.charAt(i);
            if (!('!' <= charAt && charAt < 127)) {
                z = false;
            }
            if (!z) {
                String m = ListUtils.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str);
                throw new IllegalArgumentException(m.toString());
            }
        }
    }

    /**
     * Values may be empty and may hold tabs and printable ASCII including spaces, but no other
     * control or non-ASCII characters; str2 is the header name, used only in the error message.
     */
    public static void checkHeaderValue(String str, String str2) {
        int length = str.length();
        int i = 0;
        while (i < length) {
            int i2 = i + 1;
            char charAt = str.charAt(i);
            boolean z = false;
            if (charAt == '\t' || (' ' <= charAt && charAt < 127)) {
                z = true;
            }
            if (!z) {
                String m = ListUtils.format("Unexpected char %#04x at %d in %s value", Integer.valueOf(charAt), Integer.valueOf(i), str2);
                // Values of sensitive headers are kept out of the message
                String s = Intrinsics.stringPlus(ListUtils.isSensitiveHeader(str2) ? "" : Intrinsics.stringPlus(str, ": "), m);
                throw new IllegalArgumentException(s.toString());
            }
            i = i2;
        }
    }

    public static void checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(StringConcat.concat("index: ", i, ", size: ", i2));
        }
    }

    /**
     * The hash switch only narrows the candidates and equals confirms the exact Java name, so a
     * colliding string still falls through; any name other than the five listed throws
     * IllegalArgumentException.
     */
    public static TlsVersion tlsVersionOf(String str) {
        Intrinsics.checkNotNullParameter(str, "javaName");
        int hashCode = str.hashCode();
        if (hashCode != 79201641) {
            if (hashCode != 79923350) {
                switch (hashCode) {
                    case -503070503:
                        if (str.equals("TLSv1.1")) {
                            return TlsVersion.TLS_1_1;
                        }
                        break;
                    case -503070502:
                        if (str.equals("TLSv1.2")) {
                            return TlsVersion.TLS_1_2;
                        }
                        break;
                    case -503070501:
                        if (str.equals("TLSv1.3")) {
                            return TlsVersion.TLS_1_3;
                        }
                        break;
                }
            } else if (str.equals("TLSv1")) {
                return TlsVersion.TLS_1_0;
            }
        } else if (str.equals("SSLv3")) {
            return TlsVersion.SSL_3_0;
        }
        throw new IllegalArgumentException(Intrinsics.stringPlus(str, "Unexpected TLS version: "));
    }

    // Maps a requested variant to one this class knows, falling back to 0
    private static int variantOf(int i) {
        // For example 1 and 7 pass through unchanged, while 0, 2, 3 and 19 all become 0.
        if (i == 1) {
            return 1;
        }
        if (i >= 4 && i <= 18) {
            return i;
        }
        return 0;
    }

    public HeaderRules(int i) {
        this.variant = i;
    }

    @Override
    public Object construct() {
        // So HeaderRules(2, x) builds a ConcurrentHashMap, while HeaderRules(5, x) and the
        // no-argument constructor build a LinkedHashSet.
        switch (this.variant) {
            case 0:
                return new ConcurrentHashMap();
            default:
                return new LinkedHashSet();
        }
    }

    /**
     * The second argument is ignored; only the first is mapped through variantOf.
     */
    public HeaderRules(int i, int i2) {
        this(variantOf(i));
    }

    public static Headers headersOf(String... strArr) {
        try {
            boolean z = true;
            // An odd count means a name without a value, rejected before any copying or trimming.
            if (strArr.length % 2 != 0) {
                z = false;
            }
            if (!z) {
                throw new IllegalArgumentException("Expected alternating header names and values".toString());
            }
            // Trimming writes into the clone, so the caller's array keeps its original strings.
            Object clone = strArr.clone();
            String[] strArr2 = (String[]) clone;
            int length = strArr2.length;
            for (int i = 0; i < length; i++) {
                String str = strArr2[i];
                if (!(str != null)) {
                    throw new IllegalArgumentException("Headers cannot be null".toString());
                }
                // Names and values alike lose surrounding whitespace, so " Accept " is validated
                // as "Accept".
                strArr2[i] = StringsKt.trim(str).toString();
            }
            // h is the last index the pair loop visits; the loop steps by two from 0, reads the
            // name at i2 and its value at i2 + 1, and is skipped when h is negative.
            int h = FlowExt.progressionLastElement(0, strArr2.length - 1, 2);
            if (h >= 0) {
                int i2 = 0;
                while (true) {
                    int i3 = i2 + 2;
                    String str2 = strArr2[i2];
                    String str3 = strArr2[i2 + 1];
                    checkHeaderName(str2);
                    checkHeaderValue(str3, str2);
                    if (i2 == h) {
                        break;
                    }
                    i2 = i3;
                }
            }
            return new Headers(strArr2);
        } catch (Throwable th) {
            throw th;
        }
    }
}
