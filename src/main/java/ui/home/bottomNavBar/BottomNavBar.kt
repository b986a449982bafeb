/*
 * Builds a tab bar from a list of HomeTabItemData and tracks which tab is selected. setMenu must
 * run first: it stores the items, splits the screen width evenly into itemWidth, inflates one item
 * view per entry tagged with its index, and styles the optional slider. A tap or a setCurrentItem
 * call swaps the old and new items between their unselected and selected title and logo, then
 * slides the indicator to the new tab.
 */
package ui.home.bottomNavBar

import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import com.airbnb.lottie.LottieAnimationView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.home.BottomIndicatorBar
import com.raltanex.common.model.home.HomeTabItemData
import databinding.BottomNavBarBinding
import databinding.ItemBottomNavBarBinding
import timber.log.Timber
import `in`.raltanex.R
import app.ui.bindImageUrl
import validation.launchOnViewLifecycle
import validation.rounded
import app.common.view.hide
import app.common.view.show

typealias TabItemClickHandler = ((HomeTabItemData, pos: Int) -> Unit)

class BottomNavBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    // Null until an item is selected; setMenu resets it so the next selection always applies, even
    // for index 0.
    var currentActiveItemIndex: Int? = null
        private set
    // Set only by setMenu; item click listeners call the handler passed there directly, not this
    // field.
    var onItemClick: TabItemClickHandler? = null
        private set
    private var tabItems: List<HomeTabItemData>? = null
    private var itemWidth: Int? = null

    private val binding by lazy { BottomNavBarBinding.inflate(LayoutInflater.from(context)) }

    init {
        addView(binding.root)
    }

    fun setMenu(
        menuItems: List<HomeTabItemData>,
        bottomIndicatorBar: BottomIndicatorBar?,
        onItemClick: TabItemClickHandler
    ) {
        this.onItemClick = onItemClick
        this.tabItems = menuItems
        this.currentActiveItemIndex = null
        binding.llContainer.removeAllViews()
        // Example: a 1080 px screen with 4 items gives 270 each; an empty list throws
        // ArithmeticException here.
        val itemWidth = context.screenWidth / menuItems.size
        this.itemWidth = itemWidth

        if (bottomIndicatorBar?.shouldShow == true) {
            binding.slider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = 2.numberToDp(context).toInt()
                // The slider is 16 px narrower than a tab, e.g. 254 for a 270 tab.
                width = itemWidth - 16
            }
            binding.slider.background = rounded(
                color = ContextCompat.getColor(context, R.color.indcolors_ind_blue).parseColorOrDefault(
                    bottomIndicatorBar.color
                ),
                topLeft = 0f,
                topRight = 0f,
                bottomRight = 20f,
                bottomLeft = 20f,
            )
            binding.slider.show()
        } else {
            binding.slider.hide()
        }

        menuItems.forEachIndexed { index, item ->
            val bottomNavBarItemBinding = ItemBottomNavBarBinding.inflate(
                LayoutInflater.from(context),
                this,
                false
            )
            bottomNavBarItemBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                height = 69.numberToDp(context).toInt()
                width = itemWidth
            }
            item.title?.unselected?.applyToTextView(
                bottomNavBarItemBinding.tvBottomNavBarText,
                defaultFont = "Overline"
            )
            bottomNavBarItemBinding.ivBottomNavBarIcon.bindImageUrl(item.logo?.unselected)
            // Selection is applied before the handler runs, and the handler is called even when
            // the tapped item is already selected.
            bottomNavBarItemBinding.root.setOnClickListener {
                setCurrentItem(index)
                onItemClick.invoke(item, index)
            }
            // The Int tag is how updateItemAppearance finds this view again via findViewWithTag.
            bottomNavBarItemBinding.root.tag = index
            binding.llContainer.addView(bottomNavBarItemBinding.root)
        }
    }

    fun setCurrentItem(itemIndex: Int, animate: Boolean = true) {
        // Skipping an unchanged index avoids repeating the appearance swap, haptic feedback and
        // slider animation.
        if (currentActiveItemIndex == itemIndex) {
            return
        }

        // Deselect the previous item first; on the first selection there is none and only the new
        // item is updated.
        currentActiveItemIndex?.run { updateItemAppearance(this, false, animate) }
        updateItemAppearance(itemIndex, true, animate)
        this.currentActiveItemIndex = itemIndex
        binding.slider.animate().apply {
            duration = 200
            interpolator = OvershootInterpolator()
            // Offset is index times itemWidth, e.g. index 2 with 270 px tabs gives 540; before
            // setMenu the fallback 1 makes it equal the index.
            translationX((itemIndex * (this@BottomNavBar.itemWidth ?: 1)).toFloat())

        }
    }

    private fun updateItemAppearance(position: Int, isSelected: Boolean, animate: Boolean) {
        val menuItemModel = tabItems?.getOrNull(position) ?: return
        // A missing view is only logged, so the selection index still changes while that item
        // keeps its old look.
        val menuItemView = findViewWithTag<ConstraintLayout>(position) ?: run {
            Timber.e("Menu Item with tag:$position cannot be found")
            return
        }
        val ivIcon = menuItemView.findViewById<LottieAnimationView>(R.id.iv_bottom_nav_bar_icon)
        val tvText = menuItemView.findViewById<AppCompatTextView>(R.id.tv_bottom_nav_bar_text)
        if (isSelected) {
            menuItemModel.title?.selected?.applyToTextView(tvText, defaultFont = "Overline")
            // With animate, the selected logo is bound through launchOnViewLifecycle with
            // frameTimeMs 500 instead of immediately.
            if (animate) {
                ivIcon.launchOnViewLifecycle(
                    frameTimeMs = 500,
                    loader = { ivIcon.bindImageUrl(menuItemModel.logo?.selected) }
                )
            } else {
                ivIcon.bindImageUrl(menuItemModel.logo?.selected)
            }
        } else {
            menuItemModel.title?.unselected?.applyToTextView(tvText, defaultFont = "Overline")
            ivIcon.bindImageUrl(menuItemModel.logo?.unselected)
        }
        // Runs for both the deselected and the selected item, so switching between two tabs fires
        // it twice.
        menuItemView.performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    }

}
