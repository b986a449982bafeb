/*
 * Lets each action-card state report its fixed tag through type().
 */
package app.widget.podsummary

interface ActionCardsState{
    fun type() :String
}
