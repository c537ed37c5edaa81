/*
 * Carries a type code and a language code, set in the constructor and read back through getters.
 */
package com.ixvera.sourcetosign.home.model;

//更新水印事件
public class WaterMarkEvent {
    int type;
    int langType;

    public WaterMarkEvent(int type, int langType) {
        this.type = type;
        this.langType = langType;
    }

    public int getLangType() {
        return langType;
    }

    public int getType() {
        return type;
    }
}
