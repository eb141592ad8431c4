/*
 * Inflates the product name layout and keeps its views for ProductNameFragment and
 * GenerateCallback. inflate looks up each view by id on the inflated view and hands them to the
 * constructor in parameter order. getRoot gives the fragment the view it returns from
 * onCreateView.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyvonex.aia.R;

/**
 * View binding of fragment_product_name.
 */
public final class ProductNameBinding {
    public final LinearLayout root;
    public final EditText editTextDescription;
    public final EditText editTextSeedWords;
    public final ImageView imageViewSend;
    public final ConstraintLayout layoutSend;
    public final ProgressBar progressBar;
    public final TextView textViewResponse;

    public ProductNameBinding(LinearLayout root, EditText editTextDescription, EditText editTextSeedWords, ImageView imageViewSend, ConstraintLayout layoutSend, ProgressBar progressBar, TextView textViewResponse) {
        this.root = root;
        this.editTextDescription = editTextDescription;
        this.editTextSeedWords = editTextSeedWords;
        this.imageViewSend = imageViewSend;
        this.layoutSend = layoutSend;
        this.progressBar = progressBar;
        this.textViewResponse = textViewResponse;
    }

    public static ProductNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // ProductNameFragment passes false, so view is the layout's own root and the LinearLayout
        // cast applies to it.
        View view = inflater.inflate(R.layout.fragment_product_name, parent, attachToParent);
        // Plain findViewById is used, so an id that is absent from the layout leaves that field
        // null instead of failing here.
        return new ProductNameBinding((LinearLayout) view, view.findViewById(R.id.edit_text_description), view.findViewById(R.id.edit_text_seed_words),
                view.findViewById(R.id.image_view_send), view.findViewById(R.id.layout_send), view.findViewById(R.id.progress_bar), view.findViewById(R.id.text_view_response));
    }

    /**
     * ProductNameFragment returns this from onCreateView.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
