/*
 * Sends scholarship applications and fetches, shows or cancels them through authorized multipart
 * POSTs. Each method pairs an anonymous APIRequest, whose onCreateCall picks a RequestService
 * endpoint by reply envelope, with an EventBus event posted from onResponse. applyScholarship,
 * showApplication and cancelScholarship execute immediately, while allApplication returns its
 * request for the caller to execute. Apply and cancel both post BaseResponse, so a subscriber to
 * that type receives the outcome of either one.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.ScholarModel;
import com.dorraria.gabayguro.data.model.api.ScholarParam;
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

public class Scholarship {

    /**
     * Three endpoints, split by the envelope the reply is parsed into. With encoded = true, the
     * path from Url.getScholar is inserted unescaped.
     */
    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ScholarModel>> requestAllTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ScholarModel>> requestShowTransformer(@Path(value = "p", encoded = true) String lastPath, @Header("Authorization") String Authorization, @Part List<MultipartBody.Part> parts);
    }

    /**
     * Returns a new instance per call; nothing is shared between requests.
     */
    public static Scholarship getDefault() {
        return new Scholarship();
    }

    /**
     * Keeps the request in a local variable so it can both execute it and return it. The caller
     * therefore receives a request that has already been sent.
     */
    public APIRequest applyScholarship(Context context, ScholarParam param){
        APIRequest<BaseTransformer> request = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getScholar(context.getString(R.string.url_scholar_apply)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }
        };
        // Each ScholarParam getter becomes one form part under its own string-resource key. Values
        // are handed to addParameter exactly as the getters return them, so null or empty fields
        // are not filtered here.
        request
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_fname),param.getFname())
                .addParameter(context.getString(R.string.key_lname),param.getLname())
                .addParameter(context.getString(R.string.keys_suffix),param.getSuffix())
                .addParameter(context.getString(R.string.keys_mname),param.getMname())
                .addParameter(context.getString(R.string.keys_birthdate),param.getBirthdate())
                .addParameter(context.getString(R.string.keys_scholar_complete_address),param.getComplete_address())
                .addParameter(context.getString(R.string.keys_scholar_school_name),param.getSchool_name())
                .addParameter(context.getString(R.string.keys_scholar_school_address),param.getSchool_address())
                .addParameter(context.getString(R.string.keys_scholar_student_complete_address),param.getStudent_complete_address())
                .addParameter(context.getString(R.string.keys_scholar_grade_level),param.getGrade_level())
                .showDefaultProgressDialog("Applying...")
                .execute();
        return request;
    }

    /**
     * Returned unexecuted with the swipe layout set to refreshing. The include part carries
     * "student".
     */
    public APIRequest allApplication(Context context, SwipeRefreshLayout view){
        return (new APIRequest<CollectionTransformer<ScholarModel>>(context) {
            @Override
            public Call<CollectionTransformer<ScholarModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestAllTransformer(Url.getScholar(context.getString(R.string.url_scholar_all)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude),"student")
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true);
    }

    /**
     * Event for the application list, matched by subscribers through this type.
     */
    public class AllResponse extends APIResponse<CollectionTransformer<ScholarModel>> {
        public AllResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Executes immediately but still drives the given swipe layout. The id goes under the
     * scholarship id key, together with the include value "student".
     */
    public void showApplication(Context context,SwipeRefreshLayout view, int id){
        (new APIRequest<SingleTransformer<ScholarModel>>(context) {
            @Override
            public Call<SingleTransformer<ScholarModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestShowTransformer(Url.getScholar(context.getString(R.string.url_scholar_show)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ShowResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_scholar_scholarship_id),id)
                .addParameter(context.getString(R.string.keys_incude),"student")
                .setSwipeRefreshLayout(view)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Carries a single ScholarModel envelope.
     */
    public class ShowResponse extends APIResponse<SingleTransformer<ScholarModel>> {
        public ShowResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Uses the same scholarship id key as showApplication and shows a "Cancelling Application..."
     * dialog. On reply it posts the same BaseResponse type as applyScholarship.
     */
    public void cancelScholarship(Context context, int id){
        (new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(Url.getScholar(context.getString(R.string.url_scholar_cancel)),getAuthorization(),getMultipartBody());
            }
            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }
        })
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_scholar_scholarship_id),id)
                .showDefaultProgressDialog("Cancelling Application...")
                .execute();
    }

    /**
     * Shared event for apply and cancel, holding only the generic envelope.
     */
    public class BaseResponse extends APIResponse<BaseTransformer> {
        public BaseResponse(APIRequest request) {
            super(request);
        }
    }
}
