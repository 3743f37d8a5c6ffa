/*
 * An immutable date-based amount held as years, months and days. parse reads ISO-style text
 * through a regular expression, folds weeks into days, and checks every step for int overflow.
 * equals and hashCode compare all three fields. readResolve maps a deserialized zero back to the
 * shared ZERO, and toString writes the fields back out in the same P form.
 */
package time;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.codec.MathUtils;

import parsing.TextParseException;

import temporal.AmountBase;

public final class Period extends AmountBase implements Serializable {

    public static final Period ZERO = new Period(0, 0, 0);
    /**
     * Group 1 holds an optional sign for the whole text, and groups 2 to 5 hold the Y, M, W and D
     * parts, each with its own optional sign; with CASE_INSENSITIVE, "p1y" parses as well.
     */
    public static final java.util.regex.Pattern PATTERN =
            java.util.regex.Pattern.compile(
                    "([-+]?)P(?:([-+]?[0-9]+)Y)?(?:([-+]?[0-9]+)M)?(?:([-+]?[0-9]+)W)?" +
                            "(?:([-+]?[0-9]+)D)?",
                    Pattern.CASE_INSENSITIVE);
    public final int years;
    public final int months;
    public final int days;

    public Period(int years, int months, int days) {
        this.years = years;
        this.months = months;
        this.days = days;
    }

    /**
     * Parses a period from text such as P1Y2M3W4D; weeks are added to the days.
     */
    public static Period parse(CharSequence text) {
        if (text == null) {
            throw new NullPointerException("text must not be null");
        }
        java.util.regex.Matcher matcher = PATTERN.matcher(text);
        if (matcher.matches()) {
            // The leading sign multiplies every part, so "-P1Y-2M" yields years -1 and months 2.
            int negate = "-".equals(matcher.group(1)) ? -1 : 1;
            String yearStr = matcher.group(2);
            String monthStr = matcher.group(3);
            String weekStr = matcher.group(4);
            String dayStr = matcher.group(5);
            // Plain "P" matches the pattern but fills no group, so it falls through to the
            // TextParseException at the end.
            if (yearStr != null || monthStr != null || weekStr != null || dayStr != null) {
                try {
                    int years = parseComponent(negate, text, yearStr);
                    int months = parseComponent(negate, text, monthStr);
                    int weeks = parseComponent(negate, text, weekStr);
                    int days = parseComponent(negate, text, dayStr);
                    // For "P2W3D", weeks 2 become 14 days, which are added to 3 to give 17 days.
                    int weekDays = MathUtils.multiplyExact(weeks, 7);
                    int totalDays = days + weekDays;
                    // Overflow happened when both addends share a sign but the sum's sign differs
                    // from that of days.
                    if ((days ^ totalDays) < 0 && (days ^ weekDays) >= 0) {
                        throw new ArithmeticException("Addition overflows an int: " + days + " + " + weekDays);
                    }
                    // All-zero results return the shared ZERO.
                    if ((years | months | totalDays) == 0) {
                        return ZERO;
                    }
                    return new Period(years, months, totalDays);
                } catch (NumberFormatException ex) {
                    // Integer.parseInt fails on digits beyond the int range, such as
                    // "P99999999999D", and the failure is reported as a TextParseException with
                    // that cause.
                    throw (TextParseException) new TextParseException(text).initCause(ex);
                }
            }
        }
        throw new TextParseException(text);
    }

    /**
     * An absent group counts as 0. For "-P-2147483648D", negating Integer.MIN_VALUE makes
     * multiplyExact throw, which is rethrown as a TextParseException.
     */
    public static int parseComponent(int sign, CharSequence text, String str) {
        if (str == null) {
            return 0;
        }
        int val = Integer.parseInt(str);
        try {
            return MathUtils.multiplyExact(val, sign);
        } catch (ArithmeticException e) {
            throw (TextParseException) new TextParseException(text).initCause(e);
        }
    }

    /**
     * Deserialization returns ZERO for an all-zero period, so ZERO stays the single shared zero
     * instance.
     */
    private Object readResolve() {
        if ((years | months | days) == 0) {
            return ZERO;
        } else {
            return this;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Period) {
            Period other = (Period) obj;
            return this.years == other.years &&
                    this.months == other.months &&
                    this.days == other.days;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Rotating months by 8 bits and days by 16 spreads the three fields apart, so swapped
        // values such as (1,2,0) and (2,1,0) hash differently.
        return years + Integer.rotateLeft(months, 8) + Integer.rotateLeft(days, 16);
    }

    @Override
    public final String toString() {
        // Weeks are not restored on output, so parsing "P2W" gives a period that prints as "P14D".
        if ((years | months | days) == 0) {
            return "P0D";
        }
        StringBuilder buf = new StringBuilder("P");
        if (years != 0) {
            buf.append(years).append('Y');
        }
        if (months != 0) {
            buf.append(months).append('M');
        }
        if (days != 0) {
            buf.append(days).append('D');
        }
        return buf.toString();
    }
}
