/*
 * Carries a driver's id, code, user code, authentication status, remark and time, and driver type
 * through getters and setters that store and return values unchanged, with no checks. id is a
 * boxed Long that may be null until set, while the int fields read 0 until assigned.
 */
package com.dorvilix.chaohaoyun.entity;

import java.util.Date;

public class UDDriverInfo {
    private Long id;
    private String code;
    private String userCode;
    private int authStatus;
    private String authRemark;
    /**
     * The same Date instance passes in and out, so changing it outside also changes this record.
     */
    private Date authTime;
    private int driverType;

    public String getAuthRemark() {
        return authRemark;
    }

    public int getAuthStatus() {
        return authStatus;
    }

    public Date getAuthTime() {
        return authTime;
    }

    public String getCode() {
        return code;
    }

    public int getDriverType() {
        return driverType;
    }

    public Long getId() {
        return id;
    }

    public String getUserCode() {
        return userCode;
    }

    public void setAuthRemark(String authRemark) {
        this.authRemark = authRemark;
    }

    public void setAuthStatus(int authStatus) {
        this.authStatus = authStatus;
    }

    public void setAuthTime(Date authTime) {
        this.authTime = authTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDriverType(int driverType) {
        this.driverType = driverType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setUserCode(String userCode) {
        this.userCode = userCode;
    }
}
