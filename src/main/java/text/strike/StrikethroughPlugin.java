package text.strike;

import java.util.Collections;
import java.util.Set;

import k.c_2;

import pa.g_2;

public final class StrikethroughPlugin extends pa.a_2 {

    @Override
    public final void f(c_2 builder) {
        builder.d((Set) Collections.singleton(new xc.b_2(0)));
    }

    @Override
    public final void g(i9.c_2 rule) {
        // Registers StrikethroughSpanFactory for xc.a_2, which yields a new StrikethroughSpan per
        // call.
        rule.a(xc.a_2.class, new StrikethroughSpanFactory());
    }

    @Override
    public final void h(g_2 builder) {
        builder.a(xc.a_2.class, new qa.b_2(this, 1));
    }
}
