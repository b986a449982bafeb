package rewards.ui

import app.common.format.loadImageUrl
import app.resource.UiState
import feature.rewards.model.TechStarValidateSellResponse

class ValidateSellResultHandler(
    private val sheet: ValidateSellBottomSheet
) : (UiState<*>) -> Unit {
    override fun invoke(event: UiState<*>) {

        // Only Success is handled. If optionConfig is null, nothing changes and the sheet stays
        // open.
        if (event is UiState.Success) {
            val data = event.data as TechStarValidateSellResponse

            data.optionConfig?.let {
                if (it.blockSellData != null) {
                    val blockSellData = it.blockSellData
                    with(sheet) {
                        // Replaces the close listener that onViewCreated set.
                        binding!!.ivCloseValidateSellBlock?.setOnClickListener(SheetCloseClickListener(this))
                        binding!!.tvSellBlockHeading.text = blockSellData?.heading
                        binding!!.tvSellBlockDesc.text = blockSellData?.description
                        binding!!.tvSellBlockAlert.text = blockSellData?.alert
                        blockSellData?.logo?.let {
                            binding!!.ivBlockSell.loadImageUrl(it)
                        }
                        binding!!.btnSellBlock.setOnClickListener(ValidateSellBottomSheetDismissClickListener(this))
                    }
                } else {
                    // No block data means selling is allowed, so the sheet closes.
                    sheet.dismiss()
                }
            }
        }

    }

}
