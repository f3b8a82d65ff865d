/*
 * Binds a country list row layout whose root is itself the container, plus text views for the
 * code, flag and name. inflate creates the layout and delegates to bind. bind looks up the three
 * text views in order and fails with a NullPointerException that names the first one not found.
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

public final class RowCountriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, not a separately found child.
   */
  @NonNull
  public final ConstraintLayout clCountries;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryFlag;

  @NonNull
  public final TextView tvCountryName;

  private RowCountriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCountries, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryFlag, @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.clCountries = clCountries;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryFlag = tvCountryFlag;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is attached with addView only when requested, so the root passed to bind is always
    // the layout's own root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_countries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountriesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The container is the root itself rather than a lookup, so it cannot be missing. The cast
      // throws ClassCastException if the root is another view type.
      ConstraintLayout clCountries = (ConstraintLayout) rootView;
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

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      return new RowCountriesBinding((ConstraintLayout) rootView, clCountries, tvCountryCode,
          tvCountryFlag, tvCountryName);
    }
    // id holds the last id tried, which is the one that broke out; for example, R.id.tvCountryName
    // when the code and flag views exist but the name view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
