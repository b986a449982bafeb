/*
 * Handles a tap in the employment status popup: it records the tapped index on the fragment, shows
 * that status's label, shows or hides the employer section, and closes the popup.
 */
package app.kyc.documents

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow
import app.databinding.FragmentEmploymentInfoBinding

class EmploymentItemClickListener(
    private val fragment: EmploymentInfoFragment,
    private val binding: FragmentEmploymentInfoBinding,
    private val popWindow: ListPopupWindow
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // This index is what the continue handler validates and maps to a status code.
        fragment.selectedStatusIndex = position
        val selectedValue = fragment.employmentStatuses[position]
        binding.textEmploymentStatus.setText(selectedValue)

        // Employer details are shown only for "Employed" and "Self employed"
        val showContainer = position == 0 || position == 1

        with(binding.employerDetailsLayout) {
            visibility = if (showContainer) View.VISIBLE else View.GONE
            // Alpha is set along with visibility, so a section hidden with alpha 0 is fully opaque
            // when shown again.
            alpha = if (showContainer) 1f else 0f
        }

        popWindow.dismiss()
    }

}
