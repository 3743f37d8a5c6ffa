package app.chat.ui2

import app.billing.connection.ConnectionListener
import app.billing.flow.BillingListener
import io.syvitra.secretarychat.MainActivity
import l2.b_2

suspend fun MainActivity.bindService() {
    b_2(this, BillingListener(0)).apply {
        // Inside apply, this is the new b_2 instance, not the activity.
        g(ConnectionListener(1, this))
    }
}
