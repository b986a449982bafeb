package app.fdadd

/** One-off events of the single-page add deposit form, observed by UiEventObserver. */
sealed class FdAddEvent {
    /** A list to choose from; requestCode names the field the choice goes into. */
    data class ShowChoiceDialog(val title: String, val requestCode: Int, val options: List<String>) : FdAddEvent()
    data class ShowError(val message: String) : FdAddEvent()
    object ShowDatePicker : FdAddEvent()
    /** A choice was written into its field. */
    object ChoiceSelected : FdAddEvent()
}
