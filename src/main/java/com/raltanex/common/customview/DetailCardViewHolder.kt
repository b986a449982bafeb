/*
 * Shows one label/value field of a status screen detail card as a RecyclerView row.
 * DetailCardAdapter inflates detail_cardview_field_status_screen, and DetailCardViewHolder binds
 * its two text views when it is constructed. bind then copies a CardField's label and value into
 * them.
 */
package com.raltanex.common.customview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.customview.StatusScreenDetailCardView.CardField
import databinding.TitleSubtitleBinding
import app.share.delegate.ViewTypeDelegate
import app.common.view.updateVisibility
import `in`.raltanex.R

class DetailCardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    // Binds the label and value views; a missing child fails with its resource name.
    val binding: TitleSubtitleBinding = run {
        // Unlike a lazy binding, this runs in the constructor, so a layout missing textlabel or
        // textvalue throws as soon as the holder is created. id tracks the view being looked up,
        // so the message names the first missing one.
        var id = R.id.textlabel
        val textlabel = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textlabel)
        if (textlabel != null) {
            id = R.id.textvalue
            val textvalue = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.textvalue)
            if (textvalue != null) {
                return@run TitleSubtitleBinding(view as ConstraintLayout, textlabel, textvalue)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    class DetailCardAdapter(

    ) : ViewTypeDelegate<CardField, RecyclerView.ViewHolder>(
        CardField::class.java
    ) {
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = DetailCardViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.detail_cardview_field_status_screen,
                parent,
                false
            )
        )

        override fun getViewType(): Int = 206

        /**
         * Each text is set before updateVisibility is called on the same view, so that call sees
         * the new text.
         */
        override fun bind(item: CardField, holder: RecyclerView.ViewHolder) {
            val binding = (holder as DetailCardViewHolder).binding
            binding.titleView.text = item.label
            binding.titleView.updateVisibility()
            binding.subtitleView.text = item.value
            binding.subtitleView.updateVisibility()
        }

        /**
         * Both checks use full equality, so an edited field is treated as a different item rather
         * than an updated one.
         */
        override fun areItemsTheSame(oldItem: CardField, newItem: CardField): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: CardField, newItem: CardField): Boolean {
            return oldItem == newItem
        }
    }
}
