/*
 * Shows an empty-category message row in a RecyclerView. The delegate inflates
 * item_category_empty_transactions, wraps it in a CategoryEmptyViewHolder, and on bind copies the
 * text from TransactionsCategoryEmptyItemData.data into the holder's message view. The holder
 * checks its child views once, when it is built. So a layout missing either view fails at
 * creation, not at bind.
 */
package app.miniapp.holders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.MessageBinding
import app.share.delegate.ViewTypeDelegate
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.indwidget.ralvitia.model.TransactionsCategoryEmptyItemData
import `in`.raltanex.R

class CategoryEmptyViewHolder(view: View) :
    RecyclerView.ViewHolder(view) {

    // Binds the layout by hand, failing with the resource name of the first missing child view
    val binding: MessageBinding = run {
        // missingId moves on only after each view is found. For example, if the image is present
        // but the text is absent, missingId ends as the text ID and that name goes into the
        // exception.
        var missingId = R.id.iv_category_empty_transactions
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_category_empty_transactions) != null) {
            missingId = R.id.tv_category_empty_transactions
            val messageText =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.tv_category_empty_transactions)
            if (messageText != null) {
                // The root view is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException here.
                return@run MessageBinding(view as ConstraintLayout, messageText)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    /**
     * ViewTypeDelegate<*, *> implementation for the empty category message
     */
    class CategoryEmptyDelegate :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TransactionsCategoryEmptyItemData::class.java) {
        /**
         * Identity and content both use equals, so two equal data objects count as the same
         * unchanged row.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category_empty_transactions, parent, false)
            return CategoryEmptyViewHolder(view)
        }

        override fun bindViewHolder(data: Any, holder: RecyclerView.ViewHolder) {
            val categoryEmptyData = data as TransactionsCategoryEmptyItemData
            val categoryEmptyViewHolder = holder as CategoryEmptyViewHolder
            // If data or its text is null, setText receives null and the message shows as empty.
            categoryEmptyViewHolder.binding.messageText.text = categoryEmptyData.data?.text
        }

        override fun getViewType(): Int {
            return 601
        }

    }
}
