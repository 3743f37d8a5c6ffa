/*
 * Launches the main activity against a freshly reset TestServer and checks first-run behaviour:
 * the agreement layout shows alone until its view is tapped, then the chat layout replaces it and
 * the header reflects the loaded user.
 */
package io.syvitra.secretarychat

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Every launched controller is kept so close() can tear it down after each test.
     */
    private val screens = mutableListOf<ActivityController<MainActivity>>()

    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().also { screens += it }.get()

    /** Closed, so they stop answering the app's events in later tests. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    @Test
    fun firstStartShowsTheAgreementAndStartShowsTheChatWithTheUsersHeader() {
        TestServer.fresh()
        val activity = launch()
        TestServer.idle()
        val binding = activity.binding!!
        assertEquals(View.VISIBLE, binding.layoutAgreement.root.visibility)
        assertEquals(View.GONE, binding.layoutChat.root.visibility)

        binding.layoutAgreement.view.performClick()
        TestServer.idle()

        assertEquals(View.GONE, binding.layoutAgreement.root.visibility)
        assertEquals(View.VISIBLE, binding.layoutChat.root.visibility)
        val user = activity.chatUser!!
        // Both sides are uppercased, so the check holds whatever case the header uses for the
        // model.
        assertEquals(user.model.uppercase(), binding.textViewCurrentModel.text.toString().uppercase())
        // Only the start of the ticket is checked, against the user's totalQuota; its suffix is
        // ignored.
        assertTrue(binding.ticketViewToken.text.startsWith(user.totalQuota.toString()))
    }
}
