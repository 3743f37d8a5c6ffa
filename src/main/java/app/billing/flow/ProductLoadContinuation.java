/*
 * Holds the state of a suspended ProductListActivity.loadUserQuota call and resumes it.
 * invokeSuspend records the resumed value, sets the top bit of resultState, and calls
 * loadUserQuota again with null and this object, so the method continues from this object rather
 * than from new arguments.
 */
package app.billing.flow;

import app.binding.BindingInflater;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import io.syvitra.secretarychat.billing.ProductListActivity;

public final class ProductLoadContinuation extends ContinuationImpl {
    public final ProductListActivity activity;
    public ProductListActivity pendingActivity;
    public BindingInflater flow;
    public Object result;
    public int resultState;

    public ProductLoadContinuation(ProductListActivity productListActivity, Continuation continuation) {
        super(continuation);
        this.activity = productListActivity;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resultState |= Integer.MIN_VALUE;
        return this.activity.loadUserQuota(null, this);
    }
}
