/*
 * Binds a LinearLayout with two value-and-label pairs of text views. The static bind method checks
 * four ids in order and stores each view under a field name that differs from its id. It throws a
 * NullPointerException naming the first absent id.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class SwitchCalendarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView holdFundValue;

  @NonNull
  public final TextView holdFundLabel;

  @NonNull
  public final TextView switchFundValue;

  @NonNull
  public final TextView switchFundLabel;

  /**
   * All four arguments are TextView, so the pairs can be swapped without a compile error; bind
   * passes them as value, label, value, label.
   */
  public SwitchCalendarBinding(@NonNull LinearLayout root, @NonNull TextView holdFundValue,
      @NonNull TextView holdFundLabel, @NonNull TextView switchFundValue,
      @NonNull TextView switchFundLabel) {
    this.root = root;
    this.holdFundValue = holdFundValue;
    this.holdFundLabel = holdFundLabel;
    this.switchFundValue = switchFundValue;
    this.switchFundLabel = switchFundLabel;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static SwitchCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids map to fields as switchCalendarHoldFund to holdFundValue and
      // switchCalendarHoldFundLabel to holdFundLabel, and the two SwitchFund ids likewise to
      // switchFundValue and switchFundLabel.
      id = R.id.switchCalendarHoldFund;
      TextView holdFundValue = ViewBindings.findChildViewById(rootView, id);
      if (holdFundValue == null) {
        break missingId;
      }

      id = R.id.switchCalendarHoldFundLabel;
      TextView holdFundLabel = ViewBindings.findChildViewById(rootView, id);
      if (holdFundLabel == null) {
        break missingId;
      }

      id = R.id.switchCalendarSwitchFund;
      TextView switchFundValue = ViewBindings.findChildViewById(rootView, id);
      if (switchFundValue == null) {
        break missingId;
      }

      id = R.id.switchCalendarSwitchFundLabel;
      TextView switchFundLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchFundLabel == null) {
        break missingId;
      }

      // rootView is cast only here, after all four lookups pass, so it must be a LinearLayout.
      return new SwitchCalendarBinding((LinearLayout) rootView, holdFundValue, holdFundLabel,
          switchFundValue, switchFundLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
