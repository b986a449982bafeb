/*
 * Binds one ticker card for an asset and feeds it from a live database reference. bind lays out
 * the static content, shows or hides the two tickers by whether title2 and title3 carry text, and
 * replaces priceReference with a child of the configured URL and path. bindMarketStatus writes
 * live price, trend value, colours and trend images onto the visible tickers and caches them for a
 * later bind with the same path. dataListener is added to priceReference while the view is
 * attached and removed on detach, so attaching only subscribes a reference that bind has already
 * set.
 */
package app.widget.podsummary

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import amountutils.getColorCompat
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.common.view.DebouncedClickListener
import app.common.view.ViewUtils
import app.ui.binding.TickerCardBinding
import app.ui.bindImageUrl
import com.raltanex.common.indwidget.ralvitia.model.Formula
import com.raltanex.common.indwidget.ralvitia.model.MiniAppPortfolioMarketStatusResponse
import com.raltanex.common.indwidget.ralvitia.model.TrendAttributeData
import com.raltanex.common.model.ImageUrl
import com.raltanex.common.model.applyToTextView
import com.raltanex.common.widgetslistpage.ui.WidgetCallbacks
import trend.TrendFormatter
import trend.attributes
import trend.count
import trend.value
import crash.CrashReporter
import formula.FormulaEvaluator
import live.LiveReference
import firebasedb.FirebaseDbProvider
import app.ui.font.FontUtils
import `in`.raltanex.R

class MarketStatusViewHolder(
    private val context: Context,
    itemView: View,
    private val clickListener: WidgetCallbacks?
) : RecyclerView.ViewHolder(itemView), View.OnAttachStateChangeListener {


    private val binding = TickerCardBinding.bind(itemView)

    /**
     * Last live values from bindMarketStatus. bind prefers them over the static title text and
     * logo3, so a rebind keeps the live figures; a bind to another firebase path drops them.
     */
    private var trendImageUrl: ImageUrl? = null
    private var title2Text: String? = null
    private var title3Text: String? = null
    /**
     * Path of the last bind; bind compares it with the new path to decide whether the cached live
     * values still belong to this asset.
     */
    private var livePath: String? = null


    /**
     * Set only by bind. It stays null when the URL or path is empty or the lookup throws, and then
     * attach and detach do nothing.
     */
    private var priceReference: LiveReference? = null


    val lazyDelegate = lazy { FormulaEvaluator() }
    var primaryFormula: Formula? = null
    var secondaryFormula: Formula? = null
    /**
     * Trend arrows taken from upTrendLogo and downTrendLogo; bindMarketStatus picks one by the
     * sign of the trend count.
     */
    private var logo2Url: ImageUrl? = null
    private var fallbackLogo2Url : ImageUrl? = null

    init {
        // Registers the holder itself, so its attach and detach callbacks manage the live
        // subscription.
        itemView.addOnAttachStateChangeListener(this)
        binding.primaryTicker.setTypeface(FontUtils.loadFont(binding.primaryTicker.context, R.font.basier500))
        binding.secondaryTicker.setTypeface(FontUtils.loadFont(binding.secondaryTicker.context, R.font.basier400))
    }


    /**
     * One listener per holder, so each removeListener call names the same instance that an earlier
     * addListener registered.
     */
    private val dataListener = MarketStatusListener(this)


    override fun onViewAttachedToWindow(v: View) {
        // Removing before adding means a repeated attach re-registers the listener instead of
        // adding another registration.
        priceReference?.removeListener(dataListener)
        priceReference?.addListener(dataListener)
    }

    override fun onViewDetachedFromWindow(v: View) {
        priceReference?.removeListener(dataListener)
    }

    fun bindMarketStatus(
        marketStatus: MiniAppPortfolioMarketStatusResponse?,
        price: String?,
        trend: TrendFormatter<String, TrendAttributeData?, Int?>?
    ) {

        val primaryTicker = binding.primaryTicker
        // Only visible tickers are updated. bind hides a ticker whose title has no text, and live
        // data is then ignored for it.
        if (primaryTicker.isVisible) {
            // Only a non-empty price is cached, so a missing live price never overwrites an
            // earlier cached value. With no live_price either, the ticker keeps its text.
            if (price.isNullOrEmpty()) {
                marketStatus?.live_price?.let { primaryTicker.text = it.toString() }
            } else {
                primaryTicker.text = price
                title2Text = price
            }
            // The colour comes from value_color through parseColorOrDefault, with ind black as the
            // default argument.
            primaryTicker.setTextColor(
                parseColorOrDefault(
                    getColorCompat(context, R.color.indcolors_ind_black),
                    marketStatus?.value_color
                )
            )
        }

        val secondaryTicker = binding.secondaryTicker
        val icon = binding.icon
        val animation = binding.animation
        if (secondaryTicker.isVisible) {
            // A trend value that is null, empty or "0" falls back to marketStatus.value with the
            // live-price colour; with no value either, the ticker keeps its text.
            if (trend == null || trend.value == null || trend.value == "0" || trend.value?.isEmpty() == true) {
                val price = marketStatus?.value
                price?.let { secondaryTicker.text = it }
                secondaryTicker.setTextColor(
                    parseColorOrDefault(
                        getColorCompat(
                            context,
                            R.color.indcolors_ind_black
                        ), marketStatus?.live_price_color
                    )
                )
            } else {
                // The non-null assertion holds because a null trend value already took the first
                // branch.
                val price = trend.value!!
                secondaryTicker.text = price
                title3Text = price
                // Without a trend colour the ticker keeps its current colour, such as the title3
                // colour set by bind.
                if (trend.attributes?.color != null) {
                    secondaryTicker.setTextColor(
                        parseColorOrDefault(
                            getColorCompat(
                                context,
                                android.R.color.white
                            ), trend.attributes!!.color
                        )
                    )
                }
            }
            // Cached even when null, so a trend without an image makes the next bind fall back to
            // logo3.
            trendImageUrl = trend?.attributes?.imgUrl
            icon.bindImageUrl(trend?.attributes?.imgUrl, context)
            // The trend count picks the arrow: 3 shows logo2Url, -2 shows fallbackLogo2Url, and 0
            // or a missing trend hides the animation view.
            val direction = trend?.count ?: 0
            if(direction > 0) {
                animation.bindImageUrl(logo2Url, context)
            }else if(direction < 0){
                animation.bindImageUrl(fallbackLogo2Url, context)
            }else{
                ViewUtils.hide(animation)
            }
        } else {
            // With the secondary ticker hidden, only the icon is hidden; the animation view keeps
            // what bind gave it.
            ViewUtils.hide(icon)
        }
    }

    fun bind(model: ActionCardsAssetStateResponse) {
        val data = model.data
        // Live values cached for another asset's path do not carry over to this one.
        if (data?.firebasePath != livePath) {
            trendImageUrl = null
            title2Text = null
            title3Text = null
        }
        livePath = data?.firebasePath
        primaryFormula = data?.title2Formula
        secondaryFormula = data?.title3Formula
        logo2Url = data?.upTrendLogo
        fallbackLogo2Url = data?.downTrendLogo
        data?.title1.applyToTextView(binding.label)
        binding.avatar.bindImageUrl(data?.logo1, context)
        binding.animation.bindImageUrl(data?.logo2, context)

        // Replaced on each bind, so a click sends the current model's button1 primary action.
        binding.root.setOnClickListener(object : DebouncedClickListener(500L){
            override fun onDebouncedClick(v: View) {
                clickListener?.defaultTriggerCta(
                    model.data?.button1?.primary
                )
            }
        })

        // A trend image cached by bindMarketStatus for the same path wins over the static logo3.
        if (trendImageUrl != null) {
            binding.icon.bindImageUrl(trendImageUrl, context)
        } else {
            binding.icon.bindImageUrl(data?.logo3, context)
        }
        val t2Text = data?.title2?.text
        // Example: title2 text "1,234" with a cached title2Text "1,250" shows "1,250", and with no
        // cache it shows "1,234". An empty title2 text hides the ticker, which also stops
        // bindMarketStatus from writing to it.
        if (!t2Text.isNullOrEmpty()) {
            if (title2Text.isNullOrEmpty()) {
                binding.primaryTicker.text = t2Text.toString()
            } else {
                binding.primaryTicker.text = title2Text
            }
            binding.primaryTicker.setTextColor(
                parseColorOrDefault(
                    getColorCompat(
                        context,
                        R.color.indcolors_ind_black
                    ),
                    data?.title2?.color
                )
            )
            ViewUtils.show(binding.primaryTicker)
        } else {
            ViewUtils.hide(binding.primaryTicker)
        }
        val animationParams = binding.animation.layoutParams as ConstraintLayout.LayoutParams
        // The animation's top margin is 4 under a visible primary ticker and 8 when it is hidden,
        // converted by numberToDp.
        if (binding.primaryTicker.isVisible) {
            animationParams.setMargins(
                0,
                numberToDp(4f, context).toInt(),
                0,
                0
            )
        } else {
            animationParams.setMargins(
                0,
                numberToDp(8f, context).toInt(),
                0,
                0
            )
        }
        // Assigning the params back makes the view apply the new margin.
        binding.animation.layoutParams = animationParams
        val t3Text = data?.title3?.text
        // Same rule as title2: a cached live title3Text wins over the static title3 text, and
        // empty static text hides the ticker.
        if (!t3Text.isNullOrEmpty()) {
            if (title3Text.isNullOrEmpty()) {
                binding.secondaryTicker.text = t3Text.toString()
            } else {
                binding.secondaryTicker.text = title3Text
            }
            binding.secondaryTicker.setTextColor(
                parseColorOrDefault(
                    getColorCompat(
                        context,
                        R.color.indcolors_ind_black
                    ),
                    data?.title3?.color
                )
            )
            ViewUtils.show(binding.secondaryTicker)
        } else {
            ViewUtils.hide(binding.secondaryTicker)
        }

        // Re-subscribe the live price listener to the configured database path
        val dbPath = data?.firebasePath
        val dbUrl = data?.firebaseUrl
        // The old reference loses dataListener and is cleared before any new lookup, so a skipped
        // or failed lookup leaves no subscription to the previous asset.
        priceReference?.removeListener(dataListener)
        priceReference = null
        if (!dbUrl.isNullOrEmpty() && !dbPath.isNullOrEmpty()) {
            try {
                val dbConnection =
                    FirebaseDbProvider.database(dbUrl)
                priceReference = dbConnection.child(dbPath)
            } catch (e: Exception) {
                CrashReporter.getInstance().recordException(
                    IllegalArgumentException("Firebase DB path exception -- $e")
                )
            }
        }
        // Subscribes at once, because a holder that is already attached gets no new attach
        // callback when it is rebound.
        priceReference?.removeListener(dataListener)
        priceReference?.addListener(dataListener)
    }
}
