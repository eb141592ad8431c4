/*
 * Forwards a tap on a slider page to ImageSliderAdapter's OnSliderClickListener, passing the page
 * position fixed when instantiateItem created that page.
 */
package adapters;

import android.view.View;

public final class SliderItemClickListener implements View.OnClickListener {

    public final ImageSliderAdapter adapter;
    public final int position;

    public SliderItemClickListener(ImageSliderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onClick(position);
    }
}
