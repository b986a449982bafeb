package nps.password.sheet

internal interface NpsPasswordListener {
    /**
     * Called after the passwords were saved, just before the sheet dismisses.
     */
    fun onStatementDismissed()
}
