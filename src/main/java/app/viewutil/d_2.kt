package app.viewutil

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * The app's R8 names for androidx lifecycle-runtime-ktx: `d_2.J(owner)` is `owner.lifecycleScope`
 * (LifecycleOwnerKt.getLifecycleScope), and `.b { }` on that scope is `launchWhenStarted`.
 */
object d_2 {
    @JvmStatic
    fun J(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}

@Suppress("DEPRECATION")
fun LifecycleCoroutineScope.b(block: suspend CoroutineScope.() -> Unit): Job = launchWhenStarted(block)
