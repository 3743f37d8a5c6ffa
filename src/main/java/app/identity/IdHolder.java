/*
 * Wraps a single immutable int as an Identifier implementation.
 */
package app.identity;

import app.contract.Identifier;

public final class IdHolder implements Identifier {
    public final int value;

    public IdHolder(int value) {
        this.value = value;
    }
}
