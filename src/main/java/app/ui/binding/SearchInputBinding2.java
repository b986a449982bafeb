package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Typed handles for an input row. Unlike the other bindings, container is a LinearLayout.
 */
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

  /**
   * actionTv and labelTv share a type, so swapping them would compile unnoticed.
   */
  public SearchInputBinding2(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout container, @NonNull EditText input,
      @NonNull AppCompatTextView actionTv, @NonNull AppCompatTextView labelTv) {
    this.rootView = rootView;
    this.container = container;
    this.input = input;
    this.actionTv = actionTv;
    this.labelTv = labelTv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
