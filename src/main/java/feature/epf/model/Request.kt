/*
 * Request pairing an optional method string with an optional url string.
 */
package feature.epf.model

data class Request(val method: String?, val url: String?)
