/*
 * Masthead actions: go back, open the month picker, and claim rewards through a navlink.
 */
package creditcard.cta

interface CreditCardActions {
    fun onBackClicked()
    fun onMonthCaretClicked()
    fun onClaimRewards(navlink: String)
}
