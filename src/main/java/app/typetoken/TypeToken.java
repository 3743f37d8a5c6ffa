package app.typetoken;

import java.lang.reflect.Type;

import app.codec.GsonTypes;

public final class TypeToken {
    public final int cachedHash;
    public final Class rawType;
    public final Type type;

    public TypeToken(Type type) {
        // throws on a null type
        type.getClass();
        // The type is canonicalized once here, so equals, hashCode and toString all work on the
        // same normalized form.
        this.type = GsonTypes.canonicalize(type);
        this.rawType = GsonTypes.getRawType(this.type);
        // The hash is computed once; the type field is final, so the hash never goes stale.
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TypeToken) && GsonTypes.typesEqual(this.type, ((TypeToken) obj).type)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.cachedHash;
    }

    @Override
    public final String toString() {
        return GsonTypes.typeToString(this.type);
    }
}
