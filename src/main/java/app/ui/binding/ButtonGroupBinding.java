package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Button group binding
 */
public final class ButtonGroupBinding implements ViewBinding {
  /**
   * Returned by getRoot; the other fields are the views that callers reach through this binding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so a change on the
   * group overrides visibility set on those views one by one.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView captionText;

  @NonNull
  public final Button closeButton;

  /** actionButton under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final MaterialButton buttonUpload;

  /** leftIcon under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatImageView ivLogo;

  /** rightIcon under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatImageView ivUploadedImage;

  /** titleText under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatTextView tvTitle1;

  /** subtitleText under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatTextView tvTitle2;

  /** valueText under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatTextView tvTitle3;

  /** captionText under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final AppCompatTextView tvUploadError;

  /** closeButton under its layout id's name (view_document_upload_widget). */
  @NonNull
  public final Button uploadAgain;

  /**
   * Stores each argument as given; the androidx NonNull annotations are not enforced at runtime,
   * so nothing here rejects a null.
   */
  public ButtonGroupBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton actionButton,
      @NonNull Group group, @NonNull AppCompatImageView leftIcon,
      @NonNull AppCompatImageView rightIcon, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView valueText,
      @NonNull AppCompatTextView captionText, @NonNull Button closeButton) {
    this.root = root;
    this.actionButton = actionButton;
    this.group = group;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.closeButton = closeButton;
    this.buttonUpload = actionButton;
    this.ivLogo = leftIcon;
    this.ivUploadedImage = rightIcon;
    this.tvTitle1 = titleText;
    this.tvTitle2 = subtitleText;
    this.tvTitle3 = valueText;
    this.tvUploadError = captionText;
    this.uploadAgain = closeButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

}
