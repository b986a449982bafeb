package app.session

/**
 * Each tracker reports its TrackerType, and updateSession gives it new SessionDetails.
 */
interface SessionTracker {
    enum class TrackerType {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }

    /**
     * Provides the type of Session Tracker
     */
    fun getTrackerType(): TrackerType

    /**
     * Updates the SessionDetails in the session tracker.
     * @param sessionDetails holds the details of new session.
     */
    fun updateSession(sessionDetails: SessionDetails)

    /**
     * Whether the session is currently active.
     */
    fun isSessionActive(): Boolean

    /**
     * Data Class holding the details related to the session.
     */
    data class SessionDetails(
        val sessionId: String
    )
}
