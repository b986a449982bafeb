/*
 * Builds and binds one table row of a holdings list. The delegate inflates the row layout. The
 * view holder then resolves the child views into a binding and installs a debounced click handler.
 * bind fills the image, two text cells, their styles and colours, and finally stores the item in
 * the row's tag. The click handler reads that tag back, so a row can only navigate after bind has
 * run on it.
 */
package feature.mutualfunds.ui.newexplore

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.AppUtils
import de.hdodenhof.circleimageview.CircleImageView
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.graphs.HoldingsItem
import `in`.raltanex.R
import app.binding5.UserCardBinding
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible

class LeadersLaggardsRowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val binding: UserCardBinding

    init {
        // Looks up every view of the row; the first one missing from the layout is reported
        binding = run {
            // missingId is advanced just before each lookup, so when the chain stops it names the
            // view that was not found; e.g. if itemLabel is absent, missingId is R.id.itemLabel at
            // the throw.
            var missingId = R.id.bottomDivider
            if (ViewBindings.findChildViewById<View>(view, R.id.bottomDivider) != null) {
                missingId = R.id.guide
                if (ViewBindings.findChildViewById<Guideline>(view, R.id.guide) != null) {
                    missingId = R.id.itemImage
                    val itemImage = ViewBindings.findChildViewById<CircleImageView>(view, R.id.itemImage)
                    if (itemImage != null) {
                        missingId = R.id.itemLabel
                        val itemLabel = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemLabel)
                        if (itemLabel != null) {
                            missingId = R.id.itemValue
                            val itemValue = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.itemValue)
                            if (itemValue != null) {
                                missingId = R.id.tooltip
                                val tooltip = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.tooltip)
                                if (tooltip != null) {
                                    // Reached only when all six lookups succeed; bottomDivider and
                                    // guide are checked but not kept, and the cast requires the
                                    // layout root to be a ConstraintLayout.
                                    return@run UserCardBinding(
                                        view as ConstraintLayout,
                                        itemImage,
                                        itemLabel,
                                        itemValue,
                                        tooltip
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // The resource name makes the message readable, and the throw ends construction so no
            // holder exists with a partial binding.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Set once per holder rather than per bind, so the listener must fetch the current item at
        // click time.
        view.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // A row that was never bound, or whose tag holds another type, ignores the tap.
                val item = itemView.tag as? HoldingsItem ?: return
                // Nothing happens when navlink or its android path is null; otherwise the path is
                // appended to the base address with no separator added.
                item.navlink?.android?.let {
                    val url = "https://www.fundsapp.example$it"
                    AppUtils.openUrlInApp(itemView.context, url)
                }
            }
        })
    }

    /**
     * Registered under HoldingsItem, so HoldingsItem entries in a DelegatingAdapter are handled
     * here as view type 802.
     */
    class LeadersLaggardsRowDelegate : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(HoldingsItem::class.java) {
        override fun getViewType(): Int = 802

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as HoldingsItem) == (newItem as HoldingsItem)
        }

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Identity is compared by id alone; full equality is checked separately in
            // areContentsTheSame.
            return (oldItem as HoldingsItem).id == (newItem as HoldingsItem).id
        }

        override fun createViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
            // The parent supplies layout params, while attachToRoot false leaves attaching to the
            // RecyclerView.
            val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.item_leaders_laggards_row, viewGroup, false)
            return LeadersLaggardsRowViewHolder(view)
        }

        override fun bind(data: Any, holder: RecyclerView.ViewHolder) {
            val item = data as HoldingsItem
            val row = holder as LeadersLaggardsRowViewHolder

            val isImageBlank = item.imageUrl.isNullOrBlank()
            // Visibility is set in both branches because recycled holders keep the state of their
            // previous item.
            if (isImageBlank) {
                row.binding.itemImage.gone()
            } else {
                row.binding.itemImage.visible()
            }

            // The load is issued even when the URL is blank and the view is gone.
            row.binding.itemImage.loadImageUrl(item.imageUrl)

            // Only the first two cells are shown; a missing cell or null list yields null text,
            // e.g. a one-cell list leaves the subtitle empty.
            val cells = item.cells
            val firstCell = cells?.getOrNull(0)
            val secondCell = cells?.getOrNull(1)

            row.binding.nameText.text = firstCell?.text
            row.binding.subtitleText.text = secondCell?.text

            // Any textStyle other than exactly "bold", including null, gets the body style.
            if (firstCell?.textStyle == "bold") {
                row.binding.nameText.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
            } else {
                row.binding.nameText.setTextAppearance(R.style.IndCommonStyles_Body1)
            }

            if (secondCell?.textStyle == "bold") {
                row.binding.subtitleText.setTextAppearance(R.style.IndCommonStyles_Subtitle1)
            } else {
                row.binding.subtitleText.setTextAppearance(R.style.IndCommonStyles_Body1)
            }

            val context = row.itemView.context
            // Each cell's colour string goes to parseColorOrDefault with this theme black as the
            // fallback.
            val defaultColor = ContextCompat.getColor(context, R.color.indcolors_ind_black)
            row.binding.nameText.setTextColor(parseColorOrDefault(defaultColor, firstCell?.textColor))
            row.binding.subtitleText.setTextColor(parseColorOrDefault(defaultColor, secondCell?.textColor))

            row.binding.tooltip.gone()
            // Stored last so the click listener sees the item just bound.
            row.itemView.tag = item
        }
    }
}
