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

/**
 * A ViewBinding class to handle interactions with the views in the row layout for drawer number.
 * This class provides efficient access to the individual views in the row.
 *
 */
public final class RowDrawerNumberBinding implements ViewBinding {
                @NonNull
    private final ConstraintLayout rootView;

                @NonNull
    public final TextView tvPurchasedNumber;

    /**
     * Private constructor for the RowDrawerNumberBinding class.
     * Initializes references to the views in the row layout using the ViewBinding pattern.
     *
     * @param rootView The root view of the binding.
     * @param tvPurchasedNumber TextView displaying the purchased number.
     */
    private RowDrawerNumberBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPurchasedNumber) {
                        this.rootView = rootView;
                        this.tvPurchasedNumber = tvPurchasedNumber;
    }

                @Override
                @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

                @NonNull
    public static RowDrawerNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

                @NonNull
    public static RowDrawerNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, then attaches manually. The returned root is always the row
        // itself, not the parent.
        View root = inflater.inflate(R.layout.row_drawer_number, parent, false);
        // With attachToParent true and a null parent, this throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

                @NonNull
    public static RowDrawerNumberBinding bind(@NonNull View rootView) {
                // Keeps the ID of the last lookup, so the error message names the view that was
                // missing.
                int id;
                // The labeled block lets a failed lookup skip the constructor and fall through to
                // the error path.
                missingId: {
        id = R.id.tvPurchasedNumber;
                            TextView tvPurchasedNumber = ViewBindings.findChildViewById(rootView, id);
                if (tvPurchasedNumber == null) {
                        break missingId;
                    }

            // Throws ClassCastException if the root is not a ConstraintLayout.
            return new RowDrawerNumberBinding((ConstraintLayout) rootView, tvPurchasedNumber);
                }
                // Only reached when tvPurchasedNumber is not found. The ID is turned into its
                // resource name for the message.
                String missingId = rootView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
