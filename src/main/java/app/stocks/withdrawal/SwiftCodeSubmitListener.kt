/*
 * Checks the SWIFT code typed into the form. A valid code logs an analytics event and opens a
 * confirmation dialog built by SwiftCodeDialogBuilder; an invalid one shows an inline error and a
 * toast.
 */
package app.stocks.withdrawal

import analytics.trackFragmentPairs
import android.view.View
import app.common.format.showFragmentToast
import app.common.view.DebouncedClickListener
import app.dialogs.CommonDialogBuilder
import app.databinding2.DetailFormBinding
import `in`.raltanex.R

class SwiftCodeSubmitListener(val binding: DetailFormBinding,val fragment: AddReceiverAccountFragment) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val swiftCode = binding.inputField.text.toString()
        // The pattern accepts 8 or 11 uppercase characters: six letters, two letters or digits,
        // then an optional three more. For example, ABCDUS33 passes, while abcdus33, a 9-character
        // code or one with a trailing space fails, since the text is not trimmed.
        if(Regex("^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?$").matches(swiftCode)){
            fragment.trackFragmentPairs("US_withdraw_money_bank_confirmed_clicked", emptyArray(), false)
            val context = fragment.requireContext()
            CommonDialogBuilder(context, SwiftCodeDialogBuilder(fragment)).create().show()
        }else{
            binding.swiftCodeError.text="Enter a valid Swift code"
            binding.swiftCodeError.visibility=View.VISIBLE
            fragment.showFragmentToast(fragment.getString(R.string.Please_enter_valid_swift_code), 0)
        }
    }
}
