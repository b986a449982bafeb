/*
 * Immutable view state that defaults to no progress, no error and no navlink.
 */
package fixeddeposit.ui.sip.model

data class CommonValleFenViewState(
    val showProgress: Boolean = false,
    val errorMessage: String? = null,
    val navlink: String? = null
)
