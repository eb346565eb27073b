/*
 * Subject side of an observer pair: it registers listeners, removes them and sends a message to
 * them.
 */
package com.torlaza.electromobilez.message;

public interface SubjectListener {

    void add(ObserverListener listener);

    void remove(ObserverListener listener);

    void notifyObserver(String message);


}
