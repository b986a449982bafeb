/*
 * Holds fourteen views, including its LinearLayout root, with no inflate or bind of its own. The
 * constructor only stores what it is given. The @NonNull annotations are not checked at run time,
 * so a null passed in is kept as null and only shows up when a field is used.
 */
package app.ui.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.raltanex.common.indwidget.creditCardRalviTia.views.TitleSubtitleBackgroundWidgetView;
import com.raltanex.common.indwidget.kycwidgets.views.TitleSubtitleLogoListWidgetView;

/**
 * Views of the in-app polling screen (layout fragment_payments_inapp_polling), looked up by the
 * fragment itself and handed to this constructor in this order.
 */
public final class InputDateWidgetV2Data implements ViewBinding {
  /**
   * Returned by getRoot. It is a separate field from llLoaderInfoContainer, although both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleSubtitleBackgroundWidgetView bankInfo;

  @NonNull
  public final AppCompatImageView infoLottie;

  @NonNull
  public final LinearLayout llLoaderInfoContainer;

  @NonNull
  public final MaterialButton paymentCompleteButton;

  @NonNull
  public final ProgressBar paymentStatusLoader;

  @NonNull
  public final TitleSubtitleLogoListWidgetView timelineView;

  @NonNull
  public final AppCompatTextView toast;

  @NonNull
  public final AppCompatTextView tvCancelRequestBtn;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvInstructionTitle;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTimer;

  @NonNull
  public final AppCompatTextView tvTimerTitle;

  /**
   * Eight AppCompatTextView parameters run in a row from toast to tvTimerTitle. Because they share
   * a type, passing any two of them swapped compiles and silently ties each field to the wrong
   * view, so callers must keep this order.
   */
  public InputDateWidgetV2Data(@NonNull LinearLayout root,
      @NonNull TitleSubtitleBackgroundWidgetView bankInfo, @NonNull AppCompatImageView infoLottie,
      @NonNull LinearLayout llLoaderInfoContainer, @NonNull MaterialButton paymentCompleteButton,
      @NonNull ProgressBar paymentStatusLoader, @NonNull TitleSubtitleLogoListWidgetView timelineView,
      @NonNull AppCompatTextView toast, @NonNull AppCompatTextView tvCancelRequestBtn,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvInstructionTitle,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTimer,
      @NonNull AppCompatTextView tvTimerTitle) {
    // Each argument is assigned to the field of the same name, with no copying or checking.
    this.root = root;
    this.bankInfo = bankInfo;
    this.infoLottie = infoLottie;
    this.llLoaderInfoContainer = llLoaderInfoContainer;
    this.paymentCompleteButton = paymentCompleteButton;
    this.paymentStatusLoader = paymentStatusLoader;
    this.timelineView = timelineView;
    this.toast = toast;
    this.tvCancelRequestBtn = tvCancelRequestBtn;
    this.tvDescription = tvDescription;
    this.tvInstructionTitle = tvInstructionTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvTimer = tvTimer;
    this.tvTimerTitle = tvTimerTitle;
  }

  /**
   * Returns the same LinearLayout stored in the public root field.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
