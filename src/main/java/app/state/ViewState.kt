package app.state

/** The screen states the robo STP screen posts; Complete: the form is done and the order goes out. */
sealed class ViewState {
    object Complete : ViewState()
}
