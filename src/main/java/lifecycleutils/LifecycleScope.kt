package lifecycleutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope

/** The coroutine scope tied to this lifecycle (AndroidX's Lifecycle.coroutineScope). */
fun Lifecycle.getLifecycleScope(): LifecycleCoroutineScope = coroutineScope
