/*
 * Applies a validate-sell result to the sheet, handling only Success. When optionConfig carries
 * blockSellData, the sheet's heading, description, alert text, logo and both buttons are filled.
 * Otherwise the sheet is dismissed. A Success with a null optionConfig does nothing and leaves the
 * sheet as it is.
 */
package rewards.ui

import app.common.format.loadImageUrl
import app.resource.UiState
import feature.rewards.model.TechStarValidateSellResponse

class ValidateSellResultHandler(
    private val sheet: ValidateSellBottomSheet
) : (UiState<*>) -> Unit {
    override fun invoke(event: UiState<*>) {

        if (event is UiState.Success) {
            // This is an unchecked cast, so a Success with another payload type throws here.
            val data = event.data as TechStarValidateSellResponse

            data.optionConfig?.let {
                if (it.blockSellData != null) {
                    val blockSellData = it.blockSellData
                    // ActionCardBinding's fields, as the sheet fills them: actionButton = btnSellBlock,
                    // imageOne = ivBlockSell, titleText = tvSellBlockAlert, subtitleOne =
                    // tvSellBlockDesc, subtitleTwo = tvSellBlockHeading.
                    with(sheet) {
                        // Replaces the close listener set in onViewCreated, and both listeners
                        // dismiss the sheet.
                        binding!!.ivCloseValidateSellBlock?.setOnClickListener(SheetCloseClickListener(this))
                        binding!!.subtitleTwo.text = blockSellData?.heading
                        binding!!.subtitleOne.text = blockSellData?.description
                        binding!!.titleText.text = blockSellData?.alert
                        // The image is loaded only for a non-null logo, so a missing logo leaves
                        // imageOne unchanged.
                        blockSellData?.logo?.let {
                            binding!!.imageOne.loadImageUrl(it)
                        }
                        // The action button does nothing but dismiss the sheet.
                        binding!!.actionButton.setOnClickListener(SheetDismissClickListener(this))
                    }
                } else {
                    // Without block data, the sheet closes right away.
                    sheet.dismiss()
                }
            }
        }

    }

}
