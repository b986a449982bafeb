/*
 * Pairs a required status code with an optional NpsManualModelData payload.
 */
package feature.aif.model.other

data class NpsManualModel(
    val status: Int,
    val data: NpsManualModelData?
)
