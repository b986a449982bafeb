/*
 * On a Lottie fetch failure, runs the optional onFailure and passes f_2.a().c an exception naming
 * the url, source and cause.
 */
package app.common.format

import com.airbnb.lottie.LottieListener
import xd.f_2

internal class LottieFetchErrorListener(
    private val url: String,
    private val source: String,
    private val onFailure: (() -> Unit)?,
) : LottieListener<Throwable> {

    override fun onResult(result: Throwable?) {
        onFailure?.invoke()
        f_2.a().c(IllegalArgumentException("Error in fetching lottie ($url) at $source - $result"))
    }
}
