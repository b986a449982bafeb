/*
 * Binds a frame layout's main text and call-to-action text. bind looks up text and then ctaTv. It
 * returns a binding only when both are present, otherwise it throws an exception naming the first
 * missing ID.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FramedTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialTextView text;

  @NonNull
  public final AppCompatTextView ctaTv;

  public FramedTextBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialTextView text, @NonNull AppCompatTextView ctaTv) {
    this.rootView = rootView;
    this.text = text;
    this.ctaTv = ctaTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }


  @NonNull
  public static FramedTextBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // findChildViewById is generic, so the declared type of each local decides the cast. A view
      // under this ID that is not a MaterialTextView fails with ClassCastException, not the
      // missing-view error.
      id = R.id.text;
      MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }
      id = R.id.ctaTv;
      // ctaTv is typed as AppCompatTextView rather than MaterialTextView, so a plain
      // AppCompatTextView in the layout is accepted here.
      AppCompatTextView ctaTv = ViewBindings.findChildViewById(rootView, id);
      if (ctaTv == null) {
        break missingId;
      }
      // The root is cast to FrameLayout without a check.
      return new FramedTextBinding((FrameLayout) rootView, text, ctaTv);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
