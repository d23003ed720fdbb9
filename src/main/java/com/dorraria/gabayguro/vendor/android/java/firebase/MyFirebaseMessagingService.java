/*
 * Turns each incoming push message that carries data into a system notification that opens a
 * matching screen. onMessageReceived builds an FCMData from the data map and lets the notification
 * part, when present, override its title, body and image. It then picks a target Intent: a
 * logged-in user with type "article" goes to the article details screen, and every other case goes
 * to the landing splash screen carrying the FCMData. showNotification posts either a big-text
 * notification at once or, for display type "big_image", downloads the image on a background task
 * and posts a picture notification when the download ends. In both cases the reference number is
 * both the PendingIntent request code and the notification id, so a later message with the same
 * number replaces the earlier notification.
 */
package com.dorraria.gabayguro.vendor.android.java.firebase;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LandingActivity;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.android.base.RouteManager;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FMService";

    public MyFirebaseMessagingService() {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages without a data payload produce no notification at all.
        if (remoteMessage.getData().size() > 0) {

            FCMData fcmData = new FCMData(remoteMessage.getData());
            if (remoteMessage.getNotification() != null) {
                fcmData.title = remoteMessage.getNotification().getTitle();
                fcmData.body = remoteMessage.getNotification().getBody();
                // The notification icon value replaces the "thumbnail" value, and it is what the
                // big_image path later downloads as the image address.
                fcmData.image = remoteMessage.getNotification().getIcon();
            }

            // This is set up before the UserData.isLogin() check just below.
            Data.setSharedPreferences(getBaseContext());

            Intent notificationIntent = null;

            if (UserData.isLogin()) {
                Bundle bundle = new Bundle();

                // type must not be null here, and matching ignores case, so "Article" also takes
                // the article route.
                switch (fcmData.type.toLowerCase()) {
                    case "article": {
                        // The article id is the first part of "reference_id".
                        bundle.putInt("article_id", fcmData.referenceID);
                        notificationIntent = RouteManager.Route.with(this)
                                .addActivityClass(MainActivity.class)
                                .addActivityTag("article")
                                .addFragmentTag("my_details")
                                .addFragmentBundle(bundle)
                                .getIntent();

                        break;
                    }
                    default:
                        notificationIntent = getDefaultIntent(fcmData);
                        break;
                }

            } else {
                notificationIntent = getDefaultIntent(fcmData);
            }

            showNotification(notificationIntent, fcmData);
        }
    }

    /**
     * The FCMData travels to the splash screen as a Parcelable extra named "fcm_data". The
     * clear-top and new-task flags are passed because the activity is started from a service
     * rather than from an activity.
     */
    private Intent getDefaultIntent(FCMData fcmData) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("fcm_data", fcmData);
        return RouteManager.Route.with(getBaseContext())
                .addActivityClass(LandingActivity.class)
                .addActivityTag("splash")
                .addFragmentTag("splash")
                .addFragmentBundle(bundle)
                .getIntent(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    private void showNotification(Intent intent, FCMData fcmData) {
        // A null display type, and any value other than "big_image", both fall back to the
        // big-text notification.
        if (fcmData.displayType != null) {
            switch (fcmData.displayType) {
                case "big_image": {
                    bigNotificationBuilder(intent, fcmData);
                    break;
                }
                default: {
                    defaultNotificationBuilder(intent, fcmData);
                    break;
                }
            }
        } else {
            defaultNotificationBuilder(intent, fcmData);
        }
    }

    private void defaultNotificationBuilder(Intent intent, FCMData fcmData) {
        // Using referenceID as the request code keeps the PendingIntents for different references
        // apart, while messages with the same reference share one.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, fcmData.referenceID, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // The title falls back to the app name when the message has none, and BigTextStyle shows
        // the full body once the notification is expanded.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getBaseContext())
                .setSmallIcon(R.drawable.app_icon)
                .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                .setContentTitle(fcmData.title != null ? fcmData.title : getString(R.string.app_name))
                .setContentText(fcmData.body)
                .setAutoCancel(true)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setStyle(new NotificationCompat.BigTextStyle().setBigContentTitle(fcmData.title != null ? fcmData.title : getString(R.string.app_name)).bigText(fcmData.body))
                .setContentIntent(pendingIntent);

        Sound.playNotification(this);

        NotificationManager notificationManager =
                (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting under referenceID replaces any shown notification that has the same number.
        notificationManager.notify(fcmData.referenceID, mBuilder.build());
    }

    private void bigNotificationBuilder(Intent intent, FCMData fcmData) {
        // The download runs on an AsyncTask so it stays off the main thread. execute is called
        // with no arguments, and doInBackground does not read its parameters.
        new generatePictureStyleNotification(intent, fcmData).execute();
    }

    /**
     * Declared as an inner class so it can use the service's context, strings and package name
     * when it builds the notification.
     */
    public class generatePictureStyleNotification extends AsyncTask<String, Void, Bitmap> {

        private Intent intent;
        private FCMData fcmData;

        public generatePictureStyleNotification(Intent intent, FCMData _fcmData) {
            this.intent = intent;
            this.fcmData = _fcmData;
        }

        @Override
        protected Bitmap doInBackground(String... strings) {

            final URL url;
            try {
                // A missing or invalid image address ends in the MalformedURLException branch
                // below.
                url = new URL(fcmData.image);

                final HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    try {
                        // decodeStream returns null when the downloaded bytes are not a decodable
                        // image.
                        return BitmapFactory.decodeStream(input);
                    } finally {
                        try {
                            // A failure while closing is ignored because the bitmap has already
                            // been decoded by then.
                            input.close();
                        } catch (IOException ignored) {
                        }
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
                // Either failure returns a null bitmap, and onPostExecute still posts the
                // notification.
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // This runs on the main thread after doInBackground finishes, using the same request
            // code scheme as the default builder.
            PendingIntent pendingIntent = PendingIntent.getActivity(getBaseContext(), fcmData.referenceID, intent, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Unlike the default builder, this one sets no DEFAULT_ALL. Instead it adds a custom
            // sound from the raw resource "cat1".
            Sound.playNotification(MyFirebaseMessagingService.this);
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(getBaseContext())
                    .setSmallIcon(R.drawable.app_icon)
                    .setColor(ContextCompat.getColor(getBaseContext(), R.color.colorPrimary))
                    .setContentTitle(fcmData.title != null ? fcmData.title : getString(R.string.app_name))
                    .setContentText(fcmData.body)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(fcmData.body).setBigContentTitle(fcmData.title != null ? fcmData.title : getString(R.string.app_name)))
                    .setSound(Uri.parse("android.resource://" + getPackageName() + "/raw/cat1"))
                    .setContentIntent(pendingIntent);

            NotificationManager notificationManager =
                    (NotificationManager) getBaseContext().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(fcmData.referenceID, mBuilder.build());
        }
    }

}
