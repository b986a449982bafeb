/*
 * Inflates R.layout.titled_layout or wraps an existing tree, finding a second ConstraintLayout,
 * two text views and a generic item view beneath the root. inflate creates the tree and hands it
 * to bind, which checks the four ids in order and throws, naming the first one absent. getRoot
 * returns the outer ConstraintLayout.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TitledLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout secondaryLayout;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * A plain View, so bind accepts any widget class under this id.
   */
  @NonNull
  public final View item;

  /**
   * title and titleText are looked up by different ids: one is an AppCompatTextView, the other a
   * MaterialTextView.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * The parameter titleView fills the field title, while the parameter title fills titleText; the
   * names cross over, so match arguments by position.
   */
  public TitledLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root2,
      @NonNull MaterialTextView title, @NonNull View item, @NonNull AppCompatTextView titleView) {
    this.rootLayout = rootView;
    this.secondaryLayout = root2;
    this.titleText = title;
    this.item = item;
    this.title = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }


  @NonNull
  public static TitledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      id = R.id.secondaryLayout;
      ConstraintLayout secondaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLayout == null) {
        break missingId;
      }
      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      id = R.id.item;
      View item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }
      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The cast requires a ConstraintLayout root. secondaryLayout was found beneath the root, not
      // as the root itself, so the two are distinct views.
      return new TitledLayoutBinding((ConstraintLayout) rootView, secondaryLayout, titleText, item, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
