/*
 * Shows MonthlySpendsItem as a row of three text views inflated from item_monthly_spends. The diff
 * hooks treat every pair as the same item with changed contents, so each list update rebinds the
 * existing row. The payload path also does a full bind. When the item carries a formula, the
 * evaluated result replaces the third title as a rupee amount.
 */
package galvotro

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.formatRupeeDefault
import app.creditcard.MonthlySpendsItem
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ThreeTextBinding
import com.raltanex.common.model.applyToTextView
import formula.FormulaEvaluator
import `in`.raltanex.R

class MonthlySpendsDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(MonthlySpendsItem::class.java) {
    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return MonthlySpendsViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_monthly_spends, parent, false
            ),
        )
    }

    override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
        item as MonthlySpendsItem
        holder as MonthlySpendsViewHolder
        holder.bindData(item)
    }

    /**
     * The payload is ignored, and the row is rebound in full from the current item.
     */
    override fun bindViewHolderWithPayload(item: Any, holder: RecyclerView.ViewHolder, payload: Any) {
        item as MonthlySpendsItem
        holder as MonthlySpendsViewHolder
        holder.bindData(item)
    }

    override fun getChangePayload(oldItem: Any, newItem: Any): Any {
        oldItem as MonthlySpendsItem
        newItem as MonthlySpendsItem
        return newItem
    }

    override fun getViewType(): Int {
        return R.layout.item_monthly_spends
    }

    /**
     * Always false, so every diff pass dispatches a change for this row even when nothing differs.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as MonthlySpendsItem
        newItem as MonthlySpendsItem
        return false
    }

    /**
     * Always true, so any two MonthlySpendsItem count as the same row and update in place instead
     * of being removed and inserted.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        oldItem as MonthlySpendsItem
        newItem as MonthlySpendsItem
        return true
    }

    class MonthlySpendsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ThreeTextBinding

        init {
            val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.title1)
                )
            val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.title2)
                )
            val title3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title3)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(R.id.title3)
                )
            // The root is cast to ConstraintLayout, so the layout must have one at its top.
            binding = ThreeTextBinding(view as ConstraintLayout, title1, title2, title3)
        }

        fun bindData(item: MonthlySpendsItem) {
            item.title1.applyToTextView(binding.title1)
            item.title2.applyToTextView(binding.title2)
            // The third title is applied from the item first, so it shows as is when formula is
            // null.
            item.title3.applyToTextView(binding.title3, false, false)

            // The evaluated formula overrides the third title as a rupee amount
            item.formula?.let { formula ->
                val evaluator = FormulaEvaluator()
                val result = evaluator.formatFormula(formula)
                val cleanedString = result.replace(",", "").replace("₹", "")
                binding.title3.text = cleanedString.toDouble().formatRupeeDefault()
            }
        }
    }
}
