/*
 * Renders a stock or index card in a RecyclerView and keeps its price and change current from a
 * Firebase Realtime Database node. bind draws the static item, opens a DatabaseReference from the
 * item's meta URL and path, and attaches a value listener. Each snapshot is evaluated against the
 * item's percent-change and price formulas on an IO coroutine, then handed to bindLiveData on the
 * main thread. The listener is removed and re-added on lifecycle pause and resume and by the two
 * nested adapter delegates on window detach and attach, and every add is preceded by a remove.
 * StockIndexItemAdapter sizes each card to a fraction of screen width, while
 * StockIndexConfigAdapter unwraps a config item, applies its spacing and binds the inner item as
 * compact.
 */
package com.raltanex.common.indwidget.ralvitia.viewholders.exploreviewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.RecyclerView

import app.miniapp.widgets.MastHeadActionListener
import app.share.delegate.ViewTypeDelegate
import app.common.view.DebouncedClickListener
import app.common.view.gone
import app.common.view.visible
import app.ui.DrawableFactory
import databinding.OrderPageState
import app.ui.bindImageUrlWithDefaults
import app.ui.isNotNullOrBlank
import app.ui.loadImage
import app.ui.toIntOr
import app.common.format.dpToPx
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.format.screenWidth
import app.config.applyMargins
import app.config.applyPadding
import app.actions.WidgetType
import `in`.raltanex.R

import formula.FormulaEvaluator

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener

import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.StockIndexItem
import com.raltanex.common.indwidget.ralvitia.model.StockIndexItemConfig
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.model.applyToTickerTextView

import java.text.DecimalFormat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MiniAppPortfolioIndexCardItemViewHolder(
    private val actionListener: MastHeadActionListener?,
    private val binding: OrderPageState,
    private val isCompact: Boolean,
    private val lifecycleOwner: Lifecycle?
) : RecyclerView.ViewHolder(binding.root), DefaultLifecycleObserver {
    /**
     * Stays null when the bound item has no database URL or path, or when opening the reference
     * throws; every use is null-safe, so such a card simply gets no live updates.
     */
    private var firebaseRef: DatabaseReference? = null
    /**
     * Built on first access, which happens inside the IO coroutine when the first snapshot
     * arrives.
     */
    private val formulaEngine = lazy { FormulaEvaluator() }
    private var currentItem: StockIndexItem? = null
    /**
     * Holds the coroutine for the latest snapshot so a newer snapshot or a rebind can cancel one
     * still running.
     */
    private var updateJob : Job? = null
    /**
     * Passed to binding.value.d with each live price; set to false on resume, pause, attach and
     * detach, and back to true after each live update, so only the first update after those events
     * passes false.
     */
    private var isActive = true
    private var percentChangeFormula: Formula? = null
    private var priceFormula: Formula? = null

    private val productListener = object : ValueEventListener {
        override fun onCancelled(error: DatabaseError) {
        }

        // Cancels the previous job first, so when snapshots arrive quickly only the most recent
        // one can reach bindLiveData.
        override fun onDataChange(snapshot: DataSnapshot) {
            updateJob?.cancel()
            // Runs in the lifecycle's coroutine scope; with a null lifecycle no job starts and the
            // card never shows live values.
            updateJob = lifecycleOwner?.coroutineScope?.launch(Dispatchers.IO) {
                val percentChange = percentChangeFormula ?: return@launch
                val price = priceFormula ?: return@launch
                // A null or non-map snapshot value ends the job with no change to the views.
                val productData = snapshot.value as? Map<String, *> ?: return@launch
                val formulaEval = formulaEngine.value
                val changeData = formulaEngine.value.evaluateFormula(
                    percentChange,
                    productData,
                    true
                )
                val priceData = formulaEval.formatLiveFormula(
                    formula = price,
                    liveProductData = productData
                )
                try {
                    withContext(Dispatchers.Main) {
                        val value = productData["value"]?.toString().orEmpty()
                        // Both strings are read from the snapshot's value entry; this one has
                        // percent signs removed so it can be parsed as a Double in bindLiveData,
                        // e.g. "1.25%" becomes "1.25".
                        val changePercentage =
                            productData["value"]?.toString().orEmpty().replace("%", "")
                        bindLiveData(changeData, priceData, value, changePercentage)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    init {
        // Taps within 500 ms of the previous one are ignored; the return exits the click handler
        // when there is no bound item or it has no cta, so the listener is not called.
        binding.card.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                actionListener?.onCtaClicked(
                    currentItem?.cta ?: return
                )
            }
        })
        // Registers at construction so pause and resume events reach this holder; the adapters add
        // and remove the observer again on attach and detach.
        lifecycleOwner?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onResume(owner: LifecycleOwner) {
        // Only an attached holder resubscribes, so recycled holders that are off screen stay
        // silent; removing first keeps the listener from being registered twice.
        if (binding.root.isAttachedToWindow) {
            isActive = false
            firebaseRef?.removeEventListener(productListener)
            firebaseRef?.addValueEventListener(productListener)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // Stops database callbacks while the screen is paused; they resume in onResume.
        isActive = false
        firebaseRef?.removeEventListener(productListener)
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {

    }

    /**
     *
     * @param data StockIndexItem
     * bind function to bind Adapter Data and UI
     */
    fun bind(data: StockIndexItem) {
        // A recycled holder may still be subscribed for its previous item, so the old job and
        // listener are cleared before the new item's reference is opened.
        currentItem = data
        updateJob?.cancel()
        firebaseRef?.removeEventListener(productListener)
        firebaseRef = null
        val fbUrl = data.meta?.fireBaseUrl
        val fbPath = data.meta?.fireBasePath
        // Both the URL and the path are needed; if either is null or empty the card is shown
        // statically.
        if (
            !fbUrl.isNullOrEmpty() &&
            !fbPath.isNullOrEmpty()
        ) {
            // getInstance can throw for a URL it cannot parse; the error is sent to Crashlytics
            // wrapped in an IllegalArgumentException and firebaseRef stays null.
            try {
                firebaseRef = FirebaseDatabase.getInstance(fbUrl).getReference(fbPath)
            }catch (e : Exception){
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalArgumentException(
                        "Firebase DB path exception -- $e"
                    )
                )
            }
        }
        firebaseRef?.removeEventListener(productListener)
        firebaseRef?.addValueEventListener(productListener)
        // Compact cards show the title in the title view, the others in stockName.
        if (!isCompact) {
            data.title.applyToTextView(binding.stockName)
        } else {
            data.title.applyToTextView(binding.title)
        }

        data.value.applyToTickerTextView(binding.value, requireAnimation = false)
        data.change.applyToTextView(binding.change)

        //Trend data setup
        binding.changeIc.bindImageUrlWithDefaults(data.changeIc)
        // Picks the up-trend image only when isUpTrend is exactly true; false or null gives the
        // down-trend image.
        val upTrendLogo = if(data.isUpTrend == true) {
            currentItem?.upTrendLogo
        }else {
            currentItem?.downTrendLogo
        }
        // Background colour comes from the item's bgColor, falling back to white when it cannot be
        // parsed, with 12 dp corners.
        val backgroundColor = DrawableFactory.createInsetLayer(
            color = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(
                    itemView.context,
                    R.color.indcolors_ind_white
                ),
                colorStr = currentItem?.bgColor,
            ),
            cornerRadius = 12.0.dpToPx(itemView.context)
        )
        binding.card.background = backgroundColor
        binding.graphTrend.bindImageUrlWithDefaults(upTrendLogo)
        // Read by the listener on each snapshot; a null formula makes it skip that update, so the
        // card keeps its static values.
        percentChangeFormula = data.meta?.percentChangeFormula
        priceFormula = data.meta?.priceFormula
        val fallBackData = data.fallBackIcon
        // A fallback entry replaces the image with text of at most four characters from its name,
        // e.g. "RELIANCE" shows as "RELI"; a null name shows empty text.
        if(fallBackData != null){
            binding.icon.gone()
            binding.fallbackIcon.visible()
            binding.fallbackIcon.backgroundColor = parseColorOrDefault(
                defaultColor = ContextCompat.getColor(
                    itemView.context,
                    R.color.indcolors_grey_light
                ),
                colorStr = data.fallBackIcon?.bgColor,
            )
            binding.fallbackIcon.text = fallBackData.name?.take(4)?:""
            binding.fallbackIcon.invalidate()
        } else {
            binding.fallbackIcon.gone()
            binding.icon.visible()
            // Non-compact cards ask the loader for a circle crop and turn outline clipping off;
            // compact cards skip the crop and are clipped to a circle outline once the image
            // loads.
            binding.icon.loadImage(
                data.icon,
                applyCircleCrop = !isCompact,
                onLoadSuccess = {
                    if (!isCompact) {
                        binding.icon.clipToOutline = false
                        return@loadImage
                    }
                    binding.icon.outlineProvider = CircleOutlineProvider()
                    binding.icon.clipToOutline = true
                }
            )
        }


        // The value's top margin is replaced only when the item sets one; a value that does not
        // convert gives a margin of 0.
        data.value?.margins?.top?.let {
            val params = binding.value.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = it.numberToDp(itemView.context).toIntOr(0)
            binding.value.layoutParams = params
        }

    }

    /**
     * Applies a live price and change update from the database to the card's views.
     */
    private fun bindLiveData(
        overallChange: Triple<String, TrendAttributeData?, Int?>,
        price: String,
        changeText: String,
        changePercentage: String
    ) {
        // A first element of "0" leaves every view unchanged for this snapshot.
        if (overallChange.first != "0") {
            val format = DecimalFormat("##,##,##,###.##")
            format.minimumFractionDigits = 2
            format.maximumFractionDigits = 2
            binding.value.d(format.format(price.toDouble()), isActive)
            isActive = true
            if (format.format(changePercentage.toDouble()).isNotNullOrBlank()) {
                // Compact cards split the text across two views, e.g. changeText "12.5" and first
                // element "1.2%" give "12.5 (" and "1.2%)".
                if (!isCompact) {
                    binding.change.text = changeText
                } else {
                    binding.change.text = "$changeText ("
                    binding.changeValue.text = overallChange.first + ")"
                }
            }
            val trendData = overallChange.second
            binding.changeIc.bindImageUrlWithDefaults(trendData?.imgUrl)
            // Up-trend only when neither the change text nor the evaluated change contains a minus
            // sign; a minus in either gives the down-trend image.
            val trendLogo =
                if (!changeText.contains("-") && !overallChange.first.contains("-")) {
                    currentItem?.upTrendLogo
                } else {
                    currentItem?.downTrendLogo
                }
            binding.graphTrend.bindImageUrlWithDefaults(trendLogo)
            val backgroundColor = DrawableFactory.createInsetLayer(
                color = parseColorOrDefault(
                    defaultColor = ContextCompat.getColor(
                        itemView.context,
                        R.color.indcolors_ind_white
                    ),
                    colorStr = trendData?.bgColor,
                ),
                cornerRadius = 12.0.dpToPx(itemView.context)
            )
            binding.card.background = backgroundColor
            // Text colours change only when the trend data names a colour; otherwise the previous
            // colours remain.
            if (trendData?.color != null) {
                binding.change.setTextColor(
                    parseColorOrDefault(
                        defaultColor = ContextCompat.getColor(
                            itemView.context,
                            android.R.color.white
                        ),
                        colorStr = trendData?.color,
                    )
                )
                binding.changeValue.setTextColor(
                    parseColorOrDefault(
                        defaultColor = ContextCompat.getColor(
                            itemView.context,
                            android.R.color.white
                        ),
                        colorStr = trendData?.color,
                    )
                )
            }
        }
    }

    /**
     * Delegate for plain StockIndexItem entries; shares one listener and compact flag across all
     * the holders it creates.
     */
    class StockIndexItemAdapter(
        private val actionListener : MastHeadActionListener?,
        private val isCompact: Boolean,
        private val lifecycleOwner: Lifecycle?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockIndexItem::class.java) {
        override fun getViewType(): Int {
            // Fixed view type number this delegate is registered under.
            return 997
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = OrderPageState.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            // Cards are sized so about 2.25 compact or 2.12 regular cards fit across the usable
            // width; with 1000 px usable and a 16 px medium margin, a compact card is 1000 / 2.25
            // minus 16 × 2.25, i.e. 444.4 − 36, truncated to 408 px.
            val count = if (isCompact) 2.25 else 2.12
            val widthPerCardPercent = 1f / count.toFloat()

            val root = binding.root
            val resources = root.resources

            // Usable width is the screen width minus one extra-large margin.
            val totalWidth = parent.context.screenWidth() -
                resources.getDimension(R.dimen.margin_xx_large).toInt()

            root.layoutParams.width = (totalWidth * widthPerCardPercent - resources.getDimension(R.dimen.margin_medium) * count).toInt()

            return MiniAppPortfolioIndexCardItemViewHolder(
                actionListener = actionListener,
                binding = binding,
                isCompact = isCompact,
                lifecycleOwner = lifecycleOwner
            )
        }

        /**
         * Assumes the list only routes StockIndexItem entries and holders of this class here;
         * anything else throws ClassCastException.
         */
        override fun bindViewHolder(item: Any, holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioIndexCardItemViewHolder).bind(item as StockIndexItem)
        }

        /**
         * Identity and content are both decided by equality of the items themselves.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockIndexItem) == (newItem as StockIndexItem)
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as StockIndexItem) == (newItem as StockIndexItem)
        }

        /**
         * Resubscribes when the card comes on screen and registers for lifecycle events again, so
         * a card scrolled back into view resumes live updates.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioIndexCardItemViewHolder).apply {
                isActive = false
                firebaseRef?.removeEventListener(productListener)
                firebaseRef?.addValueEventListener(productListener)
                this.lifecycleOwner?.addObserver(this)
            }
        }

        /**
         * Unsubscribes and stops observing the lifecycle, so off-screen cards neither receive
         * snapshots nor resubscribe on resume.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioIndexCardItemViewHolder).apply {
                isActive = false
                firebaseRef?.removeEventListener(productListener)
                this.lifecycleOwner?.removeObserver(this)
            }
        }
    }

    /**
     * Delegate for config entries that wrap a StockIndexItem with padding and spacing data; its
     * holders are always compact and keep the inflated width.
     */
    class StockIndexConfigAdapter(
        private val actionListener : MastHeadActionListener?,
        private val lifecycleOwner: Lifecycle?
    ) : ViewTypeDelegate<Any, RecyclerView.ViewHolder>(StockIndexItemConfig::class.java) {
        override fun getViewType(): Int {
            return WidgetType.COLLECTION_ITEM_TEXT_WIDGET.typeInt
        }

        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = OrderPageState.inflate(
                LayoutInflater.from(parent.context),
                parent
            )

            return MiniAppPortfolioIndexCardItemViewHolder(
                actionListener = actionListener,
                binding = binding,
                isCompact = true,
                lifecycleOwner = lifecycleOwner
            )
        }

        /**
         * Clears the text views' own padding before applying the config's padding and margins to
         * the root, then binds the wrapped item.
         */
        override fun bindViewHolder(
            item: Any,
            holder: RecyclerView.ViewHolder
        ) {
            val data = (item as StockIndexItemConfig)

            val binding = (holder as MiniAppPortfolioIndexCardItemViewHolder).binding
            binding.stockName.setPadding(0, 0, 0, 0)
            binding.value.setPadding(0, 0, 0, 0)
            binding.change.setPadding(0, 0, 0, 0)
            binding.title.setPadding(0, 0, 0, 0)
            applyPadding(0, 0, 0, 0, binding.root.context, binding.root, data.widgetPaddingData)
            applyMargins(0, 0, 0, 0, binding.root.context, binding.root, data.widgetSpacingData)
            holder.bind(data = data.widget_properties)
        }

        override fun areItemsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            // Two configs count as the same item only when they are equal as a whole.
            return (oldItem as StockIndexItemConfig) == (newItem as StockIndexItemConfig)

        }

        override fun areContentsTheSame(
            oldItem: Any,
            newItem: Any
        ): Boolean {
            return (oldItem as StockIndexItemConfig) == (newItem as StockIndexItemConfig)

        }

        /**
         * Same attach handling as the item delegate: resubscribe and observe the lifecycle again.
         */
        override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioIndexCardItemViewHolder).apply {
                isActive = false
                firebaseRef?.removeEventListener(productListener)
                firebaseRef?.addValueEventListener(productListener)
                this.lifecycleOwner?.addObserver(this)
            }
        }

        /**
         * Same detach handling as the item delegate: unsubscribe and stop observing.
         */
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            (holder as MiniAppPortfolioIndexCardItemViewHolder).apply {
                isActive = false
                firebaseRef?.removeEventListener(productListener)
                this.lifecycleOwner?.removeObserver(this)
            }
        }


    }

}
