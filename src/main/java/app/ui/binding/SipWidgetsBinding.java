/*
 * Holds two SipInvestmentWidgetView references, rootView and widget, as given to the constructor.
 * getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.raltanex.common.investments.sip.view.SipInvestmentWidgetView;

public final class SipWidgetsBinding implements ViewBinding {
  @NonNull
  public final SipInvestmentWidgetView rootView;

  @NonNull
  public final SipInvestmentWidgetView widget;

  /**
   * Both parameters share one type, and nothing here requires them to differ, so the caller
   * decides whether they are the same view.
   */
  public SipWidgetsBinding(@NonNull SipInvestmentWidgetView rootView,
      @NonNull SipInvestmentWidgetView widget) {
    this.rootView = rootView;
    this.widget = widget;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
