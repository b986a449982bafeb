/*
 * Binds fragment_order_pending: two message text views and two buttons under a LinearLayout root.
 * inflate builds the tree and passes it to bind. bind checks each id in turn before calling the
 * private constructor, so bind is the only source of instances and each instance holds all four
 * views.
 */
package app.ui.binding4;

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

public final class FragmentOrderPendingBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way callers reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textPendingMessage;

  @NonNull
  public final TextView textWhatsNexMessage;

  @NonNull
  public final MaterialButton buttonTransactions;

  @NonNull
  public final MaterialButton buttonDashboard;

  private FragmentOrderPendingBinding(@NonNull LinearLayout rootView, @NonNull TextView textPendingMessage, @NonNull TextView textWhatsNexMessage, @NonNull MaterialButton buttonTransactions, @NonNull MaterialButton buttonDashboard) {
    this.rootView = rootView;
    this.textPendingMessage = textPendingMessage;
    this.textWhatsNexMessage = textWhatsNexMessage;
    this.buttonTransactions = buttonTransactions;
    this.buttonDashboard = buttonDashboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderPendingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderPendingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that parent without attaching
    // it. The addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_order_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderPendingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left either by the return at its end or by a break on the first null
    // lookup. For example, if buttonTransactions is absent, id holds its id, buttonDashboard is
    // never searched for, and the throw after the block names buttonTransactions.
    missingId: {
      id = R.id.textPendingMessage;
      TextView textPendingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textPendingMessage == null) {
        break missingId;
      }

      id = R.id.textWhatsNexMessage;
      TextView textWhatsNexMessage = ViewBindings.findChildViewById(rootView, id);
      if (textWhatsNexMessage == null) {
        break missingId;
      }

      id = R.id.buttonTransactions;
      MaterialButton buttonTransactions = ViewBindings.findChildViewById(rootView, id);
      if (buttonTransactions == null) {
        break missingId;
      }

      id = R.id.buttonDashboard;
      MaterialButton buttonDashboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDashboard == null) {
        break missingId;
      }

      return new FragmentOrderPendingBinding((LinearLayout) rootView, textPendingMessage, textWhatsNexMessage, buttonTransactions, buttonDashboard);
    }
    // The missing view is reported as a NullPointerException, with the resource name resolved from
    // the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
