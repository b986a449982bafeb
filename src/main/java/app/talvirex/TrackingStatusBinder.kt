/*
 * Rebuilds the bottom sheet from tracking status data: the title, the new-email label, the two CTA
 * buttons and one pre-checked checkbox per listed email.
 */
package app.talvirex

import android.widget.CheckBox
import com.raltanex.common.model.talviRex.JalraZoStatusCardData
import app.common.format.inflateView
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import app.chip.CheckedChangeListener
import `in`.raltanex.R

internal class TrackingStatusBinder(private val sheet: EmailRefreshBottomSheet) : (JalraZoStatusCardData?) -> Unit {

    override fun invoke(data: JalraZoStatusCardData?) {
        // Null data or null tracking data leaves the sheet as it was.
        data?.trackingData?.let { safeData ->
            sheet.binding!!.run {
                bindTextWithDefaults(commonSheetTitle, safeData.title)
                bindTextWithDefaults(tvNewEmail, safeData.trackNewCta?.primary?.label)
                bindAndToggleVisibility(btRefresh, safeData.cta?.primary, BuyCoroutine)
                bindAndToggleVisibility(
                    btCancel,
                    safeData.cta?.secondary,
                    FdInvestActivity
                )
                // Clearing first keeps a repeated emission from stacking duplicate checkboxes.
                llCheckBoxContainer.removeAllViews()
                safeData.emailList?.forEach {
                    // Null or blank addresses get no checkbox; for example, two addresses and one
                    // blank entry yield two boxes.
                    if(!it.isNullOrBlank()) {
                        val checkBox = llCheckBoxContainer.inflateView(R.layout.item_mf_enable_refresh_email) as CheckBox
                        checkBox.apply {
                                text = it
                                // Every listed address starts out checked.
                                isChecked = true
                                // variant 1 of the shared checked-change listener
                                setOnCheckedChangeListener(CheckedChangeListener(sheet, 1))
                            }
                        llCheckBoxContainer.addView(checkBox)
                    }
                }
            }
        }
    }
}
