/*
 * Shows a selected broker as a row with a coloured title, two icons and an optional status tag,
 * and supplies the delegate that creates and binds it for BrokersItem2. createViewHolder inflates
 * item_selected_broker, checks each required child view and builds an IconLabelValueBinding. bind
 * passes the title and status through bindAndToggleVisibility with small binder objects that set
 * text and colours. Colours from the item are parsed with a resource colour passed as the default.
 * The same item class is also handled by BrokerConnectStatusDelegate under a different view type.
 */
package broker.connect.ui2

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.x_2
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding4.IconLabelValueBinding
import app.common.format.parseColorOrDefault
import app.share.delegate.ViewTypeDelegate
import app.ui.bindAndToggleVisibility
import app.ui.bindTextWithDefaults
import app.ui.DrawableFactory.createInsetLayer
import app.ui.loadImage
import broker.connect.ui.BrokerSelectionListener
import com.google.android.material.textview.MaterialTextView
import feature.stocks.models.response.BrokersItem2
import feature.stocks.models.response.Status
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings
import androidx.core.content.ContextCompat

class SelectedBrokerHolder(
    val binding: IconLabelValueBinding,                   // icon, overlay icon, title and status tag
    listener: BrokerSelectionListener,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Applies title, icons and status tag of [BrokersItem2] to the row.
     */
    fun bind(item: BrokersItem2) {
        with(binding) {
            // A new SelectedTitleBinder is created on every bind because it needs the whole item.
            // The title's colour comes from item.textColor, not from the title string the binder
            // receives.
            valueText.bindAndToggleVisibility(item.title, SelectedTitleBinder(item))
            rightIcon.loadImage(item.overlayIcon)
            leftIcon.loadImage(item.icon)
            labelText.bindAndToggleVisibility(                                            // status tag
                item.status,
                SelectedStatusBinder
            )
        }
    }
    private class SelectedTitleBinder(
        private val item: BrokersItem2
    ) : Function2<MaterialTextView, String, Unit> {
        /**
         * The text is set through bindTextWithDefaults first, then the colour, with the black
         * resource passed as parseColorOrDefault's default.
         */
        override fun invoke(textView: MaterialTextView, value: String) {
            textView.bindTextWithDefaults(value)
            textView.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_black
                    ),
                    item.textColor
                )
            )
        }
    }

    private object SelectedStatusBinder : Function2<TextView, Status, Unit> {
        /**
         * This uses the same white text and blue background defaults, and the same corner argument
         * of 40, as the status tag in BrokerConnectStatusHolder. A given Status is therefore
         * styled identically in both layouts.
         */
        override fun invoke(textView: TextView, value: Status) {
            textView.text = value.title
            textView.setTextColor(
                parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_white
                    ),
                    value.textColor
                )
            )
            textView.background = createInsetLayer(
                color = parseColorOrDefault(
                    ContextCompat.getColor(
                        textView.context,
                        R.color.indcolors_ind_blue
                    ),
                    value.bgColor
                ),
                radius = x_2.a(textView, "getContext(...)", 40)
            )
        }
    }

    /**
     * Delegate for [BrokersItem2] rows shown with the selected broker layout.
     */
    class SelectedBrokerDelegate(
        val listener: BrokerSelectionListener,
    ) : ViewTypeDelegate<BrokersItem2, RecyclerView.ViewHolder>(BrokersItem2::class.java) {

        /**
         * Each lookup records its id in missingId first, so a missing view gives a
         * NullPointerException naming the first absent id. The barrier is only checked, not
         * stored. View id ic becomes leftIcon, overlayIc rightIcon, tag labelText and title
         * valueText. The root is passed once to IconLabelValueBinding.
         */
        override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
            val view = androidx.activity.s_2.d(parent, "parent", R.layout.item_selected_broker, parent, false)
            // id of the view being looked up, reported if it is missing
            var missingId = R.id.barrier
            if ((ViewBindings.findChildViewById(view, R.id.barrier) as Barrier?) != null) {
                missingId = R.id.ic
                val leftIcon = ViewBindings.findChildViewById(view, R.id.ic) as ImageView?
                if (leftIcon != null) {
                    val layout = view as ConstraintLayout
                    missingId = R.id.overlayIc
                    val rightIcon = ViewBindings.findChildViewById(view, R.id.overlayIc) as ImageView?
                    if (rightIcon != null) {
                        missingId = R.id.tag
                        val labelText = ViewBindings.findChildViewById(view, R.id.tag) as TextView?
                        if (labelText != null) {
                            missingId = R.id.title
                            val valueText = ViewBindings.findChildViewById(view, R.id.title) as MaterialTextView?
                            if (valueText != null) {
                                return SelectedBrokerHolder(
                                    binding = IconLabelValueBinding(layout, leftIcon, rightIcon, labelText, valueText),
                                    listener = listener,
                                )
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        /**
         * The cast assumes the holder came from this delegate's createViewHolder.
         */
        override fun bindViewHolder(
            data: BrokersItem2,
            holder: RecyclerView.ViewHolder,
        ) {
            (holder as SelectedBrokerHolder).bind(data)
        }

        /**
         * Both checks use ==, so they agree for every pair.
         */
        override fun areItemsTheSame(
            oldData: BrokersItem2,
            newData: BrokersItem2,
        ): Boolean = oldData == newData

        override fun areContentsTheSame(
            oldData: BrokersItem2,
            newData: BrokersItem2,
        ): Boolean = oldData == newData

        /**
         * This value differs from 1016, which BrokerConnectStatusDelegate returns for the same
         * BrokersItem2 class.
         */
        override fun getViewType(): Int = 1012

        /**
         * Ignores the payload and rebinds every view.
         */
        override fun bindWithPayload(
            data: BrokersItem2,
            holder: RecyclerView.ViewHolder,
            payload: Any,
        ) {
            (holder as SelectedBrokerHolder).bind(data)
        }

        /**
         * newData is returned as the payload, though bindWithPayload never reads it.
         */
        override fun getChangePayload(oldData: BrokersItem2, newData: BrokersItem2): Any = newData
    }
}
