/*
 * Manages one NATS connection shared by socket subscribers. It builds connection options from the
 * session info, opens the connection with at most two attempts per call, and registers topic
 * subscriptions on a dispatcher. NatsTransport gets the instance through factory and forwards
 * connect, stop, subscribe and unsubscribe calls. Each of these runs under the companion lock, and
 * the subscriptions map records the active topics. Caught failures go to eventListener as
 * SocketStatusCode events instead of being rethrown. When the last topic is removed, a delayed job
 * closes the connection unless a new subscription arrives within three seconds.
 */
package nats.client

import androidx.activity.u_2
import app.common.format.logDebug
import crash.CrashReporter
import app.events.BaseListener
import app.session2.ThreadSafeLazy
import app.socket.SocketStatusCode
import io.nats.client.AuthenticationException
import java.time.Duration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import r30.b_2
import r30.d_2
import r30.f_2
import r30.g_2
import r30.k_2
import r30.l_2
import socket.SocketController
import socket.SocketSessionInfo
import t30.d0_2
import io.nats.client.Message
import t30.w_2

class NATSImpl(pair: Pair<SocketController, SocketSessionInfo>) : BaseListener {
    companion object {
        val factory = NatsClientFactory()
        /**
         * Because it lives in the companion, every NATSImpl instance shares this lock.
         */
        private val lock = Any()
    }
    class NatsClientFactory: ThreadSafeLazy<NATSImpl, Pair<SocketController,SocketSessionInfo>>(::NATSImpl)
    internal val eventListener = pair.first
    private val config = pair.second
    /**
     * Volatile so that threads reading socket outside the lock, such as the delayed close job, see
     * the latest reference.
     */
    @Volatile
    var socket: w_2? = null
    /**
     * When this is null, subscribe reports DISPATCHER_NULL_EXCEPTION and records nothing.
     */
    var dispatcher: d0_2? = null
    private val options: l_2.a_2 = l_2.a_2()
    /**
     * Keyed by topic string. An existing key makes subscribe return early, so each topic is
     * registered once, and unsubscribe uses the stored value to remove it.
     */
    internal val subscriptions: ConcurrentHashMap<String, f_2> = ConcurrentHashMap()
    /**
     * Kept so that a new delayed close cancels the earlier one before it is scheduled.
     */
    private var reconnectJob: Job? = null

    /**
     * subscribe adds requests here when the socket is not CONNECTED.
     */
    val pendingSubscribes = ConcurrentLinkedQueue<SubscribeRequest>()
    val connectPermit = AtomicReference(ConnectPermit.ALLOWED)

    /**
     * Reads a(), which is logged as the dropped count. Only when it is above zero does it pass
     * that value and c() to onProgress, both narrowed to Int. Exceptions go to the crash reporter.
     */
    private fun checkDispatcherDropCount(dispatcher: f_2) {
        val dropped = dispatcher.a()
        if (dropped > 0) {
            try {
                logDebug("SNN Nts log -- Dispatcher meta - Dropped Count - $dropped - Pending Count - ${dispatcher.c()}")
                eventListener.onProgress(dropped.toInt(), dispatcher.c().toInt())
            } catch (e: Exception) {
                CrashReporter.getInstance()
                    .recordException(IllegalArgumentException("NATSImpl checkDispatcherDropCount() exception -- $e"))
            }
        }
    }

    /**
     * Does nothing when the state is disabled. Example: a failed first attempt calls connect(1,
     * true) with a refreshed session id. If that also fails, connect(2, true) emits
     * AUTH_RETRY_EXCEPTION and returns.
     */
    private fun connect(retries: Int, isTokenRefreshRequired: Boolean) {
        if (config.getState().isEnabled.not()) return
        // This is fetched before the retry check, so the final call that gives up still requests a
        // refreshed id.
        val sessionId: String? = config.getSessionId(isTokenRefreshRequired)
        if (retries >= 2) {
            eventListener.onEvent(
                status = SocketStatusCode.AUTH_RETRY_EXCEPTION.getCode(),
                eventDesc = "AUTH_RETRY_EXCEPTION"
            )
            return
        }
        // A socket whose g is anything other than null, CLOSED or DISCONNECTED is left alone, so
        // repeated calls don't open a second connection. A null session id skips the attempt
        // silently.
        if ((socket?.g == null) ||
            ((socket?.g == b_2.a_2.CLOSED) ||
                (socket?.g == b_2.a_2.DISCONNECTED))) {
            if (sessionId != null) {
                val evenTime = System.currentTimeMillis()
                try {
                    connectPermit.set(ConnectPermit.DISALLOWED)
                    logDebug("SNN Nts log -- Connection Connect initiated - Thread - ${Thread.currentThread()}")
                    options.p = m3.i_2(sessionId.toByteArray())
                    socket = k_2.a(options.a())
                } catch (ma: AuthenticationException) {
                    eventListener.onEvent(
                        status = SocketStatusCode.CONNECT_SOCKET_EXCEPTION.getCode(),
                        eventDesc = ma.toString()
                    )
                    // The retry runs inside the lock already held by initConnection and asks for a
                    // fresh session id.
                    connect(retries = retries + 1, isTokenRefreshRequired = true)
                } catch (e: Exception) {
                    eventListener.onEvent(
                        status = SocketStatusCode.CONNECT_SOCKET_EXCEPTION.getCode(),
                        eventDesc = e.toString()
                    )
                    connect(retries = retries + 1, isTokenRefreshRequired = true)
                } finally {
                    // Runs whether the attempt succeeded or failed. Only a CONNECTED socket emits
                    // SUCCESSFUL, with the milliseconds elapsed since this attempt began.
                    if (socket?.g == b_2.a_2.CONNECTED) {
                        val endTime = System.currentTimeMillis()
                        val timeTaken = endTime.minus(evenTime)
                        eventListener.onEvent(
                            status = SocketStatusCode.SUCCESSFUL.getCode(),
                            eventDesc = timeTaken.toString()
                        )
                    }
                }
            }
        }
    }

    /**
     * Every connection attempt starts here with a zero retry count and no forced refresh.
     */
    fun initConnection() {
        synchronized(lock = lock) {
            connect(retries = 0, isTokenRefreshRequired = false)
        }
    }

    override fun connect() = initConnection()

    /**
     * Closes the connection now; the next connect opens a new one.
     */
    override fun stop() {
        synchronized(lock = lock) {
            try {
                // Holding the lock keeps this close from interleaving with connect or subscribe.
                socket?.close()
            } catch (e: Exception) {
                eventListener.onEvent(
                    status = SocketStatusCode.CLOSE_SOCKET_EXCEPTION.getCode(),
                    eventDesc = e.toString()
                )
            }
        }
    }

    /**
     * ackRequired is true only when enableParallelDispatching is exactly true; null counts as
     * false.
     */
    val messageHandler = NatsMessageHandler(msgEvent = eventListener, ackRequired = config.getState().enableParallelDispatching == true)

    /**
     * Runs once at construction. It sets server URLs, e from maxReconnects, h, g and f all from
     * connectionTimeout in milliseconds, and i from reconnectWaitTime. connect later builds the
     * socket from these options.
     */
    init {
        options.apply {
            b(config.getState().serverUrls.toTypedArray())
            e = config.getState().maxReconnects
            h = Duration.ofMillis(config.getState().connectionTimeout)
            g = Duration.ofMillis(config.getState().connectionTimeout)
            f = Duration.ofMillis(config.getState().connectionTimeout)
            i = Duration.ofMillis(config.getState().reconnectWaitTime)
            // The four callbacks forward the string form of their argument to eventListener under
            // MSG_DISCARDED, EXCEPTION_OCCURRED, SLOW_CONSUMER_DETECTED and ERROR_OCCURRED
            // respectively.
            q = object : g_2 {
                override fun a(conn: b_2?, message: Message?) {
                    eventListener.onEvent(
                        status = SocketStatusCode.MSG_DISCARDED.getCode(),
                        eventDesc = message.toString()
                    )
                }

                override fun b(conn: w_2?, exp: Exception?) {
                    eventListener.onEvent(
                        status = SocketStatusCode.EXCEPTION_OCCURRED.getCode(),
                        eventDesc = exp.toString()
                    )
                }

                override fun c(conn: w_2?, consumer: d_2?) {
                    eventListener.onEvent(
                        status = SocketStatusCode.SLOW_CONSUMER_DETECTED.getCode(),
                        eventDesc = consumer?.a().toString()
                    )
                }

                override fun d(conn: w_2?, type: String?) {
                    eventListener.onEvent(
                        status = SocketStatusCode.ERROR_OCCURRED.getCode(),
                        eventDesc = type.toString()
                    )
                }
            }
            r = n4.s_2(this@NATSImpl, 11)
        }
    }

    enum class ConnectPermit {
        ALLOWED, DISALLOWED
    }

    /**
     * source must be a String. Otherwise the cast throws and SUBSCRIBE_METHOD_EXCEPTION is
     * reported.
     */
    fun subscribe(context: SubscribeRequest) {
        synchronized(lock = lock) {
            try {
                val data: String = context.source as String
                if (subscriptions.containsKey(data)) return
                // Subscriptions requested before the connection is up are queued
                if (socket?.g != b_2.a_2.CONNECTED) {
                    pendingSubscribes.add(context)
                    return
                }
                // e(data) is called on the dispatcher, which is then stored under the topic and
                // checked for drops. Without a dispatcher the topic stays unrecorded, so a later
                // call can try again.
                dispatcher?.let { dispatcher ->
                    dispatcher.e(data)
                    subscriptions[data] = dispatcher
                    checkDispatcherDropCount(dispatcher)
                } ?: eventListener.onEvent(
                    status = SocketStatusCode.DISPATCHER_NULL_EXCEPTION.getCode(),
                    eventDesc = "connection status - ${socket?.g} || data - ${context.source as String}"
                )
                (lock as Object).notifyAll()
            } catch (e: Exception) {
                eventListener.onEvent(
                    status = SocketStatusCode.SUBSCRIBE_METHOD_EXCEPTION.getCode(),
                    eventDesc = e.toString()
                )
            }
        }
    }

    /**
     * Unknown topics return at once. A known topic is passed to b(data) and removed from the map
     * before the drop check.
     */
    fun unsubscribe(data: String) {
        synchronized(lock = lock) {
            try {
                val dispatcher = subscriptions[data] ?: return@synchronized

                dispatcher.b(data)
                subscriptions.remove(data)

                checkDispatcherDropCount(dispatcher)

                // Close the connection if nothing subscribes again within 3 seconds
                if (subscriptions.isEmpty()) {
                    reconnectJob?.cancel()
                    // The job waits 3000 ms on Dispatchers.IO in the scope returned by u_2.d().
                    reconnectJob = u_2.d().launch(Dispatchers.IO) {
                        delay(timeMillis = 3000)
                        // Checked again after the delay because this coroutine runs outside the
                        // lock, and a subscribe in between keeps the connection open.
                        if (subscriptions.isEmpty()) {
                            socket?.let { conn ->
                                try {
                                    connectPermit.set(ConnectPermit.DISALLOWED)
                                    logDebug("SNN Nts log -- Connection Close initiated - Thread - ${Thread.currentThread()}")
                                    conn.close()
                                } catch (e: Exception) {
                                    eventListener.onEvent(
                                        status = SocketStatusCode.CLOSE_SOCKET_EXCEPTION.getCode(),
                                        eventDesc = e.toString()
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                eventListener.onEvent(
                    status = SocketStatusCode.UNSUBSCRIBE_METHOD_EXCEPTION.getCode(),
                    eventDesc = ex.toString()
                )
            }
        }
    }
}
