/*
 * Binds a ConstraintLayout screen with a scrolling area, a progress bar, several texts and two
 * buttons, one part of which is a nested ProgressPercentageBinding. The static bind method looks
 * up ten ids in a fixed order under the given root. It turns the view for contentBinding into its
 * own binding at once, and builds the object only when every lookup succeeds. The first missing id
 * ends the search and is reported by resource name in a NullPointerException.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import androidx.appcompat.widget.AppCompatTextView;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

public final class FundScrollBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding, not a view; its own root is the view found under the id contentBinding.
   */
  @NonNull
  public final ProgressPercentageBinding contentBinding;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final MaterialButton btnCta;

  @NonNull
  public final AppCompatTextView tvCtaSecondary;

  public FundScrollBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton button,
      @NonNull NestedScrollView scrollView, @NonNull ProgressPercentageBinding contentBinding,
      @NonNull LinearLayout container, @NonNull ProgressBar progressBar,
      @NonNull TextView errorText, @NonNull TextView messageText, @NonNull TextView footerText, @NonNull MaterialButton btnCta, @NonNull AppCompatTextView tvCtaSecondary) {
    this.root = root;
    this.button = button;
    this.scrollView = scrollView;
    this.contentBinding = contentBinding;
    this.container = container;
    this.progressBar = progressBar;
    this.errorText = errorText;
    this.messageText = messageText;
    this.footerText = footerText;
    this.btnCta = btnCta;
    this.tvCtaSecondary = tvCtaSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast on success. A different type passes
   * every lookup and then throws ClassCastException.
   */
  @NonNull
  public static FundScrollBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that was absent.
    int id;
    missingId:
    {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }
      // The nested binding is made right after its view is found, before container and the later
      // ids are checked. If ProgressPercentageBinding.bind throws, those later ids are never
      // looked at.
      id = R.id.contentBinding;
      View contentBindingView = ViewBindings.findChildViewById(rootView, id);
      if (contentBindingView == null) {
        break missingId;
      }
      ProgressPercentageBinding contentBinding = ProgressPercentageBinding.bind(contentBindingView);
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.messageText;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }
      id = R.id.footerText;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }
      id = R.id.btnCta;
      MaterialButton btnCta = ViewBindings.findChildViewById(rootView, id);
      if (btnCta == null) {
        break missingId;
      }
      id = R.id.tvCtaSecondary;
      AppCompatTextView tvCtaSecondary = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaSecondary == null) {
        break missingId;
      }
      return new FundScrollBinding((ConstraintLayout) rootView, button, scrollView, contentBinding, container, progressBar, errorText, messageText, footerText, btnCta, tvCtaSecondary);
    }
    // If errorText is the first absent id, for example, the message ends with a resource name
    // ending in id/errorText, and footerText, btnCta and tvCtaSecondary go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
