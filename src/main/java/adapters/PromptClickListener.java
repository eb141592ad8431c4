/*
 * Forwards a tap on a prompt row to PromptAdapter's OnPromptClickListener, passing the prompt
 * string captured at bind time.
 */
package adapters;

import android.view.View;

public final class PromptClickListener implements View.OnClickListener {

    public final PromptAdapter adapter;
    public final String prompt;

    public PromptClickListener(PromptAdapter adapter, String prompt) {
        this.adapter = adapter;
        this.prompt = prompt;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onClick(prompt);
    }
}
