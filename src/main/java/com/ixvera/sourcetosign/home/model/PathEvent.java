/*
 * Event carrying a path string; getPath returns "" when it was built with null.
 */
package com.ixvera.sourcetosign.home.model;

public class PathEvent {
    private String path;

    public PathEvent(String path) {
        this.path = path;
    }

    public String getPath() {
        return path == null ? "":path;
    }
}
