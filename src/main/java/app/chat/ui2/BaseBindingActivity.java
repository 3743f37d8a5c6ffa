/*
 * Base for activities whose layout is a view binding built by a factory function given to the
 * constructor. onCreate applies the night mode, flattens the action bar and shows its up arrow,
 * then inflates the binding and sets its root as content. binding is usable from then until
 * onDestroy clears it, and the up arrow finishes the activity.
 */
package app.chat.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import theme.NightMode;

public abstract class BaseBindingActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB binding;
    public final Function1 bindingFactory;

    public BaseBindingActivity(Function1 bindingFactory) {
        this.bindingFactory = bindingFactory;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        NightMode.apply();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setElevation(0.0f);
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        // The factory gets only the inflater, so it builds the binding without a parent; a null
        // result is stored and then fails the check below.
        VB bindingHolder = (VB) this.bindingFactory.invoke(layoutInflater);
        this.binding = bindingHolder;
        Intrinsics.checkNotNull(bindingHolder);
        setContentView(bindingHolder.getRoot());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
