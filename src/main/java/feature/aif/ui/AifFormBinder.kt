package feature.aif.ui

import app.common.date.DateUtils
import app.misc.MathUtils
import feature.aif.model.aif.Aif

class AifFormBinder(private val fragment: AddAifFragment): (Aif) -> Unit {
    override fun invoke(aif: Aif) {
        // binding!! throws if called while the view is gone.
        with(fragment.binding!!) {
            // Set title.
            title.setText("Edit alternate investment fund information")

            // Set form values.
            fieldTwo.setText(aif.amcName ?: "")
            fieldOne.setText(aif.name ?: "")
            fieldFour.setText(aif.category ?: "")
            // Missing amounts are shown as 0, not left blank.
            amountInputTwo.setAmount(aif.investedAmount?.let(MathUtils::toLongAmount) ?: 0)
            amountInputOne.setAmount(aif.currentValueNetFee?.let(MathUtils::toLongAmount) ?: 0)
            fieldSix.setText(aif.folioId ?: "")
            fieldThree.setText(aif.brokerCodeDisplay ?: "")
            // Stored dates use "yyyy/MM/dd" and are shown as "MMM dd, yyyy"; a missing or
            // unparseable date passes null.
            fieldSeven.setText(
                aif.investmentDate
                    ?.let { DateUtils.parseDate(it, format = "yyyy/MM/dd") }
                    ?.let { DateUtils.formatDate("MMM dd, yyyy", it) }
            )
            fieldFive.setText(
                aif.lastEvalutionDate
                    ?.let { DateUtils.parseDate(it, format = "yyyy/MM/dd") }
                    ?.let { DateUtils.formatDate("MMM dd, yyyy", it) }
            )
            // remarks is passed as is, with no empty-string default.
            fieldEight.setText(aif.remarks)

            // Change text of submit button.
            submitButton.setText("Save")
        }
    }
}
