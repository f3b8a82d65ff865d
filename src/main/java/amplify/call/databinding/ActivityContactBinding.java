/*
 * Gathers the views of the activity_contact layout: a SearchView, two RecyclerViews, a
 * ShimmerFrameLayout, a custom SideIndexView, a toolbar and several text views. Both inflate
 * overloads end in bind. bind looks each child up beneath the root and constructs the holder only
 * when none is missing. A missing child makes bind throw a NullPointerException naming its id.
 */
package amplify.call.databinding;

import amplify.call.R;
import amplify.call.utils.sideIndex.SideIndexView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.divider.MaterialDivider;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView etSearchLog;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvShimmer;

  /**
   * The field name is camel case, but bind looks it up under the id shimmer_layout. An error for
   * this view therefore reports shimmer_layout.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * An app-specific view type. bind casts the found view to SideIndexView, so a view of another
   * class under this id fails with a ClassCastException.
   */
  @NonNull
  public final SideIndexView sideIndexView;

  @NonNull
  public final Toolbar tbFavourites;

  @NonNull
  public final TextView tvFloatingLetter;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Reached only from bind once all arguments are known to be non-null.
   */
  private ActivityContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView etSearchLog, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull RecyclerView rvContacts,
      @NonNull RecyclerView rvShimmer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SideIndexView sideIndexView, @NonNull Toolbar tbFavourites,
      @NonNull TextView tvFloatingLetter, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.etSearchLog = etSearchLog;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvContacts = rvContacts;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.sideIndexView = sideIndexView;
    this.tbFavourites = tbFavourites;
    this.tvFloatingLetter = tvFloatingLetter;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view. If attachToParent is true, addView is called on parent,
   * which must then be non-null.
   */
  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout from activity_contact. Every child is cast to its declared
   * field type as it is found.
   */
  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups stop at the first null, and id is left holding the failing entry. Example: without
    // tbFavourites, the block breaks there and the three text views after it are never searched.
    missingId: {
      id = R.id.etSearchLog;
      SearchView etSearchLog = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLog == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root fills main through a cast rather than a lookup.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvContacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.rvShimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      // The only id here that differs in spelling from its field name, so a rename must change the
      // id reference, not just the field.
      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.sideIndexView;
      SideIndexView sideIndexView = ViewBindings.findChildViewById(rootView, id);
      if (sideIndexView == null) {
        break missingId;
      }

      id = R.id.tbFavourites;
      Toolbar tbFavourites = ViewBindings.findChildViewById(rootView, id);
      if (tbFavourites == null) {
        break missingId;
      }

      id = R.id.tvFloatingLetter;
      TextView tvFloatingLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvFloatingLetter == null) {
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

      // rootView is passed both as the root and as main.
      return new ActivityContactBinding((ConstraintLayout) rootView, etSearchLog, ivBack, main,
          mdDivider, rvContacts, rvShimmer, shimmerLayout, sideIndexView, tbFavourites,
          tvFloatingLetter, tvNoDataFound, tvPageTitle);
    }
    // Converts the last assigned id, such as shimmer_layout, into a readable resource name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
