/*
 * Pairs a root of type SipInvestmentWidgetView with a second field of the same type, both supplied
 * by the constructor.
 */
package app.ui.items;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView;

public final class SipInvestmentBinding implements ViewBinding {
  @NonNull
  public final SipInvestmentWidgetView rootView;

  @NonNull
  public final SipInvestmentWidgetView primaryWidget;

  /**
   * Both parameters share one type, so passing them in the wrong order compiles without error.
   */
  public SipInvestmentBinding(@NonNull SipInvestmentWidgetView rootView,
      @NonNull SipInvestmentWidgetView primaryWidget) {
    this.rootView = rootView;
    this.primaryWidget = primaryWidget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
