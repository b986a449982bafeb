/*
 * Renders a return-calculator row in a RecyclerView: two return texts with their descriptions, a
 * radio button for each returns range, and up to three instrument bars. The nested delegate
 * inflates the layout, looks up each child view, throws at the first missing one, and wraps the
 * views in the binding. bindView does a full bind and bindWithPayload a partial one. Both pass the
 * instrument list to bindOtherInstruments when range.default is present. That method sizes the
 * bars by return rank, colours them and starts a grow animation whose end reveals the amount and
 * icon. selectedDuration is shared with RangeClickListener, which writes it on taps.
 */
package app.melnoza

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.binding5.ExploreCalculatorBinding
import app.common.format.dpToPx
import app.common.format.getAttributeColor
import app.common.view.gone
import app.common.view.invisible
import app.mutualfunds.explore.ExploreActionListener
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.setViewVisible
import com.raltanex.common.model.ExploreCalculatorData
import com.raltanex.common.model.OtherInstrumentsData
import `in`.raltanex.R
import java.util.ArrayList
import java.util.Collections

class ExploreCalculatorViewHolder(
    val binding: ExploreCalculatorBinding,
    val listener: ExploreActionListener?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Duration text of the checked range, empty at first. bindView sets it only for a range marked
     * selected, so a rebind with no selected range keeps the earlier value.
     */
    var selectedDuration = ""

    /**
     * Grows the bar from zero to full height over 400 ms while its amount text and icon stay
     * hidden. RevealAnimationListener shows them when the animation ends. A null icon is skipped.
     */
    fun animateReveal(bar: View, returnTextView: AppCompatTextView, icon: AppCompatImageView?) {
        returnTextView.invisible()
        icon?.invisible()
        // Y scales from 0 to 1 around a pivot on the bar's bottom edge (relative Y 1f), so the bar
        // rises from its base while its width stays fixed.
        val animation = ScaleAnimation(
            1f, 1f, // Start and end values for the X axis scaling
            0f, 1f, // Start and end values for the Y axis scaling
            Animation.RELATIVE_TO_SELF, 0f, // Pivot point of X scaling
            Animation.RELATIVE_TO_SELF, 1f
        ) // Pivot point of Y scaling
        animation.duration = 400 // animation duration in milliseconds
        animation.repeatCount = 0 // only run once
        animation.interpolator = AccelerateInterpolator()
        animation.fillAfter = true
        animation.setAnimationListener(RevealAnimationListener(returnTextView, icon))
        // The animation is assigned, not started, so it runs from the bar's next draw.
        bar.animation = animation
    }

    /**
     * Binds the first three entries to the three bar columns in list order. Entries past the third
     * are ignored, and an absent entry hides its column. Heights depend on each return's rank
     * among the present values, not on its size.
     */
    fun bindOtherInstruments(otherInstruments: List<OtherInstrumentsData>) {
        val firstOtherInstruments = otherInstruments.getOrNull(0)
        val secondOtherInstruments = otherInstruments.getOrNull(1)
        val thirdOtherInstruments = otherInstruments.getOrNull(2)


        // Both lists keep three slots in entry order, with null for an absent entry or a null
        // returnValue, so index i always refers to column i.
        val finalReturnValues = arrayListOf<Float?>()
        val barHeights = arrayListOf<Int?>()

        finalReturnValues.add(firstOtherInstruments?.returnValue)
        finalReturnValues.add(secondOtherInstruments?.returnValue)
        finalReturnValues.add(thirdOtherInstruments?.returnValue)

        // Holds the non-null returns, which are sorted ascending on the next line, so a value's
        // index here is its rank from the lowest.
        val notNulList = finalReturnValues.filterNotNull() as ArrayList<Float>

        Collections.sort(notNulList)

        // Bar height in dp by the rank of each return value
        finalReturnValues.forEachIndexed { index, value ->

            if (value == null) {
                barHeights.add(null)
            } else {
                // Rank picks the height: lowest 52 dp, next 90, highest 118. Example: returns
                // 12.5, null, 8.0 sort to [8.0, 12.5], giving 90, null and 52. indexOf finds the
                // first match, so equal returns share a rank: 5, 5, 9 give 52, 52 and 118. With
                // only two values, 118 is never used.
                val indexValue = notNulList.indexOf(value)
                when (indexValue) {
                    0 -> barHeights.add(52)
                    1 -> barHeights.add(90)
                    2 -> barHeights.add(118)
                }
            }

        }

        // Heights are dp converted to pixels. A null height leaves that bar's layout height as it
        // was, and its group is hidden below.
        barHeights.getOrNull(0)?.let {
            binding.lumpSumGreenBar.layoutParams.height = it.dpToPx(itemView.context).toInt()
        }
        barHeights.getOrNull(1)?.let {
            binding.normalGreenBar.layoutParams.height = it.dpToPx(itemView.context).toInt()
        }
        barHeights.getOrNull(2)?.let {
            binding.roboGreenBar.layoutParams.height = it.dpToPx(itemView.context).toInt()
        }

        binding.group1.setViewVisible(firstOtherInstruments != null)
        binding.group2.setViewVisible(secondOtherInstruments != null)
        binding.group3.setViewVisible(thirdOtherInstruments != null)


        binding.labelLumpsum.text = firstOtherInstruments?.name.orEmpty()
        binding.labelNormalStp.text = secondOtherInstruments?.name.orEmpty()
        binding.labelRoboStp.text = thirdOtherInstruments?.name.orEmpty()
        binding.lumpsumAmount.text = firstOtherInstruments?.returns.orEmpty()
        // Amounts start gone. For a present entry, animateReveal below calls invisible() on its
        // amount, and the listener shows it when the bar finishes. An absent entry's amount stays
        // gone.
        binding.lumpsumAmount.gone()
        binding.normalAmount.text = secondOtherInstruments?.returns.orEmpty()
        binding.normalAmount.gone()
        binding.roboAmount.text = thirdOtherInstruments?.returns.orEmpty()
        binding.roboAmount.gone()

        binding.icon1.loadImageUrl(firstOtherInstruments?.icon?.png)
        binding.icon2.loadImageUrl(secondOtherInstruments?.icon?.png)
        binding.icon3.loadImageUrl(thirdOtherInstruments?.icon?.png)

        // Colour comes from getAttributeColor with the entry's bgColor and a colour resource:
        // tertiary green for the first two bars, plain green for the third. Top corners get radius
        // 8 and bottom-right 0.
        binding.lumpSumGreenBar.background = DrawableFactory.createCornerRadiiWithDefaults(
            colors = intArrayOf(
                itemView.context.getAttributeColor(
                    R.color.indcolors_tretiary_green,
                    firstOtherInstruments?.bgColor
                )
            ),
            cornerTopLeft = 8,
            cornerTopRight = 8,
            cornerBottomRight = 0,
        )

        binding.normalGreenBar.background = DrawableFactory.createCornerRadiiWithDefaults(
            colors = intArrayOf(
                itemView.context.getAttributeColor(
                    R.color.indcolors_tretiary_green,
                    secondOtherInstruments?.bgColor
                )
            ),
            cornerTopLeft = 8,
            cornerTopRight = 8,
            cornerBottomRight = 0,
        )
        binding.roboGreenBar.background = DrawableFactory.createCornerRadiiWithDefaults(
            colors = intArrayOf(itemView.context.getAttributeColor(R.color.indcolors_green,thirdOtherInstruments?.bgColor)),
            cornerTopLeft = 8,
            cornerTopRight = 8,
            cornerBottomRight = 0,
        )
        // Animations start last, after heights and backgrounds are set, and only for present
        // entries.
        firstOtherInstruments?.let { animateReveal(binding.lumpSumGreenBar, binding.lumpsumAmount, binding.icon1) }
        secondOtherInstruments?.let { animateReveal(binding.normalGreenBar, binding.normalAmount, binding.icon2) }
        thirdOtherInstruments?.let { animateReveal(binding.roboGreenBar, binding.roboAmount, binding.icon3) }
    }

    /**
     * Connects ExploreCalculatorData items to this holder through diff callbacks, the view type,
     * holder creation, and full and payload binds. The listener given here is passed to every
     * holder it creates.
     */
    class ExploreCalculatorDelegate(
        private val listener: ExploreActionListener?
    ) : ViewTypeDelegate<ExploreCalculatorData, ExploreCalculatorViewHolder>(
        ExploreCalculatorData::class.java
    ) {
        /**
         * Returning true for every pair makes any two calculator items count as the same row, so
         * differences fall to areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: ExploreCalculatorData, newItem: ExploreCalculatorData): Boolean {
            return true
        }

        /**
         * returns_range, range and the description texts are not compared, so a change only in
         * them leaves the contents equal.
         */
        override fun areContentsTheSame(
            oldItem: ExploreCalculatorData,
            newItem: ExploreCalculatorData
        ): Boolean {
            // otherInstruments and both return texts are compared, so a change in any of them
            // rebinds the row.
            return oldItem.otherInstruments == newItem.otherInstruments &&
                oldItem.perReturn == newItem.perReturn &&
                oldItem.absReturn == newItem.absReturn
        }

        /**
         * The whole new item is the payload, and bindWithPayload reads its return texts and
         * instruments from it.
         */
        override fun getChangePayload(oldItem: ExploreCalculatorData, newItem: ExploreCalculatorData): Any? {
            return newItem
        }

        override fun getViewType(): Int {
            return 411
        }

        /**
         * Inflates the layout without attaching it to the parent, then finds each child the
         * binding needs. A missing child throws NullPointerException naming its resource, so a
         * layout that drops or renames a view fails at creation.
         */
        override fun onCreateViewHolder(parent: ViewGroup): ExploreCalculatorViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_mf_flexi_sip_calculator, parent, false)

            // Reports the first required child view that the layout lacks
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

            val lumpSumGreenBar = ViewBindings.findChildViewById<View>(view, R.id.LumpSumGreenBar)
                ?: missing(R.id.LumpSumGreenBar)
            val barRadioGroup = ViewBindings.findChildViewById<RadioGroup>(view, R.id.barRadioGroup)
                ?: missing(R.id.barRadioGroup)
            // These three lookups only check that the views exist. Their results are not passed to
            // the binding.
            ViewBindings.findChildViewById<Barrier>(view, R.id.barrier_labels)
                ?: missing(R.id.barrier_labels)
            ViewBindings.findChildViewById<View>(view, R.id.barrier_labels_divider)
                ?: missing(R.id.barrier_labels_divider)
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.chartParent)
                ?: missing(R.id.chartParent)
            val group1 = ViewBindings.findChildViewById<Group>(view, R.id.group1)
                ?: missing(R.id.group1)
            val group2 = ViewBindings.findChildViewById<Group>(view, R.id.group2)
                ?: missing(R.id.group2)
            val group3 = ViewBindings.findChildViewById<Group>(view, R.id.group3)
                ?: missing(R.id.group3)
            val icon1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon1)
                ?: missing(R.id.icon1)
            val icon2 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon2)
                ?: missing(R.id.icon2)
            val icon3 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.icon3)
                ?: missing(R.id.icon3)
            val labelLumpsum = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelLumpsum)
                ?: missing(R.id.labelLumpsum)
            val labelNormalStp = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelNormalStp)
                ?: missing(R.id.labelNormalStp)
            val labelRoboStp = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.labelRoboStp)
                ?: missing(R.id.labelRoboStp)
            val lumpsumAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lumpsumAmount)
                ?: missing(R.id.lumpsumAmount)
            val normalAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.normalAmount)
                ?: missing(R.id.normalAmount)
            val normalGreenBar = ViewBindings.findChildViewById<View>(view, R.id.normalGreenBar)
                ?: missing(R.id.normalGreenBar)
            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here.
            val layout = view as ConstraintLayout
            val roboAmount = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.roboAmount)
                ?: missing(R.id.roboAmount)
            val roboGreenBar = ViewBindings.findChildViewById<View>(view, R.id.roboGreenBar)
                ?: missing(R.id.roboGreenBar)
            val subTitle = ViewBindings.findChildViewById<TextView>(view, R.id.subTitle)
                ?: missing(R.id.subTitle)
            val subTitleLabel = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleLabel)
                ?: missing(R.id.subTitleLabel)
            val subTitleLabelValue = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleLabelValue)
                ?: missing(R.id.subTitleLabelValue)
            val subTitleValue = ViewBindings.findChildViewById<TextView>(view, R.id.subTitleValue)
                ?: missing(R.id.subTitleValue)

            // Arguments are positional, so their order must match the binding's constructor
            // parameters.
            val binding = ExploreCalculatorBinding(
                layout, lumpSumGreenBar, barRadioGroup,
                group1, group2, group3, icon1, icon2,
                icon3, labelLumpsum, labelNormalStp, labelRoboStp, lumpsumAmount,
                normalAmount, normalGreenBar, roboAmount, roboGreenBar, subTitle,
                subTitleLabel, subTitleLabelValue, subTitleValue
            )
            return ExploreCalculatorViewHolder(binding, listener)
        }

        /**
         * Partial bind: updates only the two return values and, under the same guard as bindView,
         * the bars. Payloads of any other type are ignored. Radio buttons, description texts and
         * selectedDuration keep their earlier state.
         */
        override fun bindWithPayload(
            item: ExploreCalculatorData,
            holder: ExploreCalculatorViewHolder,
            payload: Any
        ) {
            if(payload is ExploreCalculatorData){
                with(holder.binding) {
                    subTitleLabelValue.text = payload.perReturn
                    subTitleValue.text=payload.absReturn
                }
                val otherInstruments = payload.otherInstruments
                if(otherInstruments != null && payload.range?.default != null)
                    holder.bindOtherInstruments(otherInstruments)
            }
        }

        override fun bindView(item: ExploreCalculatorData, holder: ExploreCalculatorViewHolder) {
            with(holder.binding) {
                subTitleLabelValue.text = item.perReturn
                subTitleValue.text = item.absReturn
                subTitle.text = item.percReturnDesc2
                subTitleLabel.text = item.absReturnDesc
                // Old buttons are removed first so a rebind does not add a second set. A null
                // returns_range leaves the group empty.
                barRadioGroup.removeAllViews()
                item.returns_range?.forEachIndexed { index, it ->
                    val rb = barRadioGroup.inflateView(R.layout.item_widget_graph_radio) as RadioButton
                    rb.text = it.duration
                    rb.setTextColor(
                        ContextCompat.getColorStateList(
                            holder.itemView.context,
                            R.color.selector_button_black_white
                        )
                    )
                    rb.background = ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.selector_toggle_button_blue
                    )
                    // The button id is its position in returns_range, so ids run 0, 1, 2 and stay
                    // unique within this group.
                    rb.id = index

                    // Weight 1 on every button shares the group's spare space equally between
                    // them.
                    rb.layoutParams =
                        LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1.0f
                        )
                    // Only selected == true checks a button; null or false leaves it unchecked. If
                    // several ranges are marked selected, selectedDuration ends with the last one.
                    if (it.selected == true) {
                        rb.isChecked = true
                        holder.selectedDuration = it.duration.orEmpty()
                    }

                    rb.setOnClickListener(RangeClickListener(rb, holder, it, item))

                    barRadioGroup.addView(rb)
                }

                val otherInstruments = item.otherInstruments
                if (otherInstruments != null && item.range?.default != null) {

                    holder.bindOtherInstruments(otherInstruments)
                }
            }
        }
    }
}
