package investments.sip.viewmodel

/** The SIP frequency sheet's view model as the Indian stocks SIP screen's default factory names it. */
typealias DefaultMelnoZaBottomSheetViewModel = MelnoZaBottomSheetViewModel
