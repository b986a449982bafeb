package com.raltanex.common.mpinflow.navigation

import com.raltanex.common.model.ProductMPinData
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * MPIN terminal routing: with a product's MPIN verified, the screen posts the result to the flow's terminal endpoint
 * (from the mpin_router_pages remote config), opens the page the backend names (the transaction's status) and closes.
 */
@RunWith(RobolectricTestRunner::class)
class MpinTerminalTest {

    @Test
    fun verifiedMpinOpensTheTransactionsPage() {
        Screens.signIn()
        Screens.startApp()
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        val data = ProductMPinData(flowType = "federal_login", isIsSuccess = true, transactionId = "TXN1")
        val screen = Screens.start(MPINTerminalNavigationActivity::class.java,
            MPINTerminalNavigationActivity.createIntent(app, data))
        var next: android.content.Intent? = null
        Screens.waitUntil("the transaction's page opened") { next = Screens.nextStarted(screen); next != null }
        assertEquals("https://www.app.example/neo-bank-tranaction-status/?transaction_id=TXN1",
            next!!.dataString ?: next!!.getStringExtra("deeplink_url"))
        Screens.waitUntil("closed") { screen.isFinishing }
    }
}
