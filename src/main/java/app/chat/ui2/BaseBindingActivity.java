package app.chat.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;

import app.media.q8_2;
import app.media.u8_2;

/**
 * Inflates a view binding through bindingFactory in onCreate, sets it as content, and releases it
 * in onDestroy.
 */
public abstract class BaseBindingActivity extends e.p_2 {
    public x1.a_2 binding;
    public final mb.l_2 bindingFactory;

    public BaseBindingActivity(mb.l_2 bindingInflater) {
        this.bindingFactory = bindingInflater;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        q8_2.b();
        u8_2 supportActionBar = q();
        if (supportActionBar != null) {
            supportActionBar.n(0.0f);
            supportActionBar.m(true);
        }
        LayoutInflater layoutInflater = getLayoutInflater();
        x1.a_2 bindingHolder = (x1.a_2) this.bindingFactory.i(layoutInflater);
        this.binding = bindingHolder;
        hb.d_2.d(bindingHolder);
        setContentView(bindingHolder.b());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the view tree is not kept after destruction; later readers see null.
        this.binding = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action bar's home button closes this screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
