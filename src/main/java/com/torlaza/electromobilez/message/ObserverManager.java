/*
 * Keeps one process-wide list of listeners and sends each message string to all of them.
 * getInstance creates the single instance on first use.
 */
package com.torlaza.electromobilez.message;

import java.util.ArrayList;
import java.util.List;

/**
 * The one subject that screens register with to hear of changes, such as a new default vehicle.
 */
public class ObserverManager implements SubjectListener {

    private static ObserverManager observerManager;

    private final List<ObserverListener> list = new ArrayList<>();

    public static synchronized ObserverManager getInstance() {
        if (observerManager == null) {
            observerManager = new ObserverManager();
        }
        return observerManager;
    }

    @Override
    public void add(ObserverListener listener) {
        // Duplicates are kept, so a listener added twice hears each message twice.
        list.add(listener);
    }

    @Override
    public void remove(ObserverListener listener) {
        list.remove(listener);
    }

    @Override
    public void notifyObserver(String message) {
        // Looping over a copy lets a listener add or remove listeners during its callback without
        // breaking the loop.
        for (ObserverListener listener : new ArrayList<>(list)) {
            listener.observerUpData(message);
        }
    }
}
