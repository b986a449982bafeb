/*
 * Screen states for a view: loaded data, an error message, or idle, loading and progress markers;
 * Data needs non-null data, while Success allows null.
 */
package app.resource

abstract class UiState<out T>  {
    data class Data<out T : Any>(val data: T): UiState<T>()
    data class Error(val error: String): UiState<Nothing>()
    object Idle : UiState<Nothing>()
    object Loading : UiState<Nothing>()
    object Progress : UiState<Nothing>()
    data class Success<out T>(val data: T) : UiState<T>()
    data class Failure(val message: String) : UiState<Nothing>()
}
