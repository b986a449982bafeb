/*
 * Reports, as Any?, whether text is empty or only whitespace.
 */
package app.builders

class IsBlank(val text: String): () -> Any? {
    override fun invoke() = text.isBlank()
}
