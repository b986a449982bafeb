/*
 * Holds the views of a screen with a fragment container, a header card, two images, a group, a
 * content layout, a progress bar, a button, an input and two texts. Each of these views is stored
 * twice, once under a short name and once under an alias field. Both constructors assign every
 * alias from the matching short-name argument. The constructors differ only in tvSearchTitle,
 * which the shorter one points at input and the longer one takes as its own argument.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import in.raltanex.R;

public final class FragmentCardBinding implements ViewBinding {

	@NonNull
	public final ConstraintLayout root;

	@NonNull
	public final FragmentContainerView fragmentContainer;

	@NonNull
	public final MaterialCardView card;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatImageView avatar;

	@NonNull
	public final Group group;

	@NonNull
	public final ConstraintLayout content;

	@NonNull
	public final AppCompatTextView title;

	@NonNull
	public final ProgressBar progress;

	@NonNull
	public final AppCompatButton button;

	@NonNull
	public final AppCompatEditText input;

	@NonNull
	public final AppCompatTextView subtitle;

	/**
	 * tvSearchTitle stands apart from the alias group below: depending on the constructor, it is
	 * either the input object itself or a separately supplied edit text.
	 */
	@NonNull
	public final AppCompatEditText tvSearchTitle;

	// The generic search screen's names for the same views.
	@NonNull
	public final FragmentContainerView frameLayoutWidgetPage;
	@NonNull
	public final MaterialCardView headerCard;
	@NonNull
	public final AppCompatImageView ivBack;
	@NonNull
	public final AppCompatImageView ivSearch;
	@NonNull
	public final Group navBarGrp;
	@NonNull
	public final ConstraintLayout searchBar;
	@NonNull
	public final AppCompatTextView searchError;
	@NonNull
	public final ProgressBar searchResultLoader;
	@NonNull
	public final AppCompatButton searchRetry;
	@NonNull
	public final AppCompatTextView tvTitle;

	/**
	 * For callers that have no separate search-title view; tvSearchTitle then refers to the same
	 * object as input.
	 */
	public FragmentCardBinding(@NonNull ConstraintLayout root, @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialCardView card, @NonNull AppCompatImageView image, @NonNull AppCompatImageView avatar, @NonNull Group group, @NonNull ConstraintLayout content, @NonNull AppCompatTextView title, @NonNull ProgressBar progress, @NonNull AppCompatButton button, @NonNull AppCompatEditText input, @NonNull AppCompatTextView subtitle) {
		this.root = root;
		this.fragmentContainer = fragmentContainer;
		this.card = card;
		this.image = image;
		this.avatar = avatar;
		this.group = group;
		this.content = content;
		this.title = title;
		this.progress = progress;
		this.button = button;
		this.input = input;
		this.subtitle = subtitle;
		this.tvSearchTitle = input;
		// Aliases are copied from the short-name arguments, so headerCard == card and searchRetry
		// == button. Because each pair is one object, a listener set through ivBack is also set on
		// image.
		this.frameLayoutWidgetPage = fragmentContainer;
		this.headerCard = card;
		this.ivBack = image;
		this.ivSearch = avatar;
		this.navBarGrp = group;
		this.searchBar = content;
		this.searchError = title;
		this.searchResultLoader = progress;
		this.searchRetry = button;
		this.tvTitle = subtitle;
	}

	/**
	 * Same as the shorter constructor except for tvSearchTitle, which here may be a different view
	 * from input.
	 */
	public FragmentCardBinding(@NonNull ConstraintLayout root, @NonNull FragmentContainerView fragmentContainer, @NonNull MaterialCardView card, @NonNull AppCompatImageView image, @NonNull AppCompatImageView avatar, @NonNull Group group, @NonNull ConstraintLayout content, @NonNull AppCompatTextView title, @NonNull ProgressBar progress, @NonNull AppCompatButton button, @NonNull AppCompatEditText input, @NonNull AppCompatTextView subtitle, @NonNull AppCompatEditText tvSearchTitle) {
		this.root = root;
		this.fragmentContainer = fragmentContainer;
		this.card = card;
		this.image = image;
		this.avatar = avatar;
		this.group = group;
		this.content = content;
		this.title = title;
		this.progress = progress;
		this.button = button;
		this.input = input;
		this.subtitle = subtitle;
		// Only this field comes from its own argument; every other alias still mirrors a
		// short-name field.
		this.tvSearchTitle = tvSearchTitle;
		this.frameLayoutWidgetPage = fragmentContainer;
		this.headerCard = card;
		this.ivBack = image;
		this.ivSearch = avatar;
		this.navBarGrp = group;
		this.searchBar = content;
		this.searchError = title;
		this.searchResultLoader = progress;
		this.searchRetry = button;
		this.tvTitle = subtitle;
	}

	@Override
	@NonNull
	public View getRoot() {
		return root;
	}
}
