/*
 * Holds the views of a ConstraintLayout section with a title, an action button, a subtitle, an
 * input field and footer text, plus five further views. It has no bind method. The shorter
 * constructor takes the first six views and finds the other five by id under the root; the longer
 * one takes all eleven directly.
 */
package app.ui.items;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class InputFooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final AppCompatEditText investmentPeriodEt;

  @NonNull
  public final MaterialTextView subCta;

  @NonNull
  public final MaterialTextView addCta;

  /**
   * Typed as plain View, so any view type with this id is accepted and no cast can fail; callers
   * cast it themselves for anything beyond View methods.
   */
  @NonNull
  public final View applyButton;

  @NonNull
  public final AppCompatTextView interestRateText;

  /**
   * Used when only the six core views are known; the remaining five fields are filled by searching
   * rootView's descendants once.
   */
  public InputFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView subtitleText, @NonNull EditText inputField,
      @NonNull MaterialTextView footerText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.footerText = footerText;
    // Each search returns null when no descendant has the id, leaving that field null; a view of
    // the wrong type makes the assignment throw ClassCastException.
    this.investmentPeriodEt = ViewBindings.findChildViewById(rootView, R.id.investmentPeriodEt);
    this.subCta = ViewBindings.findChildViewById(rootView, R.id.subCta);
    this.addCta = ViewBindings.findChildViewById(rootView, R.id.addCta);
    this.applyButton = ViewBindings.findChildViewById(rootView, R.id.applyButton);
    this.interestRateText = ViewBindings.findChildViewById(rootView, R.id.interestRateText);
  }

  /**
   * Takes all eleven views, so no lookup is done; subCta and addCta share a type and can be
   * swapped without a compile error.
   */
  public InputFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView titleText, @NonNull MaterialButton actionButton,
      @NonNull MaterialTextView subtitleText, @NonNull EditText inputField,
      @NonNull MaterialTextView footerText, @NonNull AppCompatEditText investmentPeriodEt, @NonNull MaterialTextView subCta, @NonNull MaterialTextView addCta, @NonNull View applyButton, @NonNull AppCompatTextView interestRateText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    this.inputField = inputField;
    this.footerText = footerText;
    this.investmentPeriodEt = investmentPeriodEt;
    this.subCta = subCta;
    this.addCta = addCta;
    this.applyButton = applyButton;
    this.interestRateText = interestRateText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
