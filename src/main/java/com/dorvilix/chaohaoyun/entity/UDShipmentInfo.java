/*
 * Carries a shipper's id, code, type, company name and code, and admin name and code through
 * getters and setters that store and return values unchanged, with no validation. id is a boxed
 * Long that stays null until set, and the String fields stay null until assigned.
 */
package com.dorvilix.chaohaoyun.entity;

public class UDShipmentInfo {
    private Long id;
    private String code;
    private int shipperType;
    private String companyName;
    private String companyCode;
    private String adminName;
    private String adminCode;

    public String getAdminCode() {
        return adminCode;
    }

    public String getAdminName() {
        return adminName;
    }

    public String getCode() {
        return code;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public Long getId() {
        return id;
    }

    /**
     * Returns 0 when setShipperType was never called.
     */
    public int getShipperType() {
        return shipperType;
    }

    public void setAdminCode(String adminCode) {
        this.adminCode = adminCode;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setShipperType(int shipperType) {
        this.shipperType = shipperType;
    }
}
