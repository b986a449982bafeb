package feature.stocks.models.response

data class PortfolioDistributionResponse(
    val `data`: List<Data>,
    val status: String,
) {
    /**
     * Group title and item list are required; each Item's name and value may be null.
     */
    data class Data(
        val `data`: List<Item>,
        val title: String,
    ) {
        data class Item(
            val name: String?,
            val value: Double?,
        ) {
            // Printed under the name "Data" to match the original representation.
            override fun toString(): String = "Data(name=$name, value=$value)"
        }
    }
}
