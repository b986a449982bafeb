/*
 * Renders the connected-brokers card. It submits the broker list to the activity's broker adapter,
 * binds the title with its text color, and paints the card with a rounded two-color gradient.
 */
package broker.connect.ui

import com.google.android.material.card.MaterialCardView
import app.binding4.CardListBinding
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.ViewUtils
import app.ui.DrawableFactory
import app.ui.bindTextWithDefaults
import lists.ListUtils
import androidx.core.content.ContextCompat
import feature.stocks.models.response.ConnectedBrokers
import feature.stocks.ui.add.broker.connectBrocker.BrokerListingActivity
import `in`.raltanex.R

class ConnectedBrokersRenderer(
    private val activity: BrokerListingActivity,
    private val binding: CardListBinding
) : (MaterialCardView, ConnectedBrokers) -> Unit {
    override fun invoke(view: MaterialCardView, brokers: ConnectedBrokers) {
        // This step is skipped when the activity's broker adapter is null; the title and
        // background are still set.
        activity.brokerAdapter?.let { adapter ->
            ViewUtils.submitList(adapter, brokers.brokers?.let { ListUtils.toList(it) }, null)
        }
        // The white resource color is the fallback when no text color is given.
        binding.title.bindTextWithDefaults(brokers.title, brokers.textColor, R.color.indcolors_ind_white)
        // The start and end colors each fall back to dark blue on their own. So if only the start
        // color is supplied, the gradient runs from that color into dark blue.
        val gradient = intArrayOf(
            parseColorOrDefault(ContextCompat.getColor(activity, R.color.indcolors_dark_blue), brokers.bgColor?.start),
            parseColorOrDefault(ContextCompat.getColor(activity, R.color.indcolors_dark_blue), brokers.bgColor?.end)
        )
        // numberToDp converts 12 using the view's context, and the result is truncated to Int for
        // the corner radius.
        val cornerRadius = 12.numberToDp(view.context).toInt()
        view.background = DrawableFactory.createGradientWithDefaults(
            colors = gradient,
            cornerRadius = cornerRadius
        )
    }
}
