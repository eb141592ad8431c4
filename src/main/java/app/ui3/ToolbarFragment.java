package app.ui3;

import base.BaseFragment;

/**
 * A screen whose toolbar button (ToolbarClickListener with a non-zero index) leaves it.
 */
public class ToolbarFragment extends BaseFragment {
}
