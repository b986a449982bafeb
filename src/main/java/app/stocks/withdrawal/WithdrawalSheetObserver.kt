/*
 * Handles the check that decides whether a withdrawal from the US account screen may proceed. Idle
 * shows progress, Failure hides it and shows the message, and Success hides it and branches on
 * shouldProceed. When proceeding, a SUPER_SAVER_ACC account opens the bank selection screen. A
 * US_WALLET_ACC account opens that screen when isLoading is false and posts the withdrawal
 * confirmation directly when it is true. When not proceeding, the response's bottom sheet data is
 * shown in a WithdrawalInfoBottomSheet.
 */
package app.stocks.withdrawal

import android.os.Bundle
import app.common.format.FragmentNavigator
import app.resource.CoreActivity
import app.resource.UiState
import feature.stocks.models.response.WithdrawalInfoBottomSheetResponse
import `in`.raltanex.R
import withdrawal.infosheet.WithdrawalInfoBottomSheet

class WithdrawalSheetObserver(val fragment: WithdrawUsAccountFragment): Function1<UiState<*>, Unit>{
    override fun invoke(state: UiState<*>) {
        if(state is UiState.Success){
            fragment.hideProgress()
            val response= state.data as WithdrawalInfoBottomSheetResponse
            // A null data or a null shouldProceed counts as not proceeding and leads to the info
            // sheet.
            if(response.data?.shouldProceed == true){
                // Any other account type does nothing on a proceeding response, so the screen is
                // left with progress hidden and no navigation.
                if(fragment.withdrawViewModel.accountType == "SUPER_SAVER_ACC"){
                    val redeemAmount= fragment.withdrawViewModel.feeAmount
                    // minAmount is force-unwrapped, so the fragment must have set it before a
                    // proceeding response arrives, or this throws.
                    val minAmount= fragment.minAmount!!
                    FragmentNavigator.addFragment(fragment.activity as CoreActivity,
                        SelectWithdrawBankFragment().apply {
                            arguments= Bundle().apply {
                                // The view model's feeAmount goes under redeeem_amt and the
                                // fragment's minAmount under tordaria_fees.
                                putFloat("redeeem_amt", redeemAmount)
                                putFloat("tordaria_fees",minAmount)
                            }
                        }, R.id.redeemFragmentHolder,fragment,true)
                }else if(fragment.withdrawViewModel.accountType == "US_WALLET_ACC"){
                    // Comparing with == false and == true means that, if isLoading is a nullable
                    // Boolean holding null, neither branch runs.
                    if(fragment.withdrawViewModel.isLoading==false){
                        val redeemAmount= fragment.withdrawViewModel.feeAmount
                        val minAmount= fragment.minAmount!!
                        FragmentNavigator.addFragment(fragment.activity as CoreActivity,
                            SelectWithdrawBankFragment().apply {
                                arguments= Bundle().apply {
                                    putFloat("redeeem_amt", redeemAmount)
                                    putFloat("tordaria_fees",minAmount)
                                }
                            }, R.id.redeemFragmentHolder,fragment,true)
                    }else if(fragment.withdrawViewModel.isLoading==true){
                        // Only the bank id and fee amount are sent here; every other argument is
                        // null.
                        fragment.withdrawViewModel.postWithdrawConfirmData(
                            fragment.withdrawViewModel.bankId,fragment.withdrawViewModel.feeAmount,null,null,null,null,null,null,null,null,null,null,null,null,null,null)
                    }

                }
            }else{
                //open bottomSheet
                val bottomSheetData= response.data?.bottomSheetData
                val withdrawalSheet= WithdrawalInfoBottomSheet()
                withdrawalSheet.arguments= Bundle().apply {
                    // A null bottomSheetData is still stored under bottom_sheet_data, so the sheet
                    // receives an absent value rather than no key.
                    putParcelable("bottom_sheet_data",bottomSheetData)
                }
                withdrawalSheet.show(fragment.childFragmentManager,WithdrawalInfoBottomSheet::class.java.simpleName)
            }
        }else if (state is UiState.Failure) {
            fragment.hideProgress()
            fragment.showError(state.message)
        }
        else if (state is UiState.Idle) {
            // Progress is shown on Idle and hidden in both the Success and Failure branches, so
            // each request should end in one of those two states.
            fragment.showProgress()
        }
    }
}
