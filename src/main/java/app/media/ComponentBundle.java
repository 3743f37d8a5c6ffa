/*
 * Immutable bundle of four sections copied from a Builder. Each slot is cast as it is copied, so a
 * Builder slot holding the wrong type fails here with ClassCastException.
 */
package app.media;

import components.Builder;

public final class ComponentBundle {
    public final ConfigSection first;
    public final ResultSection second;
    public final MetadataSection fourth;
    public final ErrorSection third;

    public ComponentBundle(Builder builder) {
        this.first = (ConfigSection) builder.first;
        this.second = (ResultSection) builder.second;
        this.third = (ErrorSection) builder.third;
        this.fourth = (MetadataSection) builder.fourth;
    }
}
