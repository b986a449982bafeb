/*
 * Gives typed access to one day cell of the SIP calendar (item_day_sip_calendar): five text views
 * and a status image. The inflate overloads build the cell and pass its root to bind. bind finds
 * each view by id in a fixed order and throws at the first one that is absent. Instances come only
 * from bind, because the constructor is private.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class SipDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final ImageView statusImage;

  /**
   * The five TextView parameters share a type, so their order must match the lookups in bind; bind
   * is the only caller.
   */
  private SipDayBinding(@NonNull LinearLayout rootView, @NonNull TextView day, @NonNull TextView date, @NonNull TextView amount, @NonNull TextView dayText, @NonNull TextView valueText, @NonNull ImageView statusImage) {
    this.rootView = rootView;
    this.day = day;
    this.date = date;
    this.amount = amount;
    this.dayText = dayText;
    this.valueText = valueText;
    this.statusImage = statusImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached cell; the caller or its container must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching keeps the cell's own root for bind. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_day_sip_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipDayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break carries the id being searched for at that moment to
    // the error below. If both day and statusImage are absent, the message names day, because day
    // is checked first.
    missingId: {
      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.dayText;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.statusImage;
      ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
      if (statusImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast fails.
      return new SipDayBinding((LinearLayout) rootView, day, date, amount, dayText, valueText, statusImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
