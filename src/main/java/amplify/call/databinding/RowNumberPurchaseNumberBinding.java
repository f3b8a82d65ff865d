/*
 * Gives typed access to the one TextView of a row_number_purchase_number layout. inflate builds
 * the row and bind checks for tvNumber, throwing a NullPointerException with its resource name
 * when absent; otherwise it wraps the ConstraintLayout root and the text view in a binding whose
 * final fields never change.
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

public final class RowNumberPurchaseNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNumber;

  private RowNumberPurchaseNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNumberPurchaseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row; no parent is involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNumberPurchaseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root; attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_number_purchase_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNumberPurchaseNumberBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new RowNumberPurchaseNumberBinding((ConstraintLayout) rootView, tvNumber);
    }
    // Reached only on the break, so id here is always R.id.tvNumber.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
