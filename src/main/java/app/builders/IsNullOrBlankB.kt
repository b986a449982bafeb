/*
 * Reports, as Any?, true for null, empty or whitespace-only text.
 */
package app.builders

class IsNullOrBlankB(val text: String?): () -> Any? {
    override fun invoke() = text.isNullOrBlank()
}
