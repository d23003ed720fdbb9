/*
 * Builds authorized multipart POST requests that list and show resources and categories, redeem a
 * product and read past redemptions. Each public method subclasses APIRequest anonymously. Its
 * onCreateCall passes a Url helper result, the stored authorization and the parts collected by
 * addParameter to a RequestService method. Its onResponse wraps the finished request in a
 * type-specific event and posts it on the default EventBus. The list and redemption-detail
 * builders return their request unexecuted so the caller decides when to run it, while details and
 * redeem execute at once and return nothing.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.CategoryModel;
import com.dorraria.gabayguro.data.model.api.RedeemedModel;
import com.dorraria.gabayguro.data.model.api.ResourcesModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

public class Resources {

    /**
     * The endpoints differ only in the envelope type the reply is parsed into, and every one posts
     * multipart parts to a path given at call time. Because of encoded = true, that path is
     * inserted without escaping, so slashes returned by the Url helpers stay path separators.
     */
    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ResourcesModel>> requestResourcesTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<CategoryModel>> requestCategoryTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ResourcesModel>> requestSingleTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<RedeemedModel>> requestRedeemedTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<RedeemedModel>> requestAllRedeemedTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);
    }

    /**
     * Returns a new instance on every call; no state is kept between requests, so a shared or a
     * fresh instance behaves the same.
     */
    public static Resources getDefault() {
        return new Resources();
    }

    /**
     * Returns the configured request without calling execute, so nothing is sent until the caller
     * runs it. The given swipe layout is set to show refreshing. category_id and keyword are
     * passed to addParameter unchanged, whatever their values.
     */
    public APIRequest allResources(Context context, SwipeRefreshLayout view, String category_id, String keyword){
        return new APIRequest<CollectionTransformer<ResourcesModel>>(context) {
            @Override
            public Call<CollectionTransformer<ResourcesModel>> onCreateCall() {
                // A new service proxy is created on each call. The authorization and parts read
                // here are the ones attached by the chained builder calls that follow the
                // anonymous class.
                return getRetrofit().create(RequestService.class).requestResourcesTransformer(Url.getAllResources(context.getString(R.string.url_resouces)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posting the event is the only way the result leaves the request, so a screen
                // must subscribe to ResourcesResponse to receive it.
                EventBus.getDefault().post(new ResourcesResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_category_id), category_id)
                .addParameter(context.getString(R.string.keys_incude),"merchant")
                .addParameter(context.getString(R.string.key_keyword), keyword)
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    /**
     * A non-static inner class, so each event holds a reference to the Resources instance that
     * built it. It adds no fields and exists so subscribers can select this result by type.
     */
    public class ResourcesResponse extends APIResponse<CollectionTransformer<ResourcesModel>> {
        public ResourcesResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Sends only the authorization, with no form parameters. Like allResources, it is returned
     * unexecuted and drives the given swipe layout.
     */
    public APIRequest categories(Context context, SwipeRefreshLayout view){
        return  new APIRequest<CollectionTransformer<CategoryModel>>(context) {
            @Override
            public Call<CollectionTransformer<CategoryModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCategoryTransformer(Url.getCategory(context.getString(R.string.url_category)),getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CategoryResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    /**
     * Event type for the category list, separate from ResourcesResponse so the two list results
     * never reach the same subscriber method.
     */
    public class CategoryResponse extends APIResponse<CollectionTransformer<CategoryModel>> {
        public CategoryResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Executes immediately with neither a refresh layout nor a dialog, so nothing on screen marks
     * the load. The product id goes out as an int part, next to the include value "merchant".
     */
    public void details(Context context, int product_id){
        (new APIRequest<SingleTransformer<ResourcesModel>>(context) {
            @Override
            public Call<SingleTransformer<ResourcesModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestSingleTransformer(Url.getResources(context.getString(R.string.url_resourcesDetails)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new DetailsResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_product_id), product_id)
                .addParameter(context.getString(R.string.keys_incude), "merchant")
                .execute();
    }

    /**
     * Carries a single ResourcesModel envelope rather than a collection.
     */
    public class DetailsResponse extends APIResponse<SingleTransformer<ResourcesModel>> {
        public DetailsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Executes at once while a default progress dialog shows "Redeeming...". The reply is read
     * only as the generic BaseTransformer envelope, with no model attached.
     */
    public void redeem(Context context,int product_id){
        (new APIRequest<BaseTransformer>(context){
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getRedeem(context.getString(R.string.url_redeem)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse(){
                EventBus.getDefault().post(new RedeemResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_product_id),product_id)
                .showDefaultProgressDialog("Redeeming...")
                .execute();
    }

    public class RedeemResponse extends APIResponse<BaseTransformer> {
        public RedeemResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Returned unexecuted. The include part carries the value "item.product", and the reply is
     * read as a collection of RedeemedModel.
     */
    public APIRequest allRedeemed(Context context, SwipeRefreshLayout view){
        return  new APIRequest<CollectionTransformer<RedeemedModel>>(context) {
            @Override
            public Call<CollectionTransformer<RedeemedModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestAllRedeemedTransformer(Url.getAllRedeem(context.getString(R.string.url_allRedeem)),getAuthorization(), getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllRedeemResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"item.product")
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    public class AllRedeemResponse extends APIResponse<CollectionTransformer<RedeemedModel>> {
        public AllRedeemResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Returned unexecuted. The id is sent under the transaction id key, and the reply is parsed as
     * a single RedeemedModel envelope.
     */
    public APIRequest redeemedDetails(Context context, SwipeRefreshLayout view, int id){
        return  new APIRequest<SingleTransformer<RedeemedModel>>(context) {
            @Override
            public Call<SingleTransformer<RedeemedModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestRedeemedTransformer(Url.getAllRedeem(context.getString(R.string.url_redeemDetails)),getAuthorization(), getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new RedeemedDetailsResponse(this));
            }
        }
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_transaction_id),id)
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    /**
     * Separate from AllRedeemResponse so a subscriber for one redemption never receives the full
     * list.
     */
    public class RedeemedDetailsResponse extends APIResponse<SingleTransformer<RedeemedModel>> {
        public RedeemedDetailsResponse(APIRequest request) {
            super(request);
        }
    }
}
