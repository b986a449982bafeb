package app.support2

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory

// Obfuscated names of Lottie's classes and members as ResultListener names them (Lottie 6.1).

/**
 * LottieCompositionFactory (R8 name q_2) with the private members the merged listener reads:
 * a = the cache of running tasks by key, i = tell the task-cache idle listeners.
 */
object q_2 {
    @Suppress("UNCHECKED_CAST")
    val a: MutableMap<String, Any?>
        get() = LottieCompositionFactory::class.java.getDeclaredField("taskCache")
            .apply { isAccessible = true }
            .get(null) as MutableMap<String, Any?>

    fun i(idle: Boolean) {
        LottieCompositionFactory::class.java
            .getDeclaredMethod("notifyTaskCacheIdleListeners", Boolean::class.javaPrimitiveType)
            .apply { isAccessible = true }
            .invoke(null, idle)
    }
}

/** LottieAnimationView.playAnimation under its R8 name g. */
fun LottieAnimationView.g() = playAnimation()

/** LottieAnimationView.cancelAnimation under its R8 name d. */
fun LottieAnimationView.d() = cancelAnimation()
