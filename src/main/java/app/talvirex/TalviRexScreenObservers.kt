package app.talvirex

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.raltanex.android.ui.talvirex.refresh.MutualFundsTalviRexActivity

/**
 * The tracking screen's one-shot events: an error is shown, the loader follows loading, the sync
 * sheet opens when asked and a link (navigateTo) is opened.
 */
internal class TalviRexEventHandler(private val activity: MutualFundsTalviRexActivity) : Observer<TalviRexViewEvent> {
    override fun onChanged(value: TalviRexViewEvent) {
        val error = value.error
        if (!error.isNullOrBlank()) activity.showError(error)
        if (value.loading) activity.showLoader() else activity.hideLoader()
        if (value.showMFSyncEmailBottomSheet) {
            val manager = activity.supportFragmentManager
            val tag = EmailRefreshBottomSheet::class.java.simpleName
            (manager.findFragmentByTag(tag) as? EmailRefreshBottomSheet)?.dismiss()
            EmailRefreshBottomSheet().apply { arguments = Bundle() }.show(manager, tag)
        }
        val link = value.navigateTo
        if (!link.isNullOrBlank()) activity.openUrl(link, false)
    }
}

/**
 * The tracking screen's content: the heading title, the right CTA (shown only when it has a
 * label) and the cards, which replace the list.
 */
internal class MfHeadingUpdater(private val activity: MutualFundsTalviRexActivity) : Observer<TalviRexScreenData> {
    override fun onChanged(value: TalviRexScreenData) {
        val binding = activity.binding ?: return
        val heading = value.headingSection
        binding.footerText.text = heading?.title
        val ctaLabel = heading?.rightCta?.label
        binding.contentLayout.visibility = if (ctaLabel.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.messageText.text = ctaLabel
        activity.adapter.submitList(value.widgets.orEmpty().toList<Any>())
    }
}
