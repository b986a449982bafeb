/*
 * Wraps a FrameLayout root holding a single PaymentStatusFailedWidgetView, letting callers reach
 * that widget directly. getRoot() returns the frame for placing the layout in a parent or window.
 * Both views arrive through the constructor already found.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.raltanex.common.payments.view.PaymentStatusFailedWidgetView;

import androidx.viewbinding.ViewBinding;

public final class PaymentFailedBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final PaymentStatusFailedWidgetView paymentFailedView;

  public PaymentFailedBinding(@NonNull FrameLayout rootLayout,
      @NonNull PaymentStatusFailedWidgetView paymentFailedView) {
    this.rootLayout = rootLayout;
    this.paymentFailedView = paymentFailedView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
