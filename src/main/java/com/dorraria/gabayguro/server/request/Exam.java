/*
 * Sends exam and exam-item requests for creating, listing, reading, updating and removing, and
 * posts each reply on the default EventBus. Every method builds an anonymous APIRequest. Its
 * onCreateCall resolves a string resource to a path through a Url helper, creates a RequestService
 * proxy, and sends the stored token plus multipart parameters; its onResponse posts a nested
 * response class. Only examList hands back its request unexecuted. The rest execute immediately,
 * behind a progress dialog for writes or the swipe indicator for examDetails. Several methods
 * share one response class, so a single subscriber receives results from each of them.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.ExamModel;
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
import retrofit2.Retrofit;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Has no fields; getDefault makes a new instance per call and nothing is shared.
 */
public class Exam {

    /**
     * Same multipart POST contract as the community requests. The url is inserted unencoded as the
     * whole path so its slashes survive, and only the parsed reply type differs between methods.
     */
    public interface RequestService {
        /**
         * Reply for the exam list, parsed as a collection of ExamModel.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<ExamModel>> requestCollectionTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Used for create, details and update, each replying with one ExamModel.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<ExamModel>> requestSingleTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Used for exam removal and for all item operations, where the reply is typed only as the
         * base transformer.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );
    }

    public static Exam getDefault() {
        return new Exam();
    }

    /**
     * The only method here that returns its request unexecuted. The caller runs it and receives
     * ExamListResponse. Only the token is added; no include or filter parameter is sent.
     */
    public APIRequest examList(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<ExamModel>> apiRequest = new APIRequest<CollectionTransformer<ExamModel>>(context) {

            @Override
            public Call<CollectionTransformer<ExamModel>> onCreateCall() {
                // The path comes from the url_exam_list resource, routed through
                // Url.getTransactionHistory.
                String url = Url.getTransactionHistory(context.getString(R.string.url_exam_list));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestCollectionTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts the whole request, so subscribers read the body through APIResponse.
                EventBus.getDefault().post(new ExamListResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Creates an exam at once and returns nothing. All six values are sent as multipart text
     * parameters, timer included as a string, and none is checked for null or empty here. The new
     * exam comes back in ExamCreateResponse.
     */
    public void examCreate(Context context, String name, String type, String subject, String gradeLevel,
                           String instruction, String timer) {
        APIRequest<SingleTransformer<ExamModel>> apiRequest = new APIRequest<SingleTransformer<ExamModel>>(context) {

            @Override
            public Call<SingleTransformer<ExamModel>> onCreateCall() {
                String url = Url.getBalance(context.getString(R.string.url_exam_create));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestSingleTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamCreateResponse(this));
            }
        };
        // Name and type use keys from string resources, while subject, grade_level, instruction
        // and timer use literal keys. Editing either kind changes the field name sent.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_name), name)
                .addParameter(context.getString(R.string.keys_exam_type), type)
                .addParameter("subject", subject)
                .addParameter("grade_level", gradeLevel)
                .addParameter("instruction", instruction)
                .addParameter("timer", timer)
                .showDefaultProgressDialog("Creating Exam")
                .execute();
    }

    /**
     * Deletes an exam by id and posts ExamRemoveResponse. examRemoveItem posts the same event, so
     * a subscriber to it receives both.
     */
    public void examRemove(Context context, int examId) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                // The path comes from the url_exam_remove resource through Url.getWalletPoints.
                String url = Url.getWalletPoints(context.getString(R.string.url_exam_remove));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamRemoveResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .showDefaultProgressDialog("Removing Exam...")
                .execute();
    }

    /**
     * Unlike examList, this executes itself and returns nothing, so the caller holds no handle to
     * rerun it. It shows the swipe indicator instead of a dialog, and the include value item asks
     * for the exam's items along with it.
     */
    public void examDetails(Context context, SwipeRefreshLayout swipeRefreshLayout, int examId) {
        APIRequest<SingleTransformer<ExamModel>> apiRequest = new APIRequest<SingleTransformer<ExamModel>>(context) {

            @Override
            public Call<SingleTransformer<ExamModel>> onCreateCall() {
                String url = Url.getBalance(context.getString(R.string.url_exam_details));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestSingleTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posted as ExamDetailsResponse, which examUpdate also posts.
                EventBus.getDefault().post(new ExamDetailsResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "item")
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Updates an exam; unlike examCreate, no type parameter is sent. The reply is posted as
     * ExamDetailsResponse, so one subscriber receives updated exams and fetched details alike.
     */
    public void examUpdate(Context context, int examId, String name, String subject, String gradeLevel,
                           String instruction, String timer) {
        APIRequest<SingleTransformer<ExamModel>> apiRequest = new APIRequest<SingleTransformer<ExamModel>>(context) {

            @Override
            public Call<SingleTransformer<ExamModel>> onCreateCall() {
                String url = Url.getBalance(context.getString(R.string.url_exam_update));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestSingleTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamDetailsResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .addParameter(context.getString(R.string.keys_exam_name), name)
                .addParameter("subject", subject)
                .addParameter("grade_level", gradeLevel)
                .addParameter("instruction", instruction)
                .addParameter("timer", timer)
                .showDefaultProgressDialog("Updating Exam...")
                .execute();
    }

    /**
     * Adds one item to the exam given by examId, sending question, option and answer as strings
     * exactly as received. The reply is a BaseTransformer rather than an item model, and the
     * result arrives as ExamItemResponse.
     */
    public void examCreateItem(Context context, int examId, String question, String option,
                               String answer, String type) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                String url = Url.getBalance(context.getString(R.string.url_exam_create_item));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamItemResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .addParameter(context.getString(R.string.keys_exam_question), question)
                .addParameter(context.getString(R.string.keys_exam_option), option)
                .addParameter(context.getString(R.string.keys_exam_answer), answer)
                .addParameter("type", type)
                .showDefaultProgressDialog("Creating Exam Item")
                .execute();
    }

    /**
     * Removes one item, sending both the exam id and the item id as parameters. Posts
     * ExamRemoveResponse, the same event as examRemove.
     */
    public void examRemoveItem(Context context, int examId, int examItemId) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                // Shares Url.getWalletPoints with examRemove; only the string resource differs.
                String url = Url.getWalletPoints(context.getString(R.string.url_exam_remove_item));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamRemoveResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .addParameter(context.getString(R.string.keys_exam__item_id), examItemId)
                .showDefaultProgressDialog("Removing Exam Item...")
                .execute();
    }

    /**
     * Updates an item's question, option and answer. No type parameter is sent here, unlike
     * examCreateItem. Posts ExamItemResponse, which item creation also posts.
     */
    public void examUpdateItem(Context context, int examId, int examItemId, String question,
                               String option, String answer) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                String url = Url.getBalance(context.getString(R.string.url_exam_update_item));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ExamItemResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_exam_id), examId)
                .addParameter(context.getString(R.string.keys_exam__item_id), examItemId)
                .addParameter(context.getString(R.string.keys_exam_question), question)
                .addParameter(context.getString(R.string.keys_exam_option), option)
                .addParameter(context.getString(R.string.keys_exam_answer), answer)
                .showDefaultProgressDialog("Updating Exam Item...")
                .execute();
    }

    /**
     * Shared by exam removal and item removal.
     */
    public class ExamRemoveResponse extends APIResponse<BaseTransformer> {
        public ExamRemoveResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Shared by item creation and item update; typed as BaseTransformer rather than an item model.
     */
    public class ExamItemResponse extends APIResponse<BaseTransformer> {
        public ExamItemResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Carries the collection returned for examList.
     */
    public class ExamListResponse extends APIResponse<CollectionTransformer<ExamModel>> {
        public ExamListResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Carries the single exam returned by examCreate.
     */
    public class ExamCreateResponse extends APIResponse<SingleTransformer<ExamModel>> {
        public ExamCreateResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Shared by examDetails and examUpdate, both typed as a single ExamModel.
     */
    public class ExamDetailsResponse extends APIResponse<SingleTransformer<ExamModel>> {
        public ExamDetailsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

}
