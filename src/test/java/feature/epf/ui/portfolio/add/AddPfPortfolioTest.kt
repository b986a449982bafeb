package feature.epf.ui.portfolio.add

import android.content.Intent
import android.widget.EditText
import `in`.raltanex.R
import launcher.Screens
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Connect an EPF account (route /investments/epf/add): UAN, then EPFO password, then the connect request's status. */
@RunWith(RobolectricTestRunner::class)
class AddPfPortfolioTest {
    @Test
    fun uanAndPasswordConnectTheAccountAndShowItsProgress() {
        Screens.signIn()
        val screen = Screens.start(AddPfPortfolioActivity::class.java,
            Intent().putExtra("deeplink_url", "https://www.app.example/investments/epf/add"))
        Screens.waitUntil("the UAN step") { screen.findViewById<EditText>(R.id.uanEditText) != null }
        screen.findViewById<EditText>(R.id.uanEditText).setText("101122334455")
        screen.findViewById<android.view.View>(R.id.nextButton).performClick()

        Screens.waitUntil("the password step") { "101122334455" in Screens.texts(screen) }
        screen.findViewById<EditText>(R.id.passwordEditText).setText("Epfo@2026")
        screen.findViewById<android.view.View>(R.id.continueButton).performClick()

        val status = Screens.follow(screen, "the connect status") { it is PfStatusActivity &&
            "Fetching your EPF passbook" in Screens.texts(it) }
        val texts = Screens.texts(status)
        assertTrue(texts.toString(), texts.containsAll(listOf("We'll process your request within 3 hours",
            "UAN 101122334455 verified", "Portfolio ready")))
    }
}
