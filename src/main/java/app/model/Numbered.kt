/*
 * Declares a read-only Int number property for implementing types.
 */
package app.model

interface Numbered {
    val number: Int
}
