/*
 * Runs a price auction across several ad requests. Each AdRequest is started with its own
 * callback, and a CountDownLatch waits until every request has answered or the timeout passes.
 * Prices are collected in a concurrent map keyed by request position, so results line up with the
 * input list, and the highest recorded price wins. Losing and unanswered requests are cancelled
 * before the BidResult is returned. The async variant runs the same blocking auction on one shared
 * single-thread executor, so concurrent auctions queue behind each other.
 */
package com.elrinor.core;

import com.elrinor.core.utils.SDKLogUtil;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AdBidManager {
    private final String TAG = "MgSDK_BID " + AdBidManager.class.getSimpleName();
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface AdBidCallback {
        void onSuccess(double price);
        void onError(Throwable error);
    }

    public interface AdRequest {
        void load(AdBidCallback callback);
        void cancel();
    }

    public interface MaxPriceListener {
        void onResult(BidResult result);
    }

    /**
     * Outcome of one auction. index is the winning position in the request list, or -1 when
     * nothing won; in that case price holds the caller's floor and both collections are null.
     */
    public static class BidResult {
        public int index;
        public double price;
        public Map<Integer, Double> priceMap;
        public Set<Integer> successIndexSet;

        public BidResult(int index, double price, Map<Integer, Double> priceMap, Set<Integer> successIndexSet) {
            this.index = index;
            this.price = price;
            this.priceMap = priceMap;
            this.successIndexSet = successIndexSet;
        }

        public boolean isValid() {
            return index >= 0;
        }
    }

    /**
     * Blocks the calling thread for up to timeout. Returns a result with index -1 when the list is
     * null or empty, or when no request reported a price in time.
     */
    public BidResult requestMaxPrice(List<AdRequest> requests, long timeout, TimeUnit timeUnit, int mineCPMFen) {
        Set<Integer> successIndexSet = Collections.newSetFromMap(new ConcurrentHashMap<>());
        if (requests == null || requests.isEmpty()) {
            SDKLogUtil.d(TAG, "requestMaxPrice:  requests is null");
            return new BidResult(-1, mineCPMFen, null, null);
        }

        final int total = requests.size();
        // Each request counts down exactly once, so await returns early as soon as all of them
        // have answered.
        final CountDownLatch latch = new CountDownLatch(total);
        final ConcurrentHashMap<Integer, Double> loadedPriceMap = new ConcurrentHashMap<>();
        final AtomicBoolean isTimeout = new AtomicBoolean(false); // 标记是否已超时

        for (int i = 0; i < total; i++) {
            AdRequest adRequest = requests.get(i);
            // Per-request guard: a source that calls back twice, or fails both synchronously and
            // through the callback, still counts down only once.
            final AtomicBoolean isDone = new AtomicBoolean(false); // 防止多次 countDown

            try {
                final int index = i;
                adRequest.load(new AdBidCallback() {
                    @Override
                    public void onSuccess(double price) {
                        if (isDone.compareAndSet(false, true)) {
                            // A success that arrives after the timeout still counts down but is
                            // not recorded, so it cannot win.
                            if (!isTimeout.get()) { // 仅在未超时时记录数据
                                successIndexSet.add(index);
                                loadedPriceMap.put(index, price);
                            }
                            latch.countDown();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        SDKLogUtil.e(TAG, "request load exception, index=" + index + error.getMessage());

                        if (isDone.compareAndSet(false, true)) {
                            latch.countDown();
                        }
                    }
                });
            } catch (Throwable t) {
                // A load that throws synchronously counts as an answer, so the latch is not left
                // waiting for the full timeout.
                if (isDone.compareAndSet(false, true)) {
                    SDKLogUtil.e(TAG, "request load exception, index=" + i + t.getMessage());
                    latch.countDown();
                }
            }
        }

        try {
            // await returns false when time ran out before all answers arrived.
            if (!latch.await(timeout, timeUnit)) {
                // 超时发生时，立刻标记
                isTimeout.set(true);
            }
        } catch (InterruptedException ignored) {
            Thread.currentThread().interrupt();
            isTimeout.set(true); // 中断也视为超时/失败
        }

        SDKLogUtil.d(TAG, "load size =================== " + loadedPriceMap.size());

        // 选出最高价者
        double maxPrice = Double.NEGATIVE_INFINITY;
        int maxIndex = -1;

        // The strict comparison keeps the first entry seen on equal prices, so ties are decided by
        // the map's iteration order.
        for (Map.Entry<Integer, Double> entry : loadedPriceMap.entrySet()) {
            int idx = entry.getKey();
            double price = entry.getValue();
            if (price > maxPrice) { maxPrice = price; maxIndex = idx; }
        }

        // 取消所有未胜出的请求，在判断结果之前执行
        for (int i = 0; i < requests.size(); i++) {
            if (i != maxIndex) {
                try { requests.get(i).cancel(); } catch (Throwable ignored) {}
            }
        }

        if (maxIndex < 0) {
            SDKLogUtil.d(TAG, "requestMaxPrice:  maxIndex < 0");
           return new BidResult(-1, mineCPMFen, null, null);
        }

        // Example: recorded prices {0: 3.5, 2: 5.0} give index 2 and price 5.0, and the full map
        // and success set are kept for reporting.
        return new BidResult(maxIndex, maxPrice, loadedPriceMap, successIndexSet);
    }

    /**
     * The timeout is in milliseconds. The listener is called on the executor thread; with a null
     * listener the result is discarded.
     */
    public void requestMaxPriceAsync(final List<AdRequest> requests, final long timeout,final int mineCPMFen, final MaxPriceListener listener) {
        EXECUTOR.execute(() -> {
            BidResult result = requestMaxPrice(requests, timeout, TimeUnit.MILLISECONDS,mineCPMFen);
            if (listener != null) {
                listener.onResult(result);
            }
        });
    }
}
