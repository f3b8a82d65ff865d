/*
 * Gives typed access to the three text views of the new-chat contact row layout. The inflate
 * overloads build the layout and pass its root to bind. bind looks up the number, caller name and
 * flag views in that order, then wraps them with the root in an immutable holder. The first lookup
 * that comes back null ends the search and is reported by name in a NullPointerException.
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

public final class RowContactNewChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCallNumber;

  @NonNull
  public final TextView tvCallerName;

  @NonNull
  public final TextView tvCountryFlag;

  private RowContactNewChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCallNumber, @NonNull TextView tvCallerName,
      @NonNull TextView tvCountryFlag) {
    this.rootView = rootView;
    this.tvCallNumber = tvCallNumber;
    this.tvCallerName = tvCallerName;
    this.tvCountryFlag = tvCountryFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowContactNewChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowContactNewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is always the
    // layout's own root. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.row_contact_new_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowContactNewChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it still holds the id that was not found.
    // For example, it holds R.id.tvCallerName when only the number view exists.
    missingId: {
      id = R.id.tvCallNumber;
      TextView tvCallNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumber == null) {
        break missingId;
      }

      id = R.id.tvCallerName;
      TextView tvCallerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallerName == null) {
        break missingId;
      }

      id = R.id.tvCountryFlag;
      TextView tvCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryFlag == null) {
        break missingId;
      }

      return new RowContactNewChatBinding((ConstraintLayout) rootView, tvCallNumber, tvCallerName,
          tvCountryFlag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
