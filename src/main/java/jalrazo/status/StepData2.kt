package jalrazo.status

/**
 * The status view model names a step StepData2 and a card TrackingStatusData; both build the rows
 * the status list shows. The current step shows the forward-from-private-email hint, a step still
 * to come (the statement email) shows the sample; an icon colour tints the subtitle.
 */
fun StepData2(
    stepTitle: String,
    stepSubtitle: String?,
    stepStatus: StepStatus,
    isFutureStep: Boolean,
    isCurrent: Boolean,
    iconColorRes: Int?,
    timerTo: Long?
) = JalraZoStatusStepData(
    title = stepTitle,
    subtitle = stepSubtitle,
    etc = timerTo,
    showPrivateEmail = isCurrent,
    showSample = isFutureStep,
    subtitleColor = iconColorRes,
    status = stepStatus
)

fun TrackingStatusData(
    headerIconRes: Int,
    headerTitle: String,
    headerSubtitle: String,
    stepsList: List<JalraZoStatusStepData>
) = JalraZoStatusData(headerTitle = headerTitle, headerSubtitle = headerSubtitle, headerIcon = headerIconRes, steps = stepsList)
