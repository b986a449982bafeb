/*
 * Lets explore views report a chosen similar fund and ask to dismiss the keyboard.
 */
package app.mutualfunds.explore

interface ExploreActionListener {
    fun onSimilarFundSelected(adapterPosition: Int, fundId: String, fundName: String)
    fun dismissKeyboard()
}
