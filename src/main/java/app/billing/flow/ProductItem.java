/*
 * Immutable value that pairs a token count with the billing library's ProductDetails, compared
 * field by field so two items with the same token and equal details are equal and hash alike.
 */
package app.billing.flow;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.ProductDetails;

public final class ProductItem {
    public final int token;
    public final ProductDetails detail;

    public ProductItem(int token, ProductDetails detail) {
        this.token = token;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductItem)) {
            return false;
        }
        ProductItem productItem = (ProductItem) obj;
        if (this.token != productItem.token) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, productItem.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields with the usual multiplier of 31: token 5 with a detail hash of 100
        // gives 100 + 5*31 = 255.
        return this.detail.hashCode() + (Integer.hashCode(this.token) * 31);
    }

    @Override
    public final String toString() {
        return "Product(token=" + this.token + ", detail=" + this.detail + ")";
    }
}
