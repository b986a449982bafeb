package app.ui.distribution

import android.content.Intent
import android.net.Uri
import android.view.View

import app.common.view.DebouncedClickListener
import `in`.raltanex.R
import okhttp3.HttpUrl

class AddMutualFundsClickListener(
    private val fragment: OverallFundPortfolioFragment
) : DebouncedClickListener(500L) {
    override fun onDebouncedClick(v: View) {
        val builder = HttpUrl.Builder()
        builder.scheme("https")
        builder.host(fragment.getString(R.string.deeplink_host))
        builder.addPathSegment("investments")
        builder.addPathSegment("add-mutual-funds")
        val uri = builder.build()

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString()))
        // Restricting the intent to this app's package keeps other apps that handle the same https
        // link from receiving it.
        intent.setPackage(fragment.requireActivity().packageName)
        fragment.startActivity(intent)
    }
}
