/*
 * Builds typed references for fragment_lock_down: two text views and two Material buttons under a
 * LinearLayout root. inflate creates the tree and hands the root to bind. bind is the only way to
 * get an instance, since the constructor is private. It looks up the four ids in order and throws
 * on the first one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

/**
 * Instances come only from bind, so each one holds views found under a single root.
 */
public final class FragmentLockDownBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed there as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textAddBank;

  @NonNull
  public final TextView formFilingSubtitle;

  @NonNull
  public final MaterialButton investmentsButton;

  @NonNull
  public final MaterialButton dashboardButton;

  private FragmentLockDownBinding(@NonNull LinearLayout rootView, @NonNull TextView textAddBank, @NonNull TextView formFilingSubtitle, @NonNull MaterialButton investmentsButton, @NonNull MaterialButton dashboardButton) {
    this.rootView = rootView;
    this.textAddBank = textAddBank;
    this.formFilingSubtitle = formFilingSubtitle;
    this.investmentsButton = investmentsButton;
    this.dashboardButton = dashboardButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLockDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLockDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Uses parent only for layout params; attaching is separate so the view is not added twice. It
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lock_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLockDownBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id naming the view that was not found. For example, if textAddBank and
    // formFilingSubtitle resolve but investmentsButton does not, the message reports
    // R.id.investmentsButton and dashboardButton is never searched.
    missingId: {
      id = R.id.textAddBank;
      TextView textAddBank = ViewBindings.findChildViewById(rootView, id);
      if (textAddBank == null) {
        break missingId;
      }

      id = R.id.formFilingSubtitle;
      TextView formFilingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (formFilingSubtitle == null) {
        break missingId;
      }

      id = R.id.investmentsButton;
      MaterialButton investmentsButton = ViewBindings.findChildViewById(rootView, id);
      if (investmentsButton == null) {
        break missingId;
      }

      id = R.id.dashboardButton;
      MaterialButton dashboardButton = ViewBindings.findChildViewById(rootView, id);
      if (dashboardButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentLockDownBinding((LinearLayout) rootView, textAddBank, formFilingSubtitle, investmentsButton, dashboardButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
