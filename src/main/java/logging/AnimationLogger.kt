package logging

/** Lottie's Logger (to the installed LottieLogger) as the merged code names it. */
object AnimationLogger {
    @JvmStatic
    fun warning(message: String, exception: Throwable?) =
        com.airbnb.lottie.utils.Logger.warning(message, exception)
}
