package app.actions

/** The remote-config dialog text, as most callers name it (the class is [FireBaseDialogConfig]). */
typealias FirebaseDialogConfig = FireBaseDialogConfig
