/*
 * Builds the course and comment requests for the community screens and reports each result on the
 * default EventBus. Each public method creates an anonymous APIRequest. Its onCreateCall turns a
 * URL string resource into a relative path, gets a RequestService proxy from the base request's
 * Retrofit instance, and sends the authorization header with the multipart parts. Its onResponse
 * posts a response wrapper typed for that endpoint. The list and detail methods return an unsent
 * request tied to a SwipeRefreshLayout for the caller to run, while the comment and follow methods
 * execute at once behind a progress dialog.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.CoursesModel;
import com.dorraria.gabayguro.data.model.api.EngagementModel;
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
 * Has no fields, so a fresh instance from getDefault behaves the same as any other.
 */
public class Community {

    /**
     * Retrofit contract shared by every request here. Each method is a multipart POST whose whole
     * path is the url argument, inserted without URL-encoding because encoded is true, so slashes
     * in it survive. The token goes in the Authorization header. The methods differ only in the
     * body type Retrofit converts the reply into.
     */
    public interface RequestService {
        /**
         * Used by all three course lists; the reply is parsed as a collection of CoursesModel.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<CoursesModel>> requestCollectionTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Comment lists are parsed as a collection of EngagementModel.
         */
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<EngagementModel>> requestAllCommentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * A single created comment comes back as one EngagementModel.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<EngagementModel>> requestCommentTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Course details are parsed as one CoursesModel.
         */
        @Multipart
        @POST("{p}")
        Call<SingleTransformer<CoursesModel>> requestSingleTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );

        /**
         * Used for follow and unfollow, where the reply is typed only as the base transformer with
         * no course model.
         */
        @Multipart
        @POST("{p}")
        Call<BaseTransformer> requestBaseTransformer(
                @Path(value = "p", encoded = true) String url,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> partList
        );
    }

    /**
     * Returns a new instance on each call; nothing is cached or shared between instances.
     */
    public static Community getDefault() {
        return new Community();
    }

    /**
     * Returns the request without executing it, so the caller decides when it runs and can run it
     * again on refresh. The swipe indicator is set to show while it is in flight. Results arrive
     * as AllCoursesResponse.
     */
    public APIRequest allCourses(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<CoursesModel>> apiRequest = new APIRequest<CollectionTransformer<CoursesModel>>(context) {

            // Called by the APIRequest base when the request runs. The URL, Retrofit proxy and
            // call are rebuilt on every run rather than held in fields.
            @Override
            public Call<CollectionTransformer<CoursesModel>> onCreateCall() {
                String url = Url.getAllCourses(context.getString(R.string.url_allCourses));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestCollectionTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Passing this gives APIResponse the whole request to build from. Subscribers tell
                // this list apart from the following and recommended lists only by event class,
                // since all three carry the same body type.
                EventBus.getDefault().post(new AllCoursesResponse(this));
            }
        };
        // The token is read from stored preferences when the request is built, not when it runs,
        // so this object keeps the value it had at that moment. The include value asks for
        // material and contributor with each course.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "material, contributor")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Same flow as allCourses against the url_allFollowing resource. Results arrive as
     * AllFollowingResponse, and the request is not executed here.
     */
    public APIRequest allFollowing(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<CoursesModel>> apiRequest = new APIRequest<CollectionTransformer<CoursesModel>>(context) {

            @Override
            public Call<CollectionTransformer<CoursesModel>> onCreateCall() {
                // The path goes through the same Url.getAllCourses helper as the full course list;
                // only the string resource differs.
                String url = Url.getAllCourses(context.getString(R.string.url_allFollowing));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestCollectionTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllFollowingResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "material, contributor")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Same flow as allCourses against the url_allRecommended resource, posting
     * AllRecommendedResponse. The caller executes it.
     */
    public APIRequest allRecommended(Context context, SwipeRefreshLayout swipeRefreshLayout) {
        APIRequest<CollectionTransformer<CoursesModel>> apiRequest = new APIRequest<CollectionTransformer<CoursesModel>>(context) {

            @Override
            public Call<CollectionTransformer<CoursesModel>> onCreateCall() {
                String url = Url.getAllCourses(context.getString(R.string.url_allRecommended));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestCollectionTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllRecommendedResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "material, contributor")
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Fetches one course by id. courseId is sent as a multipart parameter, not in the path, so the
     * URL is the same for every course. Returned unexecuted; the result arrives as CourseResponse.
     */
    public APIRequest courseDetails(Context context, SwipeRefreshLayout swipeRefreshLayout, int courseId) {
        APIRequest<SingleTransformer<CoursesModel>> apiRequest = new APIRequest<SingleTransformer<CoursesModel>>(context) {

            @Override
            public Call<SingleTransformer<CoursesModel>> onCreateCall() {
                String url = Url.getCourseDetails(context.getString(R.string.url_courseDetails));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestSingleTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CourseResponse(this));
            }
        };
        // Two parameters go out besides the token: the include list and the course id. For
        // example, course 42 sends a key_courseID part with value 42.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "material, contributor")
                .addParameter(context.getString(R.string.key_courseID), courseId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Loads a course's comments, with include asking for user on each comment rather than material
     * and contributor. Returned unexecuted; the result arrives as AllCommentResponse.
     */
    public APIRequest allComment(Context context, SwipeRefreshLayout swipeRefreshLayout, int courseId) {
        APIRequest<CollectionTransformer<EngagementModel>> apiRequest = new APIRequest<CollectionTransformer<EngagementModel>>(context) {

            @Override
            public Call<CollectionTransformer<EngagementModel>> onCreateCall() {
                String url = Url.getAllComment(context.getString(R.string.url_allComment));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestAllCommentTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new AllCommentResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_incude), "user")
                .addParameter(context.getString(R.string.key_courseID), courseId)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return apiRequest;
    }

    /**
     * Sends a new comment and executes at once, so nothing is returned. Callers learn the outcome
     * only from CommentResponse on the EventBus. A progress dialog stands in for the swipe
     * indicator because there is no list to refresh.
     */
    public void createComment(Context context, int courseId, String comment) {
        APIRequest<SingleTransformer<EngagementModel>> apiRequest = new APIRequest<SingleTransformer<EngagementModel>>(context) {

            @Override
            public Call<SingleTransformer<EngagementModel>> onCreateCall() {
                String url = Url.getCreateComment(context.getString(R.string.url_createComment));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestCommentTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new CommentResponse(this));
            }
        };
        // The comment text is passed through as given; nothing here checks it for null or empty.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_courseID), courseId)
                .addParameter(context.getString(R.string.keys_comment), comment)
                .showDefaultProgressDialog("Submitting...")
                .execute();
    }

    /**
     * Follows a course immediately and reports through FollowResponse. The reply is read as a
     * BaseTransformer, so no course model comes back.
     */
    public void followCourse(Context context, int courseId) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                // The path comes from the url_courseFollow resource, passed through
                // Url.getCreateComment.
                String url = Url.getCreateComment(context.getString(R.string.url_courseFollow));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new FollowResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_courseID), courseId)
                .showDefaultProgressDialog("Following...")
                .execute();
    }

    /**
     * Mirror of followCourse using url_courseUnFollow and posting UnfollowResponse, which
     * subscribers must listen for separately.
     */
    public void unfollowCourse(Context context, int courseId) {
        APIRequest<BaseTransformer> apiRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {
                String url = Url.getCreateComment(context.getString(R.string.url_courseUnFollow));
                Retrofit retrofit = getRetrofit();
                RequestService requestService = retrofit.create(RequestService.class);
                return requestService.requestBaseTransformer(url, getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new UnfollowResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_courseID), courseId)
                .showDefaultProgressDialog("Unfollowing...")
                .execute();
    }

    /**
     * Each endpoint has its own event class so EventBus can route by type. Because these are inner
     * classes, each instance also keeps a reference to the Community that created it.
     */
    public class AllCoursesResponse extends APIResponse<CollectionTransformer<CoursesModel>> {

        public AllCoursesResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class AllFollowingResponse extends APIResponse<CollectionTransformer<CoursesModel>> {

        public AllFollowingResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class AllRecommendedResponse extends APIResponse<CollectionTransformer<CoursesModel>> {

        public AllRecommendedResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Carries the result of courseDetails.
     */
    public class CourseResponse extends APIResponse<SingleTransformer<CoursesModel>> {

        public CourseResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class AllCommentResponse extends APIResponse<CollectionTransformer<EngagementModel>> {

        public AllCommentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted from createComment's onResponse with the single-comment body type.
     */
    public class CommentResponse extends APIResponse<SingleTransformer<EngagementModel>> {

        public CommentResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * FollowResponse and UnfollowResponse share a body type but remain distinct classes, so follow
     * and unfollow results reach different subscriber methods.
     */
    public class FollowResponse extends APIResponse<BaseTransformer> {

        public FollowResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class UnfollowResponse extends APIResponse<BaseTransformer> {

        public UnfollowResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }


}
