package feature.payment.ui.neobanktransaction

import android.content.Intent
import android.net.Uri
import app.data.coroutines.CommonRepository
import com.raltanex.android.deeplink.DeeplinkActivity
import com.raltanex.core.BaseApplication
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import splash.SplashActivity

@RunWith(RobolectricTestRunner::class)
class EvraBexTransactionDetailTest {
    @Test
    fun theTransactionStatusLinkOpensTheTransactionDetailScreen() {
        Screens.signIn()
        val splash = Screens.start(SplashActivity::class.java)
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        Screens.waitUntil("app started") { CommonRepository.getInstance(app).isFetched && Screens.nextStarted(splash) != null }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/neo-bank-tranaction-status/"))
        val screen = Screens.follow(Screens.start(DeeplinkActivity::class.java, link), "transaction detail") {
            it is EvraBexTransactionDetailActivity
        }
        assertFalse(screen.isFinishing)
    }
}
