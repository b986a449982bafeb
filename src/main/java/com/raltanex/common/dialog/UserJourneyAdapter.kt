/*
 * Renders a list of AdapterViews rows in a RecyclerView as titles, sized images, icon-and-text
 * rows or dividers. getItemViewType takes each item's viewType, onCreateViewHolder picks a binding
 * from it, and onBindViewHolder fills a holder only when it matches the item subtype. The adapter
 * never calls a notify method itself, so changes to items appear only after the caller does.
 */
package com.raltanex.common.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.datastore.preferences.protobuf.e_2
import androidx.lifecycle.v0
import androidx.recyclerview.widget.RecyclerView
import app.common.format.setHtmlText
import app.ui.binding.DualTextBinding
import app.ui.binding.JourneyImageBinding
import app.ui.binding.JourneyImageTextBinding
import `in`.raltanex.R
import java.util.ArrayList
import androidx.core.content.ContextCompat

class UserJourneyAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  val items = ArrayList<AdapterViews>()

  /**
   * Reports the list size directly, so an empty list shows no rows.
   */
  override fun getItemCount() = items.size

  /**
   * A position outside the list yields -1, which onCreateViewHolder sends to the divider branch.
   */
  override fun getItemViewType(position: Int) = getItem(position)?.viewType ?: -1

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // 0 is title, 1 is image, 2 is image-text, and any other value, including -1, becomes a
    // divider.
    return when (viewType) {
      0 -> {
        // The title layout's root must be a TextView, and it fills both binding slots.
        val view = e_2.b(parent, R.layout.item_user_journey_title, parent, false)
          ?: throw NullPointerException("rootView")
        val textView = view as TextView
        TitleViewHolder(DualTextBinding(textView, textView))
      }
      1 -> {
        val view = e_2.b(parent, R.layout.item_user_journey_image, parent, false)
          ?: throw NullPointerException("rootView")
        val imageView = view as ImageView
        ImageViewHolder(JourneyImageBinding(imageView, imageView))
      }
      // Dividers reuse the image-text layout and hide its text in DividerViewHolder's init.
      2 -> ImageTextViewHolder(JourneyImageTextBinding.inflate(LayoutInflater.from(parent.context), parent))
      else -> DividerViewHolder(JourneyImageTextBinding.inflate(LayoutInflater.from(parent.context), parent))
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Reads the current binding position; NO_POSITION (-1) makes getItem return null, so the bind
    // is skipped.
    val item = getItem(holder.getBindingAdapterPosition()) ?: return
    when (holder) {
      is TitleViewHolder -> {
        // Holder and item types are checked separately, so a mismatched pair leaves the row
        // unbound.
        if (item is AdapterViews.Title) {
          holder.binding.secondText.text = item.title
        }
      }

      is ImageViewHolder -> {
        if (item is AdapterViews.Image) {
          // The cast requires the image to carry RecyclerView.LayoutParams, which happens when it
          // is the row root.
          holder.binding.topImage.layoutParams = (holder.binding.topImage.layoutParams as RecyclerView.LayoutParams).apply {
            height = v0.c(holder.itemView, "getContext(...)", item.colorRes).toInt()
          }
          // A true circular flag gives FIT_START; false gives CENTER_INSIDE.
          holder.binding.topImage.scaleType = if (item.circular) {
            ImageView.ScaleType.FIT_START
          } else {
            ImageView.ScaleType.CENTER_INSIDE
          }
          holder.binding.topImage.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, item.drawableRes))
        }
      }

      is ImageTextViewHolder -> {
        if (item is AdapterViews.ImageText) {
          holder.binding.textView.text = item.text
          // When subtext is set, setHtmlText runs after the plain text is assigned.
          item.subtext?.let { holder.binding.textView.setHtmlText(it) }
          holder.binding.apply {
            // imageRes takes precedence as a background; otherwise textColor supplies the image;
            // with neither, the icon is hidden. Resetting the background to 0 and clearing the
            // drawable keep recycled rows from showing stale images.
            if (item.imageRes != null) {
              iconView.setBackgroundResource(item.imageRes)
              iconView.setImageDrawable(null)
              iconView.visibility = View.VISIBLE
            } else {
              iconView.setBackgroundResource(0)
              if (item.textColor != null) {
                iconView.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context, item.textColor))
                iconView.visibility = View.VISIBLE
              } else {
                iconView.visibility = View.GONE
              }
            }
          }
        }
      }
    }
  }

  fun getItem(position: Int): AdapterViews? {
    // With 3 items, positions 0–2 return an item, while 3 or -1 return null.
    return if (items.isNotEmpty() && position in 0..items.lastIndex) items[position] else null
  }

  inner class TitleViewHolder(val binding: DualTextBinding) : RecyclerView.ViewHolder(binding.root)

  inner class ImageViewHolder(val binding: JourneyImageBinding) : RecyclerView.ViewHolder(binding.root)

  inner class ImageTextViewHolder(val binding: JourneyImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout)

  /**
   * The divider is shown and the text is removed from layout, while INVISIBLE keeps the icon's
   * space so the divider lines up with image-text rows.
   */
  inner class DividerViewHolder(binding: JourneyImageTextBinding) : RecyclerView.ViewHolder(binding.rootLayout) {
    init {
      binding.dividerView.visibility = View.VISIBLE
      binding.textView.visibility = View.GONE
      binding.iconView.visibility = View.INVISIBLE
    }
  }
}
