/*
 * Draws a CommonTitleCtaModel as a row with an icon and a label. VerifyAccountDelegate inflates
 * item_bottomsheet_verify_account into a VerifyAccountViewHolder. It fills the label from the
 * primary CTA and the icon from imageUrl, and it sends taps to the shared CtaListener. Items are
 * cast without a check, so the adapter must send only this model class here.
 */
package addmember

import `in`.raltanex.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.common.format.loadImageUrl
import app.share.delegate.ViewTypeDelegate
import app.ui.binding.LinearImageTextBinding
import com.raltanex.common.model.CommonTitleCtaModel

class VerifyAccountViewHolder(
    view: View,
    internal val listener: CtaListener
) : RecyclerView.ViewHolder(view) {

    private val binding = LinearImageTextBinding.bind(view)

    class VerifyAccountDelegate(val listener: CtaListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(CommonTitleCtaModel::class.java) {

        override fun getViewType(): Int = CTA_TITLE_VIEW_TYPE

        override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return VerifyAccountViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_bottomsheet_verify_account, parent, false),
                listener
            )
        }

        override fun onBindViewHolder(item: Any, viewHolder: RecyclerView.ViewHolder) {
            val model = item as CommonTitleCtaModel
            val vh = viewHolder as VerifyAccountViewHolder
            // A null cta or primary leaves the label empty instead of failing.
            vh.binding.textView.text = model.cta?.primary?.label
            vh.binding.iconView.loadImageUrl(model.imageUrl)
            // The click listener is set again on every bind, replacing the one from the item the
            // row showed before, so a tap always uses the current model. A model with no cta
            // ignores taps.
            vh.binding.root.setOnClickListener {
                model.cta?.let { vh.listener.onCtaClick(it) }
            }
        }

        // Both the identity check and the content check use the model's equals, so they always
        // give the same answer for any pair.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CommonTitleCtaModel) == newItem as CommonTitleCtaModel
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as CommonTitleCtaModel) == newItem as CommonTitleCtaModel
        }
    }

    companion object {
        /**
         * This view type id is returned by getViewType and must not clash with other delegates'
         * ids in the same adapter.
         */
        const val CTA_TITLE_VIEW_TYPE = 33221
    }
}
