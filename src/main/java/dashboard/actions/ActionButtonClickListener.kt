package dashboard.actions

import android.view.View
import app.common.view.hide
import app.common.view.show
import databinding.JointAccountBinding
import ui.invite.joint.CreateJointAccountActivity

/**
 * Click handler of the create-joint-account form's buttons; mode picks the button. Mode 1 is the
 * "add third holder" link: it shows the third holder's name and PAN fields (bound by the screen's
 * observer when configured) and hides the link. Other modes do nothing.
 */
class ActionButtonClickListener(
    private val mode: Int,
    private val binding: JointAccountBinding,
    private val activity: CreateJointAccountActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            1 -> {
                binding.formTextCreateJointAccountThirdFname.show()
                binding.formTextCreateJointAccountThirdLname.show()
                binding.formTextCreateJointAccountThirdPan.show()
                binding.tvCreateJointAccountAddThird.hide()
            }
        }
    }
}
