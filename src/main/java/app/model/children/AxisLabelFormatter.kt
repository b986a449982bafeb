package app.model.children

import kotlin.jvm.internal.Ref
import app.misc.b_2
import w6.a_2
import y6.f_2

class AxisLabelFormatter(val labels: Ref.ObjectRef<List<String>>) : f_2() {
    override fun a(value: Float, axis: a_2?): String {
        // Reads labels.element on each call and returns "" when the lookup gives null.
        return labels.element.getOrNull(b_2.b(value)) ?: ""
    }
}
