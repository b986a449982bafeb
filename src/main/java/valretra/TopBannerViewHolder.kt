/*
 * Binds a TopBannerData item into a banner row of a RecyclerView and reports CTA clicks to a
 * CtaListener. TopBannerAdapter, a view-type delegate, inflates the layout and wraps it in
 * TopBannerViewHolder. The holder's init looks up the required child views once and packs them
 * into a TopBannerBinding. bind fills that binding from the item: an optional tag strip, colours,
 * titles, the primary button and an optional details section whose transaction rows are rebuilt on
 * every bind. The rows start collapsed with cta2Logo at 0°, which is the state
 * TransactionsToggleListener expects when it flips them.
 */
package valretra

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.raltanex.common.model.applyToTextView
import drarano.CtaListener
import databinding.TopBannerBinding
import app.share.delegate.ViewTypeDelegate
import feature.rewards.valretra.model.TopBannerData
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import `in`.raltanex.R
import app.ui.bindCtaView
import app.ui.bindImageUrl
import app.common.view.hide
import app.common.view.show

class TopBannerViewHolder(view: View, val context: Context, val listener: CtaListener) : RecyclerView.ViewHolder(view) {

    val binding: TopBannerBinding

    init {
        // Fails on the first view of the layout that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // A layout that lacks any of these ids stops construction here, before bind can run. The
        // root view itself must be a ConstraintLayout, or the cast in the TopBannerBinding call
        // throws ClassCastException.
        val button1 = ViewBindings.findChildViewById<Button>(view, R.id.button1) ?: missingView(R.id.button1)
        val cta1Logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cta1_logo) ?: missingView(R.id.cta1_logo)
        val cta2Logo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.cta2_logo) ?: missingView(R.id.cta2_logo)
        val ctaTitle = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.cta_title) ?: missingView(R.id.cta_title)
        val divider = ViewBindings.findChildViewById<View>(view, R.id.divider) ?: missingView(R.id.divider)
        val mainRoot = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.main_root) ?: missingView(R.id.main_root)
        val rootBottomHalf = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.root_bottom_half) ?: missingView(R.id.root_bottom_half)
        val rootTopHalf = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.root_top_half) ?: missingView(R.id.root_top_half)
        val rootTransactionsList = ViewBindings.findChildViewById<LinearLayout>(view, R.id.root_transactions_list) ?: missingView(R.id.root_transactions_list)
        val tagRoot = ViewBindings.findChildViewById<LinearLayout>(view, R.id.tag_root) ?: missingView(R.id.tag_root)
        val title1 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title1) ?: missingView(R.id.title1)
        val title2 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title2) ?: missingView(R.id.title2)
        val title3 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title3) ?: missingView(R.id.title3)
        val title4 = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title4) ?: missingView(R.id.title4)
        binding = TopBannerBinding(
            view as ConstraintLayout, button1, cta1Logo, cta2Logo, ctaTitle, divider, mainRoot,
            rootBottomHalf, rootTopHalf, rootTransactionsList, tagRoot, title1, title2, title3, title4
        )
    }

    /**
     * Delegate registered with TopBannerData::class.java; it creates the holders, hands its
     * listener to each one, and binds the items.
     */
    class TopBannerAdapter(listener: CtaListener) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(TopBannerData::class.java) {

        val listener: CtaListener = listener

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false so the RecyclerView attaches the view itself, while the parent
            // still supplies the layout params.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.view_valretra_fast_forward, parent, false)
            return TopBannerViewHolder(view, parent.context, listener)
        }

        override fun getViewType(): Int = 20

        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return oldItem == newItem
        }

        /**
         * Returns false for every pair, so an item that areItemsTheSame matches is never reported
         * as unchanged.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return false
        }

        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            // Both casts throw ClassCastException if this delegate receives any other item or
            // holder type.
            item as TopBannerData
            holder as TopBannerViewHolder
            holder.binding.run {
                // Unqualified names inside this block resolve on the tag first, as the innermost
                // receiver, and only then on the binding. The elvis branch runs only for a null
                // tag, because this block ends in setPadding and so yields Unit.
                item.tag?.run {
                    tagRoot.show()
                    cta1Logo.bindImageUrl(logo1, holder.context)
                    title1.applyToTextView(ctaTitle)
                    // The tint comes from parseColorOrDefault, which gets the gold colour resource
                    // as the default and the tag's bgColor.
                    tagRoot.background.setTint(
                        parseColorOrDefault(
                            ContextCompat.getColor(
                                holder.context,
                                R.color.indcolors_tretiary_gold
                            ),
                            this@run.bgColor
                        )
                    )
                    (mainRoot.layoutParams as ConstraintLayout.LayoutParams)
                        .setMargins(0, numberToDp(20f, holder.context).toInt(), 0, 0)
                    // With a tag, the card gets a 20dp top margin and its top half gets 30dp of
                    // top padding. Without a tag, the margin is 0 and all four paddings are 20dp.
                    // Both branches set every value, so a recycled holder carries nothing over
                    // from its previous item.
                    rootTopHalf.setPadding(
                        numberToDp(20f, holder.context).toInt(),
                        numberToDp(30f, holder.context).toInt(),
                        numberToDp(20f, holder.context).toInt(),
                        numberToDp(20f, holder.context).toInt()
                    )
                } ?: run {
                    //hiding tag if its data is null
                    tagRoot.hide()
                    (mainRoot.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 0, 0, 0)
                    rootTopHalf.setPadding(
                        numberToDp(20f, holder.context).toInt(),
                        numberToDp(20f, holder.context).toInt(),
                        numberToDp(20f, holder.context).toInt(),
                        numberToDp(20f, holder.context).toInt()
                    )
                }
                // Resets the arrow to its collapsed angle. TransactionsToggleListener turns it to
                // 180° only when it is not already 180°, so without this reset a holder reused
                // while expanded would start reversed.
                cta2Logo.rotation = 0f
                mainRoot.background.setTint(
                    parseColorOrDefault(
                        ContextCompat.getColor(
                            holder.context,
                            R.color.indcolors_dark_blue
                        ),
                        item.bgColor
                    )
                )
                // The primary CTA may be null. Clicks go through CtaClickListener to
                // listener.onCtaClicked.
                button1.bindCtaView(item.button1?.primary, onClick = CtaClickListener(holder))
                item.title1.applyToTextView(title1)
                item.title2.applyToTextView(title2)
                item.title3.applyToTextView(title3)
                val details = item.details
                // Without details, the divider and bottom half are hidden. Rows from an earlier
                // item stay in the hidden list until the next bind that has details.
                if (details == null) {
                    divider.hide()
                    rootBottomHalf.hide()
                } else {
                    divider.show()
                    rootBottomHalf.show()
                    details.title1.applyToTextView(title4)
                    cta2Logo.bindImageUrl(details.logo1, holder.context)
                    // A null list counts as empty, so the list then holds only the bottom title.
                    val transactions = details.list ?: emptyList()
                    val bottomTitle = details.title2
                    // Every bind starts collapsed and clears the old rows, so a recycled holder
                    // never shows duplicate rows. For example, 3 transactions give 3 rows plus the
                    // title, which makes 4 children.
                    rootTransactionsList.hide()
                    rootTransactionsList.removeAllViews()
                    for (data in transactions) {
                        // Passing the list as parent with attachToRoot false gives the row
                        // LinearLayout params. A row layout without tvKey or tvValue throws, and a
                        // row root that is not a LinearLayout fails the cast below.
                        val transactionView = LayoutInflater.from(holder.context).inflate(R.layout.view_title_subtitle_horizontal, rootTransactionsList, false)
                        val key = ViewBindings.findChildViewById<TextView>(transactionView, R.id.tvKey)
                            ?: throw NullPointerException("Missing required view with ID: " + transactionView.resources.getResourceName(R.id.tvKey))
                        val value = ViewBindings.findChildViewById<TextView>(transactionView, R.id.tvValue)
                            ?: throw NullPointerException("Missing required view with ID: " + transactionView.resources.getResourceName(R.id.tvValue))
                        val root = transactionView as LinearLayout
                        root.setPadding(0, numberToDp(20f, holder.context).toInt(), 0, 0)
                        data.title1.applyToTextView(key)
                        data.title2.applyToTextView(value)
                        rootTransactionsList.addView(root)
                    }
                    // The bottom title is a plain TextView that is always appended after the rows,
                    // with a 20dp top margin.
                    val view = TextView(holder.context)
                    view.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { setMargins(0, numberToDp(20f, holder.context).toInt(), 0, 0) }
                    bottomTitle.applyToTextView(view)
                    rootTransactionsList.addView(view)
                    // Replaces the listener set by any earlier bind. Clicking the bottom half
                    // expands or collapses the list.
                    rootBottomHalf.setOnClickListener(TransactionsToggleListener(holder))
                }
            }
        }
    }
}
