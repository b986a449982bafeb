/*
 * Defines the screen-change actions that the liquid-to-FD flow emits.
 */
package feature.mutualfunds.ui.liquidtofd

sealed class LiquidFundToFdAction {
    data class ShowNextScreen(val link: String) : LiquidFundToFdAction()
}
