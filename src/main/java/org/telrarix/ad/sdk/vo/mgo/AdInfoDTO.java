/*
 * One ad as the ad server sends it: its price, how it behaves (a click calls back or not, the
 * countdown style, shake to open and its strength, whether the countdown's end closes it), the
 * advertiser's app (name, company, version, icon), the material (an image or a video and its
 * size) and where a click leads (a deep link, else a web page).
 */
package org.telrarix.ad.sdk.vo.mgo;

public class AdInfoDTO {
    public double price;
    public int callClick;
    public int countDownStyle;
    public int shake;
    public int shakeGrade;
    public int isJustClick;
    public String appName;
    public String corporationName;
    public String appVersion;
    public String appIconUrl;
    public String imageUrl;
    public String videoUrl;
    public int width;
    public int height;
    public String deeplink;
    public String landingUrl;
}
