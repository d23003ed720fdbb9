/*
 * Wraps the learning-system endpoints (enroll, status check, course list, module download, video
 * watch, course finish) as fire-and-forget requests whose results reach callers through EventBus.
 * Each public method builds an anonymous APIRequest: its onCreateCall turns a string resource into
 * a path via Url and calls the matching RequestService method with the stored authorization and
 * the collected parameters, and its onResponse posts a typed response event. Callers therefore
 * subscribe to the event class they care about rather than receiving a return value. Every request
 * is configured and executed inside the method, so nothing outlives the call apart from the
 * request itself.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;
import com.dorraria.gabayguro.data.model.api.LNSEnrollModel;
import com.dorraria.gabayguro.data.model.api.LNSStatusModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

public class LNS {
    /**
     * Returns a fresh instance on every call; nothing is cached or shared between instances, so
     * two calls give independent objects.
     */
    public static LNS getDefault() {
        LNS lns = new LNS();
        return lns;
    }

    /**
     * Sends an enroll POST with no extra parameters; the outcome arrives as an EnrollResponse
     * event, not as a return value.
     */
    public void enroll(Context context) {
        APIRequest<SingleTransformer<LNSEnrollModel>> apiRequest = new APIRequest<SingleTransformer<LNSEnrollModel>>(context) {
            @Override
            public Call<SingleTransformer<LNSEnrollModel>> onCreateCall() {
                // Runs when the request needs its Retrofit call; getAuthorization and getParameter
                // read back what the chain at the bottom of this method stored before execute.
                return getRetrofit().create(RequestService.class).requestEnrollTransformer(
                        Url.getEnroll(context.getString(
                                R.string.url_lns_enroll
                        )),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                // Here "this" is the anonymous APIRequest, so the event carries the finished
                // request; EnrollResponse is an inner class and is tied to the enclosing LNS
                // instance implicitly.
                EventBus.getDefault().post(new EnrollResponse(this));
            }
        };

        // The token comes from stored preferences under "authorization"; it must be added before
        // execute so that onCreateCall can send it in the Authorization header.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Enrolling...")
                .execute();
    }

    /**
     * Same endpoint and payload as checkStatusWelcome; only the posted event type differs, so a
     * subscriber to CheckStatusResponse never receives the welcome-screen result.
     */
    public void checkStatus(Context context) {
        APIRequest<SingleTransformer<LNSStatusModel>> apiRequest = new APIRequest<SingleTransformer<LNSStatusModel>>(context) {
            @Override
            public Call<SingleTransformer<LNSStatusModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCheckStatus(
                        Url.getCheckStatus(context.getString(R.string.url_lns_check_status)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CheckStatusResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Checking Enrollment Status")
                .execute();
    }

    /**
     * Identical request to checkStatus but posts CheckStatusWelcomeResponse, letting a different
     * screen handle the same status data without reacting to the other flow's events.
     */
    public void checkStatusWelcome(Context context) {
        APIRequest<SingleTransformer<LNSStatusModel>> apiRequest = new APIRequest<SingleTransformer<LNSStatusModel>>(context) {
            @Override
            public Call<SingleTransformer<LNSStatusModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestCheckStatus(
                        Url.getCheckStatus(context.getString(R.string.url_lns_check_status)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CheckStatusWelcomeResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Checking Enrollment Status")
                .execute();
    }

    /**
     * Fetches the user's courses as a collection; subscribers get a CourseResponse whose payload
     * is a CollectionTransformer of course models.
     */
    public void myCourse(Context context) {
        APIRequest<CollectionTransformer<LNSCourseModelV2>> apiRequest = new APIRequest<CollectionTransformer<LNSCourseModelV2>>(context) {
            @Override
            public Call<CollectionTransformer<LNSCourseModelV2>> onCreateCall() {
                return getRetrofit().create(LNS.RequestService.class).requestCourse(
                        Url.getCourse(context.getString(R.string.url_lns_course)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new LNS.CourseResponse(this));
            }
        };

        apiRequest.addAuthorization(Data.getString("authorization"))
                .showDefaultProgressDialog("Loading courses...")
                .execute();
    }

    /**
     * Retrofit interface shared by all requests here; every method is a POST to a caller-supplied
     * path with the token as a header and a string map as the request body.
     */
    public interface RequestService {
        /**
         * With encoded = true, Retrofit inserts the path as given, so slashes from the Url helpers
         * are not percent-escaped and a multi-segment path works.
         */
        @POST("{p}")
        Call<SingleTransformer<LNSEnrollModel>> requestEnrollTransformer(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );

        @POST("{p}")
        Call<SingleTransformer<LNSStatusModel>> requestCheckStatus(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );

        @POST("{p}")
        Call<CollectionTransformer<LNSCourseModelV2>> requestCourse(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );

        /**
         * Uses a raw SingleTransformer, so the response payload has no declared model type; the
         * last three requests all share this shape.
         */
        @POST("{p}")
        Call<SingleTransformer> downloadModule(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );

        @POST("{p}")
        Call<SingleTransformer> watchVideo(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );

        @POST("{p}")
        Call<SingleTransformer> finishCourse(
                @Path(value = "p", encoded = true) String path,
                @Header("Authorization") String authorization,
                @Body HashMap<String, String> multipartBody
        );
    }

    /**
     * Event types posted by the requests above; EventBus dispatches by class, so each distinct
     * class is a separate channel even when payload types match.
     */
    public class CourseResponse extends APIResponse<CollectionTransformer<LNSCourseModelV2>> {
        public CourseResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class EnrollResponse extends APIResponse<SingleTransformer<LNSEnrollModel>> {
        public EnrollResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class CheckStatusWelcomeResponse extends APIResponse<SingleTransformer<LNSStatusModel>> {
        public CheckStatusWelcomeResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class CheckStatusResponse extends APIResponse<SingleTransformer<LNSStatusModel>> {
        public CheckStatusResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Unlike the earlier methods, this one shows no progress dialog; course_id is the only body
     * parameter and is sent under the key from keys_course_id.
     */
    public void downloadModule(Context context, int course_id) {
        APIRequest<SingleTransformer> apiRequest = new APIRequest<SingleTransformer>(context) {
            @Override
            public Call<SingleTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).downloadModule(
                        Url.dlVideo(context.getString(R.string.url_dl_video)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new LNS.DownloadModuleResponse(this));
            }
        };
        // The parameter must be added before execute, because onCreateCall reads it through
        // getParameter when the call is built.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_course_id), course_id)
                .execute();
    }

    public class DownloadModuleResponse extends APIResponse<SingleTransformer> {
        public DownloadModuleResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Same shape as downloadModule (course_id in the body, no dialog), but it targets the
     * watch-video path and posts WatchVideoResponse.
     */
    public void watchVideo(Context context, int course_id) {
        APIRequest<SingleTransformer> apiRequest = new APIRequest<SingleTransformer>(context) {
            @Override
            public Call<SingleTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).watchVideo(
                        Url.watchVideo(context.getString(R.string.url_watch_video)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new LNS.WatchVideoResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_course_id), course_id)
                .execute();
    }

    public class WatchVideoResponse extends APIResponse<SingleTransformer> {
        public WatchVideoResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posts a FinishCourseResponse once the request completes; the course is identified only by
     * course_id in the body.
     */
    public void finishCourse(Context context, int course_id) {
        APIRequest<SingleTransformer> apiRequest = new APIRequest<SingleTransformer>(context) {
            @Override
            public Call<SingleTransformer> onCreateCall() {
                return getRetrofit().create(RequestService.class).finishCourse(
                        Url.finishCourse(context.getString(R.string.url_finish_course)),
                        getAuthorization(),
                        getParameter()
                );
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new LNS.FinishCourseResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_course_id), course_id)
                .execute();
    }

    //finish course response
    public class FinishCourseResponse extends APIResponse<SingleTransformer> {
        public FinishCourseResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }
}
