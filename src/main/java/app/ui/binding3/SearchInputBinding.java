/*
 * Holds a search form's views: a plain TextView label, an EditText for input, a submit button and
 * a hint text. The constructor stores them as given, and getRoot returns the LinearLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class SearchInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as the framework TextView, unlike hintText, which is a MaterialTextView.
   */
  @NonNull
  public final TextView label;

  @NonNull
  public final EditText input;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final MaterialTextView hintText;

  /**
   * label and hintText are both text views, so swapping those two arguments compiles.
   */
  public SearchInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextView label, @NonNull EditText input, @NonNull MaterialButton submitButton,
      @NonNull MaterialTextView hintText) {
    this.rootView = rootView;
    this.label = label;
    this.input = input;
    this.submitButton = submitButton;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
