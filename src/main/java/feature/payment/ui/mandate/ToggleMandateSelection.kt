/*
 * Toggles the mandate with the given id in the activity's list, first clearing the mark on the
 * mandate held in firstMandate, and stores the newly selected mandate back into firstMandate.
 */
package feature.payment.ui.mandate

class ToggleMandateSelection(private val activity: ExistingMandateActivity) : (String) -> Unit {

    override fun invoke(mandateId: String) {
        with(activity) {
            firstMandate?.apply {
                // Each mandate's row sits one place after its mandate index in the adapter.
                mandateData?.data?.mandates?.indexOfFirst { it.mandateId == firstMandate?.mandateId }?.let { index ->
                    if (index != -1) {
                        adapter.apply {
                            (items.elementAtOrNull(index + 1) as BankListItem.NewBankItem).apply {
                                selected = false
                                upsertNewBank(index + 1, this)
                            }
                        }
                    }
                }
            }
            mandateData?.data?.mandates?.indexOfFirst { it.mandateId == mandateId }?.let { index ->
                if (index != -1) {
                    adapter.apply {
                        (items.elementAtOrNull(index + 1) as BankListItem.NewBankItem).apply {
                            // The previous choice was cleared just before this, so tapping the
                            // mandate already in firstMandate leaves it selected, while tapping
                            // another moves the selection to it.
                            selected = !selected
                            upsertNewBank(index + 1, this)
                            if (selected) {
                                firstMandate = mandateData?.data?.mandates?.get(index)
                            }
                        }
                    }
                }
            }
        }
    }

}
