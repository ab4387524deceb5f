/*
 * Stand-in for the Domob ad SDK's request (com.domob.sdk.common.config): request id, code id,
 * template size in dp, reward time in seconds and the user a reward goes to.
 */
package com.domob.sdk.common.config;

public class DMAdConfig {
    private String requestId, codeId, thirdUserId;
    private int width, height, rewardTime;

    public DMAdConfig setRequestId(String requestId) { this.requestId = requestId; return this; }
    public DMAdConfig setCodeId(String codeId) { this.codeId = codeId; return this; }
    public DMAdConfig setTemplateViewSize(int width, int height) { this.width = width; this.height = height; return this; }
    public DMAdConfig setRewardTime(int seconds) { rewardTime = seconds; return this; }
    public DMAdConfig setThirdUserId(String userId) { thirdUserId = userId; return this; }

    public String getCodeId() { return codeId; }
}
