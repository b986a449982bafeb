package chart

import y6.f_2

class EmptyValueFormatter : f_2() {
    /**
     * Every value maps to an empty string, so no axis labels show.
     */
    override fun a(value: Float, axis: w6.a_2?): String = ""
}
