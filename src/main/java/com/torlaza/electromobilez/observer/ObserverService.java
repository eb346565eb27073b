/*
 * Foreground service that posts subscription notifications on the subscribe channel. On Android 8
 * and later, onCreate creates the chat and subscribe channels. onStartCommand promotes the service
 * to the foreground and registers a receiver for the system's minute tick; each tick calls
 * notifyNotification, which replaces notification 2 with one that opens NotificationActivity.
 * onDestroy unregisters that receiver. The Handler field posts the same notification and then
 * schedules itself again ten seconds later.
 */
package com.torlaza.electromobilez.observer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.torlaza.electromobilez.NotificationActivity;
import com.torlaza.electromobilez.util.ViewUtil;

public class ObserverService extends Service {

    private int mIndex = 0;

    private ObserverReceiver mReceiver;

    /**
     * The Handler binds to the looper of the thread that creates the service, which is the main
     * thread, so handleMessage runs there.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mIndex++;
            ViewUtil.showToastGravityCenter(getApplicationContext(), "server handler ", Toast.LENGTH_SHORT);
            // Sends message 100 again after 10,000 ms, so one message keeps the loop going every
            // ten seconds.
            mHandler.sendEmptyMessageDelayed(100, 10 * 1000);

            String id = "subscribe";
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification notification = new NotificationCompat.Builder(ObserverService.this, id)
                    .setContentTitle("收到一条订阅消息")
                    .setContentText("中午订什么饭？")
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .build();
            // Id 2 is shared with notifyNotification, so each post replaces the previous
            // notification instead of adding another.
            manager.notify(2, notification);
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    public void notifyNotification() {
        Toast.makeText(getApplicationContext(), "service  notification ", Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(this, NotificationActivity.class);
        intent.putExtra("id", 1);
        // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent for the same request code and
        // intent before creating this one.
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String id = "subscribe";

        Notification notification = new NotificationCompat.Builder(this, id)
                .setContentTitle("收到一条订阅消息")
                .setContentText("中午订什么饭？")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setContentIntent(pi)
                .build();

        manager.notify(2, notification);


    }


    @Override
    public boolean stopService(Intent name) {
        Log.w("observer", "stop service ");
        return super.stopService(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        Log.w("observer", "observer service onCreate");

        // Channels exist only from API 26; on older versions NotificationCompat ignores the
        // channel id passed to the builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel("chat", "聊天消息", NotificationManager.IMPORTANCE_HIGH);
            createNotificationChannel("subscribe", "订阅消息", NotificationManager.IMPORTANCE_DEFAULT);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.e("observer", "observer service onStartCommand ");

        Notification notification = new NotificationCompat.Builder(this, "subscribe")
                .setContentTitle("收到一条startCommand消息")
                .setContentText("测试一下启动通知管不管用？")
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .build();

        // Uses startId as the notification id, so each start posts under a new id.
        startForeground(startId, notification);

        // Unregistering first keeps repeated start commands from registering several receivers,
        // which would post one notification per receiver on each tick.
        unregisterReceiver();
        registerObserverReceiver();

        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, possibly with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }


    private void registerObserverReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_TIME_TICK);
        mReceiver = new ObserverReceiver(this);
        registerReceiver(mReceiver, filter);
    }

    private void unregisterReceiver() {
        // Skips the call when no receiver has been registered yet, as on the first start.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }


    private void createNotificationChannel(String channelId, String channelName, int importance) {
        NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);
    }

}
