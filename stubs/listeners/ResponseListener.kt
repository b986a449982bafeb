// Stand-in for the transport SDK's response listener bundled in the app (not served): told the response
// that came back for a request.
package listeners

import transport.Response

fun interface ResponseListener {
    fun onResponse(response: Response)
}
