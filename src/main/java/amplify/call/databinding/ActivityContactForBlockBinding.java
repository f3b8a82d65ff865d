/*
 * Inflates or wraps the contact-for-block screen and exposes its views as typed final fields, so
 * callers can use them without looking them up by id. Both inflate overloads end in bind. Bind
 * resolves each child by id in a fixed order, casts the root to ConstraintLayout and passes every
 * view to the private constructor. A bound instance holds nothing beyond these references, and the
 * root reference doubles as the main field. If any required child is absent, bind throws instead
 * of returning a partly filled binding.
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

public final class ActivityContactForBlockBinding implements ViewBinding {
  /**
   * This is the same object as main; it is kept private and reached through getRoot, as the
   * ViewBinding interface requires.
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
  public final RecyclerView rvContactPicker;

  @NonNull
  public final RecyclerView rvShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final SideIndexView sideIndexView;

  @NonNull
  public final Toolbar tbContactPicker;

  @NonNull
  public final TextView tvFloatingLetter;

  @NonNull
  public final TextView tvNoDataFound;

  @NonNull
  public final TextView tvPageTitle;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind calls it
   * only after every lookup has returned non-null, which is what backs the NonNull marks on the
   * fields.
   */
  private ActivityContactForBlockBinding(@NonNull ConstraintLayout rootView,
      @NonNull SearchView etSearchLog, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout main, @NonNull MaterialDivider mdDivider,
      @NonNull RecyclerView rvContactPicker, @NonNull RecyclerView rvShimmer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull SideIndexView sideIndexView,
      @NonNull Toolbar tbContactPicker, @NonNull TextView tvFloatingLetter,
      @NonNull TextView tvNoDataFound, @NonNull TextView tvPageTitle) {
    this.rootView = rootView;
    this.etSearchLog = etSearchLog;
    this.ivBack = ivBack;
    this.main = main;
    this.mdDivider = mdDivider;
    this.rvContactPicker = rvContactPicker;
    this.rvShimmer = rvShimmer;
    this.shimmerLayout = shimmerLayout;
    this.sideIndexView = sideIndexView;
    this.tbContactPicker = tbContactPicker;
    this.tvFloatingLetter = tvFloatingLetter;
    this.tvNoDataFound = tvNoDataFound;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload gives no parent, so the inflated root gets no layout parameters from a parent
   * and is attached to nothing.
   */
  @NonNull
  public static ActivityContactForBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactForBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters;
    // attaching is done by hand below, and the value returned here is the inflated root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_contact_for_block, parent, false);
    // If this flag is true and the parent is null, addView throws NullPointerException, so callers
    // passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactForBlockBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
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

      // The main view is the root itself, taken by cast rather than by lookup. A root that is not
      // a ConstraintLayout throws ClassCastException here, but only after the two lookups above
      // have passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvContactPicker;
      RecyclerView rvContactPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvContactPicker == null) {
        break missingId;
      }

      id = R.id.rvShimmer;
      RecyclerView rvShimmer = ViewBindings.findChildViewById(rootView, id);
      if (rvShimmer == null) {
        break missingId;
      }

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

      id = R.id.tbContactPicker;
      Toolbar tbContactPicker = ViewBindings.findChildViewById(rootView, id);
      if (tbContactPicker == null) {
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

      return new ActivityContactForBlockBinding((ConstraintLayout) rootView, etSearchLog, ivBack,
          main, mdDivider, rvContactPicker, rvShimmer, shimmerLayout, sideIndexView,
          tbContactPicker, tvFloatingLetter, tvNoDataFound, tvPageTitle);
    }
    // This line is reached only through a break, so id holds the lookup that failed. For example,
    // a layout without tvNoDataFound leaves id at R.id.tvNoDataFound, and the message carries that
    // resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
