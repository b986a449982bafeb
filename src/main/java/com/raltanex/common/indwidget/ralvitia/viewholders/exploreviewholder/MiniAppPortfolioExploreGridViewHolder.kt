/*
 * Shows one stock entry in an explore grid and keeps its price and percent-change text live from a
 * Firebase Realtime Database path named in the item's meta. The nested delegate creates holders
 * and calls bind. bind builds the database reference, styles the card and stores the price and
 * percent-change formulas. The shared productListener then evaluates those formulas against each
 * snapshot off the main thread and writes the results back on the main thread. Listener
 * registration follows both the view (attach and recycle in the delegate) and the host lifecycle
 * (resume and pause).
 */
package com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.raltanex.common.ExploreFallbackIcon
import com.raltanex.common.customview.IndTickerView
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.StockListDataItemWidget
import com.raltanex.common.indwidget.ralvitia.model.StocksList
import com.raltanex.common.model.Cta
import com.raltanex.common.model.applyToTextView
import app.ui.binding.ExploreItemBinding
import app.share.delegate.ViewTypeDelegate
import app.common.format.loadImageUrl
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import formula.FormulaEvaluator
import `in`.raltanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.miniapp.widgets.MastHeadActionListener
import app.actions.WidgetCardStyler
import app.ui.DrawableFactory
import app.ui.bindImageUrlWithDefaults
import validation.isNotNullOrBlank
import app.common.view.DebouncedClickListener
import app.common.view.hide
import app.common.view.show

class MiniAppPortfolioExploreGridViewHolder(
    private val ctaListener: MastHeadActionListener?,
    itemView: View,
    private val lifecycleOwner: Lifecycle?,
) :
    RecyclerView.ViewHolder(itemView), MastHeadActionListener, DefaultLifecycleObserver {
    /**
     * Resolved once per holder; bindViews throws instead of returning a partial binding, so every
     * later binding access can assume the views exist.
     */
    private val binding: ExploreItemBinding = bindViews(itemView)
    /**
     * Replaced on every bind; stays null when the meta lacks a URL or path or the URL is rejected,
     * and then every listener call below is skipped.
     */
    private var firebaseRef: DatabaseReference? = null
    private var stocksList: StocksList? = null
    private val formulaEvaluator by lazy { FormulaEvaluator() }
    /**
     * The listener reads this and percentChangeFormula each time a snapshot arrives, so it always
     * uses the values from the latest bind.
     */
    private var priceFormula: Formula? = null
    private var percentChangeFormula: Formula? = null
    /**
     * Only one snapshot evaluation is kept running; a new snapshot or a new bind cancels the
     * previous one.
     */
    private var dataJob: Job? = null
    private var trendJob: Job? = null

    init {
        // Without an observer the holder would keep its database listener while the host is
        // paused; onResume and onPause depend on this registration.
        lifecycleOwner?.addObserver(this)
    }

    private val productListener = object : ValueEventListener {
        // Cancellation is ignored, so the last written texts stay on screen.
        override fun onCancelled(error: DatabaseError) = Unit

        override fun onDataChange(snapshot: DataSnapshot) {
            // Snapshots can arrive faster than evaluation finishes; cancelling here also cancels
            // the Main child launched inside the old job, so a stale result never overwrites a
            // newer one.
            dataJob?.cancel()
            // With a null lifecycle there is no scope, no job is started and the snapshot is
            // dropped.
            dataJob = lifecycleOwner?.coroutineScope?.launch(Dispatchers.IO) {
                val percentFormula = percentChangeFormula
                val priceArgFormula = priceFormula
                // Both formulas are needed; if either is missing, or the snapshot value is not a
                // map, nothing on screen changes.
                if (percentFormula != null && priceArgFormula != null) {
                    (snapshot.value as? Map<String, String>)?.let { dataMap ->
                        val percentChangeData =
                            formulaEvaluator.evaluateFormula(percentFormula, dataMap, true)
                        // Both results are computed on the IO dispatcher so formula work stays off
                        // the main thread.
                        val dataText = formulaEvaluator.formatLiveFormula(priceArgFormula, dataMap)
                        launch(Dispatchers.Main) {
                            val percentText = percentChangeData.first
                            // A percent text of exactly "0" skips the whole update, including the
                            // badge, colour and title, leaving the previous values visible.
                            if (percentText == "0") return@launch
                            binding.footerText.text = percentText
                            val footerImageData = percentChangeData.second
                            loadImageUrl(binding.badge, footerImageData?.imgUrl?.png)
                            // The trend colour tints the footer text, falling back to white if it
                            // cannot be parsed, and also outlines the circular logo.
                            footerImageData?.color?.let { iconTrend ->
                                val textColor = parseColorOrDefault(
                                    ContextCompat.getColor(itemView.context, android.R.color.white),
                                    iconTrend
                                )
                                binding.footerText.setTextColor(textColor)
                                applyOutlineBackground(footerImageData.color)
                            }
                            // The title view is written only when the new price text is non-blank
                            // and differs from what is shown, which avoids redundant text sets on
                            // repeated identical snapshots.
                            if (isNotNullOrBlank(dataText)
                                && !binding.titleText.text.equals(dataText)
                            ) {
                                trendJob?.cancel()
                                trendJob = lifecycleOwner?.coroutineScope?.launch(Dispatchers.IO) {
                                    withContext(Dispatchers.Main) {
                                        binding.titleText.text = dataText
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebinding a recycled holder first tears down the previous item's job and listener, so
     * snapshots for the old path cannot update the new item.
     */
    fun bind(data: StocksList) {
        this.stocksList = data
        dataJob?.cancel()
        firebaseRef?.removeEventListener(productListener)
        firebaseRef = null
        val fbUrl = stocksList?.meta?.fireBaseUrl
        val fbPath = stocksList?.meta?.fireBasePath
        firebaseRef = if (fbUrl.isNullOrEmpty() || fbPath.isNullOrEmpty()) null
        else try {
            // An unusable URL or path throws here; the error is recorded and the item is shown
            // with static data only.
            FirebaseDatabase.getInstance(fbUrl)
                .getReference(fbPath)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(IllegalArgumentException("Firebase DB path exception -- $e"))
            null
        }
        // Registration happens before the formulas are stored below; the listener reads the
        // formula fields only when a snapshot is delivered.
        refreshPriceListener()
        data.cardConfig?.let {
            WidgetCardStyler.applyCardStyle(
                it,
                binding.root,
                null
            )
        }
        // Determine the max lines to be used for the title
        val maxLines: Int = data.titleMaxLines ?: if (data.subTitle == null) 2 else 1
        // With no titleMaxLines the count is 2 when there is no subtitle, and 1 otherwise. For
        // example, titleMaxLines = 3 gives 3 either way. minLines is pinned as well, so grid cells
        // keep an equal height.
        if (data.subTitle == null) {
            binding.footerText.hide()
            binding.subtitleText.isSingleLine = maxLines == 1
            binding.subtitleText.maxLines = maxLines
            binding.subtitleText.minLines = maxLines
        } else {
            binding.footerText.show()
            binding.footerText.text = data.subTitle
            binding.subtitleText.isSingleLine = maxLines == 1
            binding.subtitleText.maxLines = maxLines
            binding.subtitleText.minLines = maxLines
        }
        // The item's title goes into the view bound from tvCompanyName. The subtitle, when
        // present, goes into the footer view bound from tvSectionGain.
        binding.subtitleText.text = data.title
        val defaultColor = ContextCompat.getColor(itemView.context, android.R.color.black)
        val footerTextColor = parseColorOrDefault(defaultColor, data.subTitleColor)
        binding.footerText.apply { setTextColor(footerTextColor) }

        // The badge is shown only when the trend has a non-empty image URL, and is hidden
        // otherwise.
        data.trend?.png.takeIf { it.isNullOrEmpty().not() }?.let { _ ->
            data.trend?.png?.let {
                loadImageUrl(
                    binding.badge,
                    it
                )
            }
            binding.badge.show()
        } ?: binding.badge.hide()

        // Click listener on explore item
        binding.root.setOnClickListener(object : DebouncedClickListener(500) {
            override fun onDebouncedClick(v: View) {
                // Clicks go to the constructor's ctaListener with the item's primary CTA; nothing
                // happens when either is null.
                data.stockCta?.primary?.let { ctaListener?.onCtaClicked(it) }
            }
        })
        val stockPrice = data.stockPrice
        stockPrice.applyToTextView(binding.titleText)
        // When a fallback icon is present, all logo views are hidden and up to four characters of
        // its name are drawn on a tinted background. For example, the name "Sample" shows "Samp".
        // The elvis branch runs only when fallbackIcon is null.
        data.fallbackIcon?.also {
            binding.fallbackIcon.show()
            binding.avatar.hide()
            binding.thumbnail.hide()
            binding.divider.hide()
            val bgColor = parseColorOrDefault(
                ContextCompat.getColor(itemView.context, R.color.indcolors_grey_light),
                it.bgColor
            )
            val initialsBgIcon = it.name?.take(4) ?: ""
            binding.fallbackIcon.apply {
                text = initialsBgIcon; backgroundColor = bgColor
            }
            binding.fallbackIcon.invalidate()
        } ?: binding.fallbackIcon.hide()
            .also {
                binding.avatar.show()
                binding.divider.show()
                // For circular logos, the outline is drawn with the subtitle colour until a live
                // trend colour replaces it.
                if (data.logo?.transformCircle == true) applyOutlineBackground(null)
                // A null or empty logo URL leaves the avatar visible with whatever image it
                // already has.
                when (data.logo?.png?.isNotEmpty()) {
                    true -> {
                        val imageView =
                            if (data.logo?.transformCircle == true) binding.thumbnail
                            else binding.avatar
                        if (data.logo?.transformCircle == true) {
                            binding.avatar.hide()
                            binding.thumbnail.show()
                        } else {
                            binding.thumbnail.hide()
                            binding.avatar.show()
                        }
                        imageView.bindImageUrlWithDefaults(data.logo)
                    }

                    else -> Unit
                }
            }

        // Meta data
        percentChangeFormula = data.meta?.percentChangeFormula
        priceFormula = data.meta?.priceFormula
    }

    /**
     * Only circular logos get an outline. The stroke colour comes from lineColor, then
     * subTitleColor, then transparent. The shape has a transparent fill, a 1-unit stroke width and
     * a corner radius of 50, both passed through numberToDp, and is set on the view bound from
     * outline.
     */
    private fun applyOutlineBackground(lineColor: String?) {
        if (stocksList?.logo?.transformCircle != true) return
        val style = binding.root.context.run {
            val bgColor = ContextCompat.getColor(this, R.color.transparent)
            val outlineColor =
                parseColorOrDefault(ContextCompat.getColor(this, R.color.transparent), lineColor ?: stocksList?.subTitleColor)
            DrawableFactory.createInsetLayer(
                color = bgColor,
                cornerRadius = numberToDp(50, this),
                strokeWidth = numberToDp(1, this).toInt(),
                strokeColor = outlineColor
            )
        }
        binding.divider.background = style
    }

    /**
     * These listener callbacks are no-ops; clicks go through the constructor's ctaListener
     * instead.
     */
    override fun onCtaClicked(cta: Cta?) = Unit

    override fun onLinkClicked(ticker: String) = Unit

    override fun onStockClicked(ticker: String) = Unit

    override fun onCreate(owner: LifecycleOwner) = Unit

    override fun onStart(owner: LifecycleOwner) = Unit

    /**
     * Holders that are detached are skipped; they get their listener back through onViewAttached
     * in the delegate.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (binding.root.isAttachedToWindow) {
            refreshPriceListener()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        firebaseRef?.removeEventListener(productListener)
    }

    override fun onStop(owner: LifecycleOwner) = Unit

    override fun onToggleVisibility(isVisible: Boolean) = Unit

    override fun onRefresh() = Unit

    override fun onDestroy(owner: LifecycleOwner) = Unit

    override fun onHeaderClicked() = Unit

    /**
     * Removing before adding keeps the listener registered at most once on the current reference,
     * so repeated calls from bind, attach and resume do not produce duplicate callbacks.
     */
    private fun refreshPriceListener() {
        firebaseRef?.removeEventListener(productListener)
        firebaseRef?.addValueEventListener(productListener)
    }

    companion object {
        // Looks up every required child view; the first missing one is reported by its resource name
        private fun bindViews(view: View): ExploreItemBinding {
            // id always holds the last ID looked up, so when a lookup fails, the exception names
            // that view.
            var id = R.id.barrier
            run missing@{
                // The barrier and liveData views are only checked for presence and are not stored
                // in the binding.
                ViewBindings.findChildViewById<Barrier>(view, id) ?: return@missing
                id = R.id.companyLogo
                val avatar = ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@missing
                id = R.id.fallbackIcon
                val fallbackIcon = ViewBindings.findChildViewById<ExploreFallbackIcon>(view, id) ?: return@missing
                id = R.id.ivTrend
                val badge = ViewBindings.findChildViewById<ImageView>(view, id) ?: return@missing
                id = R.id.liveData
                ViewBindings.findChildViewById<IndTickerView>(view, id) ?: return@missing
                id = R.id.outline
                val divider = ViewBindings.findChildViewById<View>(view, id) ?: return@missing
                id = R.id.roundedCompanyLogo
                val thumbnail = ViewBindings.findChildViewById<ShapeableImageView>(view, id) ?: return@missing
                id = R.id.stockPrice
                val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missing
                id = R.id.tvCompanyName
                val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missing
                id = R.id.tvSectionGain
                val footerText = ViewBindings.findChildViewById<MaterialTextView>(view, id) ?: return@missing
                // The root is cast to ConstraintLayout, so the layout's top-level view must be
                // one.
                return ExploreItemBinding(
                    view as ConstraintLayout,
                    avatar,
                    fallbackIcon,
                    badge,
                    divider,
                    thumbnail,
                    titleText,
                    subtitleText,
                    footerText
                )
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }

    class StockListDelegate(
        private val ctaListener: MastHeadActionListener?,
        private val lifecycleOwner: Lifecycle?,
    ) :
        ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockListDataItemWidget::class.java) {

        /**
         * Must not clash with the view types of other delegates registered on the same adapter.
         */
        override fun getViewType() = 333

        /**
         * Identity is the stock ID, so an item whose ID is unchanged is treated as the same row
         * even if other fields change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            (oldItem as StockListDataItemWidget).let { old ->
                (newItem as StockListDataItemWidget).let { new ->
                    return old.data.stockId == new.data.stockId
                }
            }
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val o = oldItem as StockListDataItemWidget
            val n = newItem as StockListDataItemWidget
            return o == n
        }

        /**
         * Only a StockListDataItemWidget payload triggers a rebind; any other payload type leaves
         * the holder as it is.
         */
        override fun bindWithPayload(model: Any, vh: RecyclerView.ViewHolder, payload: Any) {
            val holder = vh as MiniAppPortfolioExploreGridViewHolder
            if (payload is StockListDataItemWidget) {
                holder.bind(payload.data)
            }
        }

        override fun bindViewHolder(model: Any, vh: RecyclerView.ViewHolder) {
            val widget = model as StockListDataItemWidget
            val holder = vh as MiniAppPortfolioExploreGridViewHolder
            holder.bind(widget.data)
        }

        /**
         * Stops snapshot callbacks for a holder that no longer shows this item; bind clears the
         * reference when it is reused.
         */
        override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioExploreGridViewHolder).firebaseRef?.removeEventListener(holder.productListener)
        }

        override fun onViewAttached(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioExploreGridViewHolder).refreshPriceListener()
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val itemView = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_stock_mini_explore, parent, false)
            val viewHolder =
                MiniAppPortfolioExploreGridViewHolder(ctaListener, itemView, lifecycleOwner)
            return viewHolder
        }

        /**
         * The payload is the whole new widget, and bindWithPayload rebinds from it.
         */
        override fun getChangePayload(oldItem: Any, newItem: Any): Any? {
            return newItem as StockListDataItemWidget
        }
    }
}
