package app.talvirex

/** What a manage-tracking screen refreshes: NPS holdings or mutual funds. */
enum class TrackingType {
    NPS,
    MF
}
