/*
 * Declares an empty class with no members, constructor arguments or behavior.
 */
package stocks.data

class PlaceholderStub
