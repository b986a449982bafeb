/*
 * Fills the add-fund form from an existing fund and relabels the title and submit button for
 * editing.
 */
package feature.aif.ui

import utils.DateUtils
import app.misc.MathUtils
import feature.aif.model.aif.Aif

class AifFormBinder(private val fragment: AddAifFragment): (Aif) -> Unit {
    override fun invoke(aif: Aif) {
        // Assumes the view binding is live; a null binding throws here.
        with(fragment.binding!!) {
            // Set title.
            addAifTvTitle.setText("Edit alternate investment fund information")

            // Set form values.
            addAifEtAmcName.setText(aif.amcName ?: "")
            addAifEtAifName.setText(aif.name ?: "")
            addAifEtCategory.setText(aif.category ?: "")
            // Missing amounts show as zero; present ones are converted through toLongAmount.
            addAifRupeeInvested.setAmount(aif.investedAmount?.let(MathUtils::toLongAmount) ?: 0)
            addAifRupeeCurrent.setAmount(aif.currentValueNetFee?.let(MathUtils::toLongAmount) ?: 0)
            addAifEtFolioId.setText(aif.folioId ?: "")
            addAifEtBrokerId.setText(aif.brokerCodeDisplay ?: "")
            // Stored dates in yyyy/MM/dd are redisplayed as MMM dd, yyyy; a missing or unparsable
            // date yields null and an empty field.
            addAifEtInvestmentDate.setText(
                aif.investmentDate
                    ?.let { DateUtils.parseDate(it, pattern = "yyyy/MM/dd") }
                    ?.let { DateUtils.formatDate("MMM dd, yyyy", it) }
            )
            addAifEtEvaluationDate.setText(
                aif.lastEvalutionDate
                    ?.let { DateUtils.parseDate(it, pattern = "yyyy/MM/dd") }
                    ?.let { DateUtils.formatDate("MMM dd, yyyy", it) }
            )
            addAifEtRemarks.setText(aif.remarks)

            // Change text of submit button.
            addAifBt.setText("Save")
        }
    }
}
