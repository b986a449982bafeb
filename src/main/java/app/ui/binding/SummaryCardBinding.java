package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class SummaryCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialTextView subtitle;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView value1;

  @NonNull
  public final MaterialTextView value2;

  @NonNull
  public final MaterialTextView value3;

  @NonNull
  public final MaterialTextView value4;

  @NonNull
  public final MaterialTextView value5;

  /**
   * The parameter order differs from the field order: subtitle, body, title, content, card, then
   * value1 to value5. body and content share a type, as do title, subtitle and the values, so a
   * wrong order compiles but binds the wrong views.
   */
  public SummaryCardBinding(@NonNull FrameLayout rootView, @NonNull MaterialTextView subtitle,
      @NonNull ConstraintLayout body, @NonNull MaterialTextView title,
      @NonNull ConstraintLayout content, @NonNull MaterialCardView card,
      @NonNull MaterialTextView value1, @NonNull MaterialTextView value2,
      @NonNull MaterialTextView value3, @NonNull MaterialTextView value4,
      @NonNull MaterialTextView value5) {
    this.rootView = rootView;
    this.body = body;
    this.content = content;
    this.card = card;
    this.subtitle = subtitle;
    this.title = title;
    this.value1 = value1;
    this.value2 = value2;
    this.value3 = value3;
    this.value4 = value4;
    this.value5 = value5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
