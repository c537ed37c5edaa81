package com.ixvera.sourcetosign.home.model;

public class LocationEventBus {
    private String address;
    private String latitude;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getLatitude() {
        return latitude == null ? "" : latitude;
    }

    /**
     * Values are stored as given, and null becomes "" only when read.
     */
    public LocationEventBus(String address, String latitude) {
        this.address = address;
        this.latitude = latitude;
    }
}
