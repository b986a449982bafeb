/*
 * Renders unverified family accounts from the public accounts list, where each AdapterItem's
 * viewType is a layout resource id used both as the RecyclerView view type and as the layout to
 * inflate. onCreateViewHolder maps each layout to a holder and hands the constructor callbacks to
 * account and header holders. onBindViewHolder fills those holders. Per-row click listeners read
 * the row's position at click time to reach the callbacks. An empty list shows a single progress
 * placeholder row.
 */
package app.unverified

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemUnverifiedAccountsHeaderBinding
import app.binding.LayoutUnverifiedAccountItemBinding
import app.cards.PlaceholderViewHolder
import app.cards.TitleViewHolder
import app.common.format.formatIndianNumber
import app.common.format.inflateView
import dates.parseDate
import com.raltanex.common.model.accounttype.UnverifiedAccountData
import `in`.raltanex.R
import java.text.DateFormat
import java.util.Date

class UnverifiedAccountsAdapter(
    private val onInviteNowClicked: (Int) -> Unit,
    private val onCrossClicked: (String, Int) -> Unit,
    private val onAdminClick:()->Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers mutate this list directly; the adapter issues no change notifications itself.
     */
    val accounts: MutableList<AdapterItem> = mutableListOf()

    /**
     * An empty list still reports one row, the item_progress placeholder; e.g. 0 items gives a
     * count of 1, and 3 items gives 3.
     */
    override fun getItemCount() = if (accounts.isNotEmpty()) accounts.size else 1

    override fun getItemViewType(position: Int): Int = if (accounts.isEmpty())
        R.layout.item_progress
    else
        accounts[position].viewType

    /**
     * Uses the holder's binding adapter position rather than the position argument and branches on
     * the holder's view type; progress and empty rows fall through with nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemPosition = holder.getBindingAdapterPosition()
        when (holder.itemViewType) {
            R.layout.list_subtitle -> (holder as TitleViewHolder).setSubtitle(
                (accounts[itemPosition] as AdapterItem.Subtitle).text.orEmpty()
            )

            R.layout.layout_unverified_account_item -> {
                val accountViewHolder = holder as AccountViewHolder
                val item = (accounts[itemPosition] as AdapterItem.UnverifiedAccount).data
                with(accountViewHolder.binding) {
                    panNumberTv.text = item.panNumber
                    userTypeTv.text = item.userType
                    updatedPortfolioValueTv.text =
                        formatIndianNumber(item.portfolioValue, false)
                    // investedSince is parsed as yyyy-MM-dd and shown in the holder's MEDIUM
                    // format, e.g. 2020-01-15 becomes Jan 15, 2020 in a US English locale; a null
                    // value or null parse result leaves the text empty.
                    investedSinceValueTv.text =
                        item.investedSince?.parseDate("yyyy-MM-dd")
                            ?.let { accountViewHolder.dateFormat.format(it) }.orEmpty()
                    // A null asOn still prints the prefix, giving "as on ".
                    asOnTv.text =
                        "as on ${item.asOn?.let { accountViewHolder.dateFormat.format(Date(it)) }.orEmpty()}"
                }
                // Listeners are replaced on each bind but look up the item at click time, so a
                // recycled holder acts on its current row.
                accountViewHolder.binding.inviteNowCta.setOnClickListener(
                    InviteNowClickListener(accountViewHolder, this)
                )

                accountViewHolder.binding.ivCross.setOnClickListener(
                    CrossClickListener(accountViewHolder, this)
                )
            }
            R.layout.item_unverified_accounts_header -> {
                val headerViewHolder = holder as HeaderViewHolder
                // Skips binding when the row at this position is not an AdminAccount.
                val item = accounts[itemPosition] as? AdapterItem.AdminAccount ?: return
                if (item.showAdminCard) {
                    with(headerViewHolder.binding) {
                        tvName.text = item.name + "'s Profile"
                        tvLastUpdated.apply {
                            text = item.lastUpdated
                            // Hidden when blank; AdminAccount's public constructor always passes
                            // an empty lastUpdated, so items built through it hide this view.
                            visibility = if (!item.lastUpdated.isBlank())
                                View.VISIBLE
                            else View.GONE
                        }
                        tvCurrent.text = item.currentValue
                        tvStartDate.apply {
                            text = item.startDate
                            visibility = if (!item.startDate.isNullOrBlank()) View.VISIBLE
                            else View.GONE
                        }

                        // The label follows tvStartDate, so a null or blank start date hides both.
                        tvStartDateLabel.visibility =
                            if (!item.startDate.isNullOrBlank()) View.VISIBLE
                            else View.GONE

                        labelAdmin.visibility = View.VISIBLE
                        crifCard.visibility = View.VISIBLE
                        labelStatus.visibility = View.VISIBLE
                    }
                } else with(headerViewHolder.binding) {
                    // With showAdminCard false only these three views are hidden; the other header
                    // texts keep whatever they last held.
                    labelAdmin.visibility = View.GONE
                    crifCard.visibility = View.GONE
                    labelStatus.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This generically inflated view is used by the subtitle, empty and fallback holders;
        // account and header rows inflate their own bindings instead.
        val view = parent.inflateView(viewType)
        return when (viewType) {
            R.layout.list_subtitle -> TitleViewHolder(view, false)
            R.layout.layout_unverified_account_item -> AccountViewHolder(
                LayoutUnverifiedAccountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), onInviteNowClicked, onCrossClicked
            )
            R.layout.item_unverified_accounts_header -> HeaderViewHolder(
                ItemUnverifiedAccountsHeaderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), onAdminClick
            )
            // EmptyItem rows get a bare holder; any other type, including item_progress, falls to
            // PlaceholderViewHolder.
            R.layout.item_unverified_accounts_empty -> EmptyViewHolder(view)
            else -> PlaceholderViewHolder(view)
        }
    }

    inner class AccountViewHolder(
        val binding: LayoutUnverifiedAccountItemBinding,
        val onInviteNowClicked: (Int) -> Unit,
        val onCrossClicked: (String, Int) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * One MEDIUM date formatter per holder in the default locale, shared by the invested-since
         * and as-on texts.
         */
        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM)
    }

    /**
     * Each subtype fixes its viewType to the layout resource that renders it.
     */
    abstract class AdapterItem(open val viewType: Int) {
        object EmptyItem : AdapterItem(R.layout.item_unverified_accounts_empty)
        data class UnverifiedAccount(val data: UnverifiedAccountData) :
            AdapterItem(R.layout.layout_unverified_account_item)

        data class Subtitle private constructor( val text: String? = "") :
            AdapterItem(R.layout.list_subtitle)

        data class AdminAccount private constructor(
            val name: String,
            val lastUpdated: String,
            val currentValue: String,
            val startDate: String?,
            val showAdminCard: Boolean,
        ) : AdapterItem(R.layout.item_unverified_accounts_header) {
            /**
             * Public constructor: its argument order differs from the private one, with startDate
             * last, and lastUpdated is fixed to an empty string.
             */
            constructor(
                name: String,
                currentValue: String,
                showAdminCard: Boolean,
                startDate: String?,
            ) : this(name, "", currentValue, startDate, showAdminCard)
        }
    }

    /**
     * Sets the crifCard listener once at creation, since the card's action does not depend on the
     * bound item.
     */
    inner class HeaderViewHolder(
        val binding: ItemUnverifiedAccountsHeaderBinding,
        val onClick: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.crifCard.setOnClickListener(CrifCardClickListener(this))
        }
    }

    inner class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
