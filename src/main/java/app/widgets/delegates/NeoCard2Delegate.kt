/*
 * Shows a NeoCard2TemplateProperties model in a NeoCard2Widget row. createViewHolder builds the
 * widget and its holder, and the holder's init hands the WidgetCallbacks to the widget. bind then
 * fills the widget's binding with two titles, two logos, a card click listener, an optional
 * background color and the faded state.
 */
package app.widgets.delegates

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.NeoCard2TemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.talvemex.Card2CtaClickListener
import app.talvemex.NeoCard2Widget
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.ui.bindImageUrl

/**
 * Delegate for [NeoCard2TemplateProperties]
 *
 */
class NeoCard2Delegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NeoCard2TemplateProperties::class.java) {

    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        val cardProperties = model as NeoCard2TemplateProperties
        val neoCardWidget = (holder as NeoCard2ViewHolder).view
        val binding = neoCardWidget.binding
        cardProperties.title1.applyToTextView(binding.titleText)
        cardProperties.title2.applyToTextView(binding.subtitleText)

        // Each bind installs a new Card2CtaClickListener holding this model and widget, which
        // replaces the listener left by the row's previous model.
        binding.card.setOnClickListener(
            Card2CtaClickListener(
                cardProperties,
                neoCardWidget
            )
        )

        binding.startIcon.bindImageUrl(cardProperties.logo1, neoCardWidget.context)
        binding.endIcon.bindImageUrl(cardProperties.logo2, neoCardWidget.context)

        // A null bgColor1 skips the call, while a string Color.parseColor cannot read, such as
        // "blue-ish", throws IllegalArgumentException.
        cardProperties.bgColor1?.run {
            binding.card.setCardBackgroundColor(
                Color.parseColor(this)
            )
        }

        // A null isFaded counts as not faded. Alpha is set in both branches, so a recycled card
        // that was faded returns to full opacity.
        val faded = cardProperties.isFaded == true

        binding.card.alpha = if (faded) 0.5f else 1f
        binding.card.elevation = 4f
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // using equals to compare items, eventually they will be same if properties are same.
        return (oldItem as NeoCard2TemplateProperties) == (newItem as NeoCard2TemplateProperties)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // using equals to compare items, eventually they will be same if properties are same.
        return (oldItem as NeoCard2TemplateProperties) == (newItem as NeoCard2TemplateProperties)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NeoCard2ViewHolder(NeoCard2Widget(parent.context), viewListener)
    }

    /**
     * The layout resource id serves as the view type int.
     */
    override fun getViewType(): Int = R.layout.neo_card_2_widget

    /**
     * Holder for a neo card view
     */
    class NeoCard2ViewHolder(
        val view: NeoCard2Widget,
        val viewListener: WidgetCallbacks
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.viewListener = viewListener
        }
    }
}
