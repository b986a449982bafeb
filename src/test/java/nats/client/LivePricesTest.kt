package nats.client

import app.data.coroutines.CommonRepository
import app.firebase.WrappedValueCallback
import app.socket2.SocketBridge
import com.raltanex.core.BaseApplication
import io.nats.client.Nats
import launcher.Screens
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import socket.SocketObserver
import splash.SplashActivity
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Live prices: the app's NATS client connects to the server its remote config names (nats-server on this machine),
 * subscribes to an instrument's subject, and hands each price tick published there to the screen observing it.
 */
@RunWith(RobolectricTestRunner::class)
class LivePricesTest {
    @Test
    fun aPriceTickReachesTheObservingScreen() {
        Screens.signIn()
        Screens.start(SplashActivity::class.java)
        val app = BaseApplication.getInstance()
        val config = CommonRepository.getInstance(app)
        Screens.waitUntil("the remote config names the price server") { config.configValueHolder != null }

        val ticks = CopyOnWriteArrayList<String>()
        val screen = object : SocketObserver {
            override val subscription = WrappedValueCallback("ticks.NSE.INFY")
            override fun onPause() {}
            override fun onMessage(message: String) { ticks.add(message) }
            override fun onResume() {}
        }
        val bridge = SocketBridge(WeakReference(screen), WeakReference(app))
        bridge.socketManager.addObserver(screen)
        Thread { bridge.connect() }.apply { start() }.join(30_000)
        bridge.socketManager.subscribeToSocket(screen)

        // The exchange feed publishes ticks on the instrument's subject.
        Nats.connect(config.configValueHolder!!.serverUrls.first()).use { feed ->
            Screens.waitUntil("a tick reaches the screen") {
                feed.publish("ticks.NSE.INFY", """{"ltp":1520.5}""".toByteArray())
                feed.flush(java.time.Duration.ofSeconds(1))
                ticks.isNotEmpty()
            }
        }
        assertEquals("""{"ltp":1520.5}""", ticks.first())
    }
}
