/*
 * Holds a LinearLayout root containing an appcompat Toolbar and five TextViews. All seven
 * references come through the constructor with no lookup, so the caller must find them first.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import androidx.viewbinding.ViewBinding;

public final class ToolbarBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView statusText;

  /**
   * Five parameters share the TextView type, so the compiler cannot catch two of them swapped; the
   * argument order must match this one exactly.
   */
  public ToolbarBinding2(@NonNull LinearLayout rootLayout, @NonNull TextView leftText,
      @NonNull TextView rightText, @NonNull Toolbar toolbar, @NonNull TextView captionText,
      @NonNull TextView footerText, @NonNull TextView statusText) {
    this.rootLayout = rootLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.toolbar = toolbar;
    this.captionText = captionText;
    this.footerText = footerText;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }
}
