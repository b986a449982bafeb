/*
 * Renders a card of companies from a CVLStockContentCompanyOwnedItemData: two title texts, one
 * inflated row per company with logo and name, a background from the card config, and a right icon
 * that reports its CTA. The nested delegate inflates the card layout, checks each required child
 * view by hand and wraps them in an InfoRowBinding held by the holder together with an optional
 * callback. bind then fills the card, rebuilding the company rows on every call because the holder
 * is reused across items.
 */
package app.widget.delegate

import app.share.delegate.ViewTypeDelegate
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.parseColorOrDefault
import com.google.android.material.textview.MaterialTextView
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import app.widget2.CVLStockContentCompanyOwnedItemData
import app.ui.binding.InfoRowBinding
import `in`.raltanex.R
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import app.common.view.gone
import app.common.view.visible

/**
 * Holds the binding built by CompanyOwnedDelegate and the callback that receives right-icon
 * clicks; a null callback turns those clicks into no-ops.
 */
class CompanyOwnedViewHolder(val binding: InfoRowBinding, val itemListener: WidgetCallbacks?) : RecyclerView.ViewHolder(binding.root) {

    class CompanyOwnedDelegate(val callback: WidgetCallbacks?) : ViewTypeDelegate<CVLStockContentCompanyOwnedItemData, RecyclerView.ViewHolder>(
        CVLStockContentCompanyOwnedItemData::class.java
    ) {
        /**
         * Throws NullPointerException naming the first missing child, checked in the order
         * layoutLogo, logo1, text1, text2; the root must also be a ConstraintLayout or the cast
         * fails.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {

            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_company_owned_item, parent, false)

            // Binds the item views, failing on the first required view that is missing.
            var missingId = R.id.layoutLogo
            val layoutLogo = ViewBindings.findChildViewById<LinearLayout>(view, R.id.layoutLogo)
            if (layoutLogo != null) {
                missingId = R.id.logo1
                val logo1 = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.logo1)
                if (logo1 != null) {
                    missingId = R.id.text1
                    val text1 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text1)
                    if (text1 != null) {
                        missingId = R.id.text2
                        val text2 = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.text2)
                        if (text2 != null) {
                            // Only reached when all four lookups succeed; any null leaves
                            // missingId pointing at that view for the error below.
                            val binding = InfoRowBinding(layoutLogo, logo1, view as ConstraintLayout, text1, text2)
                            return CompanyOwnedViewHolder(binding, callback)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun getViewType(): Int {
            return R.layout.layout_company_owned_item
        }

        override fun bind(item: CVLStockContentCompanyOwnedItemData, holder: RecyclerView.ViewHolder) {
            val dataHolder = holder as CompanyOwnedViewHolder
            dataHolder.binding.apply {
                item.title1.applyToTextView(primaryText)
                item.title2.applyToTextView(secondaryText)
                val companyList = item.companyList
                // Null and empty lists both hide the company area without clearing it; its old
                // rows stay but are not shown.
                if (companyList.isNullOrEmpty()) {
                    contentLayout.gone()
                } else {
                    contentLayout.visible()
                    // Clears rows from a previous bind of this reused holder, otherwise each bind
                    // would append another copy of every company.
                    contentLayout.removeAllViews()
                    companyList.forEach {
                        // Inflated with no parent, so the row root's XML layout parameters are not
                        // applied; addView later supplies the container's defaults.
                        val companyItemView = LayoutInflater.from(dataHolder.itemView.context)
                            .inflate(R.layout.layout_company_owned_single_item, null, false)

                        var missingId = R.id.logo1
                        val logo = ViewBindings.findChildViewById<AppCompatImageView>(companyItemView, R.id.logo1)
                        if (logo != null) {
                            missingId = R.id.text1
                            val title = ViewBindings.findChildViewById<MaterialTextView>(companyItemView, R.id.text1)
                            if (title != null) {
                                val itemLayout = companyItemView as ConstraintLayout
                                logo.bindImageUrl(it.logo)
                                it.title1?.applyToTextView(title)
                                contentLayout.addView(itemLayout)
                                // Ends this company's lambda run and moves on to the next company,
                                // skipping the throw that follows.
                                return@forEach
                            }
                        }
                        // A missing logo or title aborts the whole bind, leaving any rows already
                        // added in place.
                        val resourceName = companyItemView.resources.getResourceName(missingId)
                        throw NullPointerException("Missing required view with ID: " + resourceName)
                    }
                }

                // Colours fall back to the gold and light grey resources, and stroke width to 1
                // dp. Radius and stroke are given in dp and converted to pixels: on a 3.0 density
                // screen, radius 8 gives 24f and strokeSize 2 gives 6 px. The 12f fallback radius
                // is passed as is.
                root.background = DrawableFactory.convertToBgDrawable(
                    bgColor = parseColorOrDefault(
                        colorCode = item.cardConfig?.color,
                        defaultColor = ContextCompat.getColor(
                            root.context,
                            R.color.indcolors_tretiary_gold
                        )
                    ),
                    radius = item.cardConfig?.radius?.let { radius ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            radius.toFloat(),
                            root.context.resources.displayMetrics
                        )
                    } ?: 12f,
                    borderSize = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        (item.cardConfig?.strokeSize ?: 1).toFloat(),
                        root.context.resources.displayMetrics
                    ).toInt(),
                    borderColor = parseColorOrDefault(
                        colorCode = item.cardConfig?.strokeColor,
                        defaultColor = ContextCompat.getColor(
                            root.context,
                            R.color.indcolors_grey_light
                        )
                    )
                )
                // The icon is bound and clickable even when rightIcCta is null; a click then
                // reports null to the callback.
                icon.bindImageUrl(item.rightIcCta?.imgUrl)
                icon.setOnClickListener {
                    dataHolder.itemListener?.onCtaClicked(item.rightIcCta)
                }
            }
        }

        /**
         * Full equality also decides identity, so a changed card is treated as a different item
         * rather than an updated one.
         */
        override fun areItemsTheSame(
            oldItem: CVLStockContentCompanyOwnedItemData,
            newItem: CVLStockContentCompanyOwnedItemData
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CVLStockContentCompanyOwnedItemData,
            newItem: CVLStockContentCompanyOwnedItemData
        ): Boolean {
            return oldItem == newItem
        }
    }
}
