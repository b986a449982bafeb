package app.common.format

import a5.h0_2
import xd.f_2

internal class LottieFetchErrorListener(
    private val url: String,
    private val source: String,
    private val onFailure: (() -> Unit)?,
) : h0_2<Throwable> {

    override fun onResult(result: Throwable?) {
        // The failure callback runs first; the report names the URL and source.
        onFailure?.invoke()
        f_2.a().c(IllegalArgumentException("Error in fetching lottie ($url) at $source - $result"))
    }
}
