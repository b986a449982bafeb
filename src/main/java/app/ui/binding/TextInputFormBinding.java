/*
 * Binds a form block on a ConstraintLayout root. It holds a button, an icon, a text input inside a
 * TextInputLayout, a progress bar, a second input with its own TextInputLayout, a second button
 * and a close image. inflate creates the text_input_form layout and delegates to bind, which
 * requires all nine children and throws, naming the first absent id, if one is missing. The
 * constructor serves callers that already hold the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class TextInputFormBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextInputEditText input;

  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatEditText panEditText;

  @NonNull
  public final TextInputLayout panInputText;

  @NonNull
  public final MaterialButton btCta;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * Stores each argument unchanged. button and btCta share a type, and so do inputLayout and
   * panInputText, so swapping either pair compiles and binds the wrong views.
   */
  public TextInputFormBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextInputEditText input,
      @NonNull TextInputLayout inputLayout, @NonNull ProgressBar progress, @NonNull AppCompatEditText panEditText, @NonNull TextInputLayout panInputText, @NonNull MaterialButton btCta, @NonNull AppCompatImageView ivClose) {
    this.root = root;
    this.button = button;
    this.icon = icon;
    this.input = input;
    this.inputLayout = inputLayout;
    this.progress = progress;
    this.panEditText = panEditText;
    this.panInputText = panInputText;
    this.btCta = btCta;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters; callers that add it
   * later supply their own.
   */
  @NonNull
  public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextInputFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added with addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.text_input_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Child checks run after the root may already be in parent, so a missing child throws with the
    // view still attached.
    return bind(root);
  }

  @NonNull
  public static TextInputFormBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the id of the lookup that
    // failed.
    int id;
    missingId:
    {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }
      id = R.id.input;
      // A plain AppCompatEditText under this id does not satisfy TextInputEditText and throws
      // ClassCastException rather than the missing-view error.
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }
      id = R.id.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      id = R.id.panEditText;
      AppCompatEditText panEditText = ViewBindings.findChildViewById(rootView, id);
      if (panEditText == null) {
        break missingId;
      }
      id = R.id.panInputText;
      TextInputLayout panInputText = ViewBindings.findChildViewById(rootView, id);
      if (panInputText == null) {
        break missingId;
      }
      id = R.id.btCta;
      MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
      if (btCta == null) {
        break missingId;
      }
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }
      // The root is cast only after all nine lookups succeed.
      return new TextInputFormBinding((ConstraintLayout) rootView, button, icon, input, inputLayout, progress, panEditText, panInputText, btCta, ivClose);
    }
    // If progress is missing, for example, the four earlier lookups succeed, id is R.id.progress,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
