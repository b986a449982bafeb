/*
 * Serves as the lazy initializer for BankSelectView's adapter: a BankAccountAdapter that starts
 * with no banks and sends row clicks back to that view.
 */
package app.bankselect2

import android.content.Context
import app.bank.adapter.BankAccountAdapter

class BankAdapterFactory(
    private val context: Context,
    private val view: BankSelectView
) : () -> BankAccountAdapter {

    override fun invoke(): BankAccountAdapter = BankAccountAdapter(
        context = context,
        banks = arrayListOf(),
        listener = BankItemClickListener(view),
        paymentMode = view.paymentType
    )
}
