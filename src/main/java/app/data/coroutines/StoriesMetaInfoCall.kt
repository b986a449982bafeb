/*
 * Fetches the meta info for one story by its id, forwarding the query params.
 */
package app.data.coroutines

suspend fun storiesMetaInfoCall(repo: CommonRepository, storyId: String, params: Map<String, String>) =
    repo.getFinboxApi().getStory(storyId, params)
