/*
 * No arguments are passed: implementers learn only the outcome, never the entitlement or the
 * error.
 */
package pa;

/**
 * Outcome of the start-up subscription check: onSuccess when an active subscription was found,
 * onFailure otherwise.
 */
public interface AdCallback {
    void onSuccess();

    void onFailure();
}
