/*
 * The in-house (mg) ad SDK: its banner source joins a slot's auction through the bid source
 * factory and loads through MobiSDK's native chip, and a splash chip that the ad server leaves
 * unfilled reports 502 and refuses to show.
 */
package org.telrarix.ad.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.FrameLayout;

import com.elrinor.core.AdBidManager;
import com.elrinor.core.AllBidSource;
import com.elrinor.core.BidSourceFactory;
import com.elrinor.core.banner.MgBannerBidSource;
import com.elrinor.core.utils.AdChannel;
import com.elrinor.core.utils.model.AdConfig;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.core.splash.SplashAdChip;
import org.telrarix.ad.sdk.listener.AdListener;
import org.telrarix.ad.sdk.listener.SplashAdListener;
import org.telrarix.ad.sdk.vo.AdInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InHouseAdTest {
    /**
     * Each callback appends one string to this list, so an assertion on the whole list checks both
     * which callbacks ran and in what order.
     */
    private final List<String> events = new ArrayList<>();

    @Test
    public void mgBannerSourceBidsThroughMobiSdkAndHearsNoFill() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Gson builds the config from JSON. isBid 1 marks the source as a bidder, and appId and
        // slotId are the values its load uses.
        AdConfig config = new Gson().fromJson("{\"isBid\":1,\"appId\":\"app\",\"slotId\":\"slot\"}", AdConfig.class);
        // For a banner on the mg channel, the factory is expected to give the in-house banner bid
        // source.
        AllBidSource source = BidSourceFactory.create(BidSourceFactory.AdType.BANNER, AdChannel.mg, config);
        assertTrue(source instanceof MgBannerBidSource);

        source.loadADFun(activity, new AdBidManager.AdBidCallback() {
            @Override
            public void onSuccess(double price) {
                events.add("price:" + price);
            }

            @Override
            public void onError(Throwable error) {
                events.add("error:" + error.getMessage());
            }
        });
        // Running the main looper delivers any callbacks the load posted, so the assertions below
        // see them.
        shadowOf(Looper.getMainLooper()).idle();

        // The source is expected to report ready even after its load ended in the no-fill error.
        assertTrue(source.isReady());
        // Exactly one callback arrives, the error with the SDK's no-fill message, and no price is
        // ever bid.
        assertEquals(List.of("error:加载对象不存!"), events);
    }

    @Test
    public void splashChipWithoutFillReports502AndDoesNotShow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        // This chip is built directly rather than through the bid source factory. initAd gives it
        // the listener that records events.
        SplashAdChip chip = new SplashAdChip();
        chip.initAd(activity, new AdListener() {
            @Override
            public void onError(int code, String message) {
                events.add(code + ":" + message);
            }

            @Override
            public void onSuccess(AdInfo adInfo) {
                events.add("loaded");
            }
        }, SplashAdListener.INSTANCE);
        // The slot id and the AdCore for app "app" are set before load, and load uses them.
        chip.loadSlotIdAdCore("slot", new AdCore(activity, "app"));

        // load returns true because the request has started. The failure only comes through the
        // listener once the main looper runs.
        assertTrue(chip.load());
        shadowOf(Looper.getMainLooper()).idle();

        // The no-fill failure reaches onError with code 502 and the same message the banner heard,
        // and onSuccess never runs.
        assertEquals(List.of("502:加载对象不存!"), events);
        // Without a fill the chip is not ready and show refuses, so nothing is added to the
        // container.
        assertFalse(chip.read());
        assertFalse(chip.show(activity, container));
        assertEquals(0, container.getChildCount());
    }
}
