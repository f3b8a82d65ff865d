/*
 * Wraps the country code row layout, whose root is the container, with references to its code and
 * flag text views. Both inflate overloads end in bind, which checks the two views in order and
 * builds the holder only if both exist.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same view as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryFlag;

  private RowCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountryCode, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.clCountryCode = clCountryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so when asked, and throws if parent is
    // null.
    View root = inflater.inflate(R.layout.row_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The container needs no lookup, so only the two text views can end up named in the exception.
    // If tvCountryCode is found but tvCountryFlag is not, id is R.id.tvCountryFlag when the block
    // is left.
    missingId: {
      ConstraintLayout clCountryCode = (ConstraintLayout) rootView;
      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      return new RowCountryCodeBinding((ConstraintLayout) rootView, clCountryCode, tvCountryCode,
          tvCountryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
