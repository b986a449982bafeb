/*
 * Binds the linear_text2 layout, a LinearLayout with four required text views. Inflation goes
 * through inflate, which optionally attaches the root and then calls bind. bind checks each child
 * by ID in a fixed order and throws on the first one that is absent, so a binding exists only when
 * all four were found.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LinearTextBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView year;

  @NonNull
  public final AppCompatTextView yearAmount;

  public LinearTextBinding2(@NonNull LinearLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView year, @NonNull AppCompatTextView yearAmount) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.year = year;
    this.yearAmount = yearAmount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }


  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LinearTextBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater, so parent
    // only shapes the layout parameters. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.linear_text2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearTextBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so when a break leaves the block, id names the view
    // that was not found.
    int id;
    missingId:
    {
      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.valueText;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }
      id = R.id.year;
      AppCompatTextView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }
      id = R.id.yearAmount;
      AppCompatTextView yearAmount = ViewBindings.findChildViewById(rootView, id);
      if (yearAmount == null) {
        break missingId;
      }
      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LinearTextBinding2((LinearLayout) rootView, titleText, valueText, year, yearAmount);
    }
    // Reached only through a break. For example, with titleText and valueText present but year
    // absent, id equals R.id.year and the NullPointerException message ends with a name of the
    // form package:id/year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
