/*
 * Adapts TalveMexTemplateProperties items for a RecyclerView by creating a TalveMexViewHolder
 * around a TalveMexView built in code. The holder gives the widget its WidgetCallbacks once, at
 * creation. bindViewHolder fills the widget's binding on each bind: five title texts, a logo image
 * or a tinted text badge, and the root background colour. It also sets the arrow icon, the arrow
 * and root click listeners, and an optional step progress list that also moves the third title.
 * The diff callbacks compare items by full equality.
 */
package app.widgets.delegates

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import app.common.view.updateList
import app.model2.TalveMexTemplateProperties
import app.share.delegate.ViewTypeDelegate
import app.talvemex.TalveMexView
import app.talvemex.WidgetDetailsClickListener
import app.talvemex.WidgetPrimaryClickListener
import app.ui.bindImageUrl
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import `in`.raltanex.R

/**
 * Binds a TalveMexTemplateProperties item into a TalveMexView. Views that can be shown or hidden are
 * set both ways on each bind, because holders are reused.
 */
class TalveMexDelegate(val listener: WidgetCallbacks?) :
    ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TalveMexTemplateProperties::class.java) {

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return TalveMexViewHolder(TalveMexView(parent.context), listener)
    }

    override fun layoutId(): Int {
        return R.layout.txn_card_widget
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        // The delegate is registered for TalveMexTemplateProperties, so items and holders are cast
        // directly. Any other type would throw ClassCastException.
        val element = item as TalveMexTemplateProperties
        val widgetTalveMex = (holder as TalveMexViewHolder).widget
        val binding = widgetTalveMex.binding
        with(binding) {
            element.title1.applyToTextView(
                textView = tvTitle1
            )

            element.title2.applyToTextView(
                textView = tvTitle2
            )

            element.title3.applyToTextView(
                textView = tvTitle3
            )
            element.title4.applyToTextView(
                textView = tvTitle4
            )
            // A null or empty bgColor for title5 means the text is applied without a forced
            // background and with no padding. Otherwise the background is forced and 8 dp of start
            // and end padding is added. Both paddings are set explicitly so a reused holder
            // doesn't keep the other case's padding.
            val isEmptybgTile5 = element.title5?.bgColor.isNullOrEmpty()
            if (isEmptybgTile5) {
                element.title5.applyToTextView(
                    textView = tvTitle5
                )
                tvTitle5.setPadding(0, 0, 0, 0)
            } else {
                element.title5.applyToTextView(
                    textView = tvTitle5,
                    forceBackground = true
                )
                tvTitle5.setPadding(
                    8f.numberToDp(widgetTalveMex.context)
                        .toInt(),
                    0,
                    8f.numberToDp(widgetTalveMex.context).toInt(),
                    0
                )
            }

            // With a logo URL, the image is bound and the text badge hidden. Without one, the
            // image is hidden and title6 is shown as a badge. The badge's background drawable is
            // tinted with title6's bgColor, or grey when that colour is missing or cannot be
            // parsed.
            if (element.logo != null) {
                tvLogo.hide()
                ivLogo.bindImageUrl(element.logo, widgetTalveMex.context)
            } else {
                ivLogo.hide()
                element.title6.applyToTextView(
                    textView = tvLogo,
                )
                tvLogo.background.setTint(
                    parseColorOrDefault(
                        ContextCompat.getColor(widgetTalveMex.context, R.color.indcolors_grey),
                        element.title6?.bgColor
                    )
                )
            }
            // When bgColor is null, setBackgroundColor is not called. An unparsable colour falls
            // back to white.
            element.bgColor?.let {
                binding.root.setBackgroundColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(widgetTalveMex.context, R.color.indcolors_ind_white),
                        it
                    )
                )
            }
            // The icon from button1's primary action takes precedence, and the right-icon CTA's
            // icon is used only when that is null.
            val iconUrl = element.button1?.primary?.imgUrl
                ?: element.rightIconCta?.primary?.imgUrl
            binding.ivArrow.bindImageUrlWithDefaults(
                url = iconUrl
            )
            // Tapping the arrow goes to the details listener, and tapping anywhere else on the
            // card goes to the primary listener. Both wrap the widget and the current element, so
            // they are replaced on every bind.
            binding.ivArrow.setOnClickListener(WidgetDetailsClickListener(widgetTalveMex, element))
            binding.root.setOnClickListener(WidgetPrimaryClickListener(widgetTalveMex, element))
            element.progressConfig?.let { stepProgressBarData ->
                with(binding.stepProgressBar) {
                    // Only the exact string "vertical" gives a vertical list. Any other value,
                    // including null, gives a horizontal one.
                    layoutManager = LinearLayoutManager(
                        context,
                        if (stepProgressBarData.orientation == "vertical") RecyclerView.VERTICAL else RecyclerView.HORIZONTAL,
                        false
                    )
                    adapter.updateList(stepProgressBarData.list, null)
                    show()
                    val layoutParams2 =
                        binding.tvTitle3.layoutParams as ViewGroup.MarginLayoutParams
                    // The third title sits 4 dp from its start when the progress bar is shown and
                    // 16 dp when it is hidden. Both branches write marginStart, so recycled
                    // holders get the right value.
                    layoutParams2.marginStart = 4.toInt().numberToDp(widgetTalveMex.context).toInt()
                    binding.tvTitle3.layoutParams = layoutParams2
                }
            } ?: run {
                binding.stepProgressBar.hide()
                val layoutParams2 = binding.tvTitle3.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams2.marginStart = 16.toInt().numberToDp(widgetTalveMex.context).toInt()
                binding.tvTitle3.layoutParams = layoutParams2
            }
        }
    }

    /**
     * Contents are the same only when the two items are equal in every compared field.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as TalveMexTemplateProperties == newItem as TalveMexTemplateProperties
    }

    /**
     * Identity uses the same full equality as contents, so an item whose fields change counts as a
     * different item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return oldItem as TalveMexTemplateProperties == newItem as TalveMexTemplateProperties
    }

    class TalveMexViewHolder(val widget: TalveMexView, val listener: WidgetCallbacks?) :
        RecyclerView.ViewHolder(widget) {
        /**
         * The listener is attached once per holder here rather than on each bind.
         */
        init {
            widget.viewListener = listener
        }
    }
}
