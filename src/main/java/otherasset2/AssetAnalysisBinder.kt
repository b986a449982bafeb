/*
 * Callback that fills the analysis screen from a header. It shows the explore button only for
 * fixed deposits, writes the title and the current amount, shows the invested amount only when it
 * is positive, and colours the appreciation percentage by its sign.
 */
package otherasset2

import android.view.View
import app.common.format.formatChangeWithArrow
import app.common.format.formatIndianNumber
import aif.api.AifType
import `in`.raltanex.R
import feature.aif.ui.list.OtherAssetAnalysisActivity
import kotlin.jvm.internal.Lambda
import androidx.core.content.ContextCompat

class AssetAnalysisBinder(
    private val activity: OtherAssetAnalysisActivity
) : Lambda<Unit>(1), Function1<AifHeader, Unit> {

    override fun invoke(header: AifHeader) {

        with(activity.binding) {
            val resolvedTitle = header.title

            exploreButton.apply {
                visibility =
                    if (activity.assetType == AifType.FIXED_DEPOSIT) View.VISIBLE else View.GONE
                setOnClickListener(ExploreClickListener(activity))
            }

            errorText.text = resolvedTitle
            footerNote.text = resolvedTitle

            footerText.text =
                formatIndianNumber(header.currentAmount, true)

            val investedAmount = header.investedAmount

            // A null, zero or negative invested amount hides both the value and its label.
            if (investedAmount != null && investedAmount > 0.0) {

                aifAnalysisInvestedAmount.text =
                    formatIndianNumber(investedAmount, true)

                aifAnalysisInvestedAmount.visibility = View.VISIBLE
                aifAnalysisAmountLabel.visibility = View.VISIBLE

            } else {

                aifAnalysisInvestedAmount.visibility = View.GONE
                aifAnalysisAmountLabel.visibility = View.GONE
            }

            // Null or 0.0 gives empty text and leaves the colour unchanged. Because zero is
            // filtered out, the >= test gives success to positive values and error to negative
            // ones; for example, -2.5 gets the error colour and the arrow-formatted value followed
            // by %.
            headerText.text =
                header.appreciationPercentage
                    ?.takeIf { it != 0.0 }
                    ?.let { change ->

                        headerText.setTextColor(
                            ContextCompat.getColor(
                                activity,
                                if (change >= 0.0) R.color.success else R.color.error
                            )
                        )

                        "${formatChangeWithArrow(change)}%"

                    } ?: ""
        }
    }
}
