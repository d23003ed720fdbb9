// Stands in for the device's Google Play services (package com.google.android.gms), not rebuilt: only the part that
// answers the firebase-iid library's push-token request. Installed in Robolectric's package manager as the device holds it:
// holding com.google.android.c2dm.permission.SEND, with a receiver for com.google.iid.TOKEN_REQUEST and no version code
// (below 12000000, the library asks by that broadcast; newer versions it binds as a messenger service). It replies to the
// request's messenger ("google.messenger") with a com.google.android.c2dm.intent.REGISTRATION intent whose
// registration_id is the request's "kid" followed by a token made from the caller's package, sender and app id.
package server;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public class PlayServicesStandIn extends BroadcastReceiver {
    private static final String PACKAGE = "com.google.android.gms";
    private static final Map<String, String> issued = new ConcurrentHashMap<>();

    public static void install(Application app) {
        PackageInfo gms = new PackageInfo();
        gms.packageName = PACKAGE;
        gms.requestedPermissions = new String[] {"com.google.android.c2dm.permission.SEND"};
        gms.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED};
        shadowOf(app.getPackageManager()).installPackage(gms);
        IntentFilter filter = new IntentFilter("com.google.iid.TOKEN_REQUEST");
        ComponentName receiver = new ComponentName(PACKAGE, PlayServicesStandIn.class.getName());
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(receiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(receiver, filter);
        app.registerReceiver(new PlayServicesStandIn(), filter, Context.RECEIVER_EXPORTED);
    }

    /** The token last issued to this app package, or null. */
    public static String tokenFor(String packageName) {
        return issued.get(packageName);
    }

    @Override
    public void onReceive(Context context, Intent request) {
        String app = ((PendingIntent) request.getParcelableExtra("app")).getCreatorPackage();
        String token = request.getStringExtra("appid") + ":APA91b"
                + Integer.toHexString(Objects.hash(app, request.getStringExtra("sender"), request.getStringExtra("appid")));
        issued.put(app, token);
        Message reply = Message.obtain();
        reply.obj = new Intent("com.google.android.c2dm.intent.REGISTRATION")
                .putExtra("registration_id", request.getStringExtra("kid") + token);
        try {
            ((Messenger) request.getParcelableExtra("google.messenger")).send(reply);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }
}
