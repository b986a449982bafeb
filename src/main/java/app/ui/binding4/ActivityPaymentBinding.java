/*
 * Binds the payment screen's frame under a LinearLayout root: back, close and help icons, a
 * container for the payment fragment, and a loading view. The constructor is private, so a binding
 * comes only from inflate, which builds the layout and passes it to bind, or from bind on a root
 * the caller already has. bind requires all five children and throws, naming the first one absent.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView helpButton;

  @NonNull
  public final FrameLayout paymentFragmentHolder;
  /**
   * Plain View, so the loading indicator can be any view type in the layout.
   */
  @NonNull
  public final View paymentLoading;


  private ActivityPaymentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack, @NonNull ImageView imageClose, @NonNull ImageView helpButton, @NonNull FrameLayout paymentFragmentHolder, @NonNull View paymentLoading) {
    this.paymentLoading = paymentLoading;
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.helpButton = helpButton;
    this.paymentFragmentHolder = paymentFragmentHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root; it is added to parent below only when attachToParent
    // is true, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.helpButton;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.paymentFragmentHolder;
      FrameLayout paymentFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (paymentFragmentHolder == null) {
        break missingId;
      }

      // paymentLoading is looked up last, so if it and an earlier view are both missing, the
      // message names the earlier one. For example, with helpButton and paymentLoading both gone,
      // the message names helpButton.
      id = R.id.paymentLoading;

      View paymentLoading = ViewBindings.findChildViewById(rootView, id);

      if (paymentLoading == null) {

          break missingId;

      }

      return new ActivityPaymentBinding((LinearLayout) rootView, imageBack, imageClose, helpButton, paymentFragmentHolder, paymentLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
