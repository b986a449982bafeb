/*
 * Binds a LedgerData item into an expandable card row in a RecyclerView. The nested delegate
 * inflates the layout and builds the holder. The holder looks up each child view once and keeps
 * them in a binding, which bind and both click listeners read. Whether the transaction list is
 * expanded lives on the item as its rotation value. RootBottomHalfClickListener writes that value,
 * and bind reads it back, so a recycled holder is reset first and then restored from the item.
 * Taps on the top half send the item's primary button to the listener, and taps on the bottom half
 * expand or collapse the list.
 */
package valretra

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import databinding.ViewMinisaveDailyTransactionsBinding
import app.common.format.getColorCompat
import app.common.format.parseColorOrDefault
import app.common.view.hide
import app.common.view.show
import drarano.CtaListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindCtaView
import app.ui.bindImageUrl
import `in`.raltanex.R
import com.raltanex.common.model.applyToTextView
import feature.rewards.valretra.model.LedgerData

class DailyTransactionsViewHolder(view: View, val context: Context, val listener: CtaListener): RecyclerView.ViewHolder(view) {

    /**
     * Serves LedgerData items, and every holder it creates gets this same listener.
     */
    class DailyTransactionsDelegate(private val listener: CtaListener) : ViewTypeDelegate<LedgerData, RecyclerView.ViewHolder>(LedgerData::class.java) {

        override fun bind(item: LedgerData, holder: RecyclerView.ViewHolder) {
            // The cast assumes the holder came from this delegate's createViewHolder; any other
            // holder type throws ClassCastException.
            val holder = holder as DailyTransactionsViewHolder
            val binding = holder.binding

            // Clears expansion state left by an earlier item on a recycled holder before this
            // item's values are applied.
            binding.rootTransactionsList.hide()
            binding.cta2Logo.rotation = 0f

            // The safe calls skip null fields, so a skipped view keeps whatever text an earlier
            // item gave it.
            item.title1?.applyToTextView(binding.title1)
            item.title2?.applyToTextView(binding.title2)

            item.subtitle1?.applyToTextView(binding.subtitle1)
            item.subtitle2?.applyToTextView(binding.subtitle2)

            item.button1?.primary?.title?.applyToTextView(binding.ctaTitle)
            binding.cta1Logo
                .bindImageUrl(item.button1?.primary?.imgUrl, holder.context)

            // Passes the white colour resource as the default to parseColorOrDefault, along with
            // the primary button's bgColor.
            binding.button1.background.setTint(
                parseColorOrDefault(holder.context.getColorCompat(R.color.indcolors_ind_white), item.button1?.primary?.bgColor)
            )

            item.title3.applyToTextView(binding.title3)

            binding.cta2Logo.bindImageUrl(item.logo1, holder.context)

            // New listeners are made on every bind so they capture this item, not one this holder
            // showed before.
            binding.rootTopHalf.setOnClickListener(RootTopHalfClickListener(item, holder))

            binding.rootBottomHalf.setOnClickListener(RootBottomHalfClickListener(item, holder))

            // A rotation of 180 marks the transaction list as expanded
            binding.rootTransactionsList.run { if (item.rotation == 180f) show() else hide() }
            // Sets the angle directly, without the animation that a bottom-half tap plays.
            binding.cta2Logo.rotation = if (item.rotation == 180f) 180f else 0f

            // The card background takes the bottom strip's bgColor, with tertiary blue passed as
            // the default.
            binding.root.background.setTint(
                parseColorOrDefault(ContextCompat.getColor(holder.context, R.color.indcolors_tretiary_blue), item.bottomStrip?.bgColor)
            )
            // Inside this block, show() and hide() act on the bottomStrip view from with(). The
            // strip is hidden when the item has no bottomStrip. The bottom button is hidden when
            // the strip has no button1.primary.
            with(binding.bottomStrip) {
                item.bottomStrip?.run {
                    title1.applyToTextView(binding.bottomText1)
                    button1?.primary?.also {
                        // The strip's button sends its own CTA to the same listener as the top
                        // half.
                        binding.bottomButton.bindCtaView(it, onClick = { cta -> holder.listener.onCtaClicked(cta) })
                        binding.bottomButton.show()
                    } ?: binding.bottomButton.hide()
                    show()
                } ?: hide()
            }
        }

        /**
         * The view is inflated with attachToRoot false because RecyclerView attaches it itself.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            return DailyTransactionsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.view_valretra_daily_transactions, parent, false),
                parent.context,
                listener
            )
        }

        /**
         * A fixed view type that identifies this delegate's layout to the adapter.
         */
        override fun getViewType(): Int = 10

        /**
         * Both checks use equals. So any change to an item makes it look like a different item,
         * not an updated one.
         */
        override fun areItemsTheSame(oldItem: LedgerData, newItem: LedgerData): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LedgerData,
            newItem: LedgerData
        ): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * Built by hand in init from findViewById lookups, not through the generated inflate or bind
     * methods.
     */
    val binding: ViewMinisaveDailyTransactionsBinding

    init {
        // Fails with the resource name of the first required view that is missing
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        val bottomButton = requireChild<Button>(R.id.bottom_button)
        val bottomStrip = requireChild<ConstraintLayout>(R.id.bottom_strip)
        val bottomText1 = requireChild<AppCompatTextView>(R.id.bottom_text1)
        val button1 = requireChild<LinearLayout>(R.id.button1)
        val cta1Logo = requireChild<AppCompatImageView>(R.id.cta1_logo)
        val cta2Logo = requireChild<AppCompatImageView>(R.id.cta2_logo)
        val ctaTitle = requireChild<AppCompatTextView>(R.id.cta_title)
        // The divider is only checked for presence and is not kept in the binding.
        requireChild<View>(R.id.divider)
        val rootBottomHalf = requireChild<ConstraintLayout>(R.id.root_bottom_half)
        val rootTopHalf = requireChild<ConstraintLayout>(R.id.root_top_half)
        val rootTransactionsList = requireChild<LinearLayout>(R.id.root_transactions_list)
        val subtitle1 = requireChild<AppCompatTextView>(R.id.subtitle1)
        val subtitle2 = requireChild<AppCompatTextView>(R.id.subtitle2)
        val title1 = requireChild<AppCompatTextView>(R.id.title1)
        val title2 = requireChild<AppCompatTextView>(R.id.title2)
        val title3 = requireChild<AppCompatTextView>(R.id.title3)

        // The root view must be a LinearLayout or the cast throws. The arguments must follow the
        // binding constructor's parameter order.
        binding = ViewMinisaveDailyTransactionsBinding(
            view as LinearLayout,
            bottomButton,
            bottomStrip,
            bottomText1,
            button1,
            cta1Logo,
            cta2Logo,
            ctaTitle,
            rootBottomHalf,
            rootTopHalf,
            rootTransactionsList,
            subtitle1,
            subtitle2,
            title1,
            title2,
            title3
        )
    }

}
