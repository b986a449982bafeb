/*
 * Shows one mutual fund search result as a card and passes taps on the card to a search-result
 * listener. The nested delegate inflates the card and checks its child views, fills them from a
 * SearchFundsData item on a full bind, and refreshes only the return and alert parts on a payload
 * bind. It also tells the adapter when two items are the same fund and when their content changed.
 * The item currently shown is kept in itemView.tag: both bind paths write it, and the click
 * listener reads it, so a tap always reports the latest bound item.
 */
package feature.mutualfunds.ui.explore.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.common.format.loadImageUrl
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.ViewUtils
import app.common.view.visible
import app.share.delegate.ViewTypeDelegate
import com.raltanex.common.customview.VerticalSlideUpTextView
import databinding.ItemFundListingBinding
import de.hdodenhof.circleimageview.CircleImageView
import feature.mutualfunds.models.mfsearch.SearchFundsData
import `in`.raltanex.R
import mutualfunds.ui.SearchResultListener

/**
 * Holds the binding and a Lifecycle that is handed to the rotating alert text on every bind; with
 * a null listener, taps do nothing.
 */
class FundListingViewHolder(
    val binding: ItemFundListingBinding,
    listener: SearchResultListener?,
    val lifecycleOwner: Lifecycle
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Taps go through DebouncedClickListener with 500L rather than straight to the listener.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                // The tag is null until the first bind, so an early tap is ignored; anything other
                // than a SearchFundsData in the tag makes the cast throw.
                itemView.tag?.let {
                    it as SearchFundsData
                    listener?.onSearchResult(it)
                }
            }
        })
    }

    /**
     * Registered for the SearchFundsData class, so the adapter routes only those items here; the
     * fragment stores it under its viewType.
     */
    class FundListingAdapterDelegate(
        private val listener: SearchResultListener?,
        private val lifecycleOwner: Lifecycle
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(SearchFundsData::class.java) {
        /**
         * Full bind: every field on the card is written from the item, and the casts throw if the
         * adapter hands over another item or holder type.
         */
        override fun bind(item: Any, holder: RecyclerView.ViewHolder) {
            val listingItem = item as SearchFundsData
            val listingHolder = holder as FundListingViewHolder
            // The tag is set before the views are filled, so the click listener always sends the
            // item that is now on screen.
            listingHolder.itemView.tag = listingItem

            listingHolder.binding.apply {
                fundImage.loadImageUrl(listingItem.imageUrl)
                fundName.text = listingItem.name
                fundPerformance.text = listingItem.`return`
                val textColorString = listingItem.returnColor
                // ind_black is passed as the default for parseColorOrDefault, next to the
                // returnColor string from the item.
                val textColor =
                    parseColorOrDefault(ContextCompat.getColor(listingHolder.itemView.context, R.color.ind_black), textColorString)
                fundPerformance.setTextColor(textColor)
                expenseTv.text = listingItem.expense
                // When indRankingMobile is null, the rank, total and category texts are set to
                // null and show nothing.
                totalRankTv.text = listingItem.indRankingMobile?.totalRanks
                rankTv.text = listingItem.indRankingMobile?.rank
                rankTv.setTextColor(parseColorOrDefault(ContextCompat.getColor(listingHolder.itemView.context, R.color.ind_black), listingItem.indRankingMobile?.rankTextColor))
                categoryRankTv.text = listingItem.indRankingMobile?.category
                // Only the first alert sets the background color and the CTA text, while the
                // titles of all alerts feed the rotating text. For example, alerts [A, B] give A's
                // bgColor and CTA, with texts [A.title, B.title].
                val currentAlert = listingItem.alerts?.getOrNull(0)
                val containerColor =
                    parseColorOrDefault(ContextCompat.getColor(listingHolder.itemView.context, R.color.indcolors_tretiary_blue), currentAlert?.bgColor)
                alertCtaParent.setBackgroundColor(containerColor)
                val alertsList = mutableListOf<String>()
                alertsList.clear()
                // A null title becomes an empty string, so the list always has one entry per
                // alert.
                listingItem.alerts?.forEachIndexed { _, alert ->
                    alertsList.add(alert.title.orEmpty())
                }
                alertTv.setTexts(alertsList, listingHolder.lifecycleOwner)
                // createViewHolder turns drawing off for alertTv, and it is turned back on here
                // once texts are set.
                alertTv.setWillNotDraw(false)
                alertCta.text =
                    currentAlert?.cta?.ctaText.orEmpty()
                ViewUtils.makeClickable(alertCta)
                // A null or empty alert list hides the whole alert row, so the fallback background
                // and empty CTA set above are never seen.
                if (listingItem.alerts.isNullOrEmpty()) {
                    alertCtaParent.gone()
                } else {
                    alertCtaParent.visible()
                }
            }
        }

        /**
         * The payload is the new item from getChangePayload, and oldItem is only cast. Just the
         * return text and color, the alert row and the tag are refreshed; the name, image, expense
         * and rank keep the values from the last full bind.
         */
        override fun bindWithPayload(oldItem: Any, holder: RecyclerView.ViewHolder, payload: Any) {
            val listingItem = oldItem as SearchFundsData
            val listingHolder = holder as FundListingViewHolder

            // Only SearchFundsData payloads are handled; any other payload leaves the card
            // unchanged.
            when (payload) {
                is SearchFundsData -> {
                    // The tag is replaced so later taps report the updated item.
                    listingHolder.itemView.tag = payload
                    listingHolder.binding.apply {
                        fundPerformance.text = payload.`return`
                        val textColor =
                            parseColorOrDefault(ContextCompat.getColor(listingHolder.itemView.context, R.color.ind_black), payload.returnColor)
                        fundPerformance.setTextColor(textColor)
                        val currentAlert = payload.alerts?.getOrNull(0)
                        val containerColor =
                            parseColorOrDefault(ContextCompat.getColor(listingHolder.itemView.context, R.color.indcolors_tretiary_blue), currentAlert?.bgColor)
                        alertCtaParent.setBackgroundColor(containerColor)
                        // A null alert list becomes an empty list of texts, matching the full
                        // bind.
                        val alertsList = payload.alerts?.map {
                            it.title.orEmpty()
                        } ?: listOf()
                        alertTv.setTexts(alertsList, listingHolder.lifecycleOwner)
                        alertCta.text = currentAlert?.cta?.ctaText.orEmpty()
                        ViewUtils.makeClickable(alertCta)
                        if (payload.alerts.isNullOrEmpty()) {
                            alertCtaParent.gone()
                        } else {
                            alertCtaParent.visible()
                        }
                    }
                }
            }
        }

        /**
         * The layout is inflated without attaching, then every child view is looked up before the
         * binding is built.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fund_listing,
                    parent,
                    false)
            // Look up every child view; the id of the first missing one is reported.
            var missingId = R.id.alertCta
            val alertCta = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.alertCta)
            if (alertCta != null) {
                missingId = R.id.alertCtaParent
                val alertCtaParent = ViewBindings.findChildViewById<LinearLayout>(view, R.id.alertCtaParent)
                if (alertCtaParent != null) {
                    missingId = R.id.alertTv
                    val alertTv = ViewBindings.findChildViewById<VerticalSlideUpTextView>(view, R.id.alertTv)
                    if (alertTv != null) {
                        missingId = R.id.barrier
                        if (ViewBindings.findChildViewById<Barrier>(view, R.id.barrier) != null) {
                            missingId = R.id.categoryRankTv
                            val categoryRankTv = ViewBindings.findChildViewById<TextView>(view, R.id.categoryRankTv)
                            if (categoryRankTv != null) {
                                missingId = R.id.expenseTv
                                val expenseTv = ViewBindings.findChildViewById<TextView>(view, R.id.expenseTv)
                                if (expenseTv != null) {
                                    missingId = R.id.fundImage
                                    val fundImage = ViewBindings.findChildViewById<CircleImageView>(view, R.id.fundImage)
                                    if (fundImage != null) {
                                        missingId = R.id.fundName
                                        val fundName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.fundName)
                                        if (fundName != null) {
                                            missingId = R.id.fundPerformance
                                            val fundPerformance =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.fundPerformance)
                                            if (fundPerformance != null) {
                                                missingId = R.id.rankTv
                                                val rankTv = ViewBindings.findChildViewById<TextView>(view, R.id.rankTv)
                                                if (rankTv != null) {
                                                    missingId = R.id.totalRankTv
                                                    val totalRankTv = ViewBindings.findChildViewById<TextView>(view, R.id.totalRankTv)
                                                    if (totalRankTv != null) {
                                                        // The layout root must be a CardView, or the cast
                                                        // throws.
                                                        val binding = ItemFundListingBinding(view as CardView, alertCta,
                                                                alertCtaParent, alertTv, categoryRankTv, expenseTv, fundImage,
                                                                fundName, fundPerformance, rankTv, totalRankTv)
                                                        // alertTv starts with drawing off, and bind or a
                                                        // later full rebind turns it on.
                                                        alertTv.setWillNotDraw(true)
                                                        return FundListingViewHolder(binding, listener, lifecycleOwner)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // missingId holds the id of the view whose lookup failed, because each step moves it
            // on only after the previous lookup succeeded. If fundImage is absent, the message
            // names R.id.fundImage.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        override fun maxRecycledViews(): Int {
            return 500
        }

        /**
         * The whole new item is returned as the payload, and it reaches bindWithPayload as its
         * payload argument.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any {
            return newItem
        }

        /**
         * Two items count as the same fund when their ids are equal.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as SearchFundsData
            newItem as SearchFundsData
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            oldItem as SearchFundsData
            newItem as SearchFundsData
            // Content counts as changed only when the name, return or alerts differ. A change in
            // image, expense or rank alone counts as equal content.
            return oldItem.name == newItem.name && oldItem.`return` == newItem.`return` && oldItem.alerts == newItem.alerts
        }
    }
}
