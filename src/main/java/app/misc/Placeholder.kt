/*
 * Declares an empty open class with no members, open for subclassing.
 */
package app.misc

open class Placeholder {}
