package animation

import com.airbnb.lottie.LottieListener
import com.airbnb.lottie.LottieResult
import com.airbnb.lottie.LottieTask

/** Lottie's LottieTask as the merged runnables name it. */
typealias AnimationTask = LottieTask<Any?>

// LottieTask's private members that its merged notify-listeners lambda reads (Lottie 6.1).

/** The task's result; null until the task finishes. */
@Suppress("UNCHECKED_CAST")
val LottieTask<Any?>.result: LottieResult<Any?>?
    get() = LottieTask::class.java.getDeclaredField("result").apply { isAccessible = true }
        .get(this) as LottieResult<Any?>?

/** The listeners told of a failure. */
@Suppress("UNCHECKED_CAST")
val LottieTask<Any?>.failureListeners: Set<LottieListener<Throwable>>
    get() = LottieTask::class.java.getDeclaredField("failureListeners").apply { isAccessible = true }
        .get(this) as Set<LottieListener<Throwable>>

/** Hands the value to each success listener. */
fun LottieTask<Any?>.notifySuccessListeners(value: Any?) {
    LottieTask::class.java.getDeclaredMethod("notifySuccessListeners", Any::class.java)
        .apply { isAccessible = true }
        .invoke(this, value)
}
