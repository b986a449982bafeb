/*
 * Sets text, wrapped by TernaryBuilder.of, as the builder's trueValue, returning that builder.
 */
package app.builders

class AssignFieldM(val text: String?): (TernaryBuilder) -> TernaryBuilder {
    override fun invoke(p1: TernaryBuilder) = p1.apply {
        trueValue = TernaryBuilder.of(text)
    }
}
