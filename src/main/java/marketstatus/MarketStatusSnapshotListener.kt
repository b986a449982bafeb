/*
 * Listens for Firebase value changes and redraws a MarketStatusWidget from each snapshot mapped to
 * MiniAppPortfolioMarketStatusResponse. The logo, value, title and lottie fields each show or hide
 * their own view. A snapshot with one empty field hides only that part and leaves the rest as set.
 * Text colors come from the response, with white passed as the default to parseColorOrDefault.
 */
package marketstatus

import app.common.format.loadImageUrl
import app.common.format.loadLottieJson
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import androidx.core.content.ContextCompat
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import ie.DataError
import com.google.firebase.database.DataSnapshot
import ie.FirebaseValueListener
import `in`.raltanex.R

class MarketStatusSnapshotListener(
    private val view: MarketStatusWidget
) : FirebaseValueListener {

    override fun onDataChange(snapshot: DataSnapshot) {
        // A null value, or one that does not map to the response, is ignored, so the last drawn
        // state stays.
        val item = runCatching {
            snapshot.getValue(MiniAppPortfolioMarketStatusResponse::class.java)
        }.getOrNull() ?: return

        val binding = view.binding
        // A null logo hides the icon; otherwise the icon is shown and its image is loaded from the
        // URL.
        if (item.logo != null) {
            ViewUtils.show(binding.changeIcon)
            item.logo?.let { binding.changeIcon.loadImageUrl(it) }

        } else ViewUtils.hide(binding.changeIcon)

        with(binding) {
            val context = root.context
            val tv = view.binding.title
            // The text is set before the empty check, so a null or empty value clears the old
            // title as well as hiding it.
            tv.text = item.value
            if (item.value.isNullOrEmpty()) {
                ViewUtils.hide(tv)
            } else {
                ViewUtils.show(tv)
            }

            // The live price color goes through parseColorOrDefault with white passed as the
            // default.
            tv.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    item.live_price_color
                )
            )

            val tc = view.binding.subtitle
            // The subtitle follows the same pattern: it is cleared and hidden when the title is
            // null or empty.
            tc.text = item.title
            if (item.title.isNullOrEmpty()) {
                ViewUtils.hide(tc)
            } else {
                ViewUtils.show(tc)
            }
            tc.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    item.title_color
                )
            )


            tv.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(context, R.color.indcolors_ind_white),
                    item.live_price_color
                )
            )

            val lottieJson = item.lottie
            val lottie = view.binding.progress
            // The lottie view loads the JSON under the tag Market_status_widget only when the
            // field has text, and is hidden otherwise.
            if (!lottieJson.isNullOrEmpty()) {
                ViewUtils.show(lottie)
                lottie.loadLottieJson(lottieJson, "Market_status_widget")
            } else ViewUtils.hide(lottie)
        }

    }

    override fun onError(error: DataError) {

    }
}
