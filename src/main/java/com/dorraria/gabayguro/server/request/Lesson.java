/*
 * Builds authorized multipart requests for lesson plans (create, edit, delete, show one, list all)
 * and reports results as typed EventBus events. Each method creates an anonymous APIRequest whose
 * onCreateCall resolves a path with Url.getScholar and sends getMultipartBody to RequestService,
 * and whose onResponse posts a response event. Delete and show execute immediately; create, edit
 * and list return the configured request unexecuted, so the caller adds any remaining fields and
 * must call execute itself. Show and list drive a SwipeRefreshLayout instead of a progress dialog.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.LessonPlanModel;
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

public class Lesson {

    /**
     * Returns a new instance each time; no state is kept between calls.
     */
    public static Lesson getDefault() {
        Lesson lesson = new Lesson();
        return lesson;
    }

    /**
     * Returns without executing; the caller must add the lesson fields and call execute. Results
     * are posted as ShowResponse, the same event showLessonPlan uses, so a ShowResponse subscriber
     * receives both.
     */
    public APIRequest createLessonPlan(Context context) {
        APIRequest<SingleTransformer<LessonPlanModel>> apiRequest = new APIRequest<SingleTransformer<LessonPlanModel>>(context) {
            @Override
            public Call<SingleTransformer<LessonPlanModel>> onCreateCall() {
                // The body is multipart, built from whatever parameters were added to the request
                // before it ran.
                return getRetrofit().create(RequestService.class).requestShowTransformer(
                        Url.getScholar(
                                context.getString(R.string.url_lesson_create)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ShowResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Creating Lesson...");
        return apiRequest;
    }

    /**
     * Executes at once with only the lesson id; the server's reply is read as a BaseTransformer
     * with no model and arrives as a BaseResponse event.
     */
    public void deleteLessonPLan(Context context, int lesson_id) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {
            @Override
            public Call<BaseTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestBaseTransformer(
                        Url.getScholar(
                                context.getString(R.string.url_lesson_delete)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new BaseResponse(this));
            }
        };

        // The lesson id is added under the keys_lesson_lesson_id key before execute so it ends up
        // in the multipart body.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_lesson_lesson_id), lesson_id)
                .showDefaultProgressDialog("Removing Lesson Plan...")
                .execute();
    }

    /**
     * Pre-fills the authorization and lesson id but does not execute; the caller adds the changed
     * fields, then calls execute, and listens for EditResponse.
     */
    public APIRequest editLessonPlan(Context context, int lesson_id) {
        APIRequest<SingleTransformer<LessonPlanModel>> apiRequest = new APIRequest<SingleTransformer<LessonPlanModel>>(context) {
            @Override
            public Call<SingleTransformer<LessonPlanModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestShowTransformer(
                        Url.getScholar(
                                context.getString(R.string.url_lesson_edit)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new EditResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_lesson_lesson_id), lesson_id)
                .showDefaultProgressDialog("Updating Lesson...");
        return apiRequest;
    }

    /**
     * Loads one lesson plan and ties loading feedback to the given SwipeRefreshLayout; the result
     * arrives as ShowResponse.
     */
    public void showLessonPlan(Context context, SwipeRefreshLayout swipeRefreshLayout, int lesson_id) {
        APIRequest<SingleTransformer<LessonPlanModel>> apiRequest = new APIRequest<SingleTransformer<LessonPlanModel>>(context) {
            @Override
            public Call<SingleTransformer<LessonPlanModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestShowTransformer(
                        Url.getScholar(
                                context.getString(R.string.url_lesson_show)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new ShowResponse(this));
            }
        };

        // The layout is set before showSwipeRefreshLayout(true) so the request has a layout to
        // show the refresh indicator on.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_lesson_lesson_id), lesson_id)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Returns the configured list request without running it, so the caller controls when to
     * execute, for example again on each pull-to-refresh.
     */
    public APIRequest allLessonPlan(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<LessonPlanModel>> apiRequest = new APIRequest<CollectionTransformer<LessonPlanModel>>(context) {
            @Override
            public Call<CollectionTransformer<LessonPlanModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestAllTransformer(
                        Url.getScholar(
                                context.getString(R.string.url_lesson_all)
                        ),
                        getAuthorization(),
                        getMultipartBody()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * All three calls are multipart POSTs to an unescaped path (encoded = true) with the token as
     * a header; they differ only in the response type they parse.
     */
    public interface RequestService {
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<LessonPlanModel>> requestShowTransformer(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> multipartBody
        );

        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> multipartBody
        );

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<LessonPlanModel>> requestAllTransformer(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> multipartBody
        );
    }

    /**
     * Event classes for the requests above; EventBus delivers by class, so ShowResponse,
     * EditResponse, BaseResponse and AllResponse reach separate subscribers.
     */
    public class ShowResponse extends APIResponse<SingleTransformer<LessonPlanModel>> {
        public ShowResponse(com.dorraria.gabayguro.vendor.server.request.APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class EditResponse extends APIResponse<SingleTransformer<LessonPlanModel>> {
        public EditResponse(com.dorraria.gabayguro.vendor.server.request.APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class BaseResponse extends APIResponse<BaseTransformer> {
        public BaseResponse(com.dorraria.gabayguro.vendor.server.request.APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class AllResponse extends APIResponse<CollectionTransformer<LessonPlanModel>> {
        public AllResponse(com.dorraria.gabayguro.vendor.server.request.APIRequest apiRequest) {
            super(apiRequest);
        }
    }
}
