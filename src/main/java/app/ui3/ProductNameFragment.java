/*
 * Holds the product name screen's binding and its INPUT or ANSWERED state, which GenerateCallback
 * reads and changes. The binding exists only from onCreateView to onDestroyView, so any callback
 * that reaches it must first check that the view is still there.
 */
package app.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.BaseFragment;
import bindings.ProductNameBinding;

/**
 * Product name generator: a description and seed words go in, suggested names come back. state is
 * INPUT until an answer arrives; then the send button leaves the screen.
 */
public final class ProductNameFragment extends BaseFragment {
    public ProductNameBinding binding;
    public State state = State.INPUT;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProductNameBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set once the view exists; the click handling lives in
        // AdProductClickListener.
        binding.layoutSend.setOnClickListener(new AdProductClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the destroyed view tree is not kept alive. Any later use
        // must check for null first.
        binding = null;
    }

    public enum State {
        INPUT,
        ANSWERED
    }
}
