/*
 * Exposes SocketManager as a singleton built from a BaseApplication through its ThreadSafeLazy
 * companion, along with a shared initialized flag.
 */
package app.socket

import app.session2.ThreadSafeLazy
import com.raltanex.core.BaseApplication
import java.util.concurrent.atomic.AtomicBoolean

class SocketManager private constructor(application: BaseApplication) {


    companion object : ThreadSafeLazy<SocketManager, BaseApplication>(::SocketManager) {
        /**
         * An AtomicBoolean lets threads test and set the flag without locks.
         */
        internal val initialized = AtomicBoolean(false)
    }


}
