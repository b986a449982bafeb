/*
 * Holds a ConstraintLayout root with a container, an edit text, action and label text views, and
 * four more views: errorView, etInput1, tvError and tvTitle1. The short constructor finds those
 * four itself by id under rootView, while the long one takes all nine from the caller.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.appcompat.widget.AppCompatEditText;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class SearchInputBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final AppCompatTextView labelTv;

  @NonNull
  public final View errorView;

  @NonNull
  public final AppCompatEditText etInput1;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * Stores the five given views first, then searches rootView's tree for the remaining four ids.
   */
  public SearchInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText input,
      @NonNull AppCompatTextView actionTv, @NonNull AppCompatTextView labelTv) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.actionTv = actionTv;
    this.labelTv = labelTv;
    // Each result is cast to its field's type. errorView accepts any View, but etInput1 must be an
    // AppCompatEditText and the two text fields AppCompatTextViews, or the assignment throws
    // ClassCastException.
    this.errorView = ViewBindings.findChildViewById(rootView, R.id.errorView);
    this.etInput1 = ViewBindings.findChildViewById(rootView, R.id.etInput1);
    this.tvError = ViewBindings.findChildViewById(rootView, R.id.tvError);
    this.tvTitle1 = ViewBindings.findChildViewById(rootView, R.id.tvTitle1);
  }

  /**
   * No lookups here. input and etInput1 are independent fields, so the caller decides whether they
   * are the same view.
   */
  public SearchInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText input,
      @NonNull AppCompatTextView actionTv, @NonNull AppCompatTextView labelTv, @NonNull View errorView, @NonNull AppCompatEditText etInput1, @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvTitle1) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.actionTv = actionTv;
    this.labelTv = labelTv;
    this.errorView = errorView;
    this.etInput1 = etInput1;
    this.tvError = tvError;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
