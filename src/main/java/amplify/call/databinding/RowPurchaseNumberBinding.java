/*
 * Binds a row_purchase_number layout whose ConstraintLayout root is also exposed as
 * clPurchaseNumber, next to a CardView, an ImageView and two TextViews found by id. bind casts the
 * root first, then finds the four children in a fixed order and stops at the first missing one
 * with a NullPointerException naming it. inflate only creates the row, optionally attaches it and
 * passes it to bind.
 */
package amplify.call.databinding;

import amplify.call.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RowPurchaseNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView; bind hands the cast root to both constructor parameters.
   */
  @NonNull
  public final ConstraintLayout clPurchaseNumber;

  @NonNull
  public final CardView cvBtnPurchaseNumber;

  @NonNull
  public final ImageView ibAddNumber;

  @NonNull
  public final TextView tvBtnAddNumber;

  @NonNull
  public final TextView tvPurchaseNumber;

  private RowPurchaseNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPurchaseNumber, @NonNull CardView cvBtnPurchaseNumber,
      @NonNull ImageView ibAddNumber, @NonNull TextView tvBtnAddNumber,
      @NonNull TextView tvPurchaseNumber) {
    this.rootView = rootView;
    this.clPurchaseNumber = clPurchaseNumber;
    this.cvBtnPurchaseNumber = cvBtnPurchaseNumber;
    this.ibAddNumber = ibAddNumber;
    this.tvBtnAddNumber = tvBtnAddNumber;
    this.tvPurchaseNumber = tvPurchaseNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPurchaseNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPurchaseNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row root that bind casts; attachment happens
    // through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_purchase_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast happens before the lookups, so a root that is not a ConstraintLayout throws
   * ClassCastException even if all four children exist.
   */
  @NonNull
  public static RowPurchaseNumberBinding bind(@NonNull View rootView) {
    // Lookups stop at the first missing view; id then names it in the exception.
    ConstraintLayout clPurchaseNumber = (ConstraintLayout) rootView;
    int id;
    missingId: {
      id = R.id.cvBtnPurchaseNumber;
      CardView cvBtnPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnPurchaseNumber == null) {
        break missingId;
      }

      id = R.id.ibAddNumber;
      ImageView ibAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (ibAddNumber == null) {
        break missingId;
      }

      // Example: with ibAddNumber present but tvBtnAddNumber and tvPurchaseNumber missing, id
      // holds R.id.tvBtnAddNumber at the break and that name alone appears in the message.
      id = R.id.tvBtnAddNumber;
      TextView tvBtnAddNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAddNumber == null) {
        break missingId;
      }

      id = R.id.tvPurchaseNumber;
      TextView tvPurchaseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNumber == null) {
        break missingId;
      }

      return new RowPurchaseNumberBinding(clPurchaseNumber, clPurchaseNumber, cvBtnPurchaseNumber,
          ibAddNumber, tvBtnAddNumber, tvPurchaseNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
