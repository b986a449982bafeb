/*
 * Reports, as Any?, true for null, empty or whitespace-only text.
 */
package app.builders

class IsNullOrBlankA(val text: String?): () -> Any? {
    override fun invoke() = text.isNullOrBlank()
}
