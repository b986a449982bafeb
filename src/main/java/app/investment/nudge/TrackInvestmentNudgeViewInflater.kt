/*
 * Builds the nudge card's view binding by inflating its layout with no parent and then looking up
 * each required child by ID. If any child is missing, the build stops with a NullPointerException
 * that names the resource of that ID.
 */
package app.investment.nudge

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ButtonIconCardBinding
import com.google.android.material.button.MaterialButton
import `in`.raltanex.R
import androidx.viewbinding.ViewBindings

internal class TrackInvestmentNudgeViewInflater(val context: Context) : Function0<ButtonIconCardBinding> {

    override fun invoke(): ButtonIconCardBinding {
        val view = LayoutInflater.from(context).inflate(R.layout.view_dashboard_track_investment_widget, null, false)
        // missingId moves to each ID just before that ID is looked up. When a lookup gives null,
        // the chain stops and missingId holds the first absent ID; for example, if the close icon
        // is missing, the error names iv_dashboard_track_investment_close.
        var missingId = R.id.btn_dashboard_track_investment_action
        (ViewBindings.findChildViewById(view, R.id.btn_dashboard_track_investment_action) as MaterialButton?)?.let { buttonAction ->
            missingId = R.id.iv_dashboard_track_investment_close
            (ViewBindings.findChildViewById(view, R.id.iv_dashboard_track_investment_close) as AppCompatImageView?)?.let { ivClose ->
                missingId = R.id.iv_dashboard_track_investment_image
                (ViewBindings.findChildViewById(view, R.id.iv_dashboard_track_investment_image) as AppCompatImageView?)?.let { imageView ->
                    missingId = R.id.tv_dashboard_track_investment_description
                    (ViewBindings.findChildViewById(view, R.id.tv_dashboard_track_investment_description) as TextView?)?.let { textViewDesc ->
                        missingId = R.id.tv_dashboard_track_investment_subtitle
                        (ViewBindings.findChildViewById(view, R.id.tv_dashboard_track_investment_subtitle) as TextView?)?.let { textViewSubTitle ->
                            missingId = R.id.tv_dashboard_track_investment_title
                            (ViewBindings.findChildViewById(view, R.id.tv_dashboard_track_investment_title) as TextView?)?.let { textViewTitle ->
                                return ButtonIconCardBinding(view as ConstraintLayout, buttonAction, imageView, textViewDesc, textViewSubTitle, textViewTitle)
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(missingId)))
    }
}
