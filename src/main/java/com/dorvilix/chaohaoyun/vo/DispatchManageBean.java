/*
 * A plain serializable data holder with one private field per property and a matching getter and
 * setter, so it can be filled field by field and passed between components as a Serializable. No
 * method reads any other field or checks its input, so values stay exactly as set. Strings are
 * null and numbers are zero until a setter runs, and nothing here validates or converts them.
 */
package com.dorvilix.chaohaoyun.vo;

import java.io.Serializable;

public class DispatchManageBean  implements Serializable {

    /**
     * The only boolean; it defaults to false and, like every field here, is changed only through
     * its setter.
     */
    private boolean checked;
    private String code;
    private String teamInfoCode;
    private String driverInfoCode;
    private String teamCode;
    private String shipmentCode;
    /**
     * id, userType and type are primitive int, so an unset value reads as 0 rather than null and
     * cannot be told apart from an explicit 0.
     */
    private int id;
    private int userType;
    private String phoneNumber;
    private String createCode;
    private int type;
    private String orgCode;
    /**
     * createTime is held as a String, so no date parsing or format check happens here.
     */
    private String createTime;
    private String teamName;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTeamInfoCode() {
        return teamInfoCode;
    }

    public void setTeamInfoCode(String teamInfoCode) {
        this.teamInfoCode = teamInfoCode;
    }

    public String getDriverInfoCode() {
        return driverInfoCode;
    }

    public void setDriverInfoCode(String driverInfoCode) {
        this.driverInfoCode = driverInfoCode;
    }

    public String getTeamCode() {
        return teamCode;
    }

    public void setTeamCode(String teamCode) {
        this.teamCode = teamCode;
    }

    public String getShipmentCode() {
        return shipmentCode;
    }

    public void setShipmentCode(String shipmentCode) {
        this.shipmentCode = shipmentCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getCreateCode() {
        return createCode;
    }

    public void setCreateCode(String createCode) {
        this.createCode = createCode;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

}
