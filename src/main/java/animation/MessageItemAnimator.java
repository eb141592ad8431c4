package animation;

import androidx.recyclerview.widget.DefaultItemAnimator;

/**
 * Item animator of the chat's message list: the default fade and move animations.
 */
public final class MessageItemAnimator extends DefaultItemAnimator {
}
