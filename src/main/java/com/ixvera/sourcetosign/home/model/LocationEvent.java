/*
 * Immutable event carrying an address and a log string. Both getters return "" in place of null.
 */
package com.ixvera.sourcetosign.home.model;

public class LocationEvent {
    String address;
    String log;

    public LocationEvent(String address, String log) {
        this.address = address;
        this.log = log;
    }

    public String getAddress() {
        return address == null ? "" : address;
    }

    public String getLog() {
        return log == null ? "" : log;
    }
}
