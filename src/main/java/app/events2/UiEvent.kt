/*
 * Closed set of UI events: snackbar text, bottom sheet result, reset and dismissal.
 */
package app.events2

sealed class UiEvent {
    data class Snackbar(val message: String) : UiEvent()
    data class BottomSheet(val title: String, val message: String, val isSuccess: Boolean) : UiEvent()
    object Reset : UiEvent()
    object Dismissed : UiEvent()
}
