/*
 * Event object that carries only an integer type code for a language-related notification.
 */
package com.ixvera.sourcetosign.home.model;

public class LanguageEvent {
    int type;

    public LanguageEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
