/*
 * Binds a LinearLayout holding a message TextView and a MaterialButton. inflate() builds
 * R.layout.text_button, optionally attaches it to a parent, then calls bind(). bind() finds the
 * two children by id, throws naming the first one missing, and casts the root to LinearLayout.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TextButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final MaterialButton actionButton;

  public TextButtonBinding(@NonNull LinearLayout rootLayout, @NonNull TextView messageText,
      @NonNull MaterialButton actionButton) {
    this.rootLayout = rootLayout;
    this.messageText = messageText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only lends layout params and the returned view is this layout's
    // root, which bind() casts; inflating attached would return the parent instead.
    View root = inflater.inflate(R.layout.text_button, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextButtonBinding bind(@NonNull View rootView) {
    // Holds the id being sought; if messageText is found but actionButton is not, it is
    // R.id.actionButton when the block is left.
    int id;
    missingId:
    {
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; a root that is not a LinearLayout makes this cast
      // fail.
      return new TextButtonBinding((LinearLayout) rootView, messageText, actionButton);
    }
    // The numeric id is turned into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
