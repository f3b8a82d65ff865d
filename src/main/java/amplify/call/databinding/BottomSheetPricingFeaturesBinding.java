/*
 * Binds the bottom_sheet_pricing_features layout, whose root is a LinearLayout, to three child
 * views: a divider, a title TextView and a RecyclerView. inflate builds the tree and passes its
 * root to bind, which finds each child by id and throws if one is absent. Nothing here configures
 * the RecyclerView. Until the caller gives it an adapter and a layout manager, it shows no items.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.divider.MaterialDivider;

public final class BottomSheetPricingFeaturesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialDivider mdDivider;

  @NonNull
  public final RecyclerView rvPlanFeature;

  @NonNull
  public final TextView tvFeatureTitle;

  private BottomSheetPricingFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialDivider mdDivider, @NonNull RecyclerView rvPlanFeature,
      @NonNull TextView tvFeatureTitle) {
    this.rootView = rootView;
    this.mdDivider = mdDivider;
    this.rvPlanFeature = rvPlanFeature;
    this.tvFeatureTitle = tvFeatureTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPricingFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPricingFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than the parent, so bind
    // searches the right tree. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_pricing_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPricingFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checked in the order mdDivider, rvPlanFeature, tvFeatureTitle. For example, if only
    // rvPlanFeature is absent, id stays R.id.rvPlanFeature, the title lookup is skipped, and the
    // method throws naming rvPlanFeature.
    missingId: {
      id = R.id.mdDivider;
      MaterialDivider mdDivider = ViewBindings.findChildViewById(rootView, id);
      if (mdDivider == null) {
        break missingId;
      }

      id = R.id.rvPlanFeature;
      RecyclerView rvPlanFeature = ViewBindings.findChildViewById(rootView, id);
      if (rvPlanFeature == null) {
        break missingId;
      }

      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout here; any other root type throws ClassCastException.
      return new BottomSheetPricingFeaturesBinding((LinearLayout) rootView, mdDivider,
          rvPlanFeature, tvFeatureTitle);
    }
    // Turns the failing id into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
