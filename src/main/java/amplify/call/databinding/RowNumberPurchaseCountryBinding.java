/*
 * Gives typed access to the two TextViews of a row_number_purchase_country layout. inflate creates
 * the row and passes it to bind, which finds tvCountry then tvCountryFlag, throws a
 * NullPointerException named for the first one missing, and otherwise builds the binding around
 * the ConstraintLayout root.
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

public final class RowNumberPurchaseCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryFlag;

  private RowNumberPurchaseCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCountry, @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.tvCountry = tvCountry;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumberPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumberPurchaseCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the row, not the parent, comes back; addView attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.row_number_purchase_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumberPurchaseCountryBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      // If both views are missing, only tvCountry is reported, since the break happens at the
      // first failed lookup.
      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a wrong root type surfaces here as a
      // ClassCastException.
      return new RowNumberPurchaseCountryBinding((ConstraintLayout) rootView, tvCountry,
          tvCountryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
