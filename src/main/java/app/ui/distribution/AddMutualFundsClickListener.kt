package app.ui.distribution

import android.content.Intent
import android.net.Uri
import android.view.View

import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import n50.u_2

class AddMutualFundsClickListener(
    private val fragment: OverallFundPortfolioFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val builder = u_2.a_2()
        builder.l("https")
        builder.g(fragment.getString(R.string.deeplink_host))
        builder.a("investments")
        builder.a("add-mutual-funds")
        val uri = builder.d()

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.i))
        // Restricting the intent to this app's own package keeps the link from opening in a
        // browser or another app.
        intent.setPackage(fragment.requireActivity().packageName)
        fragment.startActivity(intent)
    }
}
