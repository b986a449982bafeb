/*
 * Handles check changes for three unrelated radio groups, with kind choosing the branch and fixing
 * what target and extra must be cast to. Kind 0 toggles the investment holder between rupee and
 * dollar and rebinds its seek bar. Kind 1 reports the chosen SIP or lumpsum order type to the SIP
 * widget's view listener. Any other kind switches the STP fund pager page and refreshes the
 * fragment's labels. Passing a target or extra of the wrong type for the kind throws a
 * ClassCastException at the cast.
 */
package app.explore.widgets

import analytics.track
import android.widget.RadioGroup
import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView
import com.raltanex.common.model.sip.InvestmentInfoFundDetails
import feature.mutualfunds.ui.stp.StpFundSelectionFragment
import feature.stocks.ui.usminiapp.model.SeekBarData
import `in`.raltanex.R
import app.binding5.PagerBinding

// kind picks which radio group this listener serves; target and extra depend on it
class RadioCheckListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        when (kind) {
            0 -> {
                val owner = target as InvestmentWidgetHolder
                val data = extra as SeekBarData
                owner.itemView.apply {
                    // Any id other than the rupee button counts as dollar. The flag is set before
                    // bindSeekBar, so it already holds the new currency when the rebind runs; both
                    // branches rebind with the same data.
                    if (checkedId == R.id.button_rupee) {
                        context.track("US_what_if_currency_toggle", arrayOf("toggle_to" to "rupee"), false)
                        owner.isDollar = false
                        owner.bindSeekBar(selectedLayout = data)
                    } else {
                        context.track("US_what_if_currency_toggle", arrayOf("toggle_to" to "dollar"), false)
                        owner.isDollar = true
                        owner.bindSeekBar(selectedLayout = data)
                    }
                }
            }
            1 -> {
                val info = target as InvestmentInfoFundDetails
                val view = extra as SipInvestmentWidgetView
                // Checked ids other than sipRb and lumpsumRb fall through with no effect.
                when {
                    checkedId == R.id.sipRb -> {
                        // With no SIP order type configured this returns from onCheckedChanged, so
                        // the view listener is not told and no progress is shown.
                        val orderType = info.toggleInvestmentTypes?.sip?.orderType ?: return
                        info.let { info ->
                            view.viewListener?.let {
                                it.onTabSelected(orderType)
                                it.setProgressVisible(true)
                            }
                        }
                    }

                    checkedId == R.id.lumpsumRb -> {
                        val orderType = info.toggleInvestmentTypes?.lumpsum?.orderType ?: return
                        info.let { info ->
                            view.viewListener?.let {
                                it.onTabSelected(orderType)
                                it.setProgressVisible(true)
                            }
                        }
                    }
                }
            }
            else -> {
                val binding = target as PagerBinding
                val owner = extra as StpFundSelectionFragment
                binding.viewPager.let {
                    when (checkedId) {
                        // selectedType mirrors the pager index, with robo on page 0 and normal on
                        // page 1; the Boolean passed to updateNavLabel is true only for robo.
                        R.id.robo -> {
                            it.currentItem = 0
                            owner.selectedType = 0
                            owner.updateNavLabel(binding, true)
                            owner.updateCtaLabels(binding)
                        }
                        R.id.normal -> {
                            it.currentItem = 1
                            owner.selectedType = 1
                            owner.updateNavLabel(binding, false)
                            owner.updateCtaLabels(binding)
                        }
                    }
                }
            }
        }
    }
}
