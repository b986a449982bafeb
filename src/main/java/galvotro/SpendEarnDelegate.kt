/*
 * Shows a GraphItem as a pair of titles above a vertical progress bar, where the bar's height
 * reflects monthlySpends relative to fdAmount. The delegate sets the titles and then calls the
 * holder's bind. When a formula is present, bind replaces title1 with the formula's value, tints
 * the bar, and sizes it inside a coroutine on the hosting activity's lifecycle scope. The diff
 * callbacks treat every item as the same item with changed contents, so each update reaches
 * bindWithPayload with the new GraphItem as payload.
 */
package galvotro

import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.common.format.numberToDp
import app.common.format.formatIndianNumber
import app.common.format.parseColorOrDefault
import app.creditcard.GraphItem
import app.resource.CoreActivity
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TextPairProgressBinding
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import formula.FormulaEvaluator
import `in`.raltanex.R

class SpendEarnDelegate : ViewTypeDelegate<GraphItem, RecyclerView.ViewHolder>(GraphItem::class.java) {

    override fun getViewType() = R.layout.item_spend_earn
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_spend_earn, parent, false)
        return  SpendEarnViewHolder(view)
    }

    override fun bind(data: GraphItem, holder: RecyclerView.ViewHolder) {
        holder as SpendEarnViewHolder
        // Titles are set here and in a payload bind; title1 is then replaced when a formula is
        // present.
        data.title1.applyToTextView(holder.binding.title1, hideIfEmpty = false)
        data.title2.applyToTextView(holder.binding.title2, hideIfEmpty = false)
        holder.bind(data)
    }

    override fun bindWithPayload(item: GraphItem, holder: RecyclerView.ViewHolder, payload: Any) {
        holder as SpendEarnViewHolder
        // A payload that is not a GraphItem leaves the row unchanged.
        if (payload is GraphItem){
            payload.title1.applyToTextView(holder.binding.title1, hideIfEmpty = false)
            payload.title2.applyToTextView(holder.binding.title2, hideIfEmpty = false)
            holder.bind(
                payload
            )
        }
    }

    override fun getChangePayload(oldItem: GraphItem, newItem: GraphItem): Any {
        return newItem
    }

    /**
     * Contents never compare equal, so every diff pass reports a change and rebinds through the
     * payload path.
     */
    override fun areContentsTheSame(oldItem: GraphItem, newItem: GraphItem): Boolean {
        return false
    }

    override fun areItemsTheSame(oldItem: GraphItem, newItem: GraphItem): Boolean {
        return true
    }



    /**
     * Finds the two titles and the progress bar once, reporting the first missing view by id, and
     * then binds GraphItem data onto them.
     */
    class SpendEarnViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: TextPairProgressBinding

        init {
            // Track the id being looked up so a missing view can be reported by name
            var missingId = R.id.title1
            var views: TextPairProgressBinding? = null
            val title1 = view.findViewById<MaterialTextView>(R.id.title1)
            if (title1 != null) {
                missingId = R.id.title2
                val title2 = view.findViewById<MaterialTextView>(R.id.title2)
                if (title2 != null) {
                    missingId = R.id.verticalProgressBarView
                    val progressBar = view.findViewById<ProgressBar>(R.id.verticalProgressBarView)
                    if (progressBar != null) {
                        // The root must be a ConstraintLayout, or the cast throws
                        // ClassCastException.
                        views = TextPairProgressBinding(
                            view as ConstraintLayout,
                            title1,
                            title2,
                            progressBar
                        )
                    }
                }
            }
            binding = views ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        /**
         * Each holder keeps its own evaluator and reuses it on every bind.
         */
        val barHelper = FormulaEvaluator()

        /**
         * The launched block below reads this field when it runs, not when it is launched, so it
         * sizes the bar for the most recently bound item.
         */
        var item: GraphItem? = null

        fun bind(item: GraphItem){
            this.item = item
            binding.verticalProgressBarView.progressDrawable.setTint(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blue_padlock
                    ),
                    item.progressColor
                )
            )

            item.formula?.let {formula ->
                val sum = barHelper.formatFormula(formula)
                val num = sum.replace(",", "", false)
                val currency = num.replace("₹", "", false)
                binding.title1.text = formatIndianNumber(currency.toDouble(),true)
            }

            // A null context skips the sizing. A non-null context that is not a CoreActivity
            // throws ClassCastException, because the cast target is nullable but not a safe cast.
            val activity = itemView.context as CoreActivity? ?: return

            // launchWhenCreated runs the block only once the activity's lifecycle is at least
            // CREATED.
            activity.lifecycleScope.launchWhenCreated {
                val view = binding.verticalProgressBarView
                val fps = 120.numberToDp(itemView.context)
                // A fixed-height item gets 120.numberToDp with no cap. Otherwise the height is
                // 20.numberToDp plus monthlySpends / fdAmount × 100, capped at 50.numberToDp, and
                // a null value on either side becomes 1.0. For example, if 20.numberToDp is 40 and
                // 50.numberToDp is 100, then 2000 / 10000 adds 20 to give 60. An fdAmount of 0
                // yields Infinity or NaN, and both fail the <= test, so the height falls back to
                // the cap.
                val height = if (this@SpendEarnViewHolder.item?.isHeightFixed == true) fps.toInt() else
                (20.numberToDp(itemView.context) + (this@SpendEarnViewHolder.item?.monthlySpends ?: 1.0) / (this@SpendEarnViewHolder.item?.fdAmount ?: 1.0) * 100).let {
                    val maxHeight = 50.numberToDp(itemView.context)
                    if (it <= maxHeight) it.toInt() else  maxHeight.toInt()
                }
                // The animation runs from the bar's current measured height to the target, and a
                // duration of 0 makes it jump straight to the final height.
                val animator = ValueAnimator.ofInt(view.measuredHeight, height)
                animator.duration = 0
                animator.addUpdateListener(HeightAnimatorListener(animator = animator, progress = view))
                animator.start()
            }
        }
    }

}
