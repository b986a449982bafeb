/*
 * One snapshot of the search screen's state; booleans default to false and other fields to null,
 * so each update sets only what it changes.
 */
package app.search.state

import app.genericsearch.GenericSearchData

data class GenericSearchViewState(
    val showLoader:Boolean = false,
    val hideLoader:Boolean = false,
    val pageData:GenericSearchData? = null,
    val error:String? = null,
    val searchResponse:String? = null,
    val searchError:String? = null,
    val showSearchLoader:Boolean = false,
    val hideSearchLoader:Boolean = false
    )
