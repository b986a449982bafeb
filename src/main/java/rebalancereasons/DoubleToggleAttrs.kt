package rebalancereasons

/**
 * The fixed bullet texts of the rebalance reason sheet: what a risk score and a fund manager
 * score are based on (texts written for this port).
 */
object DoubleToggleAttrs {
    /** Title and explanation of each input of the risk score. */
    val riskBullets: List<Pair<String, String>> = listOf(
        "Volatility" to "How widely the fund's returns have moved around their average.",
        "Downside risk" to "How much the fund has fallen in the months its benchmark fell.",
        "Portfolio quality" to "The credit quality and concentration of the fund's holdings."
    )

    /** The inputs of the fund manager score. */
    val fundManagerBullets: List<String> = listOf(
        "Experience of the fund manager",
        "Returns of the funds they manage against their benchmarks",
        "Consistency of those returns over time"
    )
}
