package com.raltanex.android.model.goal

/** A goal of the old goals screens; Data is one goal's record. */
class Goal {
    data class Data(val startDate: String?)
}
