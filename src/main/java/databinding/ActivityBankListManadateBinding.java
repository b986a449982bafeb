/*
 * Turns the activity_bank_list_manadate layout into typed view references: inflate builds the view
 * tree and hands it to bind, which looks up seven child views by id and, for the included button
 * bar, delegates to the nested OrderCta.bind. Both constructors are private, so bind is the only
 * way to get either binding, and every field holds a view that was found. A missing id stops the
 * lookup at the first gap and throws a NullPointerException naming that id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

public final class ActivityBankListManadateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final RecyclerView bankListRv;

  @NonNull
  public final LinearLayout infoCardLayout;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final OrderCta orderCta;

  /**
   * Private, so only bind can build this object, after every lookup in it has returned non-null.
   */
  private ActivityBankListManadateBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull RecyclerView bankListRv, @NonNull LinearLayout infoCardLayout, @NonNull ImageView ivLogo1, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull OrderCta orderCta) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.bankListRv = bankListRv;
    this.infoCardLayout = infoCardLayout;
    this.ivLogo1 = ivLogo1;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.orderCta = orderCta;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankListManadateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a parent's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankListManadateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand afterwards, so bind
    // receives the layout's own root rather than the parent; asking to attach with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.activity_bank_list_manadate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankListManadateBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after any break the code below the labeled
    // block can report which view was absent.
    int id;
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bankListRv;
      RecyclerView bankListRv = ViewBindings.findChildViewById(rootView, id);
      if (bankListRv == null) {
        break missingId;
      }

      id = R.id.infoCardLayout;
      LinearLayout infoCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoCardLayout == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.orderCta;
      // Found as a plain View because only its children are needed here; OrderCta.bind then checks
      // those and may throw its own missing-id exception for buttonCTA or buttonSecondary.
      View orderCtaView = ViewBindings.findChildViewById(rootView, id);
      if (orderCtaView == null) {
        break missingId;
      }
      OrderCta orderCta = OrderCta.bind(orderCtaView);

      // The cast assumes the layout's root is a LinearLayout; any other root view passed to bind
      // fails with ClassCastException.
      return new ActivityBankListManadateBinding((LinearLayout) rootView, toolbar, bankListRv, infoCardLayout, ivLogo1, tvTitle1, tvTitle2, orderCta);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  /**
   * The included button bar: the primary continue button and the secondary add-bank button.
   */
  public static final class OrderCta implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton buttonCTA;

    @NonNull
    public final MaterialButton buttonSecondary;

    private OrderCta(@NonNull LinearLayout rootView, @NonNull MaterialButton buttonCTA,
        @NonNull MaterialButton buttonSecondary) {
      this.rootView = rootView;
      this.buttonCTA = buttonCTA;
      this.buttonSecondary = buttonSecondary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    /**
     * Looks up both buttons under the included bar's root, in order, with the same
     * break-and-report scheme as the outer bind.
     */
    @NonNull
    public static OrderCta bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.buttonCTA;
        MaterialButton buttonCTA = ViewBindings.findChildViewById(rootView, id);
        if (buttonCTA == null) {
          break missingId;
        }

        id = R.id.buttonSecondary;
        MaterialButton buttonSecondary = ViewBindings.findChildViewById(rootView, id);
        if (buttonSecondary == null) {
          break missingId;
        }

        return new OrderCta((LinearLayout) rootView, buttonCTA, buttonSecondary);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
