package ads.client;

/**
 * Declares nothing and adds no behaviour of its own to l4.Loader.
 */
public final class EmptyLoader implements l4.Loader {
}
