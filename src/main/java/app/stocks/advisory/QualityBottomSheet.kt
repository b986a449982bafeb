/*
 * Shows a bottom sheet with a stock's quality rating, shareholding figures and a line chart, all
 * built from a Quality object and a banking flag taken from the fragment arguments. onCreateView
 * inflates the layout, checks each required child view and stores them in a SwitchBundles binding;
 * onViewCreated then fills the texts, the rating bar and the chart from that binding, and
 * onDestroyView clears it. The chart follows one of two paths: for banking stocks it plots a
 * single NPA ratio series, and otherwise it plots ROE and ROCE series. Both paths index graphData
 * items by position, so the label formatters can map an x value back to that item's name.
 */
package app.stocks.advisory

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBindings
import app.binding4.SwitchBundles
import dates.formatDate
import dates.toDate
import app.common.format.formatDouble
import app.common.view.DebouncedClickListener
import chart.ChartStyler
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import feature.stocks.models.response.StockAdvisoryDetailResponse
import `in`.raltanex.R
import com.github.mikephil.charting.formatter.PercentFormatter

class QualityBottomSheet : BottomSheetDialogFragment() {

    /**
     * Reads the "quality" parcelable on first access only. requireArguments throws if the fragment
     * has no arguments, and the value is null when the key is absent.
     */
    private val qualityLazy =
        lazy { requireArguments().getParcelable<StockAdvisoryDetailResponse.Data.Quality>("quality") }
    /**
     * Treated as non-banking (false) when the arguments do not carry "isBankingSector".
     */
    private val bankingSectorLazy = lazy { requireArguments().getBoolean("isBankingSector", false) }
    /**
     * One ChartStyler is shared by both chart paths and is created only when the chart is first
     * styled.
     */
    private val chartHelperLazy = lazy { ChartStyler() }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds views only while the view
     * exists. onViewCreated relies on it being non-null.
     */
    private var binding: SwitchBundles? = null

    /**
     * Appends a smaller "(as on date)" suffix to the label. For "ROE" the builder holds "ROE "
     * (length 4), so the 0.75 size span starts at index 4 and runs to the end. For "NPA ratio" it
     * starts at 10.
     */
    fun buildAsOnLabel(lastUpdated: Double, label: String): SpannedString {
        val spannable = SpannableStringBuilder()
            .append(label)
            .append(" ")
        val start = spannable.length
        spannable.append("(as on ${lastUpdated.toDate().formatDate()})")
        // Covers only the parenthesised date part, so the label itself keeps full size.
        spannable.setSpan(RelativeSizeSpan(0.75f), start, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Returns an immutable copy, so later edits to the builder cannot change the returned
        // text.
        return SpannedString(spannable)
    }

    /**
     * Nullable: every caller below goes through ?. and falls back to empty text, null or zero.
     */
    val quality get() = qualityLazy.value

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The theme is set before super creates the dialog, so the dialog is built with the
        // bottom-sheet style.
        setStyle(STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: the fragment machinery attaches the returned root itself.
        val view = inflater.inflate(R.layout.quality_bottom_sheet, container, false)
        // Every required child is looked up in turn; the first one missing is reported by its ID
        var id = R.id.imageClose
        val imageClose = ViewBindings.findChildViewById<ImageView>(view, R.id.imageClose)
        if (imageClose != null) {
            id = R.id.institutionalShareHolding
            val institutionalShareHolding = ViewBindings.findChildViewById<TextView>(view, R.id.institutionalShareHolding)
            if (institutionalShareHolding != null) {
                id = R.id.institutionalShareHoldingChange
                val institutionalShareHoldingChange =
                    ViewBindings.findChildViewById<TextView>(view, R.id.institutionalShareHoldingChange)
                if (institutionalShareHoldingChange != null) {
                    id = R.id.promoterShareHolding
                    val promoterShareHolding = ViewBindings.findChildViewById<TextView>(view, R.id.promoterShareHolding)
                    if (promoterShareHolding != null) {
                        id = R.id.promoterShareHoldingChange
                        val promoterShareHoldingChange =
                            ViewBindings.findChildViewById<TextView>(view, R.id.promoterShareHoldingChange)
                        if (promoterShareHoldingChange != null) {
                            id = R.id.qualityDescription
                            val qualityDescription = ViewBindings.findChildViewById<TextView>(view, R.id.qualityDescription)
                            if (qualityDescription != null) {
                                id = R.id.qualityRating
                                val qualityRating = ViewBindings.findChildViewById<TextView>(view, R.id.qualityRating)
                                if (qualityRating != null) {
                                    id = R.id.qualityRatingBar
                                    val qualityRatingBar =
                                        ViewBindings.findChildViewById<RatingBar>(view, R.id.qualityRatingBar)
                                    if (qualityRatingBar != null) {
                                        id = R.id.qualityTag
                                        val qualityTag = ViewBindings.findChildViewById<TextView>(view, R.id.qualityTag)
                                        if (qualityTag != null) {
                                            id = R.id.roe
                                            val roe = ViewBindings.findChildViewById<TextView>(view, R.id.roe)
                                            if (roe != null) {
                                                id = R.id.roeDescription
                                                val roeDescription =
                                                    ViewBindings.findChildViewById<TextView>(view, R.id.roeDescription)
                                                if (roeDescription != null) {
                                                    id = R.id.roeLineChart
                                                    val roeLineChart =
                                                        ViewBindings.findChildViewById<LineChart>(view, R.id.roeLineChart)
                                                    if (roeLineChart != null) {
                                                        id = R.id.roeTitle
                                                        val roeTitle =
                                                            ViewBindings.findChildViewById<TextView>(view, R.id.roeTitle)
                                                        if (roeTitle != null) {
                                                            id = R.id.shareHoldingDescription
                                                            val shareHoldingDescription =
                                                                ViewBindings.findChildViewById<TextView>(
                                                                    view,
                                                                    R.id.shareHoldingDescription
                                                                )
                                                            if (shareHoldingDescription != null) {
                                                                id = R.id.shareHoldingPledge
                                                                val shareHoldingPledge =
                                                                    ViewBindings.findChildViewById<TextView>(
                                                                        view,
                                                                        R.id.shareHoldingPledge
                                                                    )
                                                                if (shareHoldingPledge != null) {
                                                                    id = R.id.shareHoldingTitle
                                                                    // shareHoldingTitle and toolbarText are only checked
                                                                    // for presence and are not stored in the binding.
                                                                    if (ViewBindings.findChildViewById<TextView>(
                                                                            view,
                                                                            R.id.shareHoldingTitle
                                                                        ) != null
                                                                    ) {
                                                                        id = R.id.toolbarText
                                                                        if (ViewBindings.findChildViewById<TextView>(
                                                                                view,
                                                                                R.id.toolbarText
                                                                            ) != null
                                                                        ) {
                                                                            // The cast throws ClassCastException if the layout
                                                                            // root is not a FrameLayout.
                                                                            val root = view as FrameLayout
                                                                            // Fifteen views are passed in this order; the order
                                                                            // must match the SwitchBundles constructor.
                                                                            binding = SwitchBundles(
                                                                                root, imageClose,
                                                                                institutionalShareHolding,
                                                                                institutionalShareHoldingChange,
                                                                                promoterShareHolding,
                                                                                promoterShareHoldingChange,
                                                                                qualityDescription, qualityRating,
                                                                                qualityRatingBar, qualityTag, roe,
                                                                                roeDescription, roeLineChart, roeTitle,
                                                                                shareHoldingDescription,
                                                                                shareHoldingPledge
                                                                            )
                                                                            return root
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if roe is missing, id is R.id.roe
        // and the message names that resource.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        // The binding is dropped after super so the views it holds are not kept past the view's
        // lifetime.
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if this runs without a binding, which can only happen if onCreateView did
        // not complete.
        binding!!.apply {
            // The close icon dismisses the sheet through onDebouncedClick, with 500L given to the
            // listener.
            imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    this@QualityBottomSheet.dismiss()
                }
            })
            qualityDescription.text = quality?.description
            // The rating is shown with one decimal, and the text is empty when the rating is
            // absent. The bar below falls back to 0 stars.
            qualityRating.text = quality?.rating?.formatDouble(1) ?: ""
            qualityRatingBar.rating = quality?.rating?.toFloat() ?: 0f
            // The label status is shown as is, and the text is null when quality is absent.
            qualityTag.text = quality?.labelStatus
            institutionalShareHolding.text =
                "${quality?.shareHoldingChange?.institutional}%"
            promoterShareHolding.text = "${quality?.shareHoldingChange?.promoter}%"
            promoterShareHoldingChange.text =
                "YOY change (${quality?.shareHoldingChange?.promoterChange}%)"
            institutionalShareHoldingChange.text =
                "YOY change (${quality?.shareHoldingChange?.institutionalChange}%)"
            shareHoldingPledge.text =
                "Promoter pledge: ${quality?.shareHoldingChange?.promoterPledge}%"
            shareHoldingDescription.text = quality?.shareHoldingChange?.description
            // The chart is styled before any data or axis settings are applied to it.
            chartHelperLazy.value.styleLineChart(roeLineChart)
            val isBankingSector = bankingSectorLazy.value
            // The roe* views are reused under NPA names, so the same layout serves both the
            // banking and the ROE/ROCE charts.
            val npaChartView = roeLineChart
            val npaDesc = roeDescription
            val npaScore = roe
            val npaTitle = roeTitle
            // Banking stocks get a single NPA series; other stocks get ROE and ROCE series sharing
            // one x-axis.
            if (isBankingSector) {
                quality?.graphData?.let {
                    // A marker is attached only when graphData exists; with no graph data the
                    // chart keeps whatever marker it had.
                    npaChartView.marker = NpaChartMarker(npaChartView, it)
                }
                // A missing date falls back to 0.0, which still goes through toDate and
                // formatDate.
                npaTitle.text = buildAsOnLabel(quality?.npaRatio?.lastUpdated ?: 0.0, "NPA ratio")
                npaChartView.apply {
                    // The score gets two decimals plus "%", for example a score of 2.5 giving
                    // "2.50%". The text is null when there is no score.
                    npaScore.text = quality?.npaRatio?.score?.formatDouble(2)?.let { "$it%" }
                    npaDesc.text = quality?.npaRatio?.description
                    val entries = mutableListOf<Entry>()
                    val labels = ArrayList<String>()
                    // Item i becomes x = i and label i. A null item or ratio still adds a point at
                    // y = 0 and an empty label, so the entries and labels lists stay the same
                    // length.
                    quality?.graphData?.forEachIndexed { index, graphData ->
                        entries.add(
                            Entry(
                                index.toFloat(), graphData?.npaRatio?.toFloat() ?: 0.toFloat()
                            )
                        )
                        labels.add(graphData?.name ?: "")
                    }
                    val npaRatio = LineDataSet(entries, "NPA ratio")
                    chartHelperLazy.value.styleDataSet(
                        npaRatio,
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary), false
                    )
                    // The formatter reads the same labels list filled above. With three items, an
                    // x of 1.4 rounds to 1 and shows the second name.
                    xAxis.g = NpaLabelFormatter(labels)
                    xAxis.k(5)
                    axisLeft.g = PercentFormatter()
                    // The NPA series is the only data set on the chart.
                    val npa = mutableListOf(npaRatio)
                    // Replaces any chart data with the single NPA series.
                    setData(
                        LineData(
                            npa.toList()
                        )
                    )
                }
            } else {
                quality?.graphData?.let {
                    // The non-banking marker also receives the whole graphData list.
                    npaChartView.marker = QualityMarkerView(npaChartView, it)
                }
                // Uses the ROE date rather than the NPA date. A missing date again falls back to
                // 0.0.
                npaTitle.text = buildAsOnLabel(quality?.roe?.lastUpdated ?: 0.0, "ROE")
                npaChartView.apply {
                    // The ROE score is formatted like the NPA score: two decimals followed by "%".
                    npaScore.text = quality?.roe?.score?.formatDouble(2)?.let { "$it%" }
                    npaDesc.text = quality?.roe?.description
                    // Colours are resolved from resources here; the ROE series uses the first one
                    // and the ROCE series the second.
                    val colors = listOf<Int>(
                        ContextCompat.getColor(requireContext(), R.color.graph_cash),
                        ContextCompat.getColor(requireContext(), R.color.colorPrimary),
                        ContextCompat.getColor(requireContext(), R.color.graph_large_cap)
                    )
                    val entries = mutableListOf<Entry>()
                    val roceEntries = mutableListOf<Entry>()
                    val labels = ArrayList<String>()
                    // Each item adds one ROE point and one ROCE point at the same x index. Missing
                    // values become 0, so both series keep one point per item.
                    quality?.graphData?.forEachIndexed { index, graphData ->
                        entries.add(
                            Entry(index.toFloat(), graphData?.roe?.toFloat() ?: 0.toFloat())
                        )
                        roceEntries.add(
                            Entry(index.toFloat(), graphData?.roce?.toFloat() ?: 0.toFloat())
                        )
                        labels.add(graphData?.name ?: "")
                    }
                    // Inside this block, roe now names the data set and shadows the binding's
                    // TextView, which was captured earlier as npaScore.
                    val roe = LineDataSet(entries, "ROE")
                    chartHelperLazy.value.styleDataSet(roe, colors[0], false)
                    val roce =
                        LineDataSet(
                            roceEntries,
                            "ROCE"
                        )
                    chartHelperLazy.value.styleDataSet(roce, colors[1], false)
                    // The labels list is filled in the same order as both series, so index i
                    // labels both the ROE and ROCE points at x = i.
                    xAxis.g = RoeLabelFormatter(labels)
                    xAxis.k(5)
                    axisLeft.g = PercentFormatter()
                    // ROE is added first and ROCE second, and both are passed together to one
                    // LineData.
                    val roeRoce = mutableListOf(roe, roce)
                    setData(
                        LineData(
                            roeRoce.toList()
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The style constant passed to setStyle in onCreateDialog.
         */
        const val STYLE_NORMAL = 0
    }
}
