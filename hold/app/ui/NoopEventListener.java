package app.ui;

import com.cyvonex.aia.MainActivity;

/**
 * Listener whose callback does nothing; the status argument is ignored.
 */
public final class NoopEventListener implements q4.b_2 {
    @Override
    public final void a(q4.a_2 status) {
        int index = MainActivity.DEFAULT_INDEX;
    }
}
