/*
 * Gives typed access to the views of the net banking confirmation bottom sheet. The inflate
 * overloads build the layout and pass its root to bind, which finds the logo, title, subtitle and
 * pay button by id in that order. bind stops at the first missing id and throws. The constructor
 * is private, so bind is the only way to build an instance.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class NetBankingConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNbPaymentConfirmationLogo;

  @NonNull
  public final TextView tvNbPaymentConfirmationTitle;

  @NonNull
  public final TextView tvNbPaymentConfirmationSubtitle;

  @NonNull
  public final MaterialButton btnNbPaymentConfirmationPay;

  /**
   * Being private, this constructor is only called by bind, after every lookup has succeeded.
   */
  private NetBankingConfirmationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNbPaymentConfirmationLogo, @NonNull TextView tvNbPaymentConfirmationTitle, @NonNull TextView tvNbPaymentConfirmationSubtitle, @NonNull MaterialButton btnNbPaymentConfirmationPay) {
    this.rootView = rootView;
    this.ivNbPaymentConfirmationLogo = ivNbPaymentConfirmationLogo;
    this.tvNbPaymentConfirmationTitle = tvNbPaymentConfirmationTitle;
    this.tvNbPaymentConfirmationSubtitle = tvNbPaymentConfirmationSubtitle;
    this.btnNbPaymentConfirmationPay = btnNbPaymentConfirmationPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetBankingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetBankingConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached so bind receives the sheet's root; it is attached afterwards
    // only on request, and that request needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_net_banking_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetBankingConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being searched for, so after a break it names the missing
    // view, for example the pay button when only that id is absent.
    missingId: {
      id = R.id.ivNbPaymentConfirmationLogo;
      ImageView ivNbPaymentConfirmationLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivNbPaymentConfirmationLogo == null) {
        break missingId;
      }

      id = R.id.tvNbPaymentConfirmationTitle;
      TextView tvNbPaymentConfirmationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNbPaymentConfirmationTitle == null) {
        break missingId;
      }

      id = R.id.tvNbPaymentConfirmationSubtitle;
      TextView tvNbPaymentConfirmationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNbPaymentConfirmationSubtitle == null) {
        break missingId;
      }

      id = R.id.btnNbPaymentConfirmationPay;
      MaterialButton btnNbPaymentConfirmationPay = ViewBindings.findChildViewById(rootView, id);
      if (btnNbPaymentConfirmationPay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching the private rootView field that getRoot
      // returns.
      return new NetBankingConfirmationBinding((LinearLayout) rootView, ivNbPaymentConfirmationLogo, tvNbPaymentConfirmationTitle, tvNbPaymentConfirmationSubtitle, btnNbPaymentConfirmationPay);
    }
    // getResourceName gives the full package:type/entry name of the id, which is appended to the
    // message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
