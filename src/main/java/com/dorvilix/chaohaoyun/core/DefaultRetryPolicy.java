/*
 * Tracks timeout and retry count for a request. Each retry call increments the attempt count,
 * grows the timeout by the backoff multiplier and rethrows the error once the attempts exceed
 * maxRetries.
 */
package com.dorvilix.chaohaoyun.core;

public class DefaultRetryPolicy implements RetryStrategy {

    public int currentTimeout;
    public int attempts;
    public final int maxRetries;
    public final float backoffMultiplier;

    public final int initialTimeout;

    public DefaultRetryPolicy() {
        // The defaults are 5000 ms with two retries and no growth, because a 0.0 multiplier adds
        // nothing.
        this(5000, 2, 0.0F);
    }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        initialTimeout = initialTimeoutMs;
        currentTimeout = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }


    @Override
    public int getInitialTimeout() {
        return initialTimeout;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    @Override
    public int getCurrentRetryCount() {
        return attempts;
    }


    public boolean hasAttemptRemaining() {
        // Uses <=, so exactly maxRetries retries pass. With 2, the first and second calls to retry
        // return and the third throws.
        return attempts <= maxRetries;
    }

    @Override
    public void retry(com.mgmobisdk.RequestFailure error) throws com.mgmobisdk.RequestFailure {
        attempts++;
        // With a multiplier of 1.0, 5000 ms becomes 10000 and then 20000. The int cast truncates
        // any fraction of the increase.
        currentTimeout += (int) (currentTimeout * backoffMultiplier);
        if (!hasAttemptRemaining()) {
            throw error;
        }
    }

    /**
     * Lets the current timeout start apart from the initial one, with attempts still at zero.
     */
    public DefaultRetryPolicy(int initialTimeoutMs, int currentTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.initialTimeout = initialTimeoutMs;
        this.currentTimeout = currentTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

}
