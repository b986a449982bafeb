/*
 * Holds a LinearLayout root, a nested RootLayoutBinding header, two text views and a RadioGroup,
 * all stored as given by the constructor.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class RadioOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding object rather than a view, so the header's views are reached through its own fields.
   */
  @NonNull
  public final RootLayoutBinding header;

  @NonNull
  public final TextView title;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subtitle;

  public RadioOptionsBinding(@NonNull LinearLayout rootView, @NonNull RootLayoutBinding header,
      @NonNull TextView title, @NonNull RadioGroup radioGroup, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.header = header;
    this.title = title;
    this.radioGroup = radioGroup;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
