/*
 * Fills one card of a stock-category list from a StockCategoryList item: fund logo, heading, two
 * coloured subtitle labels with trend icons, a tag line and two bottom label/value pairs. The
 * holder looks up every child view once, at construction, and keeps them in a binding. It throws
 * at once, naming the missing view's resource, if any lookup fails. The nested delegate inflates
 * item_etf_listing and gives each holder the shared callback. On bind it writes the item's fields
 * into the views, hides empty text, and sets a click listener on the card root that carries the
 * item data and holder.
 */
package app.investments.stockdetail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.hideIfEmpty
import app.common.view.show
import app.investments.stockdetail.StockCategoryItem.StockCategoryList
import app.ui.binding.EtfListingItemBinding
import `in`.raltanex.R

class EtfListingViewHolder(
  view: View,
  val listener: CategoryCtaListener
) : RecyclerView.ViewHolder(view) {

  /**
   * Views are looked up one at a time, and `id` is updated before each lookup. The first null
   * result drops out of all the nested ifs with `id` still set to the view that was not found. For
   * example, if fundImage is missing, `id` is R.id.fundImage when the exception below is built.
   */
  val binding: EtfListingItemBinding = run {
    var id = R.id.bottomLabel1
    val bottomLabel1 = ViewBindings.findChildViewById<TextView>(view, id)
    if (bottomLabel1 != null) {
      id = R.id.bottomLabel1Value
      val bottomLabel1Value = ViewBindings.findChildViewById<TextView>(view, id)
      if (bottomLabel1Value != null) {
        id = R.id.bottomLabel2
        val bottomLabel2 = ViewBindings.findChildViewById<TextView>(view, id)
        if (bottomLabel2 != null) {
          id = R.id.bottomLabel2Value
          val bottomLabel2Value = ViewBindings.findChildViewById<TextView>(view, id)
          if (bottomLabel2Value != null) {
            // The item root must be a ConstraintLayout. It is the binding's root, cardContainer.
            val cardContainer = view as ConstraintLayout
            id = R.id.fundImage
            val fundImage = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (fundImage != null) {
              id = R.id.heading
              val heading = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
              if (heading != null) {
                id = R.id.label1
                val label1 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                if (label1 != null) {
                  id = R.id.label2
                  val label2 = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                  if (label2 != null) {
                    id = R.id.subheading
                    val subheading = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (subheading != null) {
                      id = R.id.trendlabel1
                      val trendlabel1 = ViewBindings.findChildViewById<ImageView>(view, id)
                      if (trendlabel1 != null) {
                        id = R.id.trendlabel2
                        val trendlabel2 = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (trendlabel2 != null) {
                          return@run EtfListingItemBinding(
                            cardContainer,
                            bottomLabel1,
                            bottomLabel1Value,
                            bottomLabel2,
                            bottomLabel2Value,
                            fundImage,
                            heading,
                            label1,
                            label2,
                            subheading,
                            trendlabel1,
                            trendlabel2
                          )
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null, so the exception names the last id that was tried.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  class EtfListingAdapterDelegate(
    private val callback: CategoryCtaListener
  ) : ViewTypeDelegate<StockCategoryList, EtfListingViewHolder>(StockCategoryList::class.java) {

    /**
     * A fixed view type number reported for every holder this delegate creates.
     */
    override fun getViewType() =
      637

    /**
     * The third argument, false, inflates with the parent's layout params but leaves attaching to
     * the RecyclerView.
     */
    override fun createViewHolder(parent: ViewGroup): EtfListingViewHolder =
      EtfListingViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_etf_listing, parent, false),
        callback
      )

    /**
     * Identity and contents both use whole-item equality. If equals reports any difference,
     * DiffUtil sees a removed item plus an inserted one, not a changed item.
     */
    override fun areItemsTheSame(
      oldItem: StockCategoryList,
      newItem: StockCategoryList
    ) = oldItem == newItem

    override fun areContentsTheSame(
      oldItem: StockCategoryList,
      newItem: StockCategoryList
    ) = oldItem == newItem

    override fun bindViewHolder(
      item: StockCategoryList,
      holder: EtfListingViewHolder
    ) {
      val vh = holder
      val binding = vh.binding
      val itemData = item.data

      // The image is shown again when a logo exists, because a recycled holder may still be hidden
      // from an earlier item with no logo.
      if (itemData.logo == null) {
        binding.fundImage.hide()
      } else {
        binding.fundImage.show()
        binding.fundImage.loadImageUrl(itemData.logo)
      }

      binding.heading.text = itemData.productName
      binding.heading.hideIfEmpty()

      binding.label1.text = itemData.subtitle
      binding.label1.hideIfEmpty()
      // Black, resolved from the item's context, is passed as the default next to subtitleColor.
      binding.label1.setTextColor(
        parseColorOrDefault(
          ContextCompat.getColor(vh.itemView.context, android.R.color.black),
          itemData.subtitleColor
        )
      )

      // A null trend logo passes null through to loadImageUrl. Unlike fundImage, this view's
      // visibility is not changed here.
      binding.trendlabel1.loadImageUrl(itemData.subtitleTrendLogo?.png)

      binding.label2.text = itemData.subtitleLabel
      binding.label2.hideIfEmpty()
      binding.label2.setTextColor(
        parseColorOrDefault(
          ContextCompat.getColor(vh.itemView.context, android.R.color.black),
          itemData.subtitleLabelColor
        )
      )

      binding.trendlabel2.loadImageUrl(itemData.subtitleLabelTrendLogo?.png)

      // Handle product tags
      var itemTags = ""
      // Joins the tags with " • " before every tag except the first. For example, ["Equity",
      // "Index", "Large Cap"] becomes "Equity • Index • Large Cap". Null or empty tags leave the
      // subheading set to "", and it is not hidden.
      itemData
        .tags
        ?.forEachIndexed { index, tag ->
          var tagText = tag
          if (index != 0) {
            tagText = " • $tag"
          }
          itemTags = itemTags.plus(tagText)
        }
      binding.subheading.text = itemTags

      binding.bottomLabel1.text = itemData.label1
      binding.bottomLabel1.hideIfEmpty()

      binding.bottomLabel1Value.text = itemData.label1Value
      binding.bottomLabel1Value.hideIfEmpty()

      binding.bottomLabel2.text = itemData.label2
      binding.bottomLabel2.hideIfEmpty()

      binding.bottomLabel2Value.text = itemData.label2Value
      binding.bottomLabel2Value.hideIfEmpty()

      // A new listener is made on each bind, so a recycled card reports the item it currently
      // shows.
      binding.cardContainer.setOnClickListener(
        CtaClickListener(
          itemData,
          vh
        )
      )
    }
  }
}
