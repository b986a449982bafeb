/*
 * Shows a broker that is not connected as a row with a title and two images, and supplies the
 * delegate that builds and binds it. createViewHolder inflates item_not_connect_brokers, verifies
 * the required child views and packs them into ImagePairBinding. bindViewHolder and
 * bindWithPayload both hand the item to the holder's bind, which sets the title and loads both
 * images. Unlike the connected-broker rows, there is no status tag, footer or colour parsing.
 */
package broker.connect.ui2

import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.ImagePairBinding
import app.share.delegate.ViewTypeDelegate
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.NotConnectedBrokersItem
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

class NotConnectedBrokerHolder(
    val binding: ImagePairBinding,                   // icon, overlay icon and title
    listener: BrokerSelectionListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Applies title and icons of [NotConnectedBrokersItem] to the row.
     */
    fun bind(item: NotConnectedBrokersItem) {
        // item.icon goes to leftImage (view id ic) and item.overlayIcon to rightImage (view id
        // overlayIc).
        with(binding) {
            titleText.bindTextWithDefaults(item.title)
            rightImage.loadImage(item.overlayIcon)
            leftImage.loadImage(item.icon)
        }
    }

    /**
     * Delegate for [NotConnectedBrokersItem] rows.
     */
    class NotConnectedBrokerDelegate(
        val listener: BrokerSelectionListener,
    ) : ViewTypeDelegate<NotConnectedBrokersItem, RecyclerView.ViewHolder>(NotConnectedBrokersItem::class.java) {

        /**
         * missingId is updated before each lookup, so the thrown NullPointerException names the
         * first absent view. The barrier is only checked for presence and is not stored. The root
         * is cast to ConstraintLayout only after the left image is found.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_not_connect_brokers, parent, false)
            // id of the view being looked up, reported if it is missing
            var missingId = R.id.barrier
            if ((ViewBindings.findChildViewById(view, R.id.barrier) as Barrier?) != null) {
                missingId = R.id.ic
                val leftImage = ViewBindings.findChildViewById(view, R.id.ic) as ImageView?
                if (leftImage != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.overlayIc
                    val rightImage = ViewBindings.findChildViewById(view, R.id.overlayIc) as ImageView?
                    if (rightImage != null) {
                        missingId = R.id.title
                        val titleText = ViewBindings.findChildViewById(view, R.id.title) as MaterialTextView?
                        if (titleText != null) {
                            return NotConnectedBrokerHolder(
                                binding = ImagePairBinding(layout, leftImage, rightImage, titleText),
                                listener = listener,
                            )
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun bindViewHolder(
            data: NotConnectedBrokersItem,
            holder: RecyclerView.ViewHolder,
        ) {
            (holder as NotConnectedBrokerHolder).bind(data)
        }

        /**
         * Both checks use ==, so they return true only for equal items and never disagree.
         */
        override fun areItemsTheSame(
            oldData: NotConnectedBrokersItem,
            newData: NotConnectedBrokersItem,
        ): Boolean = oldData == newData

        override fun areContentsTheSame(
            oldData: NotConnectedBrokersItem,
            newData: NotConnectedBrokersItem,
        ): Boolean = oldData == newData

        override fun getViewType(): Int = 1013

        /**
         * The payload is ignored and the row is fully rebound.
         */
        override fun bindWithPayload(
            data: NotConnectedBrokersItem,
            holder: RecyclerView.ViewHolder,
            payload: Any,
        ) {
            (holder as NotConnectedBrokerHolder).bind(data)
        }

        /**
         * Returns newData as the payload, which bindWithPayload never reads.
         */
        override fun getChangePayload(
            oldData: NotConnectedBrokersItem,
            newData: NotConnectedBrokersItem,
        ): Any = newData
    }
}
