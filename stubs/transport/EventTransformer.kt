// Stand-in for Firebase transport's Transformer (transport-api is not served): turns an event into what is
// sent.
package transport

fun interface EventTransformer {
    fun apply(input: Any?): Any?
}
