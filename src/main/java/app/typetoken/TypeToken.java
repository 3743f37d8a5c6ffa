/*
 * Wraps a reflective Type in Gson's canonical form so tokens for equal types compare and hash
 * alike; equality uses $Gson$Types.equals and the hash is computed once.
 */
package app.typetoken;

import java.lang.reflect.Type;

import com.google.gson.internal.$Gson$Types;

public final class TypeToken {
    public final int cachedHash;
    public final Class rawType;
    public final Type type;

    public TypeToken(Type type) {
        // throws on a null type
        type.getClass();
        // Canonicalizing first makes the raw type and cached hash agree for equivalent Type
        // implementations.
        this.type = $Gson$Types.canonicalize(type);
        this.rawType = $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof TypeToken) && $Gson$Types.equals(this.type, ((TypeToken) obj).type)) {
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
        return $Gson$Types.typeToString(this.type);
    }
}
