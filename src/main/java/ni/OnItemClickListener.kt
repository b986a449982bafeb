package ni

/** Told the adapter position of a tapped list row (the FAQ list's rows). */
interface OnItemClickListener {
    fun onItemClick(position: Int)
}
