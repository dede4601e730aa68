package com.mingle.twine.receivers;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.honestyapps.GameRev.R;
import com.mingle.twine.activities.SplashScreenActivity;
import com.mingle.twine.models.TwineConstants;

import java.util.Map;

/**
 * Receives a push and posts it as a notification with the push's message. A tap opens the splash
 * with the push's conversation_id, room_id, n_type, target_id and notification_id, which
 * AuthActivity hands on to MainActivity once the user is signed in.
 */
public class PushMessageReceiver extends FirebaseMessagingService {
    private static final String[] ROUTE_KEYS = {TwineConstants.GCM_CONVERSATION_ID, TwineConstants.GCM_ROOM_ID,
            TwineConstants.GCM_MESSAGE_TYPE, TwineConstants.GCM_TARGET_ID, TwineConstants.GCM_NOTIFICATION_ID};

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        Intent intent = new Intent(this, SplashScreenActivity.class);
        for (String key : ROUTE_KEYS) {
            intent.putExtra(key, data.get(key));
        }
        // Each push has its own request code, so an earlier notification keeps its own extras.
        int id = data.hashCode();
        PendingIntent pi = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(this)
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.tw_notification_ico)
                .setContentTitle(getString(R.string.tw_app_name))
                .setContentText(data.get(TwineConstants.GCM_MESSAGE))
                .setColor(ContextCompat.getColor(this, R.color.tw_primaryColor))
                .setContentIntent(pi)
                .build();
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(id, notification);
    }
}
