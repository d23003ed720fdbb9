/*
 * Fetches the user's notifications as an authorized multipart POST and delivers the list through
 * an AllNotifResponse EventBus event. allNotif returns a configured but unexecuted request, so the
 * caller must call execute; loading progress is shown on the supplied SwipeRefreshLayout.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.NotifModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class Notification {

    public static Notification getDefault() {
        Notification notif = new Notification();
        return notif;
    }

    /**
     * The path comes from Url.getNotification applied to the url_notif resource; onResponse posts
     * the result carrying this request.
     */
    public APIRequest allNotif(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<NotifModel>> apiRequest = new APIRequest<CollectionTransformer<NotifModel>>(context) {
            @Override
            public Call<CollectionTransformer<NotifModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCollectionTransformer(
                        Url.getNotification(
                                context.getString(R.string.url_notif)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllNotifResponse(this));
            }
        };

        // Only the token and refresh layout are set; no body parameters are added, and execute is
        // left to the caller.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Multipart POST; encoded = true keeps slashes in the path unescaped.
     */
    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<NotifModel>> requestCollectionTransformer(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> multipartBody
        );
    }

    /**
     * Inner event class; subscribers receive the notification list through its APIResponse
     * payload.
     */
    public class AllNotifResponse extends APIResponse<CollectionTransformer<NotifModel>> {
        public AllNotifResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }
}
