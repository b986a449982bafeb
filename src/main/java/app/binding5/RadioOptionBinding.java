/*
 * Binds an option row under a LinearLayout root, with a RadioButton and several text views. The
 * short constructor finds description and arrow by searching rootView's children by id, while the
 * long one receives them as arguments. In both constructors, heading and score are the same
 * objects as textLayout and valueText, so text set through one name shows through the other.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatCheckBox;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class RadioOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final AppCompatTextView subText;

  @NonNull
  public final AppCompatTextView textLayout;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView description;

  @NonNull
  public final AppCompatCheckBox arrow;

  /** The tooltip row's heading and score: the same views as textLayout and valueText. */
  @NonNull
  public final AppCompatTextView heading;

  @NonNull
  public final AppCompatTextView score;

  // The inner layout is accepted but not kept as a field.
  public RadioOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull AppCompatTextView subText, @NonNull LinearLayout textView,
      @NonNull AppCompatTextView textLayout, @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subText = subText;
    this.textLayout = textLayout;
    this.valueText = valueText;
    this.heading = textLayout;
    this.score = valueText;
    // findChildViewById searches the children of rootView, not rootView itself. These two views
    // must therefore sit inside the root.
    this.description = ViewBindings.findChildViewById(rootView, R.id.description);
    this.arrow = ViewBindings.findChildViewById(rootView, R.id.arrow);
  }

  /**
   * Every view is passed in and no lookup runs. As in the short constructor, textView is accepted
   * but not stored.
   */
  public RadioOptionBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButton,
      @NonNull AppCompatTextView subText, @NonNull LinearLayout textView,
      @NonNull AppCompatTextView textLayout, @NonNull AppCompatTextView valueText, @NonNull AppCompatTextView description, @NonNull AppCompatCheckBox arrow) {
    this.rootView = rootView;
    this.radioButton = radioButton;
    this.subText = subText;
    this.textLayout = textLayout;
    this.valueText = valueText;
    this.heading = textLayout;
    this.score = valueText;
    this.description = description;
    this.arrow = arrow;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
