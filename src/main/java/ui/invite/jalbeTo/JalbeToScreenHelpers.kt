package ui.invite.jalbeTo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.common.view.DebouncedClickListener
import app.common.view.setItems
import com.google.gson.Gson
import com.raltanex.core.BaseApplication
import com.raltanex.common.model.Cta
import com.raltanex.common.model.family.VerifyAccountReportIssueSheetData
import fentatix.CtaEventTracker
import reportissue.IssueSelectionListener
import reportissue.ReportIssueBottomSheet

/** The primary and secondary CTAs of the screen's action button. */
data class CtaDetailsModel(val primary: Cta?, val secondary: Cta?)

/**
 * Runs the screen's action button CTA: the click is tracked, and a report-issue CTA opens the
 * report-issue sheet with the sheet data it carries (its widgetBottomSheetData JSON), reporting
 * back to callback. Other CTAs are only tracked.
 */
class CtaActionHelper(private val eventHelper: CtaEventTracker, private val fragmentManager: FragmentManager) {
    fun ctaActionType(ctaType: CtaDetailsModel, callback: IssueSelectionListener) {
        val cta = ctaType.primary ?: return
        eventHelper.trackCta(cta)
        if (cta.type.equals("report-issue", true)) {
            val sheetData = cta.widgetBottomSheetData?.let {
                try {
                    BaseApplication.jsonParser.fromJson(VerifyAccountReportIssueSheetData::class.java, it)
                } catch (e: Exception) {
                    null
                }
            }
            ReportIssueBottomSheet().apply {
                listener = callback
                description = cta.label
                reportIssueData = sheetData
            }.show(fragmentManager, ReportIssueBottomSheet::class.java.simpleName)
        }
    }
}

/** Fills the avatar with a gradient from start to end colour; a colour that does not parse leaves the avatar as it is. */
fun View.setProfileGradient(start: String?, end: String?) {
    try {
        background = GradientDrawable(
            GradientDrawable.Orientation.TL_BR,
            intArrayOf(Color.parseColor(start), Color.parseColor(end))
        ).apply { shape = GradientDrawable.OVAL }
    } catch (e: Exception) {
    }
}

/** Shows the primary CTA's label, or the secondary's when there is no primary label. */
fun TextView.setCtaText(primary: String?, secondary: String?) {
    text = primary ?: secondary
}

/** Runs action on a tap; taps within 500 ms of the last one are dropped. */
fun View.setOnSingleClickListener(action: () -> Unit) {
    setOnClickListener(object : DebouncedClickListener(500L) {
        override fun onDebouncedClick(v: View) = action()
    })
}

/** The fragment this activity shows under T's class name as its tag, if any. */
inline fun <reified T : Fragment> FragmentActivity.tag(): T? =
    supportFragmentManager.findFragmentByTag(T::class.java.simpleName) as? T

/** Replaces the issues the open sheet lists; nothing happens when no sheet is open. */
internal fun ReportIssueBottomSheet?.updateSheet(items: List<Any>, callback: Runnable?) {
    this?.adapter?.setItems(items, callback)
}
