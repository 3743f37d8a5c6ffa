package app.billing.flow;

import app.binding.BindingInflater;

import gb.d_2;

import app.coroutine.c_2;

import io.syvitra.secretarychat.billing.ProductListActivity;

/**
 * Holds the state of a suspended loadUserQuota call, including the pending flow, across
 * resumptions.
 */
public final class ProductLoadContinuation extends c_2 {
    public final ProductListActivity activity;
    public ProductListActivity pendingActivity;
    public BindingInflater flow;
    public Object result;
    public int resultState;

    public ProductLoadContinuation(ProductListActivity productListActivity, d_2 continuation) {
        super(continuation);
        this.activity = productListActivity;
    }

    @Override
    public final Object l(Object value) {
        this.result = value;
        // The sign bit marks resumption. loadUserQuota then takes its state from this object, not
        // from the null argument.
        this.resultState |= Integer.MIN_VALUE;
        int i = ProductListActivity.DEFAULT_STATE;
        return this.activity.loadUserQuota(null, this);
    }
}
