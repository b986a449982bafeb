package payment.mandate.ui

import androidx.lifecycle.ViewModelProvider
import feature.payment.ui.mandate.AutoPayBottomSheet

/** The activity's AutoPayBottomSheetViewModel, the one the host screen observes. */
internal fun AutoPayBottomSheet.hostViewModel(): AutoPayBottomSheetViewModel =
    ViewModelProvider(requireActivity())[AutoPayBottomSheetViewModel::class.java]
