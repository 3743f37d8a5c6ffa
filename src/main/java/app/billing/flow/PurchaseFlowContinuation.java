/*
 * Holds the state of a suspended ProductListActivity.verifyAndConsumePurchase call and resumes it.
 * invokeSuspend stores the resumed value in result, sets the top bit of resultState, and calls
 * verifyAndConsumePurchase again with the activity, null and this object, so the method continues
 * from this object rather than from a new purchase argument.
 */
package app.billing.flow;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.syvitra.secretarychat.billing.ProductListActivity;

public final class PurchaseFlowContinuation extends ContinuationImpl {
    public final ProductListActivity activity;
    public ProductListActivity pendingActivity;
    public Purchase purchase;
    public Object result;
    public int resultState;

    public PurchaseFlowContinuation(ProductListActivity productListActivity, Continuation continuation) {
        super(continuation);
        this.activity = productListActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return ProductListActivity.verifyAndConsumePurchase(this.activity, null, this);
    }
}
