/*
 * A SearchEvent that carries an error message, with a default message when none is given.
 */
package app.search.state

data class HandleErrorState(val msg:String = "Invalid parameters, please try again"):SearchEvent
