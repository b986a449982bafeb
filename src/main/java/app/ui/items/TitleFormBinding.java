/*
 * Holds the views of a LinearLayout form with a title, an action button, two inputs and a content
 * layout, plus a next button and two further edit texts. The shorter constructor takes six views
 * and finds the last three by id under the root; the longer one takes all nine.
 */
package app.ui.items;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TitleFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final EditText inputOne;

  @NonNull
  public final EditText inputTwo;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final MaterialButton nextCta;

  @NonNull
  public final AppCompatEditText organizationNameEt;

  @NonNull
  public final AppCompatEditText organizationTypeEt;

  /**
   * Used when only the six core views are available; the three remaining fields come from the
   * searches below.
   */
  public TitleFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialButton actionButton, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.contentLayout = contentLayout;
    // Each search returns null when no descendant has the id, leaving that field null, and the
    // assignment throws ClassCastException when the view has another type.
    this.nextCta = ViewBindings.findChildViewById(rootView, R.id.nextCta);
    this.organizationNameEt = ViewBindings.findChildViewById(rootView, R.id.organizationNameEt);
    this.organizationTypeEt = ViewBindings.findChildViewById(rootView, R.id.organizationTypeEt);
  }

  /**
   * Takes all nine views, so no search runs; organizationNameEt and organizationTypeEt share a
   * type and rely on argument order.
   */
  public TitleFormBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView titleText,
      @NonNull MaterialButton actionButton, @NonNull EditText inputOne, @NonNull EditText inputTwo,
      @NonNull LinearLayout contentLayout, @NonNull MaterialButton nextCta, @NonNull AppCompatEditText organizationNameEt, @NonNull AppCompatEditText organizationTypeEt) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.inputOne = inputOne;
    this.inputTwo = inputTwo;
    this.contentLayout = contentLayout;
    this.nextCta = nextCta;
    this.organizationNameEt = organizationNameEt;
    this.organizationTypeEt = organizationTypeEt;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
