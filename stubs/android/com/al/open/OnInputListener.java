// Stands in for SplitEditTextView's OnInputListener: told the whole code once it is typed in.
package com.al.open;

public interface OnInputListener {
    void onInputFinished(String content);
}
