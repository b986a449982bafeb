/*
 * Draws one vertical bar item with a logo, two labels and a ProgressBar.
 * CommodityVerticalBarDelegate inflates the row layout and wraps it in
 * CommodityVerticalBarViewHolder, whose init resolves the four child views into binding.
 * bindViewHolder either shows a placeholder state or fills the logo, labels and bar tint. The
 * bar's height is not set directly: once the hosting CoreActivity is started, a coroutine works
 * out a pixel height from item.value, and animateProgressBar drives it through
 * HeightAnimatorListener2, which writes each value into the bar's layout height.
 */
package galvotro

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.creditCardRalviTia.views.CircularImageView2
import app.creditcard.CreditCardPortfolioMastheadVerticalBarViewItem
import databinding.ViewCommodityValueVerticalBarBinding
import app.share.delegate.ViewTypeDelegate
import `in`.raltanex.R
import app.resource.CoreActivity
import app.common.format.dpToPx
import app.common.view.hide
import app.common.view.show

class CommodityVerticalBarViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    val binding: ViewCommodityValueVerticalBarBinding

    init {
        // Looks up every child view; the id of the first missing one is reported
        var missingId = R.id.commodityLogoIv
        // result stays null unless all four views are found.
        var result: ViewCommodityValueVerticalBarBinding? = null
        val commodityLogoIv = ViewBindings.findChildViewById<CircularImageView2>(view, R.id.commodityLogoIv)
        if (commodityLogoIv != null) {
            missingId = R.id.commodityValueOneTv
            val commodityValueOneTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.commodityValueOneTv)
            if (commodityValueOneTv != null) {
                missingId = R.id.commodityValueTwoTv
                val commodityValueTwoTv = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.commodityValueTwoTv)
                if (commodityValueTwoTv != null) {
                    missingId = R.id.verticalProgressBarView
                    val verticalProgressBarView = ViewBindings.findChildViewById<ProgressBar>(view, R.id.verticalProgressBarView)
                    if (verticalProgressBarView != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        result = ViewCommodityValueVerticalBarBinding(
                            view as ConstraintLayout,
                            commodityLogoIv,
                            commodityValueOneTv,
                            commodityValueTwoTv,
                            verticalProgressBarView
                        )
                    }
                }
            }
        }
        // The message names the last id tried. For example, it reports commodityValueTwoTv when
        // the logo and the first label were found but the second label was not.
        binding = result ?: throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    /**
     * Animates from the bar's current measured height to value pixels, so value is a height, not a
     * progress level.
     */
    fun animateProgressBar(progressBar: ProgressBar, value: Int) {
        val progressAnimator = ValueAnimator.ofInt(progressBar.measuredHeight, value)
        // With a zero duration the animator jumps to the target height at once instead of growing
        // over time.
        progressAnimator.duration = 0
        // The listener reads animatedValue from this same animator and applies it as the bar's
        // layout height.
        progressAnimator.addUpdateListener(HeightAnimatorListener2(progressAnimator, progressBar))
        progressAnimator.start()
    }

    class CommodityVerticalBarDelegate() :
        ViewTypeDelegate<CreditCardPortfolioMastheadVerticalBarViewItem, RecyclerView.ViewHolder>(CreditCardPortfolioMastheadVerticalBarViewItem::class.java) {
        override fun getViewType(): Int {
            // This view type is a fixed int, not taken from WidgetType as the widget delegates do.
            return 201
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.view_commodity_value_vertical_bar, parent, false
            )
            return CommodityVerticalBarViewHolder(view)
        }

        override fun areItemsTheSame(
            oldItem: CreditCardPortfolioMastheadVerticalBarViewItem,
            newItem: CreditCardPortfolioMastheadVerticalBarViewItem
        ): Boolean {
            // Identity uses the same full equality as areContentsTheSame, so items found the same
            // always have equal contents, and any changed field makes them different rows.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CreditCardPortfolioMastheadVerticalBarViewItem,
            newItem: CreditCardPortfolioMastheadVerticalBarViewItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun bindViewHolder(item: CreditCardPortfolioMastheadVerticalBarViewItem, holder: RecyclerView.ViewHolder) {
            (holder as CommodityVerticalBarViewHolder).apply {
                val shouldShowPlaceholderLogo = item.shouldShowPlaceholderLogo
                binding.apply {
                    // The placeholder state hides both labels and the bar; only the logo may stay,
                    // showing the circular placeholder drawable.
                    when (item.isPlaceholder) {
                        true -> {
                            // Only an explicit false hides the logo; any other value shows it.
                            if (shouldShowPlaceholderLogo == false) commodityLogoIv.hide()
                            else {
                                commodityLogoIv.show()
                                commodityLogoIv.setDrawableSrc(R.drawable.ic_circular_placeholder)
                            }
                            commodityValueOneTv.hide()
                            verticalProgressBarView.hide()
                            commodityValueTwoTv.hide()
                        }

                        false -> {
                            if (shouldShowPlaceholderLogo == false) commodityLogoIv.hide()
                            else {
                                commodityLogoIv.show()
                                commodityLogoIv.imgSrc = item.logo
                                // The outer ring appears only when value is positive.
                                commodityLogoIv.setOuterRing(item.value > 0)
                            }
                            commodityValueOneTv.text = item.subtitle
                            commodityValueTwoTv.text = item.title

                            // A blank color leaves the bar's current tint. A non-blank one must be
                            // parseable by Color.parseColor, which throws IllegalArgumentException
                            // otherwise.
                            if (!item.progressColor.isBlank()) {
                                verticalProgressBarView.progressDrawable.setTint(Color.parseColor(item.progressColor))
                            }

                            // Views hidden by an earlier placeholder bind are shown again, since
                            // RecyclerView reuses holders.
                            commodityValueOneTv.show()
                            verticalProgressBarView.show()
                            verticalProgressBarView.measuredHeight
                            commodityValueTwoTv.show()

                            // Both branches defer the height change with launchWhenStarted on the
                            // activity's lifecycleScope, so it runs only once that lifecycle is at
                            // least STARTED.
                            when {
                                item.value > 0 -> {
                                    (holder.itemView.context as CoreActivity?)?.lifecycleScope?.launchWhenStarted {
                                        // The height is 95 dp in pixels scaled by value. For
                                        // example, if 95 dp is 190 px, a value of 0.5 gives 95 px.
                                        // A result that truncates to 0 skips the animation.
                                        val progressValue = ((itemView.context.dpToPx(95)) * item.value).toInt()
                                        if (progressValue > 0) {
                                            holder.animateProgressBar(verticalProgressBarView, progressValue)
                                        }
                                    }
                                }

                                else -> {
                                    (holder.itemView.context as CoreActivity?)?.lifecycleScope?.launchWhenStarted {
                                        // A zero or negative value still gets a minimal bar of
                                        // INITIAL_VALUE + 1 = 1 dp, converted to pixels.
                                        holder.animateProgressBar(verticalProgressBarView, itemView.context.dpToPx(INITIAL_VALUE.plus(1)).toInt())
                                    }
                                }

                            }
                        }
                    }
                }
            }

        }
    }

    companion object {
        /**
         * The dp base for the minimal bar height used when value is not positive.
         */
        const val INITIAL_VALUE = 0
    }
}
