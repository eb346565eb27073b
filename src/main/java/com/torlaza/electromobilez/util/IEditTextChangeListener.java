/*
 * Callback that is told whether every watched field now holds text.
 */
package com.torlaza.electromobilez.util;

public interface IEditTextChangeListener {

    void textChange(boolean canClick);
}
