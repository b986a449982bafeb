/*
 * Base item type that supplies the view type CardListAdapter returns for each row.
 */
package app.cards

open class TypedItem(val viewType: Int)
