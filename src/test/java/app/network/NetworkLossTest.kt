package app.network

import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltanex.common.widgetslistpage.ui.WidgetsListActivity
import launcher.Screens
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

/** The phone loses its network while a screen is open: the app shows its "No internet connection" strip, and hides it when the network is back. */
@RunWith(RobolectricTestRunner::class)
class NetworkLossTest {
    @Test
    fun losingTheNetworkShowsTheNoInternetStrip() {
        Screens.signIn()
        val splash = Screens.startApp()
        while (Screens.nextStarted(splash) != null) Unit
        val page = Screens.follow(Screens.openLink("https://www.app.example/widget/page?page=profile"), "the page is shown") {
            it is WidgetsListActivity && "Log out" in Screens.texts(it)
        }
        // The app comes to the foreground (as ProcessLifecycleOwner reports it) and watches the network.
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        process.handleLifecycleEvent(Lifecycle.Event.ON_START)

        val connectivity = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        val network = ShadowNetwork.newInstance(100)
        connectivity.networkCallbacks.toList().forEach { it.onLost(network) }
        Screens.waitUntil("the no-internet strip") { "No internet connection" in Screens.texts(page) }

        connectivity.networkCallbacks.toList().forEach { it.onAvailable(network) }
        Screens.waitUntil("the strip goes away") { "No internet connection" !in Screens.texts(page) }
        assertFalse("No internet connection" in Screens.texts(page))
    }
}
