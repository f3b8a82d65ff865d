/*
 * Holds the views of the row_support_subject_reason layout and exposes its text view as a typed
 * field. The inflate overloads inflate the layout and pass the result to bind, which callers may
 * also use on an existing view. bind resolves the child by id and either returns the holder or
 * throws, so tvSubjectReason is never null on a returned binding.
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

public final class RowSupportSubjectReasonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubjectReason;

  private RowSupportSubjectReasonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubjectReason) {
    this.rootView = rootView;
    this.tvSubjectReason = tvSubjectReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSupportSubjectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSupportSubjectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added explicitly; passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_support_subject_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSupportSubjectReasonBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path, which
    // reports the resource name of the missing id.
    missingId: {
      id = R.id.tvSubjectReason;
      TextView tvSubjectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectReason == null) {
        break missingId;
      }

      // The root view is cast to ConstraintLayout, so the layout's top element must be that type.
      return new RowSupportSubjectReasonBinding((ConstraintLayout) rootView, tvSubjectReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
