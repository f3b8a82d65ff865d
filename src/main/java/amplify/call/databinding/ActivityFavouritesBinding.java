/*
 * Binds the views of the activity_favourites layout to typed final fields. inflate builds the tree
 * without attaching it, adds it to the parent only when asked, and hands the root to bind. bind
 * finds nine views by ID in a fixed order and throws, naming the ID, at the first one that is
 * absent. main is the root itself, so it and getRoot are the same ConstraintLayout.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class ActivityFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvFavourites;

  @NonNull
  public final Toolbar tbFavourites;

  @NonNull
  public final TextView tvAddNew;

  @NonNull
  public final TextView tvFavouriteDes;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageTitle;

  @NonNull
  public final TextView tvSave;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ActivityFavouritesBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull RecyclerView rvFavourites, @NonNull Toolbar tbFavourites, @NonNull TextView tvAddNew,
      @NonNull TextView tvFavouriteDes, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvPageTitle, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvFavourites = rvFavourites;
    this.tbFavourites = tbFavourites;
    this.tvAddNew = tvAddNew;
    this.tvFavouriteDes = tvFavouriteDes;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_ attributes unapplied until the view is added to
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the inflated view. With true it would return the
    // parent, and bind would search the parent's tree instead.
    View root = inflater.inflate(R.layout.activity_favourites, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavouritesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivBack;
      // A view with this ID but not an ImageView throws ClassCastException at this assignment;
      // only a missing ID gives null and the break.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root by a cast, not found by ID, so a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvFavourites;
      RecyclerView rvFavourites = ViewBindings.findChildViewById(rootView, id);
      if (rvFavourites == null) {
        break missingId;
      }

      id = R.id.tbFavourites;
      Toolbar tbFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tbFavourites == null) {
        break missingId;
      }

      id = R.id.tvAddNew;
      TextView tvAddNew = ViewBindings.findChildViewById(rootView, id);
      if (tvAddNew == null) {
        break missingId;
      }

      id = R.id.tvFavouriteDes;
      TextView tvFavouriteDes = ViewBindings.findChildViewById(rootView, id);
      if (tvFavouriteDes == null) {
        break missingId;
      }

      id = R.id.tvNoDataFound;
      TextView tvNoDataFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataFound == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityFavouritesBinding((ConstraintLayout) rootView, ivBack, main, mdDivider,
          rvFavourites, tbFavourites, tvAddNew, tvFavouriteDes, tvNoDataFound, tvPageTitle, tvSave);
    }
    // id still holds the lookup that failed. If tvAddNew is the first absent view, the message
    // names package:id/tvAddNew, and tvFavouriteDes and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
