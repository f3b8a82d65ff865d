/*
 * Binds the dial number type row layout, whose only named view is the tvDialType text view under a
 * ConstraintLayout root; inflate builds the layout, and bind looks that view up.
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

public final class RowDialNumberTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvDialType;

  private RowDialNumberTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvDialType) {
    this.rootView = rootView;
    this.tvDialType = tvDialType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowDialNumberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowDialNumberTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView, not the inflater, attaches the row, so bind always gets the layout's root.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.row_dial_number_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowDialNumberTypeBinding bind(@NonNull View rootView) {
    // With a single lookup there is nothing to chain, so a miss throws at once with the id's
    // resource name in the message.
    int id = R.id.tvDialType;
    TextView tvDialType = ViewBindings.findChildViewById(rootView, id);
    if (tvDialType == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RowDialNumberTypeBinding((ConstraintLayout) rootView, tvDialType);
  }
}
