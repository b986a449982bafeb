/*
 * Renders one notification preference into the bottom sheet's views: title, description, master
 * toggle, an optional subcategory card and a card of delivery channels. Rows are added through the
 * sheet's addItemRow, and each container is cleared before it is refilled, so rebinding does not
 * duplicate rows. The sheet's binding must be non-null when this runs.
 */
package advisory.preference

import android.view.View
import com.raltanex.common.model.advisory.NotificationPreferenceData

class NotificationPreferenceBinder(private val fragment: PreferenceChannelBottomSheet) : (NotificationPreferenceData) -> Unit {
    override fun invoke(data: NotificationPreferenceData) {
        with(fragment.binding!!) {
            titleText.text = data.name
            subtitleText.text = data.description

            // Detaching the listener first keeps the programmatic isChecked change from firing it
            // as if the user had toggled.
            toggleSwitch.setOnCheckedChangeListener(null)
            // A null active flag is shown as off.
            toggleSwitch.isChecked = data.active ?: false
            toggleSwitch.setOnCheckedChangeListener(fragment.changeListener.value)


            if (data.subcategory.isNullOrEmpty()) {
                secondCard.visibility = View.GONE
                subtitleText.visibility = View.VISIBLE
            } else {
                secondRow.removeAllViews()
                // Subcategory ids fall back to "-1" and names to an empty string; the fifth
                // argument is true only for the last entry.
                data.subcategory.forEachIndexed { index, it ->
                    fragment.addItemRow(
                        it.id?.toString() ?: "-1",
                        it.name ?: "",
                        it.active ?: false,
                        true,
                        index == data.subcategory.lastIndex
                    )
                }
                secondCard.visibility = View.VISIBLE
                subtitleText.visibility = View.VISIBLE
            }

            // Each channel row is added only when its flag is non-null, in the order WhatsApp,
            // Email, Notification; only the push row passes true as its last argument.
            val channels = data.channels
            if (channels != null && channels.isNotEmpty()) {
                firstRow.removeAllViews()
                channels.wa?.let {
                    fragment.addItemRow(
                        "wa",
                        "Whatsapp",
                        it,
                        false,
                        false
                    )
                }

                channels.email?.let {
                    fragment.addItemRow(
                        "email",
                        "Email",
                        it,
                        false,
                        false
                    )
                }

                channels.push?.let {
                    fragment.addItemRow(
                        "push",
                        "Notification",
                        it,
                        false,
                        true
                    )
                }
                firstCard.visibility = View.VISIBLE
                descriptionText.visibility = View.VISIBLE
            } else {
                // With no channels, both the channel card and the description text are hidden.
                firstCard.visibility = View.GONE
                descriptionText.visibility = View.GONE
            }
        }
    }
}
