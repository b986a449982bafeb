package app.common.format

import com.airbnb.lottie.LottieListener
import xd.f_2

/**
 * On a Lottie parse failure, runs the required onFailure and passes f_2.a().c an exception naming
 * the json, source and cause.
 */
internal class LottieJsonErrorListener(
    private val json: String,
    private val source: String?,
    private val onFailure: () -> Unit,
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        onFailure.invoke()
        f_2.a().c(IllegalArgumentException("Error in fetching lottie ($json) at $source - $result"))
    }
}
