/*
 * Delegates that tie each tracking-screen card config class to a view type and a view holder for
 * the screen's list. The info and marketing delegates create bare View rows and bind nothing. The
 * status delegate builds a vertical LinearLayout of four views in code and fills them on every
 * bind. All three treat two items as the same only when they are the same instance, and compare
 * contents with the config's equals.
 */
package app.talvirex

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.actions.WidgetType
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.button.MaterialButton
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexActivity
import com.raltanex.android.ui.talvirex.refresh.RefreshAction
import com.raltanex.common.model.talviRex.JalraZoInfoCardConfig
import com.raltanex.common.model.talviRex.JalraZoMarketingCardConfig
import com.raltanex.common.model.talviRex.JalraZoStatusCardConfig

/*
 * The cards of the mutual-fund tracking screen other than the email cards. The info and marketing
 * configs carry no data, so their rows are empty; the status card shows its texts and CTA.
 */

/** A row that shows nothing: its config carries no data. */
private class EmptyCardHolder(parent: ViewGroup) : RecyclerView.ViewHolder(View(parent.context))

/**
 * Takes JalraZoInfoCardConfig items under the info widget's view type and gives each an
 * EmptyCardHolder.
 */
internal class JalraZoInfoCardDelegate(private val activity: MutualFundsTalviRexActivity) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(JalraZoInfoCardConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = EmptyCardHolder(parent)
    override fun getViewType(): Int = WidgetType.MF_TRACKING_INFO_WIDGET.typeInt
    /**
     * A new config instance with equal content counts as a different item, so the list replaces
     * its row instead of updating it.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/**
 * Takes JalraZoMarketingCardConfig items under the marketing widget's view type with the same
 * empty row.
 */
internal class MarketingCardDelegate(private val activity: MutualFundsTalviRexActivity) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(JalraZoMarketingCardConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = EmptyCardHolder(parent)
    override fun getViewType(): Int = WidgetType.MF_TRACKING_MARKETING_WIDGET.typeInt
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}

/** The sync status card: title, subtitle, description (in its colour) and the sync CTA. */
internal class StatusCardHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout) {
    /**
     * These views are created here without layout params, so the layout gives them defaults when
     * they are added.
     */
    val title = TextView(layout.context)
    val subtitle = TextView(layout.context)
    val description = TextView(layout.context)
    val cta = MaterialButton(layout.context)

    init {
        // The orientation must be set before addView: in a vertical LinearLayout the default child
        // params are full width and wrap height, while in a horizontal one both are wrap.
        layout.orientation = LinearLayout.VERTICAL
        // The row spans the list's width, and its height follows the four views.
        layout.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The order fixes the on-screen stack, from title at the top to the CTA at the bottom.
        listOf(title, subtitle, description, cta).forEach { layout.addView(it) }
    }
}

internal class JalraZoStatusDelegate(private val activity: MutualFundsTalviRexActivity) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(JalraZoStatusCardConfig::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        StatusCardHolder(LinearLayout(parent.context))

    override fun getViewType(): Int = WidgetType.MF_TRACKING_STATUS_WIDGET.typeInt
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem === newItem
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // Both casts hold only because this delegate creates the StatusCardHolder for its own view
        // type; any other pairing throws ClassCastException.
        val config = item as JalraZoStatusCardConfig
        val card = holder as StatusCardHolder
        // With a null widgetData every text is cleared and the CTA is hidden.
        val data = config.widgetData
        card.title.text = data?.title
        card.subtitle.text = data?.subtitle
        card.description.text = data?.description
        // Resets the colour first because holders are recycled; without the reset, a colour from
        // an earlier card would stay. A value such as "#FF0000" turns the description red, while
        // an unparsable string throws inside runCatching and the subtitle colour stays.
        card.description.setTextColor(card.subtitle.textColors)
        data?.descriptionColor?.let { color ->
            runCatching { Color.parseColor(color) }.getOrNull()?.let { card.description.setTextColor(it) }
        }
        // The CTA opens the sync flow for this card, as the refresh sheet's activity does.
        val label = data?.cta?.primary?.label
        // A null or blank label hides the button, although its listener is still set.
        card.cta.visibility = if (label.isNullOrBlank()) View.GONE else View.VISIBLE
        card.cta.text = label
        // The config from this bind is captured, and the activity's view model is read only when
        // the button is tapped.
        card.cta.setOnClickListener { activity.viewModel.handleEvent(RefreshAction.fromConfig(config)) }
    }
}
