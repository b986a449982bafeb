/*
 * Fills three containers of the activity's binding from an email list, one chip per entry, and
 * makes each container visible only when its list is non-null and non-empty. Each chip is a
 * TextView styled SubTitle_BlackBoldText and prepared by the activity's setupChip before it is
 * added.
 */
package app.ui.listeners

import android.view.View
import android.widget.TextView
import com.raltanex.android.ui.permissions.RenveMexSafeAndSecureActivity
import com.raltanex.common.model.EmailsList
import `in`.raltanex.R

/**
 * Shows the mutual fund, stock and NPS entries of the list in their containers.
 */
class EmailsListObserver(
    @JvmField val activity: RenveMexSafeAndSecureActivity
) : (EmailsList.EmailList?) -> Unit {
    override fun invoke(list: EmailsList.EmailList?) {
        val binding = activity.binding
        // A null list throws NullPointerException at this point.
        val emailList = list!!
        if (!emailList.mutualFundList.isNullOrEmpty()) {
            with(binding.mutualFundsContainer) {
                // Containers are only ever made visible here; one whose list is empty keeps
                // whatever visibility it already had.
                visibility = View.VISIBLE
                emailList.mutualFundList?.forEach { symbol ->
                    val dupChipView = TextView(activity, null, 0, R.style.SubTitle_BlackBoldText)
                    activity.setupChip(dupChipView, symbol)
                    addView(dupChipView)
                }
            }
        }

        if (!emailList.stocksList.isNullOrEmpty()) {
            with(binding.stocksContainer) {
                visibility = View.VISIBLE
                emailList.stocksList?.forEach { symbol_2 ->
                    val dupChipView = TextView(activity, null, 0, R.style.SubTitle_BlackBoldText)
                    activity.setupChip(dupChipView, symbol_2)
                    addView(dupChipView)
                }
            }
        }

        if (!emailList.npsList.isNullOrEmpty()) {
            with(binding.npsContainer) {
                visibility = View.VISIBLE
                emailList.npsList?.forEach { symbol_3 ->
                    val dupChipView = TextView(activity, null, 0, R.style.SubTitle_BlackBoldText)
                    activity.setupChip(dupChipView, symbol_3)
                    addView(dupChipView)
                }
            }
        }
    }
}
