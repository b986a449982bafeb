/*
 * On click, passes the secondary button's current label text from the holder to the callback's
 * deeplink handler.
 */
package app.orderresult

import android.view.View

class SecondFieldSubmitListener(
    private val presenter: OrderSuccessCallback,
    private val holder: OrderSuccessAdapter.CtaViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val deeplink = holder.binding.secondaryButton.text
        presenter.onDeeplinkOpened(deeplink.toString())
    }
}
