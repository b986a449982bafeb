/*
 * Fetches bottom tab tags from whichever endpoint the caller passes.
 */
package app.data.coroutines

suspend fun CommonRepository.homeBottomActionItemResponseGetCall(endPoint: String) =
    commonService.getBottomTabTags(endPoint)
