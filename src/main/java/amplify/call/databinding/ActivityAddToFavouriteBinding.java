/*
 * Holds typed references to the views of the add-to-favourite layout so callers look each one up
 * only once. inflate builds the layout without letting the inflater attach it, adds it to the
 * parent itself if asked, and then hands the root to bind. bind finds each required child by id in
 * a fixed order. It either builds the binding from all of them or throws, naming the first id it
 * could not find. The root view is stored twice, as rootView and as main.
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

public final class ActivityAddToFavouriteBinding implements ViewBinding {
  /**
   * This is what getRoot returns, and it is the same object as main, because bind casts the root
   * view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SearchView etSearchLog;

  @NonNull
  public final ImageView ivBack;

  /**
   * main is never looked up by id; bind takes the root itself, so this field cannot be reported
   * missing.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvAddToFavContacts;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SideIndexView sideIndexView;

  @NonNull
  public final Toolbar tbAddToFavourite;

  @NonNull
  public final TextView tvFloatingLetter;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageDes;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityAddToFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView etSearchLog, @NonNull ImageView ivBack, @NonNull ConstraintLayout main,
      @NonNull MaterialDivider mdDivider, @NonNull RecyclerView rvAddToFavContacts,
      @NonNull RecyclerView rvShimmer, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull SideIndexView sideIndexView, @NonNull Toolbar tbAddToFavourite,
      @NonNull TextView tvFloatingLetter, @NonNull TextView tvNoDataFound,
      @NonNull TextView tvPageDes, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.etSearchLog = etSearchLog;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvAddToFavContacts = rvAddToFavContacts;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.sideIndexView = sideIndexView;
    this.tbAddToFavourite = tbAddToFavourite;
    this.tvFloatingLetter = tvFloatingLetter;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageDes = tvPageDes;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false, so the inflated root comes back instead of the parent.
    // A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_to_favourite, parent, false);
    // A caller passing true must also pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToFavouriteBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when the block is left early it holds exactly the
      // id that failed.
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

      // The root is cast without a check; a root of another type fails here with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvAddToFavContacts;
      RecyclerView rvAddToFavContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvAddToFavContacts == null) {
        break missingId;
      }

      id = R.id.rvShimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

      // The XML id uses shimmer_layout with an underscore while the field is shimmerLayout; the
      // lookup must keep the resource name.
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

      id = R.id.tbAddToFavourite;
      Toolbar tbAddToFavourite = ViewBindings.findChildViewById(rootView, id);
      if (tbAddToFavourite == null) {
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

      id = R.id.tvPageDes;
      TextView tvPageDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPageDes == null) {
        break missingId;
      }

      id = R.id.tvPageTitle;
      TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      return new ActivityAddToFavouriteBinding((ConstraintLayout) rootView, etSearchLog, ivBack,
          main, mdDivider, rvAddToFavContacts, rvShimmer, shimmerLayout, sideIndexView,
          tbAddToFavourite, tvFloatingLetter, tvNoDataFound, tvPageDes, tvPageTitle);
    }
    // The id is turned into its full resource name in package:type/entry form so the message is
    // readable. For example, if only tvPageTitle is absent, every earlier check passes, id ends at
    // R.id.tvPageTitle, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
