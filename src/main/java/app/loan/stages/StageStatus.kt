package app.loan.stages

/**
 * Stage progress; StageAdapter maps each value to one icon and a pair of divider colours.
 */
enum class StageStatus {
    TODO,
    IN_PROGRESS,
    DONE
}
