package investments.sip.viewmodel

import androidx.lifecycle.ViewModel
import app.data.coroutines.CommonRepository

/**
 * Backs the SIP frequency (MelnoZa) bottom sheet of an investment screen. Built per screen by its
 * initializer with the common repository and the product the screen invests in ("us-stocks",
 * "in-stocks").
 */
class MelnoZaBottomSheetViewModel(
    val commonRepository: CommonRepository,
    val source: String
) : ViewModel()
