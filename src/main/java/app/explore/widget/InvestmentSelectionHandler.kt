/*
 * When a return entry is picked, rebuilds the owner's return list so that only matching entries
 * are flagged selected, then submits it to the owner's delegates. It stores the pick in
 * selectedReturn before the apply calls that read it back. It then redraws the seek bar for the
 * option chosen by button1, followed by the returns selection and the graph.
 */
package app.explore.widget

import `in`.raltanex.R
import feature.stocks.ui.usminiapp.model.InvestmentDataList
import app.common.view.ViewUtils

/**
 * Handles selecting an investment
 */
class InvestmentSelectionHandler(private val owner: ExploreInvestmentTemplateV2WidgetView):
    ExploreInvestmentTemplateV2WidgetView.OnReturnSelectedListener
{
    override fun onReturnSelected(selected: InvestmentDataList) {
        val list = ArrayList<InvestmentDataList>()
        owner.currentOption?.returnList?.forEach {
            // Matching compares selectedTitle text, so every entry with the same title is flagged
            // and null titles match each other. A missing currentOption or returnList submits an
            // empty list.
            if(it.selectedTitle?.text == selected.selectedTitle?.text) {
                list.add(it.copy(isSelected = true))
            } else {
                list.add(it.copy(isSelected = false))
            }
        }
        owner.delegates?.let { ViewUtils.submitItems(it, list, null) }

        // Save selection
        owner.selectedReturn = selected

        // Update view
        val selConf =
            if(ExploreInvestmentTemplateV2WidgetView.bindingOf(owner).radioGroup.checkedRadioButtonId == R.id.button1) {
                owner.widgetConfig?.widgetData?.option1?.seekbarData
            } else {
                owner.widgetConfig?.widgetData?.option2?.seekbarData
            }
        ExploreInvestmentTemplateV2WidgetView.applySeekBarData(owner, selConf)
        ExploreInvestmentTemplateV2WidgetView.applyReturnsSelection(owner, owner.selectedReturn)
        ExploreInvestmentTemplateV2WidgetView.applyGraph(owner, owner.selectedReturn)
    }
}
