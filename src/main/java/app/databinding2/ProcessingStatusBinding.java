/*
 * Inflates a LinearLayout status screen and binds its text, image, card, button and Lottie
 * animation views. inflate looks up nine children one by one in nested null checks and builds the
 * binding only when every check passes. The first miss is reported as a NullPointerException
 * carrying that id's resource name. inflate passes the close image and the explore button twice,
 * so closeIv and exploreUsStocksCta end up as the same objects as closeImage and exploreButton.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.raltanex.common.customview.StatusScreenDetailCardView;

import app.viewutil.ViewBindings;
import in.raltanex.R;
import androidx.viewbinding.ViewBinding;

public final class ProcessingStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialTextView checkStatusText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final StatusScreenDetailCardView detailCard;

  @NonNull
  public final MaterialButton exploreButton;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LottieAnimationView lottieView;

  /**
   * When the binding is built through inflate, closeIv and exploreUsStocksCta repeat views already
   * held under other names. A direct constructor call may pass different views.
   */
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final MaterialButton exploreUsStocksCta;

  public ProcessingStatusBinding(@NonNull final LinearLayout root,
      @NonNull final MaterialTextView checkStatusText, @NonNull final ImageView closeImage,
      @NonNull final StatusScreenDetailCardView detailCard,
      @NonNull final MaterialButton exploreButton,
      @NonNull final MaterialTextView descriptionText, @NonNull
  final MaterialTextView titleText, @NonNull final LottieAnimationView lottieView, @NonNull ImageView closeIv, @NonNull MaterialButton exploreUsStocksCta) {
    this.root = root;
    this.checkStatusText = checkStatusText;
    this.closeImage = closeImage;
    this.detailCard = detailCard;
    this.exploreButton = exploreButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.lottieView = lottieView;
    this.closeIv = closeIv;
    this.exploreUsStocksCta = exploreUsStocksCta;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * The view is never attached: parent only supplies layout params during inflation, and the
   * caller must add getRoot to a container itself. Lookups go through app.viewutil.ViewBindings,
   * and each result is cast to its view type.
   */
  @NonNull
  public static ProcessingStatusBinding inflate(@NonNull final LayoutInflater inflater,
      final ViewGroup parent) {
    final View root = inflater.inflate(R.layout.fragment_fundtransfer_processing, parent, false);
    // id is updated before each lookup, so when a null check fails it holds the failing id.
    // Example: if checkStatusTv, closeIv and detailCard are found but exploreUsStocksCta is not,
    // control skips every inner block and the message names R.id.exploreUsStocksCta.
    int id = R.id.checkStatusTv;
    final MaterialTextView checkStatusText =
        (MaterialTextView) ViewBindings.findChildViewById(root, R.id.checkStatusTv);
    if (checkStatusText != null) {
      id = R.id.closeIv;
      final ImageView closeImage =
          (ImageView) ViewBindings.findChildViewById(root, R.id.closeIv);
      if (closeImage != null) {
        id = R.id.detailCard;
        final StatusScreenDetailCardView detailCard =
            (StatusScreenDetailCardView) ViewBindings.findChildViewById(root, R.id.detailCard);
        if (detailCard != null) {
          id = R.id.exploreUsStocksCta;
          final MaterialButton exploreButton =
              (MaterialButton) ViewBindings.findChildViewById(root, R.id.exploreUsStocksCta);
          if (exploreButton != null) {
            id = R.id.fundProcessingDescTv;
            final MaterialTextView descriptionText =
                (MaterialTextView) ViewBindings.findChildViewById(root, R.id.fundProcessingDescTv);
            if (descriptionText != null) {
              id = R.id.fundProcessingTitleTv;
              final MaterialTextView titleText =
                  (MaterialTextView) ViewBindings.findChildViewById(root, R.id.fundProcessingTitleTv);
              if (titleText != null) {
                // indLogo is looked up and checked but not passed to the constructor; it only has
                // to exist for inflate to succeed.
                id = R.id.indLogo;
                final ImageView indLogo =
                    (ImageView) ViewBindings.findChildViewById(root, R.id.indLogo);
                if (indLogo != null) {
                  id = R.id.lottieView;
                  final LottieAnimationView lottieView =
                      (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottieView);
                  if (lottieView != null) {
                    // textPoweredBy is handled like indLogo: it must be present, but the binding
                    // does not keep it.
                    id = R.id.textPoweredBy;
                    final MaterialTextView textPoweredBy =
                        (MaterialTextView) ViewBindings.findChildViewById(root, R.id.textPoweredBy);
                    if (textPoweredBy != null) {
                      // Field names differ from the ids they come from: for example, exploreButton
                      // comes from exploreUsStocksCta and titleText from fundProcessingTitleTv.
                      // The cast to LinearLayout happens only on this success path.
                      return new ProcessingStatusBinding((LinearLayout) root, checkStatusText,
                          closeImage, detailCard, exploreButton, descriptionText, titleText,
                          lottieView, closeImage, exploreButton);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup came back null, because every success path returns inside the
    // nested blocks.
    final String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
