/*
 * Inflates a bottom-sheet layout with a constraint-layout root and binds its cancel and delete
 * buttons, close icon, title, subtitle, logo and radio group of reasons. The two-argument inflate
 * does the work: it inflates unattached, looks up seven ids in order and throws with the first one
 * absent. The three-argument overload calls it and then adds the root to the parent when asked.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import in.raltanex.R;

/** Binding for bottom_sheet_ppf_delete_data. */
public final class DeleteReasonsSheetBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final MaterialButton buttonCancel;
  @NonNull public final MaterialButton buttonDelete;
  @NonNull public final ImageView closeIcon;
  @NonNull public final TextView subtitle;
  @NonNull public final TextView title;
  @NonNull public final ImageView logo;
  @NonNull public final RadioGroup reasonsGroup;

  /**
   * Parameter order differs from the field order: five child views come first and root is sixth,
   * so positional callers must follow this signature rather than the field list.
   */
  public DeleteReasonsSheetBinding(@NonNull ImageView closeIcon,
                                   @NonNull ImageView logo,
                                   @NonNull RadioGroup reasonsGroup,
                                   @NonNull TextView subtitle,
                                   @NonNull TextView title,
                                   @NonNull ConstraintLayout root,
                                   @NonNull MaterialButton buttonCancel,
                                   @NonNull MaterialButton buttonDelete) {
    this.root = root;
    this.buttonCancel = buttonCancel;
    this.buttonDelete = buttonDelete;
    this.closeIcon = closeIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.logo = logo;
    this.reasonsGroup = reasonsGroup;
  }

  @NonNull
  public static DeleteReasonsSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inner inflate never attaches, so adding here is the only attach step; parent must be
    // non-null when attachToParent is true.
    DeleteReasonsSheetBinding binding = inflate(inflater, parent);
    if (attachToParent) {
      parent.addView(binding.root);
    }
    return binding;
  }

  @NonNull
  public static DeleteReasonsSheetBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
    View view = inflater.inflate(R.layout.bottom_sheet_ppf_delete_data, parent, false);
    int id;
    missingId:
    {
      // Ids and field names differ: btCancel fills buttonCancel, commonSheetIvClose fills
      // closeIcon and rgDeleteReasons fills reasonsGroup, and the lookup order here is not the
      // constructor's order.
      id = R.id.btCancel;
      MaterialButton buttonCancel = ViewBindings.findChildViewById(view, id);
      if (buttonCancel == null) break missingId;
      id = R.id.btDelete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(view, id);
      if (buttonDelete == null) break missingId;
      id = R.id.commonSheetIvClose;
      ImageView closeIcon = ViewBindings.findChildViewById(view, id);
      if (closeIcon == null) break missingId;
      id = R.id.commonSheetSubTitle;
      TextView subtitle = ViewBindings.findChildViewById(view, id);
      if (subtitle == null) break missingId;
      id = R.id.commonSheetTitle;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) break missingId;
      id = R.id.ivLogo;
      ImageView logo = ViewBindings.findChildViewById(view, id);
      if (logo == null) break missingId;
      id = R.id.rgDeleteReasons;
      RadioGroup reasonsGroup = ViewBindings.findChildViewById(view, id);
      if (reasonsGroup == null) break missingId;
      // Arguments are reordered to match the constructor, and the root is cast to ConstraintLayout
      // only after all seven views are found.
      return new DeleteReasonsSheetBinding(closeIcon, logo, reasonsGroup, subtitle, title,
          (ConstraintLayout) view, buttonCancel, buttonDelete);
    }
    String missing = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missing);
  }

  @Override @NonNull public View getRoot() { return root; }
}
