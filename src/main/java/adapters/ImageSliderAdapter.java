package adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.cyvonex.aia.R;

import java.util.ArrayList;

/**
 * One page per drawable in images. The page count getCount() is images.size(), so changing the
 * list changes how many pages there are.
 */
public final class ImageSliderAdapter extends PagerAdapter {

    public final ArrayList<Drawable> images;
    public final OnSliderClickListener listener;

    public ImageSliderAdapter(ArrayList<Drawable> images, OnSliderClickListener listener) {
        this.images = images;
        this.listener = listener;
    }

    /**
     * Inflates without attaching, then adds the view to the container at index 0 and returns it as
     * the page object. The container must be a ViewPager, or the cast below throws
     * ClassCastException.
     */
    @Override
    public final Object instantiateItem(
            ViewGroup container,
            int position
    ) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.image_slider_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_images);

        // Loads the slide's drawable into the image view through Glide
        Glide.with(container.getContext()).load(images.get(position)).into(imageView);

        // The listener gets the position, not the drawable, so the receiver must look up images
        // itself.
        view.setOnClickListener(new SliderItemClickListener(this, position));

        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // A page matches its object only by identity, which holds because instantiateItem returns
        // the very view it added.
        return view == object;
    }

    @Override
    public final void destroyItem(
            ViewGroup container,
            int position,
            Object object
    ) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final int getCount() {
        return images.size();
    }

    public interface OnSliderClickListener {
        void onClick(int position);
    }
}
