/*
 * Shows one performance range row: text on the left, right and middle, two indicator texts and a
 * bar filled with a gradient from left to right. The holder builds its binding by hand and throws
 * a NullPointerException if a required child view is missing. PerformanceRangeDelegate sets all
 * the text and the gradient straight away. Positioning the pivot is left to
 * PerformanceRangePivotUpdater, which runs in a coroutine launched on the hosting CoreActivity's
 * lifecycleScope.
 */
package app.rennenor.ui

import androidx.lifecycle.lifecycleScope
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.parseColorOrDefault
import app.resource.CoreActivity
import app.share.delegate.ViewTypeDelegate
import app.ui.DrawableFactory
import app.ui.bindTextWithDefaults
import app.ui.binding.ImageTextRowBinding
import com.google.android.material.textview.MaterialTextView
import feature.stocks.ui.usminiapp.model.PerformanceKeyStats
import `in`.raltanex.R

class PerformanceRangeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The child views are looked up once, when the holder is constructed, and passed to
     * ImageTextRowBinding in a fixed order.
     */
    val binding = ImageTextRowBinding(
        itemView as ConstraintLayout,
        ViewBindings.findChildViewById<AppCompatImageView>(itemView, R.id.ivPerformanceRangeBarPivot)
            ?: throw missingView(R.id.ivPerformanceRangeBarPivot),
        ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.leftSubtitle)
            ?: throw missingView(R.id.leftSubtitle),
        ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.rightSubtitle)
            ?: throw missingView(R.id.rightSubtitle),
        ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvPerformanceMaxRange)
            ?: throw missingView(R.id.tvPerformanceMaxRange),
        ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvPerformanceMinRange)
            ?: throw missingView(R.id.tvPerformanceMinRange),
        ViewBindings.findChildViewById<MaterialTextView>(itemView, R.id.tvPerformanceRangeTitle)
            ?: throw missingView(R.id.tvPerformanceRangeTitle),
        ViewBindings.findChildViewById<View>(itemView, R.id.viewPerformanceRangeBar)
            ?: throw missingView(R.id.viewPerformanceRangeBar)
    )

    // Same error as generated view bindings throw for a missing child view
    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + itemView.resources.getResourceName(id))

    class PerformanceRangeDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(PerformanceKeyStats::class.java) {
        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean = (oldItem as PerformanceKeyStats).let {
            val b = newItem as PerformanceKeyStats

            it.left == b.left &&
                    it.right == b.right &&
                    it.midText == b.midText &&
                    it.midPer?.toDouble() == b.midPer?.toDouble() &&
                    it.gradientColorLeft == b.gradientColorLeft &&
                    it.gradientColorRight == b.gradientColorRight
        }


        // Identity uses full == on the two items.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as PerformanceKeyStats) == (newItem as PerformanceKeyStats)

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = PerformanceRangeViewHolder(
            androidx.activity.s_2.d(
                parent,
                "parent",
                R.layout.item_mini_app_floating_performance_range,
                parent,
                false
            )
        )

        override fun getViewType(): Int {
            return 679
        }

        override fun bindViewHolder(
            item: Any,
            holder: RecyclerView.ViewHolder
        ) {
            item as PerformanceKeyStats

            with((holder as PerformanceRangeViewHolder).binding) {
                label.text = item.left
                value.text = item.right
                caption.text = item.midText

                title.bindTextWithDefaults(item.leftIndicatorText)
                subtitle.bindTextWithDefaults(item.rightIndicatorText)

                // The left colour comes from gradientColorLeft with indcolors_orange as the
                // default, and the right colour from gradientColorRight with indcolors_green as
                // the default. The corner radius is the result of v0.c for 14, converted to Int.
                val gradient = DrawableFactory.createGradientWithDefaults(
                    colors = intArrayOf(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.indcolors_orange
                            ), item.gradientColorLeft
                        ),
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                R.color.indcolors_green
                            ), item.gradientColorRight
                        )
                    ),
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                    cornerRadius = v0.c(holder.itemView, "getContext(...)", 14).toInt()
                )

                // A new drawable is created and set on every bind.
                divider.background = gradient

                (holder.itemView.context as CoreActivity?)?.let {
                    // The launch happens only when the context is a CoreActivity. A non-null
                    // context of another type makes the `as CoreActivity?` cast throw.
                    // launchWhenStarted holds the block until the activity's lifecycle is at least
                    // STARTED.
                    it.lifecycleScope.launchWhenStarted {
                        // The updater gets the binding, the holder and the item, so it works on
                        // the views that were just bound.
                        PerformanceRangePivotUpdater(this@with, holder, item).update()
                    }
                }
            }
        }
    }
}
