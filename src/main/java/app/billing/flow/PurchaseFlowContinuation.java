package app.billing.flow;

import com.android.billingclient.api.Purchase;

import gb.d_2;

import app.coroutine.c_2;

import io.syvitra.secretarychat.billing.ProductListActivity;

/**
 * Holds the state of a suspended verifyAndConsumePurchase call between resumptions.
 */
public final class PurchaseFlowContinuation extends c_2 {
    public final ProductListActivity activity;
    public ProductListActivity pendingActivity;
    public Purchase purchase;
    public Object result;
    public int resultState;

    public PurchaseFlowContinuation(ProductListActivity productListActivity, d_2 continuation) {
        super(continuation);
        this.activity = productListActivity;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // The sign bit marks a resumed call. null is passed because the saved fields here carry
        // the state.
        this.resultState |= Integer.MIN_VALUE;
        return ProductListActivity.verifyAndConsumePurchase(this.activity, null, this);
    }
}
