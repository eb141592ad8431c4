package adapters;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.cyvonex.aia.R;

import i3.s_2;

import java.util.ArrayList;

import slider.SliderClickHandler;

/**
 * One page per drawable in images. The page count b() is images.size(), so changing the list
 * changes how many pages there are.
 */
public final class ImageSliderAdapter extends t1.a_2 {

    public final ArrayList<Drawable> images;
    public final OnSliderClickListener listener;

    public ImageSliderAdapter(ArrayList<Drawable> images, SliderClickHandler listener) {
        this.images = images;
        this.listener = listener;
    }

    /**
     * Inflates without attaching, then adds the view to the container at index 0 and returns it as
     * the page object. The container must be a ViewPager, or the cast below throws
     * ClassCastException.
     */
    @Override
    public final Object c(
            ViewGroup container,
            int position
    ) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.image_slider_item, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_images);

        // Loads the slide's drawable into the image view through Glide
        com.bumptech.glide.o_2 requestManager = com.bumptech.glide.b_2.d(container.getContext());
        com.bumptech.glide.n_2 requestBuilder = new com.bumptech.glide.n_2<>(
                requestManager.u, requestManager, Drawable.class, requestManager.v
        )
                .y(images.get(position))
                .u((q3.g_2) new q3.g_2().d(b3.n_2.a));
        requestBuilder.getClass();

        u3.l_2.a();
        a3.a_2.l(imageView);

        // Options default to the builder itself. Only CENTER_CROP, CENTER_INSIDE, FIT_XY and the
        // FIT_START, FIT_CENTER and FIT_END scale types swap in a clone with different options.
        // Other types, such as CENTER or MATRIX, keep the default.
        q3.a_2 optionsApplied = requestBuilder;
        if (!q3.a_2.e(requestBuilder.u, 2048) && requestBuilder.H
                && imageView.getScaleType() != null
        ) {
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    optionsApplied = requestBuilder.clone().f(
                            i3.k_2.c,
                            new i3.h_2()
                    );
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    optionsApplied = requestBuilder.clone().f(
                            i3.k_2.b,
                            new i3.i_2()
                    );
                    optionsApplied.S = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    optionsApplied =
                            requestBuilder.clone().f(
                                    i3.k_2.a,
                                    new s_2()
                            );
                    optionsApplied.S = true;
                    break;
            }
        }

        // The target follows the transcode class: Bitmap or any Drawable subtype. Any other class
        // throws IllegalArgumentException before the load starts.
        r3.e_2 target;
        requestBuilder.X.c.getClass();
        Class transcodeClass = requestBuilder.W;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new r3.b_2(imageView);
        } else {
            if (Drawable.class.isAssignableFrom(transcodeClass)) {
                target = new r3.d_2(imageView);
            } else {
                StringBuilder sb2 = new StringBuilder("Unhandled class: ");
                sb2.append(transcodeClass);
                sb2.append(", try .as*(Class).transcode(ResourceTranscoder)");
                throw new IllegalArgumentException(sb2.toString());
            }
        }

        requestBuilder.x(target, optionsApplied);

        // The listener gets the position, not the drawable, so the receiver must look up images
        // itself.
        view.setOnClickListener(new SliderItemClickListener(this, position));

        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public final boolean d(View view, Object object) {
        // A page matches its object only by identity, which holds because c returns the very view
        // it added.
        return view == object;
    }

    @Override
    public final void a(
            ViewGroup container,
            Object object
    ) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final int b() {
        return images.size();
    }

    public interface OnSliderClickListener {
        void onClick(int position);
    }
}
