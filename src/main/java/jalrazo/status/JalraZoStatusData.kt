/*
 * Holds one status card's header text, header icon resource and ordered step rows.
 */
package jalrazo.status

data class JalraZoStatusData(
    val headerTitle: String,
    val headerSubtitle: String,
    val headerIcon: Int,
    val steps: List<JalraZoStatusStepData>
)
