package app.binding3;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/** Constraint layout form with groups and two inputs. */
public final class ConstraintFormBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final MaterialButton button;
  /**
   * A ConstraintLayout Group sets visibility on all the views it references at once.
   */
  @NonNull public final Group groupFirst;
  @NonNull public final Group groupSecond;
  @NonNull public final TextInputLayout inputLayoutFirst;
  @NonNull public final TextInputLayout inputLayoutSecond;
  @NonNull public final ImageView imageFirst;
  @NonNull public final ImageView imageSecond;
  @NonNull public final ImageView imageThird;
  @NonNull public final EditText editFirst;
  @NonNull public final EditText editSecond;
  /**
   * Each info block is a full PopupBinding, so its own root and text are reached through it rather
   * than through this class.
   */
  @NonNull public final PopupBinding firstInfoBlock;
  @NonNull public final PopupBinding secondInfoBlock;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView text;

  /**
   * Fifteen arguments are stored by position. Several share types: two Groups, two input layouts,
   * three images, two edits and two popups. A mistake in their order still compiles.
   */
  public ConstraintFormBinding(@NonNull ConstraintLayout root,
                               @NonNull MaterialButton button,
                               @NonNull Group groupFirst,
                               @NonNull Group groupSecond,
                               @NonNull TextInputLayout inputLayoutFirst,
                               @NonNull TextInputLayout inputLayoutSecond,
                               @NonNull ImageView imageFirst,
                               @NonNull ImageView imageSecond,
                               @NonNull ImageView imageThird,
                               @NonNull EditText editFirst,
                               @NonNull EditText editSecond,
                               @NonNull PopupBinding firstInfoBlock,
                               @NonNull PopupBinding secondInfoBlock,
                               @NonNull ProgressBar progressBar,
                               @NonNull TextView text) {
    this.root = root;
    this.button = button;
    this.groupFirst = groupFirst;
    this.groupSecond = groupSecond;
    this.inputLayoutFirst = inputLayoutFirst;
    this.inputLayoutSecond = inputLayoutSecond;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.firstInfoBlock = firstInfoBlock;
    this.secondInfoBlock = secondInfoBlock;
    this.progressBar = progressBar;
    this.text = text;
  }

  @Override @NonNull public View getRoot() { return root; }
}
