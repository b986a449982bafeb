package calendar.view

/** One day cell of a calendar week row (a MonthHolder holds the row's cells). */
class DayItem
