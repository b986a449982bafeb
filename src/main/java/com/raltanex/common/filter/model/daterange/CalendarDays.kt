package com.raltanex.common.filter.model.daterange

import java.util.Calendar

/** True when both calendars fall on the same year and day of the year. */
fun Calendar.isSameDay(other: Calendar): Boolean =
    get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
