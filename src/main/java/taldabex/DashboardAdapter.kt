/*
 * Shows OverallFundItem cards in a RecyclerView, using each item's layoutRes as the view type, so
 * one value picks the layout to inflate, the holder class and the bind branch. Four layouts are
 * handled: a prime paywall, a SIP basket card, a switch-funds card and a rebalance card, and any
 * other type makes onCreateViewHolder throw. Clicks leave the adapter through the three
 * constructor callbacks, either directly for the switch card or through RebalanceClickListener and
 * SipBasketClickListener, which read the callbacks back from this adapter. The paywall card opens
 * a subscription deeplink itself instead. The items list is read when holders are created and
 * bound, so its size also decides card widths.
 */
package taldabex

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.common.format.inflateView
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.common.format.formatRupeeDefault as cash
import app.common.view.DebouncedClickListener
import app.ui.AppUtils
import app.ui.AppUtils2
import `in`.raltanex.R
import com.raltanex.common.customview.PrimeFeaturePaywallCardView
import feature.mutualfunds.models.sipbasket.SuperBasketCardsData
import feature.mutualfunds.ui.portfolio.performance.OverallFundItem
import feature.mutualfunds.ui.rebalancing.RebalanceOverviewDialog

class DashboardAdapter(
    val rebalanceClicked: (hasRebalance: RebalanceOverviewDialog.RebalanceOverData?) -> Unit,
    val switchClicked: (id: String) -> Unit,
    val superBasketData: (data: SuperBasketCardsData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public backing list that nothing here notifies about, so whoever changes it must notify the
     * adapter. Its size at the moment a holder is created also decides that card's width.
     */
    val items = ArrayList<OverallFundItem>()

    override fun getItemCount() = items.size
    /**
     * The layout resource doubles as the view type, so each OverallFundItem subclass must report
     * the layout that matches its branch in onBindViewHolder, or the cast there throws.
     */
    override fun getItemViewType(position: Int): Int = items[position].layoutRes

    /**
     * Dispatches on the holder's view type, then casts both the holder and the item to the pair
     * that type implies. An unknown type binds nothing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            R.layout.prime_membership_paywall -> {
                with(holder as PrimePaywallViewHolder) {
                    val item = (items[position] as OverallFundItem.PrimeMembershipPaywallNew)
                    // Fixed labels and zero amounts are formatted through formatRupeeDefault, and
                    // the low-quality label, icon and value are hidden, which leaves two rows.
                    safeholdingLabel.text = "Safe\ndebt funds"
                    dangerQualityLabel.text = "High risk\ndebt funds"
                    lowQualityLabel.visibility = View.GONE
                    lowQualityIcon.visibility = View.GONE
                    lowQualityValue.visibility = View.GONE
                    safeholdingValue.text = cash(0.0).toString()
                    dangerQualityValue.text = cash(0.0).toString()
                }
            }
            R.layout.item_sip_basket_card -> {
                with(holder as SipBasketViewHolder) {
                    val item = (items[position] as OverallFundItem.SipBasket)
                    with(itemView) {
                        // A new listener is attached on each bind and carries this position's
                        // basket data, so a recycled view reports the item it now shows.
                        setOnClickListener(SipBasketClickListener(this@DashboardAdapter, item.data))

                        // Every color below goes to parseColorOrDefault together with a resource
                        // color: black for the card background and amount text, and white for the
                        // amount background, title and subtitle.
                        basketCardBg.backgroundTintList =
                            AppUtils2.createColorStateList(
                                parseColorOrDefault(
                                    ContextCompat.getColor(context, R.color.ind_black),
                                    item.data.cardBgColor
                                )
                            )

                        amount.text = item.data.amount
                        amount.setTextColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.ind_black),
                                item.data.amountTxtColor
                            )
                        )
                        amount.backgroundTintList = AppUtils2.createColorStateList(
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                                item.data.amountBgColor
                            )
                        )

                        basketTitle.text = item.data.title
                        basketTitle.setTextColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                                item.data.titleTxtColor
                            )
                        )

                        subtitle.text = item.data.subtitle
                        subtitle.setTextColor(
                            parseColorOrDefault(
                                ContextCompat.getColor(context, R.color.indcolors_ind_white),
                                item.data.subtitleTxtColor
                            )
                        )

                        primeIcon.loadImageUrl(item.data.primeLogo?.png)
                    }
                }
            }
            R.layout.item_new_switch_mf_overview -> {
                with(holder as SwitchFundsViewHolder) {
                    val item = (items[position] as OverallFundItem.SwitchFundsData)

                    icon.setImageResource(R.drawable.ic_alert_copy)
                    title.text = item.title
                    // The click is set on the body text view, not the whole card. A null actionKey
                    // reaches switchClicked as an empty string.
                    body.setOnClickListener {
                        switchClicked.invoke(item.actionKey.orEmpty())
                    }
                }
            }
            R.layout.item_dashboard_rebalance -> {
                with(holder as RebalanceViewHolder) {
                    val item = (items[position] as OverallFundItem.Rebalance)

                    with(itemView) {
                        // Replaces the no-op listener set in RebalanceViewHolder's init.
                        // RebalanceClickListener always reports null to rebalanceClicked.
                        setOnClickListener(RebalanceClickListener(this@DashboardAdapter))
                        rebalanceCardSubtitleFrom.text = item.subtitle
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val view = parent.inflateView(viewType)
        // With more than one item, each card is narrowed to a fraction of the screen width
        if (items.size > 1) {
            // The width is set only when the holder is created, so recycled holders keep it even
            // if the item count changes later.
            with(view) {
                // For example, with a 1080 px screen, margin_xx_large of 96 px and margin_medium
                // of 32 px: 1080 - 96 = 984, then 984 / 1.08 ≈ 911.1, then minus 32 × 1.08 = 34.56
                // gives 876 px after truncation.
                val dp24 = parent.context.screenWidth - resources.getDimension(R.dimen.margin_xx_large).toInt()
                val multiplier = 1f / 1.08f
                layoutParams.width =
                    ((dp24 * multiplier) - (resources.getDimension(R.dimen.margin_medium) * 1.08)).toInt()
            }
        }

        // Holder choice must mirror the bind branches, and an unrecognised layout id throws
        // IllegalArgumentException here.
        return when (viewType) {
            R.layout.prime_membership_paywall -> {
                PrimePaywallViewHolder(view)
            }
            R.layout.item_dashboard_rebalance -> {
                RebalanceViewHolder(view)
            }
            R.layout.item_new_switch_mf_overview -> {
                SwitchFundsViewHolder(view)
            }
            R.layout.item_sip_basket_card -> {
                SipBasketViewHolder(view)
            }
            else -> throw IllegalArgumentException("DashBoardAdapter: Invalid View type")
        }
    }


    /**
     * Views are looked up on first access and then cached. The as casts throw if an id is missing
     * or names a view of another type.
     */
    inner class SwitchFundsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val icon by lazy { view.findViewById<View>(R.id.icon) as ImageView }
        val title by lazy { view.findViewById<View>(R.id.title) as TextView }
        val body by lazy { view.findViewById<View>(R.id.cardBody) as TextView }
    }

    inner class PrimePaywallViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * card is found at construction because init uses it straight away, while the other fields
         * are looked up lazily.
         */
        val card = view.findViewById<PrimeFeaturePaywallCardView>(R.id.layoutPrimePaywall)
        val safeholdingLabel by lazy { view.findViewById<View>(R.id.safeholdingLabel) as TextView }
        val lowQualityLabel by lazy { view.findViewById<View>(R.id.lowQualityLabel) as TextView }
        val dangerQualityLabel by lazy { view.findViewById<View>(R.id.dangerQualityLabel) as TextView }

        val safeholdingValue by lazy { view.findViewById<View>(R.id.safeholdingValue) as TextView }
        val lowQualityValue by lazy { view.findViewById<View>(R.id.lowQualityValue) as TextView }
        val dangerQualityValue by lazy { view.findViewById<View>(R.id.dangerQualityValue) as TextView }
        val lowQualityIcon by lazy { view.findViewById<View>(R.id.lowQualityIcon) as ImageView }

        /**
         * Runs once per holder: the card hides its subtitle and heads, and a click opens a
         * subscription deeplink whose host comes from the deeplink_host string.
         */
        init {
            card.hideSubtitleAndHeads()
            card.onCardClicked = {
                AppUtils.openDeeplink(
                    view.context,
                    "https://${view.context.getString(R.string.deeplink_host)}/subscription"
                )
            }
        }
    }


    inner class RebalanceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rebalanceAmount by lazy { view.findViewById<View>(R.id.rebalanceAmount) as TextView }
        val rebalanceCardSubtitleFrom by lazy { view.findViewById<View>(R.id.rebalanceCardSubtitleFrom) as TextView }

        /**
         * This no-op listener lasts only until the first bind, which installs a
         * RebalanceClickListener on the same view.
         */
        init {
            with(view) {
                setOnClickListener(object : DebouncedClickListener(500L) {
                    override fun onDebouncedClick(v: View) { // no op
                    }
                })
            }
        }

    }

    inner class SipBasketViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val basketCardBg by lazy { view.findViewById<View>(R.id.basketCardBg) as ConstraintLayout }
        val amount by lazy { view.findViewById<View>(R.id.amount) as TextView }
        val basketTitle by lazy { view.findViewById<View>(R.id.basketTitle) as TextView }
        val subtitle by lazy { view.findViewById<View>(R.id.subtitleTv) as TextView }
        val primeIcon by lazy { view.findViewById<View>(R.id.primeIcon) as AppCompatImageView }
    }

}
