package zenvinix.listeners

import feature.mutualfunds.models.rebalancing.ZenviNixData

interface ZenviNixListener {
    /**
     * Receives the ZenviNixData entry the user picked.
     */
    fun onSuggestionSelected(it :ZenviNixData)
}
