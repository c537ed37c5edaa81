package com.ixvera.sourcetosign.home.model;

/**
 * One aspect-ratio choice of the camera home: the shown name (also the preview's dimension ratio),
 * the recorder's ratio code and whether it is the selected one.
 */
public class ProportionBean {
    private String name;
    private int type;
    private boolean selector;

    public String getName() {
        return name == null ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelector() {
        return selector;
    }

    public void setSelector(boolean selector) {
        this.selector = selector;
    }
}
