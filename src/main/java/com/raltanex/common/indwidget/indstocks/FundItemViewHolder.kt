package com.raltanex.common.indwidget.indstocks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.common.view.makeGone
import app.common.view.makeInvisible
import app.common.view.makeVisible
import app.graph.CtaActionListener
import app.graph.FundCardClickListener
import app.graph.FundItemLiveTickJob
import app.graph.LiveTicksManager
import app.graph.ParamsUpdateListener
import app.share.delegate.ViewTypeDelegate
import app.ui.bindImageUrlWithDefaults
import app.ui.binding.GlobalGarroVelListItemBinding
import com.raltanex.common.indwidget.ralvitia.model.CommonMetaDataObject
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.applyToTextView
import formula.FormulaEvaluator
import globalsearch.ui.GlobalSearchItem
import trend.TrendFormatter

/**
 * One fund (stock, ETF, index) row of the search results and the F&O collection: the card's texts
 * and logos, the end icon action (bookmark) and, when the card carries live meta, a live price
 * that ticks from Firebase or the socket (LiveTicksManager).
 */
class FundItemViewHolder(
    val binding: GlobalGarroVelListItemBinding,
    val listener: CtaActionListener?,
    private val lifecycle: Lifecycle?
) : RecyclerView.ViewHolder(binding.root), ParamsUpdateListener, DefaultLifecycleObserver {

    /** The card this row shows; set on every bind. */
    var fundsCard: GlobalSearchItem.FundsCard? = null

    /** Live price source of the current card, or null when it has no live meta. */
    var liveTicker: LiveTicksManager? = null

    /** "percentage" when ticks carry percentage_change, otherwise the change is read from value. */
    var tickType: String? = null

    private val formulaEvaluator by lazy { FormulaEvaluator() }

    init {
        lifecycle?.addObserver(this)
        binding.root.setOnClickListener { listener?.onCtaClick(fundsCard?.cardCta) }
        binding.label.setOnClickListener { listener?.onCtaClick(fundsCard?.endCta2) }
    }

    fun bindFundsCard(card: GlobalSearchItem.FundsCard) {
        fundsCard = card
        with(binding) {
            card.title1.applyToTextView(title1)
            card.title2.applyToTextView(title2)
            card.title3.applyToTextView(title3)
            card.title4.applyToTextView(title4)
            card.title5.applyToTextView(title5)
            card.title6.applyToTextView(title6)
            card.title7.applyToTextView(title7)
            logo1.bindImageUrlWithDefaults(card.logo1)
            logo3.bindImageUrlWithDefaults(card.logo3)
            logo4.bindImageUrlWithDefaults(card.logo4)
            logo5.bindImageUrlWithDefaults(card.logo5)
            logo6.bindImageUrlWithDefaults(card.logo6)
            card.endCta2?.primary?.title.applyToTextView(label)
            divider.isVisible = card.showDivider == true
        }
        bindIconAction(card)
        startLiveTicks(card)
    }

    /** The end icon (logo2) shows the card's icon action; the end layout hides when nothing is in it. */
    fun bindIconAction(card: GlobalSearchItem.FundsCard) {
        with(binding) {
            logo2.bindImageUrlWithDefaults(card.iconAction?.primary?.imgUrl, hideWhenEmpty = false)
            logo2.setOnClickListener(FundCardClickListener(this@FundItemViewHolder, card))
            if (logo2.isVisible || label.isVisible) {
                endLayout.makeVisible()
            } else if (card.isDynamic) {
                endLayout.makeGone()
            } else endLayout.makeInvisible()
        }
    }

    /** A tap on the end icon flips the card's bookmark before its action is sent on. */
    fun onIconActionClick() {
        fundsCard?.let { it.bookmarked = it.bookmarked != true }
    }

    private fun startLiveTicks(card: GlobalSearchItem.FundsCard) {
        liveTicker?.reset()
        liveTicker = null
        val meta = card.meta ?: return
        if (meta.hasMeta == false) return
        tickType = meta.percentageTicking?.tickType
        liveTicker = LiveTicksManager().apply {
            start(
                CommonMetaDataObject(
                    websocketPath = meta.websocketPath,
                    fireBaseUrl = meta.fireBaseUrl,
                    fireBasePath = meta.fireBasePath,
                    livePriceFormula = meta.livePriceFormula,
                    priceFormula = meta.priceFormula,
                    percentChangeFormula = meta.percentChangeFormula,
                    percentageTicking = meta.percentageTicking,
                    updatedAt = meta.updatedAt
                ),
                this@FundItemViewHolder
            )
        }
    }

    /** A tick: the price and change are worked out from the card's formulas and shown on the main thread. */
    @Suppress("UNCHECKED_CAST")
    override fun applyParams(params: Map<String, Any?>) {
        val meta = fundsCard?.meta ?: return
        val priceFormula = meta.priceFormula ?: meta.livePriceFormula ?: return
        val changeFormula = meta.percentChangeFormula ?: return
        val price = formulaEvaluator.formatLiveFormula(priceFormula, params)
        val change = formulaEvaluator.evaluateFormula(changeFormula, params)
            as TrendFormatter<String, TrendAttributeData, Int>
        itemView.post { FundItemLiveTickJob(this, params, change, price) }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        liveTicker?.reset()
        lifecycle?.removeObserver(this)
    }

    /** Shows GlobalSearchItem.FundsCard items in a DelegatingAdapter list. */
    class FundCardDelegate(
        private val listener: CtaActionListener?,
        private val lifecycle: Lifecycle?
    ) : ViewTypeDelegate<Any, FundItemViewHolder>(GlobalSearchItem.FundsCard::class.java) {

        override fun createViewHolder(parent: ViewGroup): FundItemViewHolder =
            FundItemViewHolder(
                GlobalGarroVelListItemBinding.inflate(LayoutInflater.from(parent.context)),
                listener,
                lifecycle
            )

        override fun bind(item: Any, holder: FundItemViewHolder) {
            holder.bindFundsCard(item as GlobalSearchItem.FundsCard)
        }

        override fun getViewType(): Int = 1

        /** Fund rows are the same row when their ids match (GlobalSearchItem.DIFF_UTIL's rule). */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            (oldItem as GlobalSearchItem.FundsCard).id == (newItem as GlobalSearchItem.FundsCard).id

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }
}
