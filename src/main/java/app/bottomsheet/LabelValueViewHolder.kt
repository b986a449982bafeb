/*
 * Binds LabelValue items to a label and value text pair for a delegating RecyclerView adapter.
 * LabelValueAdapter inflates item_label_value_separator and wraps it in a LabelValueViewHolder,
 * which looks up both text views once. On bind, each LabelValue field is applied to its text view
 * through applyToTextView.
 */
package app.bottomsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.TextPairBinding
import com.raltanex.common.model.LabelValue
import com.raltanex.common.model.applyToTextView
import `in`.raltanex.R

class LabelValueViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding: TextPairBinding

    /**
     * Throws NullPointerException naming the missing ID if the layout lacks tvLabel or tvValue.
     * Throws ClassCastException if the root is not a ConstraintLayout.
     */
    init {
        val label = view.findViewById<AppCompatTextView>(R.id.tvLabel)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvLabel)
            )
        val value = view.findViewById<AppCompatTextView>(R.id.tvValue)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tvValue)
            )

        binding = TextPairBinding(
            view as ConstraintLayout,
            label,
            value
        )
    }

    /**
     * Registered for the LabelValue class. Every method below casts to LabelValue and throws
     * ClassCastException for any other item type.
     */
    class LabelValueAdapter : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(LabelValue::class.java) {
        override fun getLayoutId(): Int { return R.layout.item_label_value_separator }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_label_value_separator, parent, false)
            return LabelValueViewHolder(view)
        }

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            item as LabelValue
            holder as LabelValueViewHolder

            // firstText receives the label and secondText receives the value.
            item.label.applyToTextView(with(holder.binding) { firstText })
            item.value.applyToTextView(with(holder.binding) { secondText })
        }

        /**
         * Both diff checks use ==, so two items count as the same only when they are equal, and in
         * that case their contents always match too.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as LabelValue == newItem as LabelValue
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as LabelValue == newItem as LabelValue
        }
    }
}
