/*
 * Sets text, wrapped by TernaryBuilder.of, as the builder's falseValue, returning that builder.
 */
package app.builders

class AssignFieldF2(val text: String?): (TernaryBuilder) -> TernaryBuilder {
    override fun invoke(p1: TernaryBuilder) = p1.apply {
        falseValue = TernaryBuilder.of(text)
    }
}
