/*
 * Binds a persuasion card with a title, a header icon and a description image that can be
 * collapsed behind the header. The holder's constructor resolves five child views into a binding,
 * or throws naming the first missing id. The nested delegate writes the item's text and images,
 * then sets the arrow, the header click and the image visibility from isExpandable, isWidgetOpen
 * and whether an image is present.
 */
package feature.mutualfunds.ui.stp

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.activity.s_2
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding5.RadioOptionBinding2
import app.share.delegate.ViewTypeDelegate
import feature.mutualfunds.models.stp.StpPersuasionTextImgData
import app.common.format.loadImageUrl
import `in`.raltanex.R
import stp.ui.DescToggleClickListener
import app.viewutil.ViewFinder
import app.common.view.gone
import app.common.view.show

class StpPersuasionTextImgViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Set once in init; construction either fills every member or throws.
     */
    val binding: RadioOptionBinding2

    init {
        // Every view of the layout is looked up in order; the first missing one is reported by its id.
        var id = R.id.arrow
        binding = run lookup@{
            val arrow = ViewFinder.findChildViewById(view, id) as RadioButton? ?: return@lookup null
            id = R.id.descImage
            val descImage = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            id = R.id.header
            val header = ViewFinder.findChildViewById(view, id) as LinearLayout? ?: return@lookup null
            id = R.id.heading
            val heading = ViewFinder.findChildViewById(view, id) as AppCompatTextView? ?: return@lookup null
            id = R.id.headingIcon
            val headingIcon = ViewFinder.findChildViewById(view, id) as AppCompatImageView? ?: return@lookup null
            // The root cast throws ClassCastException if the inflated root is not a LinearLayout.
            RadioOptionBinding2(view as LinearLayout, arrow, descImage, header, heading, headingIcon)
        } ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }


    class StpPersuasionTextImgAdapter :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StpPersuasionTextImgData::class.java) {

        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            val data = item as StpPersuasionTextImgData
            val vh = (holder as StpPersuasionTextImgViewHolder)
            vh.binding.descImage.loadImageUrl(data.image?.png)
            vh.binding.heading.text = data.title
            vh.binding.headingIcon.loadImageUrl(data.headerLogo?.svg)

            // An item counts as expandable only if it also has an image. For example, isExpandable
            // true with image null takes the else branch, so the arrow is hidden, the header has
            // no click handler and descImage is gone.
            if (data.isExpandable == true && data.image != null) {
                vh.binding.arrow.show()
                // DescToggleClickListener receives only the holder, not the data.
                vh.binding.header.setOnClickListener(DescToggleClickListener(vh))
                // When closed, the image is hidden.
                if (data.isWidgetOpen == true) vh.binding.descImage.show() else vh.binding.descImage.gone()
            } else {
                // The arrow is unchecked as well as hidden, so a holder last bound to an open item
                // does not keep a checked state.
                vh.binding.arrow.isChecked = false
                vh.binding.arrow.gone()
                vh.binding.header.setOnClickListener(null)
                // Without expansion, the image's visibility depends only on whether an image is
                // present, whatever isWidgetOpen says.
                if (data.image != null) vh.binding.descImage.show() else vh.binding.descImage.gone()
            }

        }

        /**
         * Returns 100, which differs from the 200 returned by StpPersuasionGraphAdapter.
         */
        override fun getViewType(): Int = 100

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = StpPersuasionTextImgViewHolder(
            s_2.d(parent, "parent", R.layout.stp_persuasion_item_view, parent, false)
        )

        /**
         * Both checks compare whole items with equals, so a changed field makes the item count as
         * a different item.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StpPersuasionTextImgData == newItem as StpPersuasionTextImgData
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem as StpPersuasionTextImgData == newItem as StpPersuasionTextImgData
        }

    }
}
