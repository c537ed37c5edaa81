/*
 * Immutable event pairing an address with a coordinates string. Both getters turn null into "" so
 * that subscribers can use the values without null checks.
 */
package com.ixvera.sourcetosign.home.model;

public class LocationEventBus {
    private String address;
    private String coordinates;

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getCoordinates() {
        return coordinates == null ? "" : coordinates;
    }

    public LocationEventBus(String address, String coordinates) {
        this.address = address;
        this.coordinates = coordinates;
    }
}
