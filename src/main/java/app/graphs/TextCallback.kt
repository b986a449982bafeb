/*
 * Declares a single callback, onText, through which a String is delivered.
 */
package app.graphs

interface TextCallback {
    fun onText(text: String)
}
