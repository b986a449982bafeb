/*
 * Binds the radio_section layout: a LinearLayout root with two inner LinearLayouts, a divider, a
 * RadioGroup, a label and a show-all view. The inflate methods build the layout and pass its root
 * to bind. bind finds the six children by id in order, throws naming the first one missing, and
 * otherwise builds the binding through the constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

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

  /**
   * A plain View, so any widget with this id satisfies bind.
   */
  @NonNull
  public final View showAllButton;

  public RadioSectionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout firstLayout,
      @NonNull LinearLayout secondLayout, @NonNull View divider,
      @NonNull RadioGroup radioGroup, @NonNull TextView labelText, @NonNull View showAllButton) {
    this.rootView = rootView;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.labelText = labelText;
    this.showAllButton = showAllButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the section root that bind needs; when
    // attaching is requested, addView does it right after, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.radio_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioSectionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out here, and id then holds that lookup's id for the message
    // below.
    missingId:
    {
      id = R.id.firstLayout;
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }
      id = R.id.secondLayout;
      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondLayout == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }
      id = R.id.labelText;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.showAllButton;
      View showAllButton = ViewBindings.findChildViewById(rootView, id);
      if (showAllButton == null) {
        break missingId;
      }
      // The cast requires the root to be a LinearLayout.
      return new RadioSectionBinding((LinearLayout) rootView, firstLayout, secondLayout, divider, radioGroup, labelText, showAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
