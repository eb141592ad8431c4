package app.ui;

import com.cyvonex.aia.MainActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Listener whose callback does nothing; the status argument is ignored.
 */
public final class NoopEventListener implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        int index = MainActivity.DEFAULT_INDEX;
    }
}
