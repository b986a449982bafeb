/*
 * Fills a NeoCardWidget row from a NeoCard1TemplateProperties model. The holder's init passes the
 * WidgetCallbacks to the widget. bind writes five titles, a button label, three logos through the
 * widget's loadLogo, two optional background colors and the faded state into the widget's binding.
 * Each bind attaches NeoCardClickListener to the button text and NeoCardGuardedClickListener to
 * mainCardFamily, both built from the current model and widget. Items compare by full equality for
 * both identity and contents.
 */
package app.widgets.delegates

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.model2.NeoCard1TemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.talvemex.NeoCardClickListener
import app.talvemex.NeoCardGuardedClickListener
import app.talvemex.NeoCardWidget
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R
import app.common.view.hide

/**
 * Delegate for [NeoCard1TemplateProperties]
 */
class NeoCardDelegate(
    private val viewListener: WidgetCallbacks
) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(NeoCard1TemplateProperties::class.java) {

    override fun bind(model: Any, holder: RecyclerView.ViewHolder) {
        // set neo card view data
        val cardProperties = model as NeoCard1TemplateProperties
        val neoCardWidget = (holder as NeoCardViewHolder).view
        val binding = neoCardWidget.binding

        cardProperties.title1.applyToTextView(binding.tvTitle1)
        cardProperties.title2.applyToTextView(binding.tvTitle2)
        cardProperties.title3.applyToTextView(binding.tvTitle3)
        cardProperties.title4.applyToTextView(binding.tvTitle4)
        // The safe calls let a missing button1 or primary pass null to applyToTextView.
        cardProperties.button1?.primary?.title.applyToTextView(binding.tvButton1)

        // The footer is hidden when there is no title5 and shown otherwise.
        if (cardProperties.title5 == null) {
            binding.mainCardFooter.hide()
        } else {
            binding.mainCardFooter.visibility = View.VISIBLE
        }

        // title5 is applied even when the footer has just been hidden.
        cardProperties.title5.applyToTextView(binding.tvTitle5)

        binding.tvButton1.setOnClickListener(NeoCardClickListener(cardProperties, neoCardWidget))
        neoCardWidget.loadLogo(binding.ivLogo1, cardProperties.logo1)
        neoCardWidget.loadLogo(binding.ivLogo2, cardProperties.logo2)
        neoCardWidget.loadLogo(binding.ivLogo3, cardProperties.logo3)

        // A null isFaded counts as not faded. Alpha is written as 0.5f or 1f on every bind, so
        // views reused from a faded card are restored.
        val faded = cardProperties.isFaded == true

        // Only these four titles and the two logos listed below take the faded alpha.
        val textList = listOf(
            binding.tvTitle1,
            binding.tvTitle2,
            binding.tvTitle3,
            binding.tvTitle4,
        )

        val imageList = listOf(
            binding.ivLogo1,
            binding.ivLogo2,
        )

        textList.forEach {
            it.alpha = if (faded) 0.5f else 1f
        }

        imageList.forEach {
            it.alpha = if (faded) 0.5f else 1f
        }

        // Each color string goes through Color.parseColor, which throws IllegalArgumentException
        // on text it cannot read. A null color leaves the view's background untouched.
        cardProperties.bgColor1?.run {
            binding.mainCard.setBackgroundColor(
                Color.parseColor(this)
            )
        }

        cardProperties.bgColor2?.run {
            binding.mainCardFamily.setBackgroundColor(
                Color.parseColor(this)
            )
        }

        // A new NeoCardGuardedClickListener on each bind replaces the one left from the previous
        // model on this recycled view.
        binding.mainCardFamily.setOnClickListener(
            NeoCardGuardedClickListener(
                neo = cardProperties,
                widget = neoCardWidget
            )
        )
    }

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // using equals to compare items, eventually they will be same if properties are same.
        return (oldItem as NeoCard1TemplateProperties) == (newItem as NeoCard1TemplateProperties)
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        // using equals to compare items, eventually they will be same if properties are same.
        return (oldItem as NeoCard1TemplateProperties) == (newItem as NeoCard1TemplateProperties)
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return NeoCardViewHolder(NeoCardWidget(parent.context), viewListener)
    }

    /**
     * The layout resource id serves as the view type int.
     */
    override fun getViewType(): Int = R.layout.neo_card_widget

    /**
     * Holder for a neo card view
     */
    class NeoCardViewHolder(
        val view: NeoCardWidget,
        val viewListener: WidgetCallbacks
    ) : RecyclerView.ViewHolder(view) {

        init {
            view.viewListener = viewListener
        }
    }
}
