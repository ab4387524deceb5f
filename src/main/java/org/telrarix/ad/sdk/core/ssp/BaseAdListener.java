/*
 * The chips' base for an ad's events: each event is reported, a click only once per ad, with how
 * it came (setClickData). The chips add their host's callbacks over it.
 */
package org.telrarix.ad.sdk.core.ssp;

import android.content.Context;

import org.telrarix.ad.sdk.core.AdCore;
import org.telrarix.ad.sdk.listener.SuperAdListener;
import org.telrarix.ad.sdk.vo.mgo.AdInfoDTO;

/**
 * Subclasses such as NativeAdChip's listener call super first, so the report happens before the
 * host's callback.
 */
public class BaseAdListener implements SuperAdListener {
    protected final Context context;
    protected final AdCore adCore;
    protected final AdInfoDTO adInfoDTO;
    /**
     * This is never null, since setClickData swaps null for an empty ClickData; an empty one logs
     * "click sld=null".
     */
    private StatisticsChip.ClickData clickData = new StatisticsChip.ClickData();
    /**
     * Once set, this is never cleared, so each listener instance reports at most one click.
     */
    private boolean clicked;

    public BaseAdListener(Context context, AdCore adCore, AdInfoDTO adInfoDTO) {
        this.context = context;
        this.adCore = adCore;
        this.adInfoDTO = adInfoDTO;
    }

    public boolean isClicked() {
        return clicked;
    }

    public void setClickData(StatisticsChip.ClickData clickData) {
        this.clickData = clickData == null ? new StatisticsChip.ClickData() : clickData;
    }

    @Override
    public void shows() {
        StatisticsChip.report("impression", adCore, adInfoDTO);
    }

    @Override
    public void clicks() {
        // A repeat click only skips the report here; a subclass's code after super.clicks still
        // runs.
        if (clicked) {
            return;
        }
        clicked = true;
        // sld is whatever the latest setClickData held at the first click; setting it later
        // changes no report.
        StatisticsChip.report("click sld=" + clickData.sld, adCore, adInfoDTO);
    }

    @Override
    public void skipped() {
        StatisticsChip.report("skip", adCore, adInfoDTO);
    }

    @Override
    public void closeAd() {
        StatisticsChip.report("close", adCore, adInfoDTO);
    }

    @Override
    public void startPlay() {
        StatisticsChip.report("video start", adCore, adInfoDTO);
    }

    @Override
    public void endPlay() {
        StatisticsChip.report("video end", adCore, adInfoDTO);
    }

    @Override
    public void reward() {
        StatisticsChip.report("reward", adCore, adInfoDTO);
    }
}
