/*
 * Request states: initial, loading, idle, loaded with a nullable response, or failed with a
 * nullable error.
 */
package app.gardato

import feature.mutualfunds.models.gardato.GardaToResponse

sealed class GardaToState {
    object GardaToInitial : GardaToState(){
        const val DEFAULT_CODE = 0
    }
    object GardaToLoading : GardaToState()
    object GardaToIdle : GardaToState()
    data class GardaToLoaded(val response: GardaToResponse?): GardaToState()
    data class GardaToError(val error: Throwable?): GardaToState()

}
