/*
 * Broadcast receiver held by ObserverService that, on each minute tick from the system, asks that
 * service to post its subscription notification.
 */
package com.torlaza.electromobilez.observer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ObserverReceiver extends BroadcastReceiver {

    private ObserverService mObserverService;

    public ObserverReceiver(ObserverService observerService) {
        mObserverService = observerService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("observer", "receiver action time tick ");
        // Other actions are only logged.
        if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
            mObserverService.notifyNotification();
        }
    }
}
