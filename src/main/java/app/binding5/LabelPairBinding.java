/*
 * Holds a binding whose root is itself a text view, along with a second text view and two labels.
 * The two-argument constructor searches the root for labelOne and labelTwo, while the
 * four-argument one takes them from the caller.
 */
package app.binding5;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class LabelPairBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View labelOne;

  @NonNull
  public final AppCompatTextView labelTwo;

  /**
   * labelOne and labelTwo are null whenever no descendant of the root carries those ids.
   */
  public LabelPairBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.labelOne = ViewBindings.findChildViewById(rootView, R.id.labelOne);
    this.labelTwo = ViewBindings.findChildViewById(rootView, R.id.labelTwo);
  }

  public LabelPairBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView labelText, @NonNull View labelOne, @NonNull AppCompatTextView labelTwo) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
