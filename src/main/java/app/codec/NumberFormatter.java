/*
 * Formats numbers with the grouping separators of the default locale, looked up again on every
 * call.
 */
package app.codec;

import java.text.NumberFormat;

public abstract class NumberFormatter {
    /**
     * A token count with grouping separators, for example 12,345.
     */
    public static String format(Number value) {
        return NumberFormat.getNumberInstance().format(value);
    }
}
