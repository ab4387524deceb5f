/*
 * The header-bidding auction behind each ad slot: the sources of a slot bid through
 * BidAdapterHelper's requests, AdBidManager picks the highest price answered within the time-out,
 * destroys the others, and the report list records requests, answers, the win and the losses.
 */
package com.elrinor.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.elrinor.core.utils.ActionEnum;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.model.AdInfoBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each test wraps its sources as requests with BidAdapterHelper.buildRequests, runs one auction
 * through AdBidManager.requestMaxPrice with a 200 ms time-out, and then checks which request won
 * and which sources were destroyed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BidAuctionTest {

    /** A source that answers its price (or never, when price is null). */
    static class PricedSource implements AllBidSource {
        /**
         * A null price means loadADFun never calls back, so the auction can only end this source's
         * bid by the time-out.
         */
        final Double price;
        final AdInfoBean bean;
        boolean destroyed;

        PricedSource(Double price, AdChannel channel) {
            this.price = price;
            // Every source shares the slot id "slot", and only the channel passed in tells their
            // beans apart.
            this.bean = new AdInfoBean("slot", channel, "app", "1", "", "");
        }

        @Override
        public void loadADFun(Context context, AdBidManager.AdBidCallback listener) {
            // The price is answered at once, inside loadADFun. A null price sends neither
            // onSuccess nor onError.
            if (price != null) listener.onSuccess(price);
        }

        @Override
        public void destroy() {
            // This flag lets the tests check that the auction destroyed the losing sources and
            // kept the winner.
            destroyed = true;
        }

        @Override public boolean isReady() { return true; }
        @Override public void setAdEventCallback(AdEventCallback callback) { }
        @Override public void show(Activity activity, ViewGroup container) { }
        @Override public View getBannerView() { return null; }
        @Override public AdInfoBean adInfoBean() { return bean; }
        @Override public String getAdName() { return "test"; }
        /**
         * A silent source reports 0 here, although it never bid.
         */
        @Override public double getPrice() { return price == null ? 0 : price; }
        @Override public String getSlotId() { return "slot"; }
        @Override public Object adChip() { return null; }
    }

    @Test
    public void highestBidWithinTimeoutWinsAndLosersAreDestroyed() {
        Context context = RuntimeEnvironment.getApplication();
        PricedSource low = new PricedSource(3.0, AdChannel.ms);
        PricedSource high = new PricedSource(5.0, AdChannel.ky);
        PricedSource silent = new PricedSource(null, AdChannel.uu);
        List<AllBidSource> sources = new ArrayList<>(Arrays.asList(low, high, silent));
        List<AdInfoBean> report = new ArrayList<>();

        List<AdBidManager.AdRequest> requests = BidAdapterHelper.buildRequests(context, sources, report);
        // The last argument is the floor: -1 here, and 500 in priceBelowFloorDoesNotWin.
        AdBidManager.BidResult result = new AdBidManager().requestMaxPrice(requests, 200, TimeUnit.MILLISECONDS, -1);
        BidAdapterHelper.appendResultReport(sources, result, report);

        // The index is the winner's position in the sources list (low 0, high 1, silent 2), so 1
        // is the 5.0 bid.
        assertEquals(1, result.index);
        assertEquals(5.0, result.price, 0);
        // The 3.0 bid that lost and the source that never answered are both destroyed, and only
        // the winner is kept.
        assertTrue(low.destroyed);
        assertTrue(silent.destroyed);
        assertFalse(high.destroyed);
        List<ActionEnum> actions = new ArrayList<>();
        for (AdInfoBean bean : report) actions.add(bean.getAction());
        // The first three entries are the D_REQUEST rows that buildRequests added for each source.
        // appendResultReport then adds a D_RESPONSE and a D_FAIL_NOTICE for low, and a D_RESPONSE
        // and a D_WIN_NOTICE for high. The silent source gets no row after its request.
        assertEquals(Arrays.asList(ActionEnum.D_REQUEST, ActionEnum.D_REQUEST, ActionEnum.D_REQUEST,
                ActionEnum.D_RESPONSE, ActionEnum.D_FAIL_NOTICE, ActionEnum.D_RESPONSE, ActionEnum.D_WIN_NOTICE), actions);
        // Entry 6 is the win notice, and it carries the winning price 5.
        assertEquals(5, report.get(6).getValue());
    }

    @Test
    public void priceBelowFloorDoesNotWin() {
        Context context = RuntimeEnvironment.getApplication();
        // The 480 bid is 20 below the floor of 500 used in this test.
        PricedSource cheap = new PricedSource(480.0, AdChannel.ms);
        List<AllBidSource> sources = new ArrayList<>(Arrays.asList((AllBidSource) cheap));
        // This overload of buildRequests also takes the floor. Its report list is thrown away
        // because only the result matters here.
        List<AdBidManager.AdRequest> requests = BidAdapterHelper.buildRequests(context, sources, new ArrayList<>(), 500);

        AdBidManager.BidResult result = new AdBidManager().requestMaxPrice(requests, 200, TimeUnit.MILLISECONDS, 500);

        // The only bidder is under the floor, so the auction has no valid winner and even that
        // bidder is destroyed.
        assertFalse(result.isValid());
        assertTrue(cheap.destroyed);
    }

    @Test
    public void zeroPriceWithoutFloorStillWins() {
        Context context = RuntimeEnvironment.getApplication();
        // The price is zero and the floor is -1, so the test expects a zero bid to win when no
        // floor is set.
        PricedSource free = new PricedSource(0.0, AdChannel.ms);
        List<AllBidSource> sources = new ArrayList<>(Arrays.asList((AllBidSource) free));
        List<AdBidManager.AdRequest> requests = BidAdapterHelper.buildRequests(context, sources, new ArrayList<>());

        AdBidManager.BidResult result = new AdBidManager().requestMaxPrice(requests, 200, TimeUnit.MILLISECONDS, -1);

        assertEquals(0, result.index);
        assertFalse(free.destroyed);
    }
}
