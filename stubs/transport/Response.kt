// Stand-in for the transport SDK's response bundled in the app (not served): what came back for a request.
package transport

open class Response(val code: Int, val body: String?)
