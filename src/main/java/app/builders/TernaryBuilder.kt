package app.builders

/**
 * A two-way choice whose branches are themselves builders: trueValue is taken when the condition
 * holds, falseValue otherwise. of(text) makes a leaf that just yields text. Steps such as
 * AssignFieldM and AssignFieldF each set one branch and hand the same builder on.
 */
class TernaryBuilder(val text: String? = null) {
    var trueValue: TernaryBuilder? = null
    var falseValue: TernaryBuilder? = null

    companion object {
        fun of(text: String?): TernaryBuilder = TernaryBuilder(text)
    }
}
