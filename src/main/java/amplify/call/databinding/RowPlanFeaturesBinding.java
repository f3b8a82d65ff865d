/*
 * Binds a row_plan_features layout to its image and text views. inflate creates the row and hands
 * it to bind, which looks up ivPlanFeature and then tvFeatureName, stopping at the first absent
 * one with a NullPointerException that names it. When both are present it wraps them and the
 * ConstraintLayout root in a binding whose fields are final.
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

public final class RowPlanFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPlanFeature;

  @NonNull
  public final TextView tvFeatureName;

  private RowPlanFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPlanFeature, @NonNull TextView tvFeatureName) {
    this.rootView = rootView;
    this.ivPlanFeature = ivPlanFeature;
    this.tvFeatureName = tvFeatureName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPlanFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPlanFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the row root because attachToRoot is false; a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.row_plan_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPlanFeaturesBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivPlanFeature;
      AppCompatImageView ivPlanFeature = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanFeature == null) {
        break missingId;
      }

      // If the image is missing this lookup never runs, so a missing tvFeatureName is only
      // reported once ivPlanFeature exists.
      id = R.id.tvFeatureName;
      TextView tvFeatureName = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureName == null) {
        break missingId;
      }

      // Casting the root last means a missing child is reported before a wrong root type.
      return new RowPlanFeaturesBinding((ConstraintLayout) rootView, ivPlanFeature, tvFeatureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
