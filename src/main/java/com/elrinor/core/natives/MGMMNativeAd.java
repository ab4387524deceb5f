/*
 * Adapts a RecyclerAdData to BaseNativeAd. It supplies the ad view and an integer eCPM, relays
 * exposure, click and close through msShow, msClick and msDismiss to the base class, and reports
 * auction results back to the SDK as key-value maps.
 */
package com.elrinor.core.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.mgmobim.core.ad.recycler.RecyclerAdData;

import java.util.HashMap;
import java.util.Map;

public class MGMMNativeAd extends BaseNativeAd<RecyclerAdData> {
    /**
     * The win map uses the expected cost and highest loss keys, and the loss map uses the win
     * price and loss reason keys.
     */
    private static final String WIN_PRICE = "winPrice";
    private static final String HIGHEST_LOSS_PRICE = "highestLossPrice";
    private static final String EXPECT_COST_PRICE = "expectCostPrice";
    private static final String LOSS_REASON = "lossReason";

    private final RecyclerAdData recyclerAdData;
    private final Context context;

    public MGMMNativeAd(@NonNull Context context, @NonNull RecyclerAdData adChip) {
        super(adChip);
        recyclerAdData = adChip;
        this.context = context;
    }

    @Override
    public void destroy() {
        super.destroy();
        if (recyclerAdData != null) recyclerAdData.destroy();
    }

    @Override
    public int getAdEcpm() {
        // A missing data object or a non-integer eCPM string makes the parse throw and yields 0;
        // for example "12.5" fails Integer.parseInt and returns 0, while "150" returns 150.
        if (recyclerAdData != null) {
            try {
                return Integer.parseInt(recyclerAdData.getData().getEcpm());
            } catch (Throwable t) {
                return 0;
            }
        }
        return 0;
    }

    @Override
    public View getAdView() {
        return recyclerAdData.getAdView();
    }

    public void msClick() {
        this.onClick();
    }

    public void msDismiss() {
        this.onDismiss();
    }

    public void msShow() {
        this.onShow();
    }

    /**
     * Renders the argument rather than the stored field, and casts context to Activity, so the
     * caller must pass an Activity.
     */
    public void render(RecyclerAdData recyclerAdData, Context context) {
        recyclerAdData.render((Activity) context);
    }

    @Override
    public void setBiddingResult(boolean isBidWin, int price, int highestLossPrice, int advId) {
        Map<String, Object> map = new HashMap<>();
        // On a win, price is what is expected to be paid and highestLossPrice is the best losing
        // bid; on a loss, price is the winner's price and the reason is always 1.
        if (isBidWin) {
            //提交竞胜结果
            map.put(EXPECT_COST_PRICE, price);
            map.put(HIGHEST_LOSS_PRICE, highestLossPrice);
            recyclerAdData.sendWinNotification(map);
        } else {
            //提交竞败结果
            map.put(WIN_PRICE, price);
            map.put(LOSS_REASON, 1);
            recyclerAdData.sendLossNotification(map);
        }
    }
}
