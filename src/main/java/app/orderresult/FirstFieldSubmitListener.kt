/*
 * On click, passes the CTA button's current label text from the holder to the callback's web-URL
 * handler.
 */
package app.orderresult

import android.view.View

class FirstFieldSubmitListener(
    private val presenter: OrderSuccessCallback,
    private val holder: OrderSuccessAdapter.CtaViewHolder,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val url = holder.binding.ctaButton.text
        presenter.onWebUrlOpened(url.toString())
    }
}
