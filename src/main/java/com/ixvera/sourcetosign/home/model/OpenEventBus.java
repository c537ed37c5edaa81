/*
 * Event carrying a single on or off flag, set once at construction.
 */
package com.ixvera.sourcetosign.home.model;

public class OpenEventBus {
      boolean isOpen;

    public boolean isOpen() {
        return isOpen;
    }

    public OpenEventBus(boolean isOpen) {
        this.isOpen = isOpen;
    }


}
