package com.ixvera.base.widget;

/**
 * Posted on EventBus when an item of the bottom selector is tapped; position is the tapped index.
 */
public class ZhouTextClickEvent {
    public int position;

    public ZhouTextClickEvent(int position) {
        this.position = position;
    }
}
