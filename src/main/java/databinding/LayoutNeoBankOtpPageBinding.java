/*
 * Binds the root LinearLayout of layout_neo_bank_otp_page and its OTP screen views: a back image,
 * title and description texts, a PinView, error and resend texts, a confirm button, and help and
 * redirection texts. bind finds ten views by id and passes two of them twice to the private
 * constructor, so two pairs of public fields refer to the same objects. inflate and bind are the
 * only ways to get an instance. The root field is private and reached only through getRoot.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.raltanex.R;

/**
 * Because the constructor is private, every instance comes from bind, so each field is set from a
 * successful lookup.
 */
public final class LayoutNeoBankOtpPageBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so getRoot is the one way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView confirmOtpTitleTv;

  @NonNull
  public final TextView confirmOtpDescTv;

  /** The OTP field, the same view as {@link #pinView} (the activity and its helpers name it differently). */
  @NonNull
  public final EditText loginOtpField;

  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView otpNotMatchTv;

  @NonNull
  public final TextView didntReceiveOtpTv;

  @NonNull
  public final TextView resendOtpTv;

  @NonNull
  public final MaterialButton confirmRemittanceCta;

  /** The confirm button, the same view as {@link #confirmRemittanceCta}. */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView needMoreHelpCta;

  @NonNull
  public final TextView redirectionTv;

  /**
   * The constructor does not enforce the shared views itself; the aliasing comes only from how
   * bind calls it, and no argument is checked here.
   */
  private LayoutNeoBankOtpPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backButton, @NonNull TextView confirmOtpTitleTv, @NonNull TextView confirmOtpDescTv, @NonNull EditText loginOtpField, @NonNull PinView pinView, @NonNull TextView otpNotMatchTv, @NonNull TextView didntReceiveOtpTv, @NonNull TextView resendOtpTv, @NonNull MaterialButton confirmRemittanceCta, @NonNull MaterialButton submitButton, @NonNull TextView needMoreHelpCta, @NonNull TextView redirectionTv) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.confirmOtpTitleTv = confirmOtpTitleTv;
    this.confirmOtpDescTv = confirmOtpDescTv;
    this.loginOtpField = loginOtpField;
    this.pinView = pinView;
    this.otpNotMatchTv = otpNotMatchTv;
    this.didntReceiveOtpTv = didntReceiveOtpTv;
    this.resendOtpTv = resendOtpTv;
    this.confirmRemittanceCta = confirmRemittanceCta;
    this.submitButton = submitButton;
    this.needMoreHelpCta = needMoreHelpCta;
    this.redirectionTv = redirectionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNeoBankOtpPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNeoBankOtpPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached keeps root as the page's own view. attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_neo_bank_otp_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNeoBankOtpPageBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each of the ten lookups, so a break leaves it on the first missing
    // view. If pinView and resendOtpTv were both absent, the message would name pinView.
    missingId: {
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.confirmOtpTitleTv;
      TextView confirmOtpTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtpTitleTv == null) {
        break missingId;
      }

      id = R.id.confirmOtpDescTv;
      TextView confirmOtpDescTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmOtpDescTv == null) {
        break missingId;
      }

      // Only pinView is looked up for the OTP field, so the layout needs no separate id for
      // loginOtpField. The constructor's types require the PinView to be assignable to EditText to
      // fill that field.
      id = R.id.pinView;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.otpNotMatchTv;
      TextView otpNotMatchTv = ViewBindings.findChildViewById(rootView, id);
      if (otpNotMatchTv == null) {
        break missingId;
      }

      id = R.id.didntReceiveOtpTv;
      TextView didntReceiveOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (didntReceiveOtpTv == null) {
        break missingId;
      }

      id = R.id.resendOtpTv;
      TextView resendOtpTv = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTv == null) {
        break missingId;
      }

      // One lookup serves both button fields, so a listener set through submitButton is set on
      // confirmRemittanceCta.
      id = R.id.confirmRemittanceCta;
      MaterialButton confirmRemittanceCta = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemittanceCta == null) {
        break missingId;
      }

      id = R.id.needMoreHelpCta;
      TextView needMoreHelpCta = ViewBindings.findChildViewById(rootView, id);
      if (needMoreHelpCta == null) {
        break missingId;
      }

      id = R.id.redirectionTv;
      TextView redirectionTv = ViewBindings.findChildViewById(rootView, id);
      if (redirectionTv == null) {
        break missingId;
      }

      // Argument order matters here: pinView fills positions five and six, and
      // confirmRemittanceCta fills positions ten and eleven. Moving a parameter in the constructor
      // needs the same move in this call.
      return new LayoutNeoBankOtpPageBinding((LinearLayout) rootView, backButton, confirmOtpTitleTv, confirmOtpDescTv, pinView, pinView, otpNotMatchTv, didntReceiveOtpTv, resendOtpTv, confirmRemittanceCta, confirmRemittanceCta, needMoreHelpCta, redirectionTv);
    }
    // The id's name comes from the resources, so the message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
