package app.viewutil

import android.view.View
import androidx.annotation.IdRes

/**
 * The name the binding code uses for androidx.viewbinding.ViewBindings, also holding the socket
 * flags read from remote config once the first config fetch succeeds.
 */
object ViewBindings {

    /** Remote config "enableLTT". */
    @JvmStatic
    @Volatile
    var enableLTT: Boolean = false

    /** Remote config "enableFallBackSocketTokenImpl". */
    @JvmStatic
    @Volatile
    var enableFallBackSocketTokenImpl: Boolean = false

    /** Whether an expired-looking socket token is re-checked against the server time it came with. */
    @JvmStatic
    val isSocketTokenFallbackEnabled: Boolean
        get() = enableFallBackSocketTokenImpl

    /**
     * The view with [id] under [rootView], or null when there is none (as the binding classes'
     * platform-typed lookup did).
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildViewById(rootView: View, @IdRes id: Int): T =
        androidx.viewbinding.ViewBindings.findChildViewById<T>(rootView, id) as T
}
