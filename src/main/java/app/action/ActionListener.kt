/*
 * Callback contract through which a CtaAction is delivered to whoever handles it.
 */
package app.action

interface ActionListener {
    fun onAction(action: CtaAction)
}
