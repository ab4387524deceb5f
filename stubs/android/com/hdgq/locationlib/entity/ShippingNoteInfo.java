/*
 * Stand-in for the freight-monitoring location SDK's waybill record (com.hdgq.locationlib.entity,
 * not served by Maven Central): the waybill, its start and end places, the vehicle and driver
 * that carry it, and the interval in milliseconds at which the platform wants the next position.
 */
package com.hdgq.locationlib.entity;

public class ShippingNoteInfo {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private Double startLongitude;
    private Double startLatitude;
    private String startLocationText;
    private String endCountrySubdivisionCode;
    private Double endLongitude;
    private Double endLatitude;
    private String endLocationText;
    private String vehicleNumber;
    private String driverName;
    private long interval;

    public String getShippingNoteNumber() { return shippingNoteNumber; }
    public void setShippingNoteNumber(String value) { shippingNoteNumber = value; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String value) { serialNumber = value; }
    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
    public void setStartCountrySubdivisionCode(String value) { startCountrySubdivisionCode = value; }
    public Double getStartLongitude() { return startLongitude; }
    public void setStartLongitude(Double value) { startLongitude = value; }
    public Double getStartLatitude() { return startLatitude; }
    public void setStartLatitude(Double value) { startLatitude = value; }
    public String getStartLocationText() { return startLocationText; }
    public void setStartLocationText(String value) { startLocationText = value; }
    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
    public void setEndCountrySubdivisionCode(String value) { endCountrySubdivisionCode = value; }
    public Double getEndLongitude() { return endLongitude; }
    public void setEndLongitude(Double value) { endLongitude = value; }
    public Double getEndLatitude() { return endLatitude; }
    public void setEndLatitude(Double value) { endLatitude = value; }
    public String getEndLocationText() { return endLocationText; }
    public void setEndLocationText(String value) { endLocationText = value; }
    public String getVehicleNumber() { return vehicleNumber; }
    public void setVehicleNumber(String value) { vehicleNumber = value; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String value) { driverName = value; }
    public long getInterval() { return interval; }
    public void setInterval(long value) { interval = value; }
}
