/*
 * Binds the bottom_sheet_favourite_select_option layout to twelve typed child-view fields plus a
 * ConstraintLayout root. inflate creates the tree from the layout and passes its root to bind,
 * which looks up each child by id. A missing child ends bind with an exception that names it, so
 * any binding that is returned has every field set. The view fields come in One and Two pairs
 * (image, add image, number text, option text), with three dividers and a contact name, and the
 * caller reads them directly to fill the sheet.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetFavouriteSelectOptionBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAddFavOne;

  @NonNull
  public final AppCompatImageView ivAddFavTwo;

  @NonNull
  public final AppCompatImageView ivFavOne;

  @NonNull
  public final AppCompatImageView ivFavTwo;

  /**
   * The three dividers are stored in the order mdDivider, mdDividerThree, mdDividerTwo. Lookup and
   * constructor order follow id names alphabetically, not the numbering in the names.
   */
  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final MaterialDivider mdDividerThree;

  @NonNull
  public final MaterialDivider mdDividerTwo;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvFavUserNumberOne;

  @NonNull
  public final TextView tvFavUserNumberTwo;

  @NonNull
  public final TextView tvFavUserOptionOne;

  @NonNull
  public final TextView tvFavUserOptionTwo;

  /**
   * Parameter order must match the argument order in bind exactly. Adjacent parameters share a
   * type (for example mdDividerThree and mdDividerTwo), so swapping them would still compile but
   * would wire the wrong view.
   */
  private BottomSheetFavouriteSelectOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAddFavOne, @NonNull AppCompatImageView ivAddFavTwo,
      @NonNull AppCompatImageView ivFavOne, @NonNull AppCompatImageView ivFavTwo,
      @NonNull MaterialDivider mdDivider, @NonNull MaterialDivider mdDividerThree,
      @NonNull MaterialDivider mdDividerTwo, @NonNull TextView tvContactName,
      @NonNull TextView tvFavUserNumberOne, @NonNull TextView tvFavUserNumberTwo,
      @NonNull TextView tvFavUserOptionOne, @NonNull TextView tvFavUserOptionTwo) {
    // Plain assignment with no checks; only bind calls this private constructor, and it does so
    // after every lookup has succeeded.
    this.rootView = rootView;
    this.ivAddFavOne = ivAddFavOne;
    this.ivAddFavTwo = ivAddFavTwo;
    this.ivFavOne = ivFavOne;
    this.ivFavTwo = ivFavTwo;
    this.mdDivider = mdDivider;
    this.mdDividerThree = mdDividerThree;
    this.mdDividerTwo = mdDividerTwo;
    this.tvContactName = tvContactName;
    this.tvFavUserNumberOne = tvFavUserNumberOne;
    this.tvFavUserNumberTwo = tvFavUserNumberTwo;
    this.tvFavUserOptionOne = tvFavUserOptionOne;
    this.tvFavUserOptionTwo = tvFavUserOptionTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFavouriteSelectOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFavouriteSelectOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root so bind searches it; attaching is done
    // separately below. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_favourite_select_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFavouriteSelectOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the listed order, and the first null breaks out with id still set to that
    // view's id. For example, if both mdDividerTwo and mdDividerThree are absent, mdDividerThree
    // is reported because it is checked first, and mdDividerTwo is never looked up.
    missingId: {
      id = R.id.ivAddFavOne;
      AppCompatImageView ivAddFavOne = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavOne == null) {
        break missingId;
      }

      id = R.id.ivAddFavTwo;
      AppCompatImageView ivAddFavTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFavTwo == null) {
        break missingId;
      }

      id = R.id.ivFavOne;
      AppCompatImageView ivFavOne = ViewBindings.findChildViewById(rootView, id);
      if (ivFavOne == null) {
        break missingId;
      }

      id = R.id.ivFavTwo;
      AppCompatImageView ivFavTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivFavTwo == null) {
        break missingId;
      }

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.mdDividerThree;
      MaterialDivider mdDividerThree = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerThree == null) {
        break missingId;
      }

      id = R.id.mdDividerTwo;
      MaterialDivider mdDividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (mdDividerTwo == null) {
        break missingId;
      }

      id = R.id.tvContactName;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tvFavUserNumberOne;
      TextView tvFavUserNumberOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserNumberOne == null) {
        break missingId;
      }

      id = R.id.tvFavUserNumberTwo;
      TextView tvFavUserNumberTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserNumberTwo == null) {
        break missingId;
      }

      id = R.id.tvFavUserOptionOne;
      TextView tvFavUserOptionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserOptionOne == null) {
        break missingId;
      }

      id = R.id.tvFavUserOptionTwo;
      TextView tvFavUserOptionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvFavUserOptionTwo == null) {
        break missingId;
      }

      // Casting the root requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new BottomSheetFavouriteSelectOptionBinding((ConstraintLayout) rootView, ivAddFavOne,
          ivAddFavTwo, ivFavOne, ivFavTwo, mdDivider, mdDividerThree, mdDividerTwo, tvContactName,
          tvFavUserNumberOne, tvFavUserNumberTwo, tvFavUserOptionOne, tvFavUserOptionTwo);
    }
    // Resolves the recorded id to its package:id/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
