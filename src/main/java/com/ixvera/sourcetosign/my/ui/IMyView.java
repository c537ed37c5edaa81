package com.ixvera.sourcetosign.my.ui;

/**
 * Interface declaring no methods and, unlike the others here, not extending BaseView.
 */
public interface IMyView {
}
