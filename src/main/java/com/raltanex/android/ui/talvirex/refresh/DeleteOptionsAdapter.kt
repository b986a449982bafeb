/*
 * Shows a list of delete options as rows, each with a heading and a radio button that reflects the
 * item's selection. Lists are diffed by title and by content equality. Each row is bound by hand
 * from the inflated layout. A row's click goes to DeleteOptionClickListener together with this
 * adapter and that row's item, while the EmailCardListener passed in is kept in listener.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding5.ItemJalraZoEmailDeleteReasonBinding
import app.talvirex.DeleteOptionClickListener
import app.talvirex.EmailCardListener
import app.ui.bindTextWithDefaults
import com.raltanex.common.model.talviRex.DeleteOptionsListItem
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class DeleteOptionsAdapter(val listener: EmailCardListener) :
    ListAdapter<DeleteOptionsListItem, DeleteOptionsAdapter.DeleteOptionViewHolder>(DeleteOptionsDiffCallback()) {

    class DeleteOptionsDiffCallback : DiffUtil.ItemCallback<DeleteOptionsListItem>() {
        /**
         * Rows are matched by title alone, so DiffUtil treats options with equal titles as one row
         * when it computes moves and changes.
         */
        override fun areItemsTheSame(oldItem: DeleteOptionsListItem, newItem: DeleteOptionsListItem): Boolean {
            return oldItem.title == newItem.title
        }

        override fun areContentsTheSame(oldItem: DeleteOptionsListItem, newItem: DeleteOptionsListItem): Boolean {
            // Compares with equals; when this returns false for a matched row, the row is rebound
            // through onBindViewHolder.
            return oldItem == newItem
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeleteOptionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_mf_tracking_email_delete_reason, parent, false)
        // Each required child is looked up in turn and missingId tracks the one being checked, so
        // the exception names the first absent view. If checkBox is missing, checkBox is reported
        // and heading is never looked up.
        var missingId = R.id.checkBox
        val checkBox = ViewBindings.findChildViewById<RadioButton>(view, R.id.checkBox)
        if (checkBox != null) {
            missingId = R.id.heading
            val heading = ViewBindings.findChildViewById<TextView>(view, R.id.heading)
            if (heading != null) {
                val layout = view as ConstraintLayout
                val binding = ItemJalraZoEmailDeleteReasonBinding(layout, checkBox, heading, layout)
                return DeleteOptionViewHolder(binding)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onBindViewHolder(holder: DeleteOptionViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

    inner class DeleteOptionViewHolder(val binding: ItemJalraZoEmailDeleteReasonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DeleteOptionsListItem) {
            bindTextWithDefaults(binding.heading, item.title)
            with(binding.radioButton) {
                // A null isSelected shows the option as unselected.
                isChecked = item.isSelected ?: false
            }
            // The listener is replaced on every bind, so a recycled row always reports the item it
            // currently shows.
            binding.item.setOnClickListener(DeleteOptionClickListener(this@DeleteOptionsAdapter, item))
        }
    }
}
