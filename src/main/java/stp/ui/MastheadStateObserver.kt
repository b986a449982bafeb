/*
 * Renders the STP education masthead from view model state. Idle shows progress, and Failure hides
 * progress and shows the message. On Success, the header decides which list fills the adapter,
 * which radio labels appear, and whether the selector is shown. The header also sets the initial
 * selection, the continue text and the fragment's ctaData, which StpCtaClickListener later reads
 * through selectionIndex.
 */
package stp.ui

import app.common.format.showFragmentToast
import app.common.view.hideView
import app.common.view.setItems
import app.common.view.showView
import app.resource.UiState
import stp.ui.StpEducationViewModel.ViewState
import stp.ui.StpEducationViewModel.ViewState.EducationViewState

class MastheadStateObserver(
    private val fragment: StpEducationFragment
) : (UiState<*>) -> Unit {
    override fun invoke(state: UiState<*>) {
        when (state) {
            is UiState.Success -> {
                fragment.hideProgress()
                (state.data as ViewState).let {
                    when (it) {
                        is EducationViewState -> {
                            fragment.selectedOption = it
                            fragment.binding!!.itemList.adapter = fragment.adapter
                            val isRobo = it.stpHeaderData?.roboContent != null
                            val roboStps = it.roboStpData
                            // When both contents exist, the robo title and subtitle are joined by
                            // a newline on the second radio. The selector stays visible, and the
                            // list starts with the robo STPs.
                            if(isRobo && it.stpHeaderData?.normalContent != null) {
                                fragment.binding!!.secondRadio.text = "${it.stpHeaderData.roboContent?.title}\n${it.stpHeaderData.roboContent?.subtitle}"
                                fragment.binding!!.firstRadio.text = it.stpHeaderData.normalContent.title
                                fragment.binding!!.stpSelectorGroup.showView()
                                setItems(fragment.adapter, roboStps, null)

                            }else if(it.stpHeaderData?.roboContent == null && it.stpHeaderData?.normalContent != null){
                                fragment.binding!!.firstRadio.text = it.stpHeaderData.normalContent.title
                                fragment.binding!!.stpSelectorGroup.hideView()
                                setItems(fragment.adapter, it.normalStpData, null)

                            }else if(it.stpHeaderData?.roboContent != null && it.stpHeaderData.normalContent == null){
                                fragment.binding!!.secondRadio.text = it.stpHeaderData.roboContent.title
                                fragment.binding!!.stpSelectorGroup.hideView()
                                setItems(fragment.adapter, roboStps, null)
                            }else {
                                fragment.showFragmentToast("No STP content available!", 0)
                                fragment.activity?.onBackPressed()
                            }

                            // The robo option can be preselected only when robo content exists.
                            val isRoboSelected = if(isRobo){
                                it.stpHeaderData?.roboContent?.isSelected == true
                            }else
                                false

                            // Index 0 marks robo and defaultSelection marks normal, which matches
                            // the branches in StpCtaClickListener. If neither option is flagged as
                            // selected, selectionIndex and the continue text are left as they
                            // were.
                            if (isRoboSelected) {
                                fragment.binding!!.secondRadio.isChecked = true
                                fragment.selectionIndex = 0
                                it.ctaDataStp?.roboCtaText?.let { text -> fragment.updateContinue(text) }
                            } else if(it.stpHeaderData?.normalContent?.isSelected == true) {
                                fragment.binding!!.firstRadio.isChecked = true
                                fragment.selectionIndex = fragment.defaultSelection
                                it.ctaDataStp?.normalCtaText?.let { text -> fragment.updateContinue(text) }
                            }
                            // ctaData is stored in every case, even when it is null.
                            fragment.ctaData = it.ctaDataStp
                            // When the screen is opened with the source "selection screen", the
                            // continue button is hidden.
                            fragment.sourceArg?.let { value ->
                                if (value == "selection screen") {
                                    fragment.binding!!.continueBtn.hideView()
                                }
                            }
                        }
                        else -> {}
                    }
                }
            }

            is UiState.Failure -> {
                fragment.hideProgress()
                fragment.showError(state.message)
            }

            is UiState.Idle -> {
                fragment.showProgress()
            }

            else -> {}
        }
    }
}
