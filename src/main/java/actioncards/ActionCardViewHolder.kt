/*
 * Adapts ActionCardViewItem rows for a RecyclerView through a view-type delegate that inflates,
 * sizes, binds and recycles ActionCardViewHolder instances. Binding picks one of two layout groups
 * by the item's type. It fills the icon and texts either from styled text data or from plain
 * strings with parsed colors. It then tints the background and installs a debounced click handler
 * that reports the card's cta. The holder keeps the marquee selection flags chosen during binding,
 * and the attach and recycle hooks write them back onto the heading and subheading views.
 */
package actioncards

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.view.hide
import app.common.view.makeVisible
import app.common.view.show
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.PortfolioBinding
import app.ui.bindImageUrlWithDefaults
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

internal class ActionCardViewHolder(view: View,val listener: ActionCardListener,val elevation: Int?) : RecyclerView.ViewHolder(view) {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * When widthFraction is given, it replaces the screen width as the base width outright rather
     * than scaling it; widthRatio then multiplies whichever base applies.
     */
    internal class ActionCardDelegate(
        private val widthRatio: Float = 1F,
        private val listener: ActionCardListener,
        private val widthFraction: Float? = null,
        val elevation: Int? = null
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ActionCardViewItem::class.java) {

        override fun createViewHolder(parent: ViewGroup): ActionCardViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_action_card, parent, false)
            val layoutParams = view.layoutParams
            val width = widthFraction ?: parent.context.screenWidth().toFloat()
            view.layoutParams = layoutParams.apply {
                // For example, with no widthFraction, a screen width of 1080 and widthRatio 0.8,
                // the card is 864 wide; toInt truncates any fraction.
                this.width = (width * widthRatio).toInt()
            }
            return ActionCardViewHolder(view,listener,elevation)
        }

        override fun bindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            (item as ActionCardViewItem)
            item.apply {
                // Both casts assume the adapter routes only ActionCardViewItem items and this
                // delegate's holders here; anything else throws ClassCastException.
                viewHolder as ActionCardViewHolder

                viewHolder.let {

                    val binding = it.binding
                    var layout = binding.root

                    // region : Elevation

                    var toElevate = viewHolder.elevation ?: 4
                    // A null elevation falls back to 4 before conversion through numberToDp with
                    // the row's context.
                    layout.elevation = numberToDp(toElevate.toFloat(), viewHolder.itemView.context)

                    // endregion

                    // region : Toggle Views

                    val group1 = binding.layoutGroup
                    val group2 = binding.layoutGroup2

                    val context = viewHolder.itemView.context

                    // headingColor is parsed with textColorPrimary supplied as the default; the
                    // result is used only where no headingData is present.
                    val textColor =
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.textColorPrimary),
                            headingColor
                        )
                    // Only the exact type "without_subtitle" selects the single-text group; null
                    // or any other type uses the heading-plus-subheading group.
                    if (item.type == "without_subtitle") {
                        group1.hide()
                        group2.show()
                        val imageView = binding.alertIcon2
                        imageView.bindImageUrlWithDefaults(
                            item.icon, false, null, true
                        )

                        val headingTv = binding.bodyTv

                        // headingData takes precedence and styles the view itself; heading and
                        // textColor are applied only when it is null.
                        if (headingData != null) {
                            headingData?.applyToTextView(headingTv)
                        }else {
                            headingTv.text = heading
                            headingTv.setTextColor(textColor)
                        }

                    } else {
                        group2.hide()
                        group1.show()

                        val imageView = binding.alertIcon
                        imageView.bindImageUrlWithDefaults(
                            item.icon, false, null, true
                        )

                        val headingTv = binding.headingTv
                        if (headingData != null) {
                            headingData?.applyToTextView(headingTv)
                        }else {
                            headingTv.text = heading
                            headingTv.setTextColor(textColor)
                        }
                        val subHeadingTv = binding.subheadingTv
                        if (subHeadingData != null) {
                            subHeadingData?.applyToTextView(subHeadingTv)
                        }else {
                            subHeadingTv.text = subheading
                            subHeadingTv.setTextColor(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.textColorSecondary),
                                    subHeadingColor
                                )
                            )
                            // Visibility is forced on only in this fallback path; with
                            // subHeadingData the view keeps whatever state applyToTextView leaves.
                            subHeadingTv.makeVisible()
                        }
                        // Null and false both turn the marquee off. The flags are stored on the
                        // holder so the attach and recycle hooks can reapply them; the single-text
                        // branch never updates them, so a reused holder keeps the values from its
                        // last two-line bind.
                        if (item.isHeadingMarquee!=true)
                            viewHolder.isHeadingSelected = false
                        else viewHolder.isHeadingSelected = true
                        if (item.isSubHeadingMarquee!=true)
                            viewHolder.isSubheadingSelected = false
                        else viewHolder.isSubheadingSelected = true
                        headingTv.isSelected = viewHolder.isHeadingSelected
                        subHeadingTv.isSelected = viewHolder.isSubheadingSelected

                    }
                    // endregion

                    // region : Background
                    val colorStateList = ColorStateList.valueOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(context, R.color.white_color),
                            bgColor
                        )
                    )

                    // bgColor tints the root's background, with white_color passed to the parser
                    // as the default.
                    layout.backgroundTintList = colorStateList

                    // endregion

                    // region : Click Listener

                    viewHolder.itemView.setOnClickListener(ActionClickListener(viewHolder,item))

                    // endregion

                }

            }
        }
        override fun getViewType(): Int = 222

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Data-class equality compares all twelve fields, so a change in any field marks the
            // row as changed.
            return oldItem as ActionCardViewItem == newItem as ActionCardViewItem
        }

        /**
         * Any two items count as the same entity, so only the contents check decides whether an
         * existing row changed.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
        override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as ActionCardViewHolder
            // The delayed runnable reads the holder's flags when it fires a second later, so it
            // applies whatever a later bind may have stored by then.
            val binding = viewHolder.binding
            binding.subheadingTv.apply {
                // Restores the marquee selection state after a short delay
                postDelayed({
                    binding.headingTv.isSelected = viewHolder.isHeadingSelected
                    binding.subheadingTv.isSelected = viewHolder.isSubheadingSelected
                }, 1000L)
            }
        }
        /**
         * Marquee selection is reapplied on attach, and again 1 s after recycling.
         */
        override fun onViewAttached(viewHolder: RecyclerView.ViewHolder) {
            viewHolder as ActionCardViewHolder
            val binding = viewHolder.binding
            binding.headingTv.isSelected = viewHolder.isHeadingSelected
            binding.subheadingTv.isSelected = viewHolder.isSubheadingSelected
        }
    }
    /**
     * Marquee flags default to false and are written only by the two-line bind branch.
     */
    private var isHeadingSelected = false
    private var isSubheadingSelected = false

    /**
     * Created once from the item view and shared by bind and both lifecycle hooks.
     */
    private val binding = PortfolioBinding.bind(view)

}
