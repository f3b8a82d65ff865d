/*
 * Binds the views of the activity_country layout to typed final fields so callers avoid repeated
 * ID lookups. Both inflate methods end in bind, and bind also accepts a tree inflated elsewhere.
 * bind looks up nine child views in a fixed order, stops at the first absent one and throws naming
 * its ID. On success main and getRoot return the same root ConstraintLayout.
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

import com.google.android.material.divider.MaterialDivider;

public final class ActivityCountryBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as the public main field, because bind passes the root
   * view for both.
   */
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
  public final RecyclerView rvCountries;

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
   * Private, so bind is the only way to get an instance, and every view is checked non-null before
   * it is stored.
   */
  private ActivityCountryBinding(@NonNull ConstraintLayout rootView, @NonNull SearchView etSearchLog,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull RecyclerView rvCountries, @NonNull SideIndexView sideIndexView,
      @NonNull Toolbar tbFavourites, @NonNull TextView tvFloatingLetter,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.etSearchLog = etSearchLog;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvCountries = rvCountries;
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
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's own
    // layout_width and layout_height attributes are not applied yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false because with true the inflater returns the parent, and bind
    // would then search the wrong tree; attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_country, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etSearchLog;
      // The view type is inferred from the variable, so a view with this ID that is not a
      // SearchView throws ClassCastException here instead of giving null.
      SearchView etSearchLog = ViewBindings.findChildViewById(rootView, id);
      if (etSearchLog == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast rather than looked up by ID; a layout whose root is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvCountries;
      RecyclerView rvCountries = ViewBindings.findChildViewById(rootView, id);
      if (rvCountries == null) {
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

      return new ActivityCountryBinding((ConstraintLayout) rootView, etSearchLog, ivBack, main,
          mdDivider, rvCountries, sideIndexView, tbFavourites, tvFloatingLetter, tvNoDataFound,
          tvPageTitle);
    }
    // Reached only through a break, with id still holding the failed lookup. If ivBack is absent,
    // id is R.id.ivBack, the message ends in a resource name of the form package:id/ivBack, and no
    // later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
