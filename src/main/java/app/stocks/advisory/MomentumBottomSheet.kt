/*
 * Shows a bottom sheet with a stock's momentum details, read from a Momentum object stored in the
 * fragment arguments under "momentum". onCreateView inflates the layout, checks that each listed
 * child view exists and builds the binding. onViewCreated then fills the rating, the tag and three
 * metric rows from data entries 0, 1 and 2, and makes the close icon dismiss the sheet. The
 * binding exists only between onCreateView and onDestroyView. buildTitleWithDate gives each row
 * title a smaller date suffix.
 */
package app.stocks.advisory

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView

import androidx.core.text.buildSpannedString
import androidx.fragment.app.DialogFragment

import feature.stocks.models.response.StockAdvisoryDetailResponse

import app.dialogs.BaseBottomSheet

import app.common.format.formatDouble

import utils.DateUtils.format
import dates.toDate

import app.common.view.DebouncedClickListener

import app.binding4.MomentumBottomSheetBinding

import androidx.viewbinding.ViewBindings

import `in`.raltanex.R

class MomentumBottomSheet : BaseBottomSheet() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! in onViewCreated depends on the
     * view having been created first.
     */
    private var binding: MomentumBottomSheetBinding? = null
    /**
     * Read on first access: requireArguments throws if the fragment has no arguments, and the
     * value is null when there is no "momentum" entry.
     */
    private val momentumLazy = lazy {
        requireArguments().getParcelable<StockAdvisoryDetailResponse.Data.Momentum>("momentum")
    }
    val momentum by momentumLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // setStyle runs before the superclass builds the dialog, so the dialog is created with
        // this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetMaterialDialogStyle)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val layout = inflater.inflate(R.layout.momentum_bottom_sheet, container, false)

        // Every view of the layout must be present; the first missing one is reported by its resource name
        fun requireChild(id: Int): View =
            ViewBindings.findChildViewById(layout, id) ?: throw NullPointerException(
                "Missing required view with ID: ".plus(layout.resources.getResourceName(id))
            )

        // Views that the binding does not keep are still looked up, so a layout missing any of
        // them fails here.
        requireChild(R.id.beta) as TextView
        requireChild(R.id.betaDescription) as TextView
        requireChild(R.id.betaTitle) as TextView
        val imageClose = requireChild(R.id.imageClose) as ImageView
        requireChild(R.id.momentumDescription) as TextView
        val momentumRating = requireChild(R.id.momentumRating) as TextView
        val momentumRatingBar = requireChild(R.id.momentumRatingBar) as RatingBar
        val momentumTag = requireChild(R.id.momentumTag) as TextView
        val rsi14Days = requireChild(R.id.rsi14Days) as TextView
        val rsi14DaysDescription = requireChild(R.id.rsi14DaysDescription) as TextView
        val rsi14Title = requireChild(R.id.rsi14Title) as TextView
        val sma200 = requireChild(R.id.sma200) as TextView
        val sma200Description = requireChild(R.id.sma200Description) as TextView
        val sma200Title = requireChild(R.id.sma200Title) as TextView
        val sma50 = requireChild(R.id.sma50) as TextView
        val sma50Description = requireChild(R.id.sma50Description) as TextView
        val sma50Title = requireChild(R.id.sma50Title) as TextView
        requireChild(R.id.toolbarText) as TextView

        // The root is cast to FrameLayout, so a layout with any other root type throws
        // ClassCastException.
        val root = layout as FrameLayout
        binding = MomentumBottomSheetBinding(
            root,
            imageClose,
            momentumRating,
            momentumRatingBar,
            momentumTag,
            rsi14Days,
            rsi14DaysDescription,
            rsi14Title,
            sma200,
            sma200Description,
            sma200Title,
            sma50,
            sma50Description,
            sma50Title
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.apply {
            imageClose.setOnClickListener(object : DebouncedClickListener(500L) {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
            // When momentum or its rating is null, the text is set to null and the bar falls back
            // to 0.
            momentumRating.text = momentum?.rating?.formatDouble(1)
            momentumRatingBar.rating = momentum?.rating?.toFloat() ?: 0f
            momentumTag.text = momentum?.labelStatus
            // The rows depend on a fixed entry order: index 0 fills the sma200 row, 1 the sma50
            // row and 2 the rsi14 row. A list with fewer than three entries throws
            // IndexOutOfBoundsException, while a null list or null field gives empty text and
            // lastUpdated 0.0.
            sma200Title.text = buildTitleWithDate(
                momentum?.data?.get(0)?.lastUpdated ?: 0.0,
                momentum?.data?.get(0)?.title.orEmpty()
            )
            sma200.text = momentum?.data?.get(0)?.result.orEmpty()
            sma200Description.text = momentum?.data?.get(0)?.description.orEmpty()
            sma50Title.text = buildTitleWithDate(
                momentum?.data?.get(1)?.lastUpdated ?: 0.0,
                momentum?.data?.get(1)?.title.orEmpty()
            )
            sma50.text = momentum?.data?.get(1)?.result.orEmpty()
            sma50Description.text = momentum?.data?.get(1)?.description.orEmpty()
            rsi14Title.text = buildTitleWithDate(
                momentum?.data?.get(2)?.lastUpdated ?: 0.0,
                momentum?.data?.get(2)?.title.orEmpty()
            )
            rsi14Days.text = momentum?.data?.get(2)?.result.orEmpty()
            rsi14DaysDescription.text = momentum?.data?.get(2)?.description.orEmpty()
        }

    }

    /**
     * For example, the title "X" gives "X (as on <formatted date>)", with only the part in
     * brackets drawn at 0.75 of normal size, because beginIdx is read after the space has been
     * appended.
     */
    fun buildTitleWithDate(lastUpdated: Double, title: String) =
        buildSpannedString {
            append(title)
            append(" ")
            val beginIdx = length
            val span = RelativeSizeSpan(0.75f)
            append("(as on ".plus(format(lastUpdated.toDate()).plus(")")))
            setSpan(span, beginIdx, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
}
