// Stand-in for the Facebook SDK's GraphRequest (the sign-in services are not rebuilt): the "me" request answers, on the
// main thread, with the id, name and e-mail of the signed-in profile the token belongs to, or null for another token.
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        JSONObject me = null;
        Profile profile = Profile.getCurrentProfile();
        if (profile != null && accessToken != null && profile.getId().equals(accessToken.getUserId())) {
            try {
                me = new JSONObject().put("id", profile.getId()).put("name", profile.getName());
                String fields = parameters.getString("fields", "");
                if (fields.contains("email") && profile.email != null) me.put("email", profile.email);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        JSONObject result = me;
        new Handler(Looper.getMainLooper()).post(() -> callback.onCompleted(result, new GraphResponse()));
    }
}
