package app.search.state

/**
 * A one-off event from the generic search view model to its screen: the page config to load
 * ([HandlePageConfig]) or an error that closes the screen ([HandleErrorState]).
 */
sealed interface SearchEvent
