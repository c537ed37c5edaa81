package com.ixvera.base.model;

/**
 * Envelope of a paged list answer; subclasses hold the page's items under "data".
 */
public class BaseListBean {
}
