/*
 * Inflates or binds a constraint-layout form by looking up twenty-one ids in a fixed order, two of
 * which are wrapped as nested PopupBinding objects. The inflate overloads inflate the layout
 * unattached, optionally add it to a parent and hand the root to bind. bind breaks out of its
 * labelled block at the first missing id and throws NullPointerException with that id's resource
 * name, so an instance is built only when every lookup succeeds. Each final field keeps the view
 * found at bind time.
 */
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import in.raltanex.R;
import androidx.viewbinding.ViewBindings;

/** Constraint layout form with groups and two inputs. */
public final class ConstraintFormBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;
  @NonNull public final MaterialButton button;
  /**
   * A ConstraintLayout Group sets the visibility of every view it references, so hiding groupFirst
   * hides all of those views at once with no per-view calls.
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
   * A nested binding made by PopupBinding.bind from the view with id firstInfoBlock; its root and
   * text live inside that view, not directly under this root.
   */
  @NonNull public final PopupBinding firstInfoBlock;
  @NonNull public final PopupBinding secondInfoBlock;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final TextView text;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivInfoKarvy;

    @NonNull
    public final AppCompatImageView ivInfoNsdl;

    @NonNull
    public final MaterialButton btCta;

    /**
     * Typed as plain View, so any view carrying this id satisfies the lookup; Group methods need a
     * cast by the caller.
     */
    @NonNull
    public final View groupNsdl;

    @NonNull
    public final View groupKarvy;

    @NonNull
    public final AppCompatTextView tvError;

  /**
   * Parameter order follows the field order and the order of bind's lookups, which is how bind's
   * long constructor call lines up argument by argument.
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
                               @NonNull TextView text, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivInfoKarvy, @NonNull AppCompatImageView ivInfoNsdl, @NonNull MaterialButton btCta, @NonNull View groupNsdl, @NonNull View groupKarvy, @NonNull AppCompatTextView tvError) {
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
        this.ivClose = ivClose;
        this.ivInfoKarvy = ivInfoKarvy;
        this.ivInfoNsdl = ivInfoNsdl;
        this.btCta = btCta;
        this.groupNsdl = groupNsdl;
        this.groupKarvy = groupKarvy;
        this.tvError = tvError;
  }

  @Override @NonNull public View getRoot() { return root; }

    @NonNull
    public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root takes no layout params from a parent, and because
        // attachToParent is false it is never added anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConstraintFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes inflate return the layout's own root rather
        // than parent, which bind then casts; attaching is done with addView instead.
        View root = inflater.inflate(R.layout.constraint_form, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConstraintFormBinding bind(@NonNull View rootView) {
        // id always holds the id being checked, so after any break the message below names that
        // one view.
        int id;
        missingId:
        {
            // For example, a layout lacking ivClose passes the first fourteen checks, breaks at
            // the fifteenth, and the message names ivClose.
            id = R.id.button;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.groupFirst;
            Group groupFirst = ViewBindings.findChildViewById(rootView, id);
            if (groupFirst == null) {
                break missingId;
            }
            id = R.id.groupSecond;
            Group groupSecond = ViewBindings.findChildViewById(rootView, id);
            if (groupSecond == null) {
                break missingId;
            }
            id = R.id.inputLayoutFirst;
            TextInputLayout inputLayoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutFirst == null) {
                break missingId;
            }
            id = R.id.inputLayoutSecond;
            TextInputLayout inputLayoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (inputLayoutSecond == null) {
                break missingId;
            }
            id = R.id.imageFirst;
            ImageView imageFirst = ViewBindings.findChildViewById(rootView, id);
            if (imageFirst == null) {
                break missingId;
            }
            id = R.id.imageSecond;
            ImageView imageSecond = ViewBindings.findChildViewById(rootView, id);
            if (imageSecond == null) {
                break missingId;
            }
            id = R.id.imageThird;
            ImageView imageThird = ViewBindings.findChildViewById(rootView, id);
            if (imageThird == null) {
                break missingId;
            }
            id = R.id.editFirst;
            EditText editFirst = ViewBindings.findChildViewById(rootView, id);
            if (editFirst == null) {
                break missingId;
            }
            id = R.id.editSecond;
            EditText editSecond = ViewBindings.findChildViewById(rootView, id);
            if (editSecond == null) {
                break missingId;
            }
            id = R.id.firstInfoBlock;
            // Fetched as a plain View and passed to PopupBinding.bind, which casts it to
            // ConstraintLayout and checks its own child ids; a failure there throws with one of
            // those ids rather than firstInfoBlock.
            View firstInfoBlockView = ViewBindings.findChildViewById(rootView, id);
            if (firstInfoBlockView == null) {
                break missingId;
            }
            // PopupBinding.bind runs before the remaining lookups, so a broken popup is reported
            // even when a later id is also missing.
            PopupBinding firstInfoBlock = PopupBinding.bind(firstInfoBlockView);
            id = R.id.secondInfoBlock;
            View secondInfoBlockView = ViewBindings.findChildViewById(rootView, id);
            if (secondInfoBlockView == null) {
                break missingId;
            }
            // The second popup goes through the same checks as the first, so both info blocks must
            // contain the full popup structure.
            PopupBinding secondInfoBlock = PopupBinding.bind(secondInfoBlockView);
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            id = R.id.ivClose;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.ivInfoKarvy;
            AppCompatImageView ivInfoKarvy = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoKarvy == null) {
                break missingId;
            }
            id = R.id.ivInfoNsdl;
            AppCompatImageView ivInfoNsdl = ViewBindings.findChildViewById(rootView, id);
            if (ivInfoNsdl == null) {
                break missingId;
            }
            id = R.id.btCta;
            MaterialButton btCta = ViewBindings.findChildViewById(rootView, id);
            if (btCta == null) {
                break missingId;
            }
            id = R.id.groupNsdl;
            View groupNsdl = ViewBindings.findChildViewById(rootView, id);
            if (groupNsdl == null) {
                break missingId;
            }
            id = R.id.groupKarvy;
            View groupKarvy = ViewBindings.findChildViewById(rootView, id);
            if (groupKarvy == null) {
                break missingId;
            }
            id = R.id.tvError;
            AppCompatTextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }
            // The ConstraintLayout cast comes last, so a root of another type passes all
            // twenty-one lookups and only then throws ClassCastException.
            return new ConstraintFormBinding((ConstraintLayout) rootView, button, groupFirst, groupSecond, inputLayoutFirst, inputLayoutSecond, imageFirst, imageSecond, imageThird, editFirst, editSecond, firstInfoBlock, secondInfoBlock, progressBar, text, ivClose, ivInfoKarvy, ivInfoNsdl, btCta, groupNsdl, groupKarvy, tvError);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The local missingId reuses the block label's name, which Java allows because labels and
        // variables live in separate namespaces; concat builds the same message that + would.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
