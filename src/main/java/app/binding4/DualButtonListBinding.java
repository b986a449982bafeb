/*
 * Holds a LinearLayout section with an inner content layout, two MaterialButtons, title and
 * subtitle texts, an icon, a note and a footer. Construction just stores the nine references
 * passed in, and getRoot returns the outer LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import androidx.viewbinding.ViewBinding;

public final class DualButtonListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentList is a LinearLayout, not a RecyclerView, so its items are its own child views rather
   * than adapter rows.
   */
  @NonNull
  public final LinearLayout contentList;

  /**
   * primaryButton and secondaryButton share a type and sit next to each other in the constructor,
   * so the compiler cannot catch them being passed in the wrong order.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final MaterialTextView note;

  @NonNull
  public final MaterialTextView footer;

  public DualButtonListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentList,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull ImageView icon, @NonNull MaterialTextView note, @NonNull MaterialTextView footer) {
    this.rootView = rootView;
    this.contentList = contentList;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.icon = icon;
    this.note = note;
    this.footer = footer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
