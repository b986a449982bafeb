package feature.stocks.ui.add.broker.connectBrocker

import `in`.raltanex.R
import androidx.core.content.ContextCompat
import app.common.format.parseColorOrDefault
import app.binding4.BrokerConnectBinding
import feature.stocks.models.response.BrokerConnectResultScreen
import kotlinx.coroutines.delay
import app.ui.setContent
import app.ui.bindTextWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.loadImage
import app.common.view.hideView
import app.common.view.showView

/**
 * Shows the result status card for one screen, holds it for three seconds, then hides it and
 * reports back to the view model.
 */
class ConnectStatusScreenUpdater(
    private val activity: BrokerConnectActivity,
    private val binding: BrokerConnectBinding,
    private val screen: BrokerConnectResultScreen
) {

    /**
     * Orchestrates the display of the connection status screen.
     *
     * ## Execution Steps:
     * 1. **Preparation**:
     * - Parses colors for the Status Card and its Icon background, falling back to defaults.
     * 2. **UI Configuration**:
     * - Sets the Window Status Bar color to match the background.
     * - Shows the card and applies its background color.
     * - Populates Text and Image content.
     * 3. **Cleanup**:
     * - Waits for 3000ms.
     * - Hides the card and resets the Window Status Bar color.
     * 4. **Delegation**:
     * - Notifies the view model upon completion.
     */
    suspend fun update() {
        // 1. Setup Binding
        val statusBind = activity.binding.statusCardBinding

        // 2. Parse Colors
        val statusCardBgColor = parseColorOrDefault(
            ContextCompat.getColor(
                activity,
                R.color.indcolors_dark_blue
            ), screen.status?.bgColor
        )

        // Background for the overlay icon. It falls back to white when the status or its
        // iconBgColor is absent.
        val overlayIces = parseColorOrDefault(
            ContextCompat.getColor(
                activity,
                R.color.indcolors_ind_white
            ), screen.status?.iconBgColor
        )

        // 3. Update UI
        activity.applyStatusBarColor(screen.bgColor)

        statusBind.rootView.showView()

        // Parsed from the same screen.bgColor string that was passed to the status bar, so the
        // card matches the bar. It falls back to dark blue.
        val bgColor = parseColorOrDefault(
            ContextCompat.getColor(
                activity,
                R.color.indcolors_dark_blue
            ), screen.bgColor
        )


        statusBind.rootView.apply {
            setBackgroundColor(bgColor)

            statusBind.titleText.bindTextWithDefaults(
                text = screen.title,
                overrideColorText = screen.titleColor,
                defaultColorRes = R.color.indcolors_ind_white
            )

            // 4. Description
            statusBind.descriptionText.bindTextWithDefaults(
                screen.description,
                screen.descriptionColor,
                R.color.indcolors_grey_light
            )

            // Update Status Card
            statusBind.statusCard.setContent(screen.status) {
                // Colors parsed before this block are used here, so a missing status color still
                // gets its default.
                background = createInsetLayer(
                    color = statusCardBgColor,
                    shape = 1
                )

                statusBind.overlayIcon.background = createInsetLayer(
                    color = overlayIces,
                    shape = 1
                )
                statusBind.iconImage.loadImage(it.icon)

                statusBind.statusIcon.loadImage(it.animatedIcon)

                statusBind.brokerText.bindTextWithDefaults(
                    text = it.title,
                    overrideColorText = it.titleColor,
                    defaultColorRes = R.color.indcolors_ind_white
                )

            }
        }

        // 5. Wait 3000ms
        delay(3000L)

        // 6. Reset & Hide & Delegate
        with(binding.statusCardBinding) {

            // Only the card is hidden. Its text and images stay bound until the next update.
            rootView.hideView()
        }

        // Passing null undoes the status bar color set earlier in this call.
        activity.applyStatusBarColor(null)
        // Sent only after the delay finishes. If the coroutine is cancelled during the delay, the
        // card stays visible and this event is never sent.
        activity.viewModel.handleEvent(BrokerConnectAction.ConnectStatusDisplayed(screen))
    }
}
