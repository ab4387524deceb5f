/*
 * The ad server's answer for one slot: the ads it offers, best first.
 */
package org.telrarix.ad.sdk.vo.mgo;

import java.util.List;

public class AdsDTO {
    private List<AdInfoDTO> adInfo;

    public AdsDTO(List<AdInfoDTO> adInfo) {
        this.adInfo = adInfo;
    }

    public List<AdInfoDTO> getAdInfo() {
        return adInfo;
    }
}
