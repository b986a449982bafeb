/*
 * Binds an info popup whose constraint-layout root holds a triangle image, a spacer and a text.
 * bind requires all three ids to be present but keeps only the root and the text, and the first
 * missing id is reported by name in a NullPointerException.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

import android.widget.ImageView;
import android.widget.Space;

/** Info popup with triangle, spacer, and text. */
public final class PopupBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final TextView text;

  public PopupBinding(@NonNull ConstraintLayout root, @NonNull TextView text) {
    this.root = root;
    this.text = text;
  }

  @NonNull
  public static PopupBinding bind(@NonNull View view) {
    int id;
    missingId:
    {
      // triangle and space are checked for presence only; their references are not stored.
      id = R.id.ivTriangle;
      ImageView triangle = ViewBindings.findChildViewById(view, id);
      if (triangle == null) break missingId;
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(view, id);
      if (space == null) break missingId;
      // The cast falls between lookups, so a root of another type passes the first two checks and
      // then throws ClassCastException before tvPopup is read.
      ConstraintLayout root = (ConstraintLayout) view;
      id = R.id.tvPopup;
      TextView text = ViewBindings.findChildViewById(view, id);
      if (text == null) break missingId;
      return new PopupBinding(root, text);
    }
    String missing = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missing);
  }

  @Override @NonNull public View getRoot() { return root; }
}
