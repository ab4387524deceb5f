/*
 * Stand-in for the Domob ad SDK's DMAdConfig (com.domob.sdk), which is not served. The code id and options of a request.
 */
package com.domob.sdk.common.config;

public class DMAdConfig {
    private String codeId;
    private String requestId;

    public DMAdConfig setCodeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public DMAdConfig setRequestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public DMAdConfig setTemplateViewSize(int widthDp, int heightDp) {
        return this;
    }

    public DMAdConfig setRewardTime(int seconds) {
        return this;
    }

    public DMAdConfig setThirdUserId(String userId) {
        return this;
    }

    public String getCodeId() {
        return codeId;
    }
}
