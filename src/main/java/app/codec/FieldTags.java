/*
 * Two shared field tags, constructed with 1 and 2, so callers can reuse them.
 */
package app.codec;

import core.FieldTag;

public abstract class FieldTags {
    public static final FieldTag TAG_1 = new FieldTag(1);
    public static final FieldTag TAG_2 = new FieldTag(2);
}
