package app.chat.ui2;

import chat.ui.ChatMessage;

import io.syvitra.secretarychat.MainActivity;

import app.codec.o5_2;

/**
 * Starts the message flow for source inside the scope this job receives.
 */
public final class StartupLoadJob extends ib.g_2 implements mb.p_2 {
    public Object value;
    public final MainActivity activity;
    public final ChatMessage source;

    public StartupLoadJob(MainActivity mainActivity, ChatMessage chatMessage, gb.d_2 continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.source = chatMessage;
    }

    @Override
    public final gb.d_2 a(Object obj, gb.d_2 continuation) {
        // The new instance keeps the same activity and source, and carries the scope in value.
        StartupLoadJob startupLoadJob = new StartupLoadJob(this.activity, this.source, continuation);
        startupLoadJob.value = obj;
        return startupLoadJob;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        StartupLoadJob startupLoadJob = (StartupLoadJob) a((vb.a0_2) obj, (gb.d_2) obj2);
        db.g_2 unit = db.g_2.a;
        startupLoadJob.l(unit);
        return unit;
    }

    @Override
    public final Object l(Object obj) {
        o5_2.g(obj);
        // value is the scope passed to h; the flow from createMessageFlow is handed to hb.d_2.n
        // with that scope.
        vb.a0_2 scope = (vb.a0_2) this.value;
        yb.u_2 flow = MainActivity.createMessageFlow(this.activity, this.source);
        hb.d_2.n(scope, null, new yb.h_2(flow, null), 3);
        return db.g_2.a;
    }
}
