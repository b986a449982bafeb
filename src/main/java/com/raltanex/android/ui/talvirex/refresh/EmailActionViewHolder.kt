/*
 * Shows one email action row, a heading and an icon, and turns a tap into a RefreshAction chosen
 * by the row's cta type, handed to an EmailCardListener. The nested EmailActionDelegate inflates
 * and binds these rows for a delegating adapter, building the FundStatusBinding by hand and
 * throwing as soon as a required view is missing.
 */
package com.raltanex.android.ui.talvirex.refresh

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.share.delegate.ViewTypeDelegate
import app.binding5.FundStatusBinding
import app.common.view.DebouncedClickListener
import app.talvirex.EmailCardListener
import app.ui.bindTextWithDefaults
import app.ui.loadImage
import com.raltanex.common.model.talviRex.EmailActionListItem
import `in`.raltanex.R

class EmailActionViewHolder(
    private val binding: FundStatusBinding,
    private val listener: EmailCardListener?
) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Runs on every bind, payload binds included, so the click listener is replaced each time and
     * a recycled holder never acts on its previous item.
     */
    fun bind(item: EmailActionListItem) {

        binding.heading.bindTextWithDefaults(item.title)

        binding.ic.loadImage(item.imageUrl)

        binding.item.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(view: View) {
                // A null listener makes the tap do nothing. The cta type is matched
                // case-sensitively: a null cta or type becomes "" and yields OtherAction(), as
                // does any unknown type. A "delete" row without emailActionScreenData yields
                // OtherAction with a message instead of the removal screen.
                listener?.let { listener ->
                    listener.onEmailAction(
                        when (item.cta?.type ?: "") {
                            "delete" -> {
                                item.emailActionScreenData?.let {
                                    RefreshAction.ShowRemoveMailFromSyncScreen(it, item.cta)
                                } ?: RefreshAction.OtherAction(message = "mf tracking email delete screen data not found")
                            }
                            "refresh" -> {
                                RefreshAction.SyncMail(item.cta)
                            }
                            else -> {
                                RefreshAction.OtherAction()
                            }
                        }
                    )
                }
            }
        })
    }
    class EmailActionDelegate(private val listener: EmailCardListener?) :
        ViewTypeDelegate<EmailActionListItem, EmailActionViewHolder>(EmailActionListItem::class.java) {
        // View type of the email action rows
        override fun getViewType(): Int = 1013
        override fun createViewHolder(parent: ViewGroup): EmailActionViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_mf_tracking_email_action, parent, false)
            // id always holds the view being looked up, so the exception names the first one
            // missing, heading and then ic.
            var id = R.id.heading
            val heading = ViewBindings.findChildViewById<TextView>(view, id)
            if (heading != null) {
                id = R.id.ic
                val ic = ViewBindings.findChildViewById<ImageView>(view, id)
                if (ic != null) {
                    // The root ConstraintLayout fills both layout slots of the binding; a root of
                    // another type throws ClassCastException.
                    val layout = view as ConstraintLayout
                    val binding = FundStatusBinding(ic, heading, layout, layout)
                    return EmailActionViewHolder(binding, listener)
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        override fun bindViewHolder(item: EmailActionListItem, viewHolder: EmailActionViewHolder) =
            viewHolder.bind(item)

        /**
         * The payload is ignored and the row is bound again in full.
         */
        override fun bindWithPayload(
            item: EmailActionListItem,
            viewHolder: EmailActionViewHolder,
            payload: Any
        ) = viewHolder.bind(item)

        /**
         * Both checks use the same equality test, so any pair that passes this one also passes
         * areContentsTheSame.
         */
        override fun areItemsTheSame(oldItem: EmailActionListItem, newItem: EmailActionListItem) =
            oldItem == newItem

        override fun areContentsTheSame(
            oldItem: EmailActionListItem,
            newItem: EmailActionListItem
        ) = oldItem == newItem

        /**
         * The payload is the new item, which bindWithPayload never reads.
         */
        override fun getChangePayload(
            oldItem: EmailActionListItem,
            newItem: EmailActionListItem
        )= newItem
    }
}
