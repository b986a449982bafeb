package feature.aif.model.other

/**
 * Nullable amount for a given year, with text describing its calculation.
 */
data class Projection(
    val amount: Double?,
    val year: Int?,
    val calculationText: String?
)
