/*
 * Pairs a linear-layout root with the payment-failed status widget it contains. The constructor
 * stores both, and getRoot returns the root for attaching.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView;

import androidx.viewbinding.ViewBinding;

public final class PaymentFailedBinding implements ViewBinding {
  /**
   * The payment failed widget.
   */
  @NonNull
  public final PaymentStatusFailedWidgetView paymentFailedWidget;

  @NonNull
  public final LinearLayout root;

  /**
   * The arguments are stored as passed, with no lookups or checks.
   */
  public PaymentFailedBinding(@NonNull LinearLayout root,
      @NonNull PaymentStatusFailedWidgetView paymentFailedWidget) {
    this.root = root;
    this.paymentFailedWidget = paymentFailedWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
