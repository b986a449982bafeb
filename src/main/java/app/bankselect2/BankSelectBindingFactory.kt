/*
 * Serves as the lazy initializer for BankSelectView's ui. It inflates payment_select_bank_2 and
 * wraps the add-bank button and the bank list in a ButtonRecyclerBinding.
 */
package app.bankselect2

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ui.binding.ButtonRecyclerBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import `in`.raltanex.R

class BankSelectBindingFactory(
    private val context: Context,
    private val parent: BankSelectView
) : () -> ButtonRecyclerBinding {

    // Binds the layout's views, failing with the id of the first missing one.
    override fun invoke(): ButtonRecyclerBinding {
        // Passing the parent gives the root its layout params, but attachToRoot false means
        // BankSelectView's init block must add the view itself.
        val view = LayoutInflater.from(context).inflate(R.layout.payment_select_bank_2, parent, false)
        // missingId always holds the id that is about to be checked, so when a lookup returns null
        // the throw below names that id.
        var missingId = R.id.bankNotSupportedInfo
        // bankNotSupportedInfo only has to exist; it is not kept in the binding.
        if (ViewBindings.findChildViewById<MaterialTextView>(view, R.id.bankNotSupportedInfo) != null) {
            missingId = R.id.selectBankAddBank
            val selectBankAddBank = ViewBindings.findChildViewById<MaterialButton>(view, R.id.selectBankAddBank)
            if (selectBankAddBank != null) {
                missingId = R.id.selectBankList
                val selectBankList = ViewBindings.findChildViewById<RecyclerView>(view, R.id.selectBankList)
                if (selectBankList != null) {
                    // The root must be a LinearLayout, or this cast throws ClassCastException.
                    return ButtonRecyclerBinding(view as LinearLayout, selectBankAddBank, selectBankList)
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
