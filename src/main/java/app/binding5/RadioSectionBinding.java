package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root holding two inner LinearLayouts, a plain divider View and a RadioGroup.
 * References are stored unchecked.
 */
public final class RadioSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView labelText;

  public RadioSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull View divider,
      @NonNull RadioGroup radioGroup, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
