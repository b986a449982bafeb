/*
 * Holds a NestedScrollView root with a title, a description, a confirm button and a summary
 * section kept as a separate TextGridBinding2 object. Because the root is a NestedScrollView, the
 * whole content scrolls vertically as one unit. The binding only stores the references passed to
 * its constructor.
 */
package app.ui.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class ScrollContentBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView descriptionText;

  /**
   * Held as a binding object rather than a view, so the section's contents are reached through
   * that object.
   */
  @NonNull
  public final TextGridBinding2 summarySection;

  @NonNull
  public final AppCompatButton confirmButton;

  public ScrollContentBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView descriptionText,
      @NonNull TextGridBinding2 summarySection, @NonNull AppCompatButton confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.summarySection = summarySection;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
