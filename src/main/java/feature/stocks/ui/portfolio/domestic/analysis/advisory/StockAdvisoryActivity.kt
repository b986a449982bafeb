/*
 * Builds a stock advisory screen that shows an analyst recommendation badge, a donut chart of how
 * analysts split, and four factor ratings for valuation, growth, quality and momentum, each of
 * which opens a detail bottom sheet. onCreate picks a data source in a fixed order: a deeplink
 * company_code first, then a parcelled StockAdvisoryDetailResponse extra, then a company_code
 * extra. Only the parcel path stores advisoryResponse and calls bindAdvisoryData here; the other
 * two paths launch FetchStockAdvisoryLambda on lifecycleScope. The click handlers and
 * bindAdvisoryData all read the shared advisoryResponse field, so while its data is null the
 * factor taps open nothing and binding leaves the views unchanged.
 */
package feature.stocks.ui.portfolio.domestic.analysis.advisory

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.common.format.capitalizeWords
import app.common.format.formatDouble
import analytics.AnalyticsHelper
import app.actions.FeatureBaseActivity
import app.binding4.StockAdvisoryBinding
import app.common.view.DebouncedClickListener
import app.stocks.advisory.FetchStockAdvisoryLambda
import app.stocks.advisory.GrowthBottomSheet
import app.stocks.advisory.MomentumBottomSheet
import app.stocks.advisory.QualityBottomSheet
import app.stocks.advisory.ValuationBottomSheet
import advisory.AdvisoryBottomSheet
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import feature.stocks.models.response.StockAdvisoryDetailResponse
import `in`.raltanex.R
import kotlinx.coroutines.launch

class StockAdvisoryActivity : FeatureBaseActivity() {
    lateinit var binding: StockAdvisoryBinding
    /**
     * Shared state for binding and the click handlers; it starts null and is read on every tap
     * rather than captured, so it needs no rewiring of listeners when it changes.
     */
    var advisoryResponse: StockAdvisoryDetailResponse? = null

    override fun getScreenName(): String = "InvestmentsStocksVGQM"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = StockAdvisoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intent.getStringExtra("stock_name")

        // The branches are an else-if chain, so any deeplink parameters win over intent extras; a
        // null or blank company_code in the deeplink then starts no fetch and does not fall
        // through to the extras.
        if (deeplinkParams.isNotEmpty()) {
            val ccode = deeplinkParams["company_code"]

            if (!ccode.isNullOrBlank()) {
                lifecycleScope.launch { FetchStockAdvisoryLambda(this@StockAdvisoryActivity, ccode).invoke() }
            }
        } else if (intent.hasExtra("stock_advisory")) {
            // If the extra key exists but its parcel is null, advisoryResponse keeps its current
            // value, and bindAdvisoryData still runs and does nothing while data is null.
            intent.getParcelableExtra<StockAdvisoryDetailResponse>("stock_advisory")?.let { response ->
                this.advisoryResponse = response
            }
            bindAdvisoryData()

        } else if (intent.hasExtra("company_code")) {

            // A null extra falls back to an empty code, and the fetch is launched with it anyway.
            val ccode = intent.getStringExtra("company_code") ?: ""
            this.lifecycleScope.launch {
                FetchStockAdvisoryLambda(this@StockAdvisoryActivity, ccode).invoke()
            }

        }

        // Every handler below follows one pattern: it passes 500L to DebouncedClickListener,
        // tracks an analytics event first, then opens its sheet only if the matching section of
        // advisoryResponse is non-null, so the event is logged even when no sheet appears.
        binding.momentumLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(
                    this@StockAdvisoryActivity,
                    "momentum clicked"
                )
                // The momentum section goes to the sheet as a Parcelable under the key momentum,
                // and the sheet's class simple name is its fragment tag.
                this@StockAdvisoryActivity.advisoryResponse?.data?.momentum?.let {
                    val sheet = MomentumBottomSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("momentum", it)
                    sheet.arguments = bundle
                    sheet.show(
                        supportFragmentManager,
                        MomentumBottomSheet::class.java.simpleName
                    )
                }
            }
        })

        binding.growthLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(
                    this@StockAdvisoryActivity,
                    "growth clicked"
                )
                this@StockAdvisoryActivity.advisoryResponse?.data?.growth?.let {
                    val sheet = GrowthBottomSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("growth", it)
                    sheet.arguments = bundle
                    sheet.show(supportFragmentManager, GrowthBottomSheet::class.java.simpleName)
                }
            }
        })

        binding.valueLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(
                    this@StockAdvisoryActivity,
                    "valuation clicked"
                )
                // Valuation and quality also pass isBankingSector, which is false when overview or
                // the flag is null, alongside their section.
                this@StockAdvisoryActivity.advisoryResponse?.data?.valuation?.let { valuation ->
                    val isBankingSector =
                        this@StockAdvisoryActivity.advisoryResponse?.data?.overview?.isBankingSector ?: false
                    val sheet = ValuationBottomSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("valuation", valuation)
                    bundle.putBoolean("isBankingSector", isBankingSector)
                    sheet.arguments = bundle
                    sheet.show(
                        supportFragmentManager,
                        ValuationBottomSheet::class.java.simpleName
                    )
                }
            }
        })

        binding.qualityLayout.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(
                    this@StockAdvisoryActivity,
                    "quality clicked"
                )
                this@StockAdvisoryActivity.advisoryResponse?.data?.quality?.let { quality ->
                    val isBankingSector =
                        this@StockAdvisoryActivity.advisoryResponse?.data?.overview?.isBankingSector ?: false
                    val sheet = QualityBottomSheet()
                    val bundle = Bundle()
                    bundle.putParcelable("quality", quality)
                    bundle.putBoolean("isBankingSector", isBankingSector)
                    sheet.arguments = bundle
                    sheet.show(
                        supportFragmentManager,
                        QualityBottomSheet::class.java.simpleName
                    )
                }
            }
        })

        // The help sheet takes no arguments and opens whether or not advisory data has loaded.
        binding.recommendationHelp.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                AnalyticsHelper.track(
                    this@StockAdvisoryActivity,
                    "recommendation help clicked"
                )
                val dialog = AdvisoryBottomSheet()
                dialog.show(supportFragmentManager, AdvisoryBottomSheet::class.java.simpleName)
            }
        })

        binding.imageBack.setOnClickListener(object : DebouncedClickListener(500L) {
            override fun onDebouncedClick(v: View) {
                onBackPressed()
            }
        })
    }

    /**
     * Fills the recommendation card, the analyst pie and the four rating rows from
     * advisoryResponse. Each block is guarded by the same non-null data check, so a null response
     * or null data leaves every view as laid out. The method can run more than once, because the
     * badge visibility is reset to VISIBLE before the status decides it.
     */
    fun bindAdvisoryData() {
        if (advisoryResponse?.data != null) {

            binding.analysisTitle.text =
                advisoryResponse?.data?.overview?.recommendation?.fullDescription
            binding.recommendationText.text =
                advisoryResponse?.data?.overview?.recommendation?.status

            binding.recommendationText.visibility = View.VISIBLE
            // The builder is empty, so start is 0 and the underline covers the whole help
            // sentence.
            val s = SpannableStringBuilder()
            val uline = UnderlineSpan()
            val start = s.length
            s.append("How is this recommendation derived?")
            s.setSpan(
                uline,
                start,
                s.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val spanned1 = SpannedString(s)
            binding.recommendationHelp.text = spanned1

            // BUY, SELL and HOLD only change the badge background. Any other status, including
            // null, copies the status into recommendationLabel and makes the badge INVISIBLE, so
            // it keeps its space in the layout.
            when (advisoryResponse?.data?.overview?.recommendation?.status) {
                "BUY" -> {
                    binding.recommendationText.setBackgroundResource(R.drawable.bg_buy)
                }

                "SELL" -> {
                    binding.recommendationText.setBackgroundResource(R.drawable.bg_sell)
                }

                "HOLD" -> {
                    binding.recommendationText.setBackgroundResource(R.drawable.bg_hold)
                }

                else -> {
                    binding.recommendationLabel.text =
                        advisoryResponse?.data?.overview?.recommendation?.status
                    binding.recommendationText.visibility = View.INVISIBLE
                }
            }

            // A null or empty analysis list hides the analyst message, the three cards, the
            // description and the pie; otherwise the message quotes noOfRecommendations and the
            // chart and texts are filled.
            if (!advisoryResponse?.data?.overview?.analysis.isNullOrEmpty()) {
                binding.externalAnalystMsg.text =
                    "Based on ${advisoryResponse?.data?.overview?.noOfRecommendations} analysts from external research institutions"
                binding.externalAnalystMsg.visibility = View.VISIBLE
                binding.analysisDescription.visibility = View.VISIBLE

                advisoryResponse?.data?.overview?.analysis?.let { itAnalysis ->
                    if (!itAnalysis.isNullOrEmpty()) {
                        binding.analysisPie.apply {
                            setHoleColor(Color.TRANSPARENT)
                            setHighlightPerTapEnabled(false)
                            description.isEnabled = false

                            // MPAndroidChart measures holeRadius and transparentCircleRadius as
                            // percentages of the pie radius; setting both to 65 gives a donut with
                            // no separate translucent ring.
                            isDrawHoleEnabled = true
                            holeRadius = 65f
                            transparentCircleRadius = 65f

                            isRotationEnabled = true

                            legend.isEnabled = false
                            setDrawEntryLabels(false)
                            // Percent mode turns slice values into shares of the total; values 6,
                            // 3 and 1 become 60, 30 and 10, though value text is made transparent
                            // below, so only the slice sizes show.
                            setUsePercentValues(true)


                            val entries = ArrayList<PieEntry>()
                            val colors: ArrayList<Int> = ArrayList()


                            // Each analysis item adds one slice, and a null value becomes a 0f
                            // slice. Names match case-insensitively: positive and buy take
                            // success, neutral and hold take in_progress, negative and sell take
                            // error. A name outside these six adds a slice but no colour, so the
                            // colours no longer line up one-to-one with the entries.
                            for (analyse in itAnalysis) {
                                entries.add(PieEntry(analyse.value?.toFloat() ?: 0f))

                                if (analyse.name.equals("positive", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.success))
                                } else if (analyse.name.equals("neutral", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.in_progress))
                                } else if (analyse.name.equals("negative", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.error))
                                } else if (analyse.name.equals("buy", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.success))
                                } else if (analyse.name.equals("hold", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.in_progress))
                                } else if (analyse.name.equals("sell", true)) {
                                    colors.add(ContextCompat.getColor(this@StockAdvisoryActivity, R.color.error))
                                }
                            }

                            // The label is empty because the legend is disabled; the value-line
                            // offsets only shape outside labels, and the transparent value text
                            // hides those labels.
                            val dataSet = PieDataSet(entries, "").apply {
                                this.colors = colors
                                sliceSpace = 5f
                                valueLinePart1OffsetPercentage = 80f
                                valueLinePart1Length = 0.3f
                                valueLinePart2Length = 0.4f
                                valueTextColor = Color.TRANSPARENT
                            }

                            val data = PieData(dataSet)
                            setData(data)
                            // Clears any highlighted slice after new data is set; tap highlighting
                            // is already disabled above.
                            highlightValues(null)
                            f()
                        }
                    }

                    // The buy, hold and sell texts take analysis items 0, 1 and 2 by position, not
                    // by name, so their order in the response decides which card shows which
                    // share. For example, value 60 with name buy gives 60% followed by the
                    // capitalizeWords form of buy. With fewer than three items, getOrNull makes
                    // the missing parts print as the text null.
                    val s1 = SpannableStringBuilder()
                    // The builder is empty here too, so start1 is 0 and the primary text colour
                    // spans the whole string; a fresh span is made for each of the three builders.
                    var foregroundColorSpan1: ForegroundColorSpan =
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorPrimary))
                    var start1 = s1.length
                    s1.append("${advisoryResponse?.data?.overview?.analysis?.getOrNull(0)?.value}% ${advisoryResponse?.data?.overview?.analysis?.getOrNull(0)?.name?.capitalizeWords()}")
                    s1.setSpan(
                        foregroundColorSpan1,
                        start1,
                        s1.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ) //span to set text color
                    val spanned = SpannedString(s1)
                    binding.buyText.text = spanned

                    val s11 = SpannableStringBuilder()
                    foregroundColorSpan1 =
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorPrimary))
                    start1 = s11.length
                    s11.append("${advisoryResponse?.data?.overview?.analysis?.getOrNull(1)?.value}% ${advisoryResponse?.data?.overview?.analysis?.getOrNull(1)?.name?.capitalizeWords()}")
                    s11.setSpan(
                        foregroundColorSpan1,
                        start1,
                        s11.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ) //span to set text color
                    val spanned11 = SpannedString(s11)
                    binding.holdText.text = spanned11

                    val s111 = SpannableStringBuilder()
                    foregroundColorSpan1 =
                        ForegroundColorSpan(ContextCompat.getColor(this, R.color.textColorPrimary))
                    start1 = s111.length
                    s111.append("${advisoryResponse?.data?.overview?.analysis?.getOrNull(2)?.value}% ${advisoryResponse?.data?.overview?.analysis?.getOrNull(2)?.name?.capitalizeWords()}")
                    s111.setSpan(
                        foregroundColorSpan1,
                        start1,
                        s111.length,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    ) //span to set text color
                    val spanned111 = SpannedString(s111)
                    binding.sellText.text = spanned111
                }

            } else {
                binding.externalAnalystMsg.visibility = View.GONE
                binding.buyCard.visibility = View.GONE
                binding.holdCard.visibility = View.GONE
                binding.sellCard.visibility = View.GONE
                binding.analysisDescription.visibility = View.GONE
                binding.analysisPie.visibility = View.GONE
            }
        }

        // Each of the four rating rows writes the rating formatted to one decimal through
        // formatDouble(1), sets the bar to the rating as a Float or 0f when it is null, and shows
        // a tag. A null rating leaves the number text null while the bar shows zero.
        if (advisoryResponse?.data != null) {
            binding.valueRating.text =
                advisoryResponse?.data?.valuation?.rating?.formatDouble(1)
            binding.valueRatingBar.rating =
                advisoryResponse?.data?.valuation?.rating?.toFloat() ?: 0f
            // Valuation shows labelStatusShort, while growth, quality and momentum show
            // labelStatus.
            binding.valueTag.text =
                advisoryResponse?.data?.valuation?.labelStatusShort
        }

        if (advisoryResponse?.data != null) {
            binding.growthRating.text =
                advisoryResponse?.data?.growth?.rating?.formatDouble(1)
            binding.growthRatingBar.rating =
                advisoryResponse?.data?.growth?.rating?.toFloat() ?: 0f
            binding.growthTag.text =
                advisoryResponse?.data?.growth?.labelStatus
        }

        if (advisoryResponse?.data != null) {
            binding.qualityRating.text =
                advisoryResponse?.data?.quality?.rating?.formatDouble(1)
            binding.qualityRatingBar.rating =
                advisoryResponse?.data?.quality?.rating?.toFloat() ?: 0f
            binding.qualityTag.text =
                advisoryResponse?.data?.quality?.labelStatus
        }

        if (advisoryResponse?.data != null) {
            binding.momentumRating.text =
                advisoryResponse?.data?.momentum?.rating?.formatDouble(1)
            binding.momentumRatingBar.rating =
                advisoryResponse?.data?.momentum?.rating?.toFloat() ?: 0f
            binding.momentumTag.text =
                advisoryResponse?.data?.momentum?.labelStatus
        }
    }

}
