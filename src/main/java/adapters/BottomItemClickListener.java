/*
 * Forwards a tap on a regular bottom-menu row's start button to the adapter's OnItemClickListener,
 * passing the id of the MenuItem captured at bind time.
 */
package adapters;

import android.view.View;

import com.cyvonex.aia.model.MenuItem;

public final class BottomItemClickListener implements View.OnClickListener {

    public final BottomMenuAdapter adapter;
    public final MenuItem item;

    public BottomItemClickListener(BottomMenuAdapter adapter, MenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onItemClick(item.getId());
    }
}
