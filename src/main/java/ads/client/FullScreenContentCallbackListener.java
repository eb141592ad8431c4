package ads.client;

/**
 * The type FullScreenContentCallbackStub hands each call to: a concrete stub implements it.
 */
public interface FullScreenContentCallbackListener extends FullScreenContentCallback {
}
