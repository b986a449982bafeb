/*
 * Shows one row of three text labels for an Items model. At construction the holder binds its
 * layout by hand, requiring a divider, three labels and a top layout to exist but keeping only the
 * root and the labels in the binding. ThreeColumnsAdapterDelegate inflates item_three_columns and,
 * on bind, applies label1, label2 and label3 to the three text views.
 */
package app.rennenor.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.ItemThreeColumnsBinding
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.graphModel.Items
import `in`.raltanex.R

class ThreeColumnsViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    // Binds the layout by hand, failing on the first required child that is missing
    val binding = run {
        // The root must be a ConstraintLayout; any other root throws ClassCastException before the
        // child checks run.
        val root = view as ConstraintLayout
        // missingId moves ahead before each lookup, so the error names the first absent child:
        // with the divider and text_label1 present but text_label2 absent, the message names
        // text_label2.
        var missingId = R.id.statusdivider
        if (ViewBindings.findChildViewById<View>(view, R.id.statusdivider) != null) {
            missingId = R.id.text_label1
            val textLabel1 = ViewBindings.findChildViewById<TextView>(view, R.id.text_label1)
            if (textLabel1 != null) {
                missingId = R.id.text_label2
                val textLabel2 = ViewBindings.findChildViewById<TextView>(view, R.id.text_label2)
                if (textLabel2 != null) {
                    missingId = R.id.text_label3
                    val textLabel3 = ViewBindings.findChildViewById<TextView>(view, R.id.text_label3)
                    if (textLabel3 != null) {
                        missingId = R.id.top_layout
                        if (ViewBindings.findChildViewById<LinearLayout>(view, R.id.top_layout) != null) {
                            return@run ItemThreeColumnsBinding(root, textLabel1, textLabel2, textLabel3)
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Handles Items models; the outer adapter sends it only items of that class.
     */
    class ThreeColumnsAdapterDelegate :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(Items::class.java) {

        /**
         * Equality covers both checks, so any change in the labels counts as a new item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem

        override fun getItemViewType() = 681

        override fun createViewHolder(parent: ViewGroup) =
            ThreeColumnsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_three_columns, parent, false)
            )

        /**
         * Casts the item to Items and the holder to ThreeColumnsViewHolder; a mismatch throws
         * ClassCastException.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            with((item as Items)) {
                val binding = (holder as ThreeColumnsViewHolder).binding
                label1.applyToTextView(binding.textLabel1)
                label2.applyToTextView(binding.textLabel2)
                label3.applyToTextView(binding.textLabel3)
            }
        }

    }
}
