/*
 * Dialog content describing the loan account number rules: allowed characters and a length of 4 to
 * 25.
 */
package feature.loans.ui

import core.base.ui.dialog.DialogHelper

internal val AmountInfoDialogConfig: (DialogHelper.Companion.Builder) -> Unit = {
    it.message = "Characters Allowed : A-Z, 0-9\nSpecial Character: -\nMin Length : 4\nMax Length : 25"
    it.positiveButton("Ok")
}
