@file:JvmName("PaymentCtaBinder")

package payment.validation

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.common.format.numberToDp
import app.common.format.parseColorOrDefault
import app.ui.DrawableFactory
import app.ui.bindImageUrl
import com.raltanex.common.model.applyToTextView
import feature.payment.model.genericPayment.PaymentsCta

/**
 * Binds a CTA model to any View (Button / ImageButton / ImageView)
 */
fun bindCta(
    view: View,
    cta: PaymentsCta?,
    callback: (PaymentsCta) -> Unit
) {
    cta ?: return // if null, do nothing

    // Set text/icon based on view type
    when (view) {
        is TextView -> {
            // Buttons are TextViews, so they take this branch. Views that are neither get only the
            // background and listener.
            cta.title.applyToTextView(view)
        }
        is ImageView -> {
            // ImageButton is an ImageView, so it shows the icon here.
            view.bindImageUrl(cta.icon, context = view.context)
        }
    }

    // Styles
    val backgroundColorInt = parseColorOrDefault(0, cta.bgColor)
    // CTA radius (default 40) in dp when a context is available, else half the view height
    val radius: Number = view.context?.let { cta.radius ?: 40 } ?: (view.layoutParams.height / 2)
    // A border of width 2 is drawn only when a border colour is given.
    val borderWidth = if (cta.borderColor.isNullOrEmpty()) 0 else 2
    val borderColorInt = if (cta.borderColor.isNullOrEmpty()) null else parseColorOrDefault(0, cta.borderColor)

    // Inset 0 lets the background fill the whole view.
    val drawable = DrawableFactory.createInsetLayer(
        color = backgroundColorInt,
        cornerRadius = numberToDp(radius, view.context),
        strokeWidth = borderWidth,
        strokeColor = borderColorInt
    )
    view.background = drawable

    // Set click listener
    view.setOnClickListener(PaymentCtaClickListener(500L, callback, cta))
}
