/*
 * Builds authorized multipart POST requests for the full badge list and for the user's own badges,
 * and reports each result on the default EventBus. Each method creates an anonymous APIRequest
 * whose onCreateCall builds the Retrofit call from RequestService and whose onResponse posts
 * AllBadgeResponse or MyBadgesResponse wrapping the request. Both methods attach the given
 * swipe-refresh layout, turn its indicator on, and return the request without calling execute, so
 * the caller must start it.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BadgeModel;
import com.dorraria.gabayguro.data.model.api.MyBadgeModel;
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

public class Badges {

    /**
     * Badges has no fields, so getDefault just returns a new instance on each call.
     */
    public static Badges getDefault() {
        Badges request = new Badges();

        return request;
    }

    /**
     * Sends only the authorization, with no body parameters added here. It resolves the
     * url_myBadge resource through Url.getAllBadge, and the response is read as a collection of
     * BadgeModel.
     */
    public APIRequest allBadges(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<BadgeModel>> request = new APIRequest<CollectionTransformer<BadgeModel>>(context) {
            @Override
            public Call<CollectionTransformer<BadgeModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestCollectionTransformer(
                                Url.getAllBadge(context.getString(R.string.url_myBadge)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Badges.AllBadgeResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"));
        request.setSwipeRefreshLayout(swipeRefreshLayout);
        request.showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * Adds keys_incude with the value "badge" to the body and reads the response as MyBadgeModel
     * items. The resource here is url_mybadge, which is a different resource name from url_myBadge
     * in allBadges.
     */
    public APIRequest myBadges(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<MyBadgeModel>> request = new APIRequest<CollectionTransformer<MyBadgeModel>>(context) {
            @Override
            public Call<CollectionTransformer<MyBadgeModel>> onCreateCall() {
                return getRetrofit()
                        .create(RequestService.class)
                        .requestMyBadgeTransformer(
                                Url.getMyBadge(context.getString(R.string.url_mybadge)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new Badges.MyBadgesResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "badge");
        request.setSwipeRefreshLayout(swipeRefreshLayout);
        request.showSwipeRefreshLayout(true);
        return request;
    }

    /**
     * A non-static inner class holding a reference to its Badges instance; subscribers match on it
     * to receive allBadges results.
     */
    public class AllBadgeResponse extends APIResponse<CollectionTransformer<BadgeModel>> {

        public AllBadgeResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class MyBadgesResponse extends APIResponse<CollectionTransformer<MyBadgeModel>> {

        public MyBadgesResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Uses the same encoded "{p}" path pattern as the assessment service, so the relative URL is
     * inserted unescaped. The two methods differ only in the element type of the returned
     * collection.
     */
    public interface RequestService {

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<BadgeModel>> requestCollectionTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<MyBadgeModel>> requestMyBadgeTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String auth,
                @Part List<MultipartBody.Part> data
        );

    }

}
