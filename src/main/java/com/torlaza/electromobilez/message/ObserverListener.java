/*
 * Callback that receives a single string message pushed by a subject.
 */
package com.torlaza.electromobilez.message;

public interface ObserverListener {

    void observerUpData(String message);

}
