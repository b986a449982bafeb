package feature.aif.model.aif

/**
 * Body of the /api/v2/aif/ calls (list, add, edit, delete): the user's AIF entries as they stand
 * after the call. The list screen shows them and totals them for its header.
 */
data class AifResponse(
    val data: List<Aif>?
)
