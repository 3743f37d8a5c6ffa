/*
 * Exercises the token shop and premium subscriptions against StoreShelf, the billing store used in
 * these tests, and TestServer. The @Before method stocks the shelf with three token packs and
 * three premium offers before each test. freshShop() resets the server and opens
 * ProductListActivity, row() lays the product list out so holders exist, and offers() reads the
 * premium option views. Purchases reach the app through StoreShelf.deliver or answer. Results are
 * checked through the user's quota and premium flag on the server, through toasts, and through
 * whether the shelf still holds or has acknowledged a token.
 */
package io.syvitra.secretarychat

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import api.ApiClient
import app.billing.flow.ProductViewHolder
import app.codec.NumberFormatter
import app.codec.SampleCountPrefs
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.StoreShelf
import io.syvitra.secretarychat.billing.ProductListActivity
import io.syvitra.secretarychat.billing.PurchaseRequest
import io.syvitra.secretarychat.chat.ChatImageRequest
import io.syvitra.secretarychat.setting.PremiumRestoreRequest
import io.syvitra.secretarychat.setting.SubscribeExternalRequest
import io.syvitra.secretarychat.setting.SettingActivity
import io.syvitra.secretarychat.widget.DrawerFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import testing.TestServer

@RunWith(RobolectricTestRunner::class)
class ShopTest {
    @Before
    fun shelf() {
        // Clearing first stops purchases and failure settings from one test reaching the next.
        StoreShelf.clear()
        StoreShelf.putInApp("token_100", "$1.20")
        StoreShelf.putInApp("token_500", "$5.50")
        // token_7 is on the shelf but, as the rejected-purchase test notes, unknown to the server.
        // It must never be listed or credited.
        StoreShelf.putInApp("token_7", "$0.10")
        StoreShelf.putSubscriptionOffer("premium", "annual", "offer-annual", "P1Y", "$99.00", 99_000_000)
        StoreShelf.putSubscriptionOffer("premium", "basic", "offer-basic", "P1M", "$9.90", 9_900_000)
        // The weekly offer is on the shelf but is never listed; the shop shows only two plans.
        StoreShelf.putSubscriptionOffer("premium", "weekly", "offer-weekly", "P1W", "$12.00", 12_000_000)
    }

    private fun main(): MainActivity {
        TestServer.fresh()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idle()
        activity.binding!!.layoutAgreement.view.performClick()
        return activity
    }

    private fun shop(intent: Intent? = null): ProductListActivity {
        val activity = Robolectric.buildActivity(ProductListActivity::class.java, intent).setup().get()
        TestServer.idle()
        return activity
    }

    private fun freshShop(): ProductListActivity {
        TestServer.fresh()
        return shop()
    }

    private fun user() = runBlocking { ApiClient.serverApi.getChatUser().body()!! }

    private fun purchase(productId: String, token: String, tags: String = "") =
        Purchase("""{"productId":"$productId","orderId":"GPA.$token","purchaseToken":"$token","packageName":"io.syvitra.secretarychat"$tags}""", "sig")

    private fun ProductListActivity.row(position: Int): ProductViewHolder {
        // The list is laid out at a fixed size because Robolectric does not lay it out itself and
        // unlaid positions have no holder. The cast fails for a row of another holder type.
        val list = binding.list!!
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list.findViewHolderForAdapterPosition(position) as ProductViewHolder
    }

    private fun ProductListActivity.offers() =
        (0 until binding.layoutPremiumButton.childCount).map { binding.layoutPremiumButton.getChildAt(it) }

    private fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Reads the radio button of one premium offer view.
     */
    private val View.checked get() = findViewById<RadioButton>(R.id.radioButton)!!.isChecked

    @Test
    fun theTokenLabelOpensTheShopWhoseTickerShowsTheBalance() {
        val main = main()
        // Tapping the left panel starts the shop, which is then built from that intent.
        main.binding!!.leftPanel.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ProductListActivity::class.java.name, intent.component!!.className)

        val shop = shop(intent)

        // The ticker is compared through the same NumberFormatter, so the assertion holds whatever
        // the starting balance.
        assertEquals(NumberFormatter.format(user().totalQuota), shop.binding.ticker!!.text)
    }

    @Test
    fun theDrawerSettingsAndAnEmptyQuotaOpenTheShop() {
        // Twenty image posts on a fresh user are enough here to spend the whole quota, which the
        // send below relies on.
        runBlocking { TestServer.fresh(); repeat(20) { ApiClient.serverApi.postChatImage(ChatImageRequest(message = "cat $it")) } }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestServer.idle()
        main.binding!!.layoutAgreement.view.performClick()
        val lastId = runBlocking { ApiClient.serverApi.getLastChatMessage().body()!!.id }

        main.binding!!.layoutChat.editTextMessage.setText("hello")
        main.binding!!.layoutChat.imageViewSend.performClick()
        // With no tokens left, sending opens the shop with a toast instead of posting.
        assertEquals(ProductListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertEquals("All tokens have been spent, please wait for the next automatic recharge", ShadowToast.getTextOfLatestToast())
        // The last message id is unchanged, so "hello" never reached the server.
        assertEquals(lastId, runBlocking { ApiClient.serverApi.getLastChatMessage().body()!!.id })

        (main.supportFragmentManager.findFragmentById(R.id.drawer) as DrawerFragment).binding!!.tokenShopText.performClick()
        assertEquals(ProductListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The settings screen offers the same route into the shop.
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.binding!!.textViewTokenShop.performClick()
        assertEquals(ProductListActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
    }

    @Test
    fun billingConnectsAndListsTheServersProductsAndPlansTheStoreKnows() {
        val shop = freshShop()

        val adapter = shop.binding.list!!.adapter!!
        // Only token_100 and token_500 are listed; token_7 is missing because the server does not
        // offer it.
        assertEquals(2, adapter.itemCount)
        assertEquals("100 TOKEN", (shop.row(0).binding.subtitle as TextView).text.toString())
        assertEquals("$1.20", shop.row(0).binding.title.text.toString())
        assertEquals("500 TOKEN", (shop.row(1).binding.subtitle as TextView).text.toString())
        // The progress view is hidden once the list has loaded.
        assertEquals(View.INVISIBLE, shop.binding.progress.visibility)

        val offers = shop.offers()
        assertEquals(2, offers.size)
        // Offers are shown basic first and annual second, not in the shelf's order, and basic
        // starts checked.
        assertTrue(offers[0].text(R.id.textViewPremiumPrice).startsWith("$9.90/"))
        assertTrue(offers[1].text(R.id.textViewPremiumPrice).startsWith("$99.00/"))
        assertTrue(offers[0].checked)
        assertFalse(offers[1].checked)
        assertEquals(View.GONE, offers[0].findViewById<View>(R.id.textViewSavePercent)!!.visibility)
        // The expected 16 agrees with $99.00 being about 16.7% less than twelve months at $9.90
        // ($118.80), cut to a whole percent. The basic offer shows no saving.
        assertEquals("SAVE 16%", offers[1].text(R.id.textViewSavePercent))
        assertTrue(shop.binding.buttonOne.isEnabled)
    }

    @Test
    fun aBillingSetupFailureSaysPurchasesAreNotAvailableAndCloses() {
        StoreShelf.failSetup(3) // BILLING_UNAVAILABLE
        val shop = freshShop()
        assertEquals(shop.getString(R.string.not_available_purchase), ShadowToast.getTextOfLatestToast())
        // A setup failure also finishes the shop.
        assertTrue(shop.isFinishing)
    }

    @Test
    fun buyingLaunchesTheFlowForTheChosenOfferTaggedWithTheUserAndCreditsNothing() {
        val shop = freshShop()
        val before = user()
        val adId = SampleCountPrefs.pref.getString("adid", "")!!
        // The adid must be present, or the tag checks below would only compare blank strings.
        assertTrue(adId.isNotBlank())

        // Tapping a pack's photo launches the in-app flow for that pack, and both account tags
        // carry the adid.
        shop.row(1).binding.photo.performClick()
        assertEquals("token_500", StoreShelf.flowProductId())
        assertEquals(adId, StoreShelf.flowAccount().obfuscatedAccountId)
        assertEquals(adId, StoreShelf.flowAccount().obfuscatedProfileId)

        // buttonOne buys the checked plan, so before any change it uses offer-basic.
        shop.binding.buttonOne.performClick()
        assertEquals("premium", StoreShelf.flowProductId())
        assertEquals("offer-basic", StoreShelf.flowOfferToken())
        // Tapping an offer's rootLayout moves the check to that offer, and the next buy then uses
        // offer-annual.
        shop.offers()[1].findViewById<View>(R.id.rootLayout)!!.performClick()
        assertTrue(shop.offers()[1].checked)
        assertFalse(shop.offers()[0].checked)
        shop.binding.buttonOne.performClick()
        assertEquals("offer-annual", StoreShelf.flowOfferToken())
        assertEquals(adId, StoreShelf.flowAccount().obfuscatedAccountId)
        assertEquals(adId, StoreShelf.flowAccount().obfuscatedProfileId)

        // Launching flows alone changes nothing: no purchase was delivered, so quota and premium
        // stay as they were.
        TestServer.idle(500)
        val after = user()
        assertEquals(before.totalQuota, after.totalQuota)
        assertFalse(after.premium)
    }

    @Test
    fun aBoughtTokenPackIsRecordedThenConsumedAndPremiumIsRegisteredThenAcknowledged() {
        val shop = freshShop()
        val before = user().totalQuota
        shop.row(1).binding.photo.performClick()
        // Delivering the pack must credit exactly 500 tokens and consume the token, so the shelf
        // no longer holds t500.
        StoreShelf.deliver(BillingClient.ProductType.INAPP, purchase("token_500", "t500"))
        shop.binding.buttonOne.performClick()
        // A subscription is registered and acknowledged but not consumed, so p1 stays held.
        StoreShelf.deliver(BillingClient.ProductType.SUBS, purchase("premium", "p1"))
        TestServer.idle(1000)

        val after = user()
        assertEquals(before + 500, after.totalQuota)
        assertFalse(StoreShelf.holds("t500"))
        assertTrue(after.premium)
        assertTrue(StoreShelf.isAcknowledged("p1"))
        assertTrue(StoreShelf.holds("p1"))
    }

    @Test
    fun aRejectedFailedOrCancelledPurchaseGrantsNothing() {
        val shop = freshShop()
        val before = user().totalQuota
        shop.row(0).binding.photo.performClick()

        // The store knows token_7; the server does not and refuses it.
        StoreShelf.deliver(BillingClient.ProductType.INAPP, purchase("token_7", "t7"))
        TestServer.idle(1000)
        assertEquals(before, user().totalQuota)
        assertTrue(StoreShelf.holds("t7"))
        assertNull(ShadowToast.getTextOfLatestToast())

        // A store error shows purchase_failed.
        StoreShelf.answer(6) // ERROR
        assertEquals(shop.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // A bare OK answer also counts as a failed purchase here.
        StoreShelf.answer(BillingClient.BillingResponseCode.OK)
        assertEquals(shop.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // Cancelling shows nothing and leaves the shop open.
        StoreShelf.answer(BillingClient.BillingResponseCode.USER_CANCELED)
        assertNull(ShadowToast.getTextOfLatestToast())
        assertFalse(shop.isFinishing)
    }

    @Test
    fun theRewardButtonIsLabelledFromTheServerAndSaysNoAdWithoutOne() {
        val shop = freshShop()
        // The reward amount comes from the server's AdMob property, and the button label is
        // formatted from it.
        val reward = runBlocking { ApiClient.serverApi.getAdmobProperty().body()!!.rewardToken }

        assertEquals(shop.getString(R.string.get_ntoken_by_ads, NumberFormatter.format(reward)), shop.binding.buttonTwo.text.toString())
        assertTrue(shop.binding.buttonTwo.isEnabled)
        assertEquals(View.GONE, shop.binding.progressOne.visibility)

        // With no rewarded ad available, both the button and the layout say that none is
        // available.
        shop.binding.buttonTwo.performClick()
        assertEquals(shop.getString(R.string.not_available_reward_ad), ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        shop.binding.layout.performClick()
        assertEquals(shop.getString(R.string.not_available_reward_ad), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun startingWithNoStoreSubscriptionPostsNothing() {
        main()
        // With nothing on the shelf, startup leaves the user without premium.
        assertFalse(user().premium)
    }

    @Test
    fun startingRegistersOnlyAStoreSubscriptionWithoutTheAccountTag() {
        // The first purchase carries account and profile tags; the second carries none.
        StoreShelf.deliver(BillingClient.ProductType.SUBS, purchase("premium", "tagged", ""","obfuscatedAccountId":"u","obfuscatedProfileId":"u""""))
        StoreShelf.deliver(BillingClient.ProductType.SUBS, purchase("premium", "outside"))
        main()

        // Startup registers only the untagged subscription. Restoring by its order id succeeds,
        // while the tagged one was never recorded.
        assertTrue(user().premium)
        runBlocking {
            assertTrue(ApiClient.serverApi.restorePremium(PremiumRestoreRequest("GPA.outside", "outside")).body()!!.success)
            assertFalse(ApiClient.serverApi.restorePremium(PremiumRestoreRequest("GPA.tagged", "tagged")).body()!!.success)
        }
    }

    @Test
    fun theServerRecordsOnlyWhatTheStoreHoldsAndAnEmptyOrderIdRestoresNothing() {
        TestServer.fresh()
        val quota = user().totalQuota
        runBlocking {
            // purchase, subscribePurchase and subscribeExternal all refuse tokens the shelf does
            // not hold, leaving quota and premium unchanged.
            assertFalse(ApiClient.serverApi.purchase(PurchaseRequest("token_500", "forged", "GPA.forged", "io.syvitra.secretarychat", "{}")).isSuccessful)
            assertFalse(ApiClient.serverApi.subscribePurchase(PurchaseRequest("premium", "forged", "GPA.forged", "io.syvitra.secretarychat", "{}")).isSuccessful)
            assertFalse(ApiClient.serverApi.subscribeExternal(SubscribeExternalRequest("GPA.forged", "forged")).isSuccessful)
        }
        assertEquals(quota, user().totalQuota)
        assertFalse(user().premium)

        StoreShelf.deliver(BillingClient.ProductType.SUBS, purchase("premium", "p1"))
        runBlocking {
            // Once the shelf holds p1, subscribeExternal accepts an empty order id and grants
            // premium, but restoring with an empty order id still fails.
            assertTrue(ApiClient.serverApi.subscribeExternal(SubscribeExternalRequest("", "p1")).isSuccessful)
            assertFalse(ApiClient.serverApi.restorePremium(PremiumRestoreRequest("", "p1")).body()!!.success)
        }
        assertTrue(user().premium)
    }
}
