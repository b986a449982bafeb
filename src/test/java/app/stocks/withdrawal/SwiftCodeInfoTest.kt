package app.stocks.withdrawal

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity
import `in`.raltanex.R
import launcher.Screens
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1600dp")
class SwiftCodeInfoTest {

    @Test
    fun swiftInfoIconExplainsTheCode() {
        Screens.signIn()
        // As the route of https://www.app.example/us-withdraw/ starts it.
        val screen = Screens.start(TordaRiaWithdrawalActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/us-withdraw/"))
        Screens.waitUntil("withdrawable balance") { "Withdrawable balance" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.amountInput).setText("100")
        screen.findViewById<View>(R.id.submitCta).performClick()
        Screens.waitUntil("linked banks") { "HDFC Bank" in Screens.texts(screen) }
        val bank = screen.window.decorView.allViews.first { it is TextView && it.text == "HDFC Bank" }
        (bank.parent.parent as View).performClick()
        Screens.waitUntil("bank chosen") { screen.findViewById<View>(R.id.confirmAndWithdraw).isEnabled }
        screen.findViewById<View>(R.id.confirmAndWithdraw).performClick()
        Screens.waitUntil("receiving bank's details") { "50100012345678" in Screens.texts(screen) }

        // The info icon next to the SWIFT code field opens the explanation sheet.
        screen.findViewById<View>(R.id.infoSwift).performClick()
        Screens.waitUntil("the SWIFT code sheet") {
            Screens.dialogTexts().containsAll(listOf("What is swift code",
                "Swift code is a globally recognised code used at the time of international credit transfer between banks",
                "How do i find my bank s swift code", "Try googling your bank name accompanied by bank address"))
        }
    }
}
