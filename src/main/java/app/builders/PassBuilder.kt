/*
 * Returns the builder it is given, unchanged, as a do-nothing step.
 */
package app.builders

object PassBuilder: (TernaryBuilder) -> TernaryBuilder {
    override fun invoke(builder: TernaryBuilder) = builder
}
