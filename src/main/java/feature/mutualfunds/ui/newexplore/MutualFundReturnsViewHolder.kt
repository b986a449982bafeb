/*
 * Draws a fund-performance row in a RecyclerView: up to three return markers on a horizontal
 * scale, a gradient bar for that scale, range labels under the bar and a row of duration buttons.
 * ReturnsDelegate inflates the layout, checks that the required children exist and builds the
 * holder. On each bind it picks the selected date range and passes its index to bindReturns, then
 * rebuilds the duration buttons. For each marker, bindReturns moves a guideline to the marker's
 * xAxisPosition percentage. applyStickConstraints then sets which side of that guideline the stick
 * and label sit on, and applyBias places the label vertically. Range labels are created in code
 * and tagged, so the next bind can find them with findRangeScaleTexts and remove them before
 * adding new ones.
 */
package feature.mutualfunds.ui.newexplore

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding5.OptionRowBinding
import com.airbnb.lottie.LottieAnimationView
import de.hdodenhof.circleimageview.CircleImageView
import app.share.delegate.ViewTypeDelegate
import app.mutualfunds.explore.DebouncedInfoClickListener
import app.mutualfunds.explore.ExploreCtaListener
import app.mutualfunds.explore.TabSelectClickListener
import app.common.format.inflateView
import app.common.format.parseColorOrDefault
import app.graphs.TextCallback
import `in`.raltanex.R
import app.model.children.FundPerformanceData
import verifyaccount.VerifyAccountListener
import app.ui.DrawableFactory
import app.common.format.convertDimension
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.common.view.ViewUtils

/**
 * Keeps the row binding public, so the delegate can set views on it and the click listeners the
 * delegate builds can be handed the holder itself.
 */
class MutualFundReturnsViewHolder(
    val binding: OptionRowBinding,
    val onActionClick: ((String, String) -> Unit),
    val tracker: TextCallback,
    val imageLoader: VerifyAccountListener
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    // Places the label vertically according to its rank: 1 near the top, 2 in the middle, anything else lower
    fun applyBias(viewId: Int, heightRank: Int) {
        // Cloning copies every current constraint of contentLayout, so applyTo changes only this
        // view's vertical bias and leaves its other constraints in place.
        val constraintSet = ConstraintSet().also { it.clone(binding.contentLayout) }
        // For example, a heightRank of 2 gives a bias of 0.35, while 0, 4 or any value other than
        // 1 and 2 gives 0.60.
        val bias = when (heightRank) {
            1 -> 0.10f
            2 -> 0.35f
            else -> 0.60f
        }
        constraintSet.setVerticalBias(viewId, bias)
        constraintSet.applyTo(binding.contentLayout)
    }

    // Past the middle of the scale the stick and its label are drawn before the guideline, otherwise after it
    fun applyStickConstraints(
        pos: Float,
        constraintLayout: ConstraintLayout,
        stick: View,
        er: View,
        guideline: Guideline
    ) {
        // pos is a percentage of the width, matching the guideline's pos/100. At pos 70 the
        // stick's end is tied to the guideline with a 12 margin, so stick and label lie left of
        // it. At pos 50 or below, including exactly 50, they lie to the right.
        if (pos > 50) {
            // Each step clones the layout again, so it starts from the previous step's applied
            // result. Clearing START first drops a start link left by an earlier bind of this
            // recycled row; otherwise the stick would stay tied on both sides.
            val constraintSet1 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet1.clear(stick.id, ConstraintSet.START)
            constraintSet1.applyTo(constraintLayout)

            val constraintSet2 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet2.connect(stick.id, ConstraintSet.END, guideline.id, ConstraintSet.START, itemView.context.convertDimension(12f).toInt())
            constraintSet2.applyTo(constraintLayout)

            val constraintSet3 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet3.clear(er.id, ConstraintSet.START)
            constraintSet3.applyTo(constraintLayout)

            val constraintSet4 = ConstraintSet().also { it.clone(constraintLayout) }
            // The label gets no margin, so its end lines up exactly with the guideline while the
            // stick sits 12 further in.
            constraintSet4.connect(er.id, ConstraintSet.END, guideline.id, ConstraintSet.START)
            constraintSet4.applyTo(constraintLayout)
        } else {
            // This mirrors the branch above: the old END link is dropped, and the stick and label
            // are tied to the guideline's end.
            val constraintSet1 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet1.clear(stick.id, ConstraintSet.END)
            constraintSet1.applyTo(constraintLayout)

            val constraintSet2 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet2.connect(stick.id, ConstraintSet.START, guideline.id, ConstraintSet.END, itemView.context.convertDimension(12f).toInt())
            constraintSet2.applyTo(constraintLayout)

            val constraintSet3 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet3.clear(er.id, ConstraintSet.END)
            constraintSet3.applyTo(constraintLayout)

            val constraintSet4 = ConstraintSet().also { it.clone(constraintLayout) }
            constraintSet4.connect(er.id, ConstraintSet.START, guideline.id, ConstraintSet.END)
            constraintSet4.applyTo(constraintLayout)
        }
    }

    /**
     * Walks the tree depth first and returns every descendant whose tag equals
     * "rangeScaleTextTag". A nested group's matches are added before the group's own tag is
     * checked. If nothing matches, the list is empty.
     */
    fun findRangeScaleTexts(parent: ViewGroup): ArrayList<View> {
        val rangeScaleTextList: ArrayList<View> = arrayListOf()

        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child is ViewGroup) {
                val nestedRangeScaleTextList = findRangeScaleTexts(child)
                rangeScaleTextList.addAll(nestedRangeScaleTextList)
            }
            // Views with no tag are skipped; a tag matches only when it equals that exact string.
            child.tag?.let {
                if (it == "rangeScaleTextTag")
                    rangeScaleTextList.add(child)
            }
        }

        return rangeScaleTextList
    }

    /**
     * The index is used through getOrNull, so a null dateRange or an index out of range leaves
     * returns null. In that case all three marker groups are hidden and no range labels are added.
     */
    fun bindReturns(data: FundPerformanceData, index: Int) {
        with(binding) {
            // Markers are picked by position in categoryReturn: entry 0 drives the middle views,
            // entry 1 the top views and entry 2 the bottom views. A list shorter than three hides
            // the groups it lacks.
            val returns = data.dateRange?.getOrNull(index)
            val categoryReturn = returns?.categoryReturn?.getOrNull(0)
            val benchmarkReturn = returns?.categoryReturn?.getOrNull(1)
            val fundReturn = returns?.categoryReturn?.getOrNull(2)

            // A marker is shown only when its entry exists and its text is not blank. Otherwise
            // only its group is hidden, and its constraints and bias stay as an earlier bind left
            // them.
            if (categoryReturn != null && categoryReturn.text.isNotNullOrBlank()) {
                ViewUtils.show(middleGroup)
                // An xAxisPosition of 40 puts the guideline at 0.40 of the width. A null position
                // falls back to 0.30 here, but applyStickConstraints is skipped, so the stick
                // keeps whichever side it had before.
                middleGuideline.setGuidelinePercent(
                    categoryReturn?.xAxisPosition?.toFloat()?.run {
                        this/100
                    } ?: 0.30f
                )
                subtitleText.text = categoryReturn?.text
                subtitleText.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_grey_dark),
                        categoryReturn?.textColor
                    )
                )

                // The label background is an inset layer with radius 12, coloured from bgColor, or
                // tertiary grey when that is missing or cannot be parsed.
                subtitleText.background = DrawableFactory.createInsetLayer(
                    color = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_grey), categoryReturn?.bgColor),
                    radius = itemView.context.convertDimension(12f),
                )

                categoryReturn?.xAxisPosition?.let {
                    applyStickConstraints(
                        it.toFloat(),
                        contentLayout,
                        middleDivider,
                        subtitleText,
                        middleGuideline
                    )
                }

                categoryReturn?.heightRank?.let {
                    applyBias(subtitleText.id, it)
                }
            } else {
                ViewUtils.hide(middleGroup)
            }

            // The benchmark entry uses the same steps on the top views, with 0.50 as the default
            // guideline position.
            if (benchmarkReturn != null && benchmarkReturn.text.isNotNullOrBlank()) {
                ViewUtils.show(topGroup)
                topGuideline.setGuidelinePercent(
                    benchmarkReturn?.xAxisPosition?.toFloat()?.run {
                        this/100
                    } ?: 0.50f
                )
                titleText.text = benchmarkReturn?.text
                titleText.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_grey_dark),
                        benchmarkReturn?.textColor
                    )
                )

                titleText.background = DrawableFactory.createInsetLayer(
                    color = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_grey), benchmarkReturn?.bgColor),
                    radius = itemView.context.convertDimension(12f),
                )

                benchmarkReturn?.xAxisPosition?.let {
                    applyStickConstraints(it.toFloat(), contentLayout, topDivider, titleText, topGuideline)
                }

                benchmarkReturn?.heightRank?.let {
                    applyBias(titleText.id, it)
                }
            } else {
                ViewUtils.hide(topGroup)
            }

            // The fund entry uses the same steps on the bottom views, also defaulting to 0.50.
            if (fundReturn != null && fundReturn.text.isNotNullOrBlank()) {
                ViewUtils.show(bottomGroup)
                bottomGuideline.setGuidelinePercent(
                    fundReturn?.xAxisPosition?.toFloat()?.run {
                        this/100
                    } ?: 0.50f
                )
                actionText.text = fundReturn?.text
                actionText.setTextColor(
                    parseColorOrDefault(
                        ContextCompat.getColor(itemView.context, R.color.indcolors_grey_dark),
                        fundReturn?.textColor
                    )
                )

                actionText.background = DrawableFactory.createInsetLayer(
                    color = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_grey), fundReturn?.bgColor),
                    radius = itemView.context.convertDimension(12f),
                )

                fundReturn?.xAxisPosition?.let {
                    applyStickConstraints(it.toFloat(), contentLayout, bottomDivider, actionText, bottomGuideline)
                }

                fundReturn?.heightRank?.let {
                    applyBias(actionText.id, it)
                }
            } else {
                ViewUtils.hide(bottomGroup)
            }

            // The array gets one colour per returnsScale entry, with green as the fallback for
            // each rangeColor. An empty list gives an empty array, while a null list gives one
            // entry left at zero.
            val colors = IntArray(returns?.returnsScale?.size ?: 1)
            returns?.returnsScale?.forEachIndexed { index, scale ->
                colors[index] = parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_tretiary_green), scale.rangeColor)
            }

            // The scale colours are spread left to right across footerDivider, in the order of
            // returnsScale.
            footerDivider.background = DrawableFactory.createGradientWithDefaults(
                colors,
                GradientDrawable.Orientation.LEFT_RIGHT,
                20
            )

            // Drop the range labels added by a previous bind before adding the new ones
            val views = findRangeScaleTexts(binding.contentLayout)

            // This must run before new labels are added; otherwise labels would pile up each time
            // a recycled row is bound again.
            views.forEach {
                binding.contentLayout.removeView(it)
            }

            // Each returnsRange entry becomes one label, and a null name shows as empty text.
            returns?.returnsRange?.forEach { rangeScale ->
                val rangeTextView = TextView(itemView.context)
                rangeTextView.text = rangeScale.name ?: ""
                // This tag is what findRangeScaleTexts matches on the next bind, so removal
                // depends on it.
                rangeTextView.tag = "rangeScaleTextTag"
                // ConstraintSet stores constraints by view id, so a new view needs a unique id
                // before it can be constrained.
                rangeTextView.id = View.generateViewId()
                rangeTextView.setTextAppearance(R.style.IndCommonStyles_Overline)
                rangeTextView.setTextColor(parseColorOrDefault(ContextCompat.getColor(itemView.context, R.color.indcolors_grey), rangeScale.textColor))

                val layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
                rangeTextView.layoutParams = layoutParams

                // The view is added before the clone, so the cloned set includes it and applyTo
                // does not skip it.
                binding.contentLayout.addView(rangeTextView)

                val constraintSet = ConstraintSet().also { it.clone(binding.contentLayout) }

                // With both START and END tied to the parent, the bias splits the free width, that
                // is the parent width minus the label width. A position of 25 gives 0.25 of that
                // space to the left, and 100 puts the label's end at the parent's end. A null
                // position gives 0.10.
                constraintSet.setHorizontalBias(rangeTextView.id, rangeScale.xAxisPosition?.toFloat()?.let {
                    it/100
                } ?: 0.10f)

                // ConstraintSet margins are in pixels, so this 8 is not converted, unlike the 12
                // used for the sticks.
                constraintSet.connect(rangeTextView.id, ConstraintSet.TOP, binding.footerDivider.id, ConstraintSet.BOTTOM, 8)
                constraintSet.connect(rangeTextView.id, ConstraintSet.START, binding.contentLayout.id, ConstraintSet.START, 0)
                constraintSet.connect(rangeTextView.id, ConstraintSet.END, binding.contentLayout.id, ConstraintSet.END, 0)
                // Each label applies its own set straight away, so the next label's clone already
                // contains it.
                constraintSet.applyTo(binding.contentLayout)
            }
        }
    }

    /**
     * Registers for FundPerformanceData items and passes the same three callbacks into every
     * holder it creates.
     */
    class ReturnsDelegate(
        val onActionClick: ((String, String) -> Unit),
        val tracker: TextCallback,
        val imageLoader: VerifyAccountListener
    ) : ViewTypeDelegate<FundPerformanceData, MutualFundReturnsViewHolder>(FundPerformanceData::class.java) {

        override fun createViewHolder(parent: ViewGroup): MutualFundReturnsViewHolder {
            // attachToRoot is false because the RecyclerView attaches the row view itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.mf_fund_performance_view, parent, false)

            // Every child of the layout is required; the first missing one fails the inflation
            fun <T : View> requireChild(id: Int): T = ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

            val barRadioGroup = requireChild<RadioGroup>(R.id.barRadioGroup)
            val benchmarkGuideline = requireChild<Guideline>(R.id.benchmarkGuideline)
            // The three point images are looked up only so a missing one fails early; the holder
            // does not keep them.
            requireChild<CircleImageView>(R.id.benchmarkPoint)
            val benchmarkReturnGroup = requireChild<Group>(R.id.benchmarkReturnGroup)
            val benchmarkReturnStick = requireChild<View>(R.id.benchmarkReturnStick)
            val benchmarkReturnTv = requireChild<AppCompatTextView>(R.id.benchmarkReturnTv)
            val categoryGuideline = requireChild<Guideline>(R.id.categoryGuideline)
            requireChild<CircleImageView>(R.id.categoryPoint)
            val categoryReturnGroup = requireChild<Group>(R.id.categoryReturnGroup)
            val categoryReturnStick = requireChild<View>(R.id.categoryReturnStick)
            val categoryReturnTv = requireChild<AppCompatTextView>(R.id.categoryReturnTv)
            val content = requireChild<ConstraintLayout>(R.id.content)
            val fundGuideline = requireChild<Guideline>(R.id.fundGuideline)
            requireChild<CircleImageView>(R.id.fundPoint)
            val fundReturnGroup = requireChild<Group>(R.id.fundReturnGroup)
            val fundReturnStick = requireChild<View>(R.id.fundReturnStick)
            val fundReturnTv = requireChild<AppCompatTextView>(R.id.fundReturnTv)
            val ivInfoIcon = requireChild<AppCompatImageView>(R.id.ivInfoIcon)
            val ivShareIcon = requireChild<LottieAnimationView>(R.id.ivShareIcon)
            // The layout's root view is cast directly and is not looked up by id.
            val root = view as ConstraintLayout
            val returnScale = requireChild<View>(R.id.returnScale)
            val title = requireChild<TextView>(R.id.title)

            // The views are passed in the order of the binding constructor's parameters.
            val binding = OptionRowBinding(
                root,
                barRadioGroup,
                benchmarkGuideline,
                benchmarkReturnGroup,
                benchmarkReturnStick,
                benchmarkReturnTv,
                categoryGuideline,
                categoryReturnGroup,
                categoryReturnStick,
                categoryReturnTv,
                content,
                fundGuideline,
                fundReturnGroup,
                fundReturnStick,
                fundReturnTv,
                ivInfoIcon,
                ivShareIcon,
                returnScale,
                title
            )
            return MutualFundReturnsViewHolder(
                binding,
                onActionClick,
                tracker,
                imageLoader
            )
        }

        /**
         * Texts and listeners are set again on every bind, because holders are reused across
         * items.
         */
        override fun bindViewHolder(item: FundPerformanceData, holder: MutualFundReturnsViewHolder) {
            holder.binding.apply {
                footerText.text = item.displayName
                animationView.loadImage(item.share?.imgUrl)
                animationView.setOnClickListener(ExploreCtaListener(holder, item))
                // The last dateRange entry marked selected wins. With entries 1 and 3 selected the
                // index is 3, and with none selected it stays 0.
                var index = 0
                item.dateRange?.forEachIndexed { ind, it ->
                    if (it.selected == true)
                        index = ind
                }
                holder.bindReturns(item, index)

                with(optionGroup) {
                    // Old buttons are removed first, so rebinding a reused row does not add a
                    // second set.
                    removeAllViews()
                    item.dateRange?.forEachIndexed { pos, it ->
                        (inflateView(R.layout.item_widget_graph_radio) as RadioButton).apply {
                            text = it.duration
                            setTextColor(ContextCompat.getColorStateList(holder.itemView.context, R.color.selector_button_black_white))
                            background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.selector_toggle_button_blue)
                            // Each button's id is its position 0 to n-1, and the same position
                            // goes to TabSelectClickListener, so both point to the same dateRange
                            // entry.
                            id = pos
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                1f
                            )
                            // Only entries marked selected are checked; the others keep the
                            // checked state of the newly inflated button.
                            if(it.selected == true) { isChecked = true }
                            setOnClickListener(TabSelectClickListener(holder, this, item, pos))
                            addView(this)
                        }
                    }
                }

                // The info icon is shown, and gets its debounced listener, only when
                // bottomsheetInfo has text.
                if (item.bottomsheetInfo.isNullOrBlank()) {
                    ViewUtils.hide(iconImage)
                } else {
                    ViewUtils.show(iconImage)
                    iconImage.setOnClickListener(DebouncedInfoClickListener(holder, item))
                }
            }
        }

        /**
         * Both checks compare with ==, so an item counts as the same only when it is equal in
         * full, as defined by FundPerformanceData's equals.
         */
        override fun areItemsTheSame(
            oldItem: FundPerformanceData,
            newItem: FundPerformanceData
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: FundPerformanceData,
            newItem: FundPerformanceData
        ): Boolean = oldItem == newItem

        /**
         * Returns a fixed constant, so every row from this delegate shares one view type.
         */
        override fun getViewType(): Int = 1111
    }
}
