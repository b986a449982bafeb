/*
 * Shows one label and value row in the review list. The holder checks the inflated layout for its
 * required views and builds a binding once. The nested delegate claims ReviewFieldData items under
 * view type 311 and creates holders carrying its optional handler. On each bind it writes the
 * field name and value, then adds an info icon and a click listener only when the field has an
 * info title.
 */
package stp.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding5.TwoLineBinding
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.ReviewFieldData
import `in`.raltanex.R

/**
 * clickHandler may be null, and the delegate passes its own handler to every holder it creates.
 */
class ReviewFieldViewHolder(view: View, val clickHandler: InfoContentListener?) :
    RecyclerView.ViewHolder(view) {

    val binding: TwoLineBinding

    init {
        // Finds a required child view or throws naming the missing id
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        // Checked only so a layout without the barrier fails at construction, and it is not part
        // of the binding.
        requireChild<Barrier>(R.id.barrier)
        val field: AppCompatTextView = requireChild(R.id.field)
        val label: AppCompatTextView = requireChild(R.id.label)
        // The root must be a ConstraintLayout, or this cast throws.
        binding = TwoLineBinding(view as ConstraintLayout, field, label)
    }

    class ReviewFieldAdapterDelegate(val handler: InfoContentListener?) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(ReviewFieldData::class.java) {
        override fun getViewType(): Int {
            return 311
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return ReviewFieldViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_order_review_field, parent, false), handler
            )
        }

        /**
         * Equality decides both checks, and the casts throw for any item that is not
         * ReviewFieldData.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = (oldItem as ReviewFieldData)
            val new = (newItem as ReviewFieldData)
            return old == new
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val old = (oldItem as ReviewFieldData)
            val new = (newItem as ReviewFieldData)
            return old == new
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val data = (item as ReviewFieldData)
            val fieldHolder = holder as ReviewFieldViewHolder
            val binding = holder.binding
            // The field name goes to subtitleText and the value goes to titleText.
            binding.subtitleText.text = data.fieldName
            binding.titleText.text = data.fieldValue

            val title = data.fieldInfo?.title
            val view = binding.subtitleText

            // Only the info title is checked, so a non-null title, even an empty one, gets the
            // icon.
            if (title != null) {

                view.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_info,
                    0
                )

                // A new listener is made on each bind and holds this holder and the current item.
                view.setOnClickListener(
                    ReviewFieldClickListener(
                        fieldHolder,
                        data
                    )
                )

            } else {

                // Clearing both is needed because a recycled holder may still carry the icon and
                // listener from an earlier row with info.
                view.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )

                view.setOnClickListener(null)
            }
        }
    }
}
