/*
 * Turns pass-through push messages into system notifications. onReceiveMessageData decodes the
 * payload bytes as text and parses them with Gson into MessageData. When a title or content is
 * present, it posts a notification on the "push" channel. Every other GTIntentService callback has
 * an empty body, so the client id, online state, command results and SDK-shown notifications are
 * ignored here.
 */
package com.quaratia.intelligentparking.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quaratia.intelligentparking.R;
import com.quaratia.intelligentparking.bean.MessageData;

/**
 * 去处理GTTransmitMessage、GTCmdMessage、GTNotificationMessage的结果
 */
public class ParkingIntentService extends GTIntentService {

    @Override
    public void onReceiveServicePid(Context context, int i) {
    }


    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        byte[] payload = gtTransmitMessage.getPayload();
        // The bytes are decoded with the platform default charset.
        String rawMessage = new String(payload);
        // Starting from an empty MessageData means a parse exception leaves an object with null
        // fields, which the check below rejects. For empty input Gson returns null.
        MessageData data = new MessageData();
        try {
            Gson gson = new Gson();
            data = gson.fromJson(rawMessage, MessageData.class);
        } catch (Exception e) {
            //Not MessageData.
        }
        // A payload that is not MessageData JSON (null or empty data) shows nothing.
        if (data == null || data.getTitle() == null && data.getContent() == null) {
            return;
        }
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder b = new Notification.Builder(this);
        // Notification channels exist only from Android 8.0 (API 26). On older versions the
        // builder posts without a channel. Creating the channel again with the same id on each
        // message does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("push", "推送消息", NotificationManager.IMPORTANCE_DEFAULT));
            b.setChannelId("push");
        }
        b.setContentTitle(data.getTitle()).setContentText(data.getContent()).setSmallIcon(R.mipmap.ic_launcher);
        // The id is the current millisecond count truncated to int. Notifications posted in
        // different milliseconds therefore get different ids and stack instead of replacing each
        // other. Two posted in the same millisecond would share an id, and the second would
        // replace the first.
        manager.notify((int) System.currentTimeMillis(), b.build());
    }

    @Override
    public void onReceiveClientId(Context context, String s) {
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {}

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
    }
}
