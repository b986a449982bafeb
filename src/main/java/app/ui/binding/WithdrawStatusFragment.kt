package app.ui.binding

/** The binding of bottom_sheet_security under its obfuscated name. */
typealias WithdrawStatusFragment = BottomSheetSecurityBinding
