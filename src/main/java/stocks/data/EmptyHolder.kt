/*
 * Declares a class with no members, parameters or behaviour.
 */
package stocks.data

class EmptyHolder
