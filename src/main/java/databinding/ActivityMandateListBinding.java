/*
 * Holds eleven views for the mandate list screen, all handed in through the constructor; there is
 * no inflate or bind, so nothing here checks that they exist or belong together.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.widget.Toolbar;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the mandate list screen (activity_mandate_list); the activity looks them up itself.
 */
public final class ActivityMandateListBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns this same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final Button addMandateButton;

  @NonNull
  public final TextView addMandateMessage;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView button1Text;

  @NonNull
  public final TextView button2Text;

  @NonNull
  public final TextView locationValue;

  @NonNull
  public final RecyclerView mandateList;

  @NonNull
  public final Toolbar mandateListToolbar;

  @NonNull
  public final TextView pendingMandateTextView;

  /**
   * Arguments bind by position only; seven of them are TextViews, so swapping, say, bankName with
   * accountNumber compiles and binds each field to the other's view.
   */
  public ActivityMandateListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountNumber,
      @NonNull Button addMandateButton,
      @NonNull TextView addMandateMessage,
      @NonNull TextView bankName,
      @NonNull TextView button1Text,
      @NonNull TextView button2Text,
      @NonNull TextView locationValue,
      @NonNull RecyclerView mandateList,
      @NonNull Toolbar mandateListToolbar,
      @NonNull TextView pendingMandateTextView) {
    this.rootView = rootView;
    this.accountNumber = accountNumber;
    this.addMandateButton = addMandateButton;
    this.addMandateMessage = addMandateMessage;
    this.bankName = bankName;
    this.button1Text = button1Text;
    this.button2Text = button2Text;
    this.locationValue = locationValue;
    this.mandateList = mandateList;
    this.mandateListToolbar = mandateListToolbar;
    this.pendingMandateTextView = pendingMandateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
