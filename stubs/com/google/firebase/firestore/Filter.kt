// Stand-in for Cloud Firestore: com.google.firebase.firestore.Filter (a field condition of a query).
package com.google.firebase.firestore

class Filter private constructor(val field: String, val operator: String, val value: Any?) {
    override fun toString(): String = "$field $operator $value"

    companion object {
        @JvmStatic
        fun inArray(field: String, values: List<Any?>): Filter = Filter(field, "in", values)

        @JvmStatic
        fun greaterThan(field: String, value: Any?): Filter = Filter(field, ">", value)
    }
}
