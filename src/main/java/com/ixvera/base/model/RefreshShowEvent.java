package com.ixvera.base.model;

/**
 * Posted on EventBus after the app language changed, so open screens can redraw their texts.
 */
public class RefreshShowEvent {
}
