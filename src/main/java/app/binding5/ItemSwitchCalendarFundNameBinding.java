/*
 * Binds a layout whose root is a single TextView. The two-argument inflate creates that view
 * unattached and passes it as both name and subtitle. The three-argument inflate then adds it to
 * the parent when asked.
 */
package app.binding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import in.raltanex.R;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

public final class ItemSwitchCalendarFundNameBinding implements ViewBinding {
  @NonNull
  public final TextView name;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView switchCalendarFundName;

  public ItemSwitchCalendarFundNameBinding(@NonNull TextView name, @NonNull TextView subtitle) {
    this.name = name;
    this.subtitle = subtitle;
    this.switchCalendarFundName = ViewBindings.findChildViewById(name, R.id.switchCalendarFundName);
  }

  public ItemSwitchCalendarFundNameBinding(@NonNull TextView name, @NonNull TextView subtitle, @NonNull AppCompatTextView switchCalendarFundName) {
    this.name = name;
    this.subtitle = subtitle;
    this.switchCalendarFundName = switchCalendarFundName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return name;
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemSwitchCalendarFundNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    ItemSwitchCalendarFundNameBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.getRoot());
    }
    return binding;
  }

  @NonNull
  public static ItemSwitchCalendarFundNameBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.item_switch_calendar_fund_name, parent, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is the only view, used for both fields.
    TextView name = (TextView) root;

    // Uses the two-argument constructor, so switchCalendarFundName is filled by the lookup under
    // name.
    return new ItemSwitchCalendarFundNameBinding(name, name);
  }
}
