/*
 * Turns a WithdrawalViewState into screen changes in TordaRiaWithdrawalActivity. When
 * openWithDrawScreen is true, it shows WithdrawUsAccountFragment in the binding's container. When
 * openSelectBankScreen is present, it shows SelectWithdrawBankFragment in redeemFragmentHolder
 * with the redeem amount and fees as arguments. The two checks are independent, so a state
 * carrying both runs both replacements in that order.
 */
package app.stocks.withdrawal

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.common.format.FragmentNavigator
import feature.stocks.models.response.WithdrawalViewState
import feature.stocks.ui.tordaria.withdrawal.TordaRiaWithdrawalActivity
import `in`.raltanex.R

class WithdrawalViewStateObserver(
    private val activity: TordaRiaWithdrawalActivity
) : (WithdrawalViewState) -> Unit {
    override fun invoke(viewState: WithdrawalViewState) {
        viewState.openWithDrawScreen.let { isOpen ->
            when (isOpen) {
                // Any value other than true leaves the screen as it is.
                true -> {
                    // Keep the content clear of the system bars
                    ViewCompat.setOnApplyWindowInsetsListener(activity.binding.root) { view, insets ->
                        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        // Each side of the root is padded by the matching system-bar inset.
                        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                        // Returning the insets unconsumed lets child views still receive them.
                        insets
                    }

                    val fragment = WithdrawUsAccountFragment()
                    activity.run {
                        FragmentNavigator.replaceFragment(
                            this,
                            fragment,
                            binding.container.id,
                            keepInStore = false
                        )
                    }

                }
                else -> {}
            }
        }
        viewState.openSelectBankScreen?.let {
            // Keep the content clear of the system bars
            ViewCompat.setOnApplyWindowInsetsListener(activity.binding.root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // This listener replaces any listener set earlier on the same root view, because
                // ViewCompat keeps one listener per view.
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
            with(it) {
                val fragment = SelectWithdrawBankFragment()
                val bundle = Bundle()
                bundle.run {
                    // Both values are stored as floats under these keys in the fragment's
                    // arguments.
                    putFloat("redeeem_amt", redeemAmount)
                    putFloat("tordaria_fees", fees)
                }
                fragment.arguments = bundle
                activity.run {
                    FragmentNavigator.replaceFragment(
                        this,
                        fragment,
                        frameId = R.id.redeemFragmentHolder,
                        keepInStore = false
                    )
                }
            }


        }
    }

}
