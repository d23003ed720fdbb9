/*
 * Builds the app's general server requests and delivers each result as a typed event rather than
 * as a return value. Each request method creates an anonymous APIRequest subclass. Its
 * onCreateCall turns a string-resource path into a Retrofit call on a RequestService interface,
 * and its onResponse posts the matching inner response class to the default EventBus. Callers
 * therefore get results by subscribing to those response types. Methods that return an APIRequest
 * leave execution to the caller, while the void methods call execute themselves.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.CityModel;
import com.dorraria.gabayguro.data.model.api.ExternalModel;
import com.dorraria.gabayguro.data.model.api.FeedbackTypeModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.model.api.SliderModel;
import com.dorraria.gabayguro.data.model.api.SubjectModel;
import com.dorraria.gabayguro.data.model.api.VersionModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.io.File;
import java.util.List;

import okhttp3.MultipartBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Declares no fields, so every instance behaves the same; it only groups the Retrofit routes, the
 * request builders and their response event types.
 */
public class General {

    /**
     * Creates a new instance on every call rather than sharing one. The response classes below are
     * inner classes, so each event keeps a reference to the General that built its request.
     */
    public static General getDefault() { return new General();}

    /* Router */
    public interface RequestService {
        /**
         * Every route POSTs to a path supplied at call time. encoded = true hands that path to
         * Retrofit as already encoded, so slashes inside it stay path separators instead of
         * becoming %2F. Each route also sends an Authorization header and a multipart body built
         * from a list of parts. The routes differ only in the transformer type the response is
         * deserialized into.
         */
        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<SliderModel>> requestCollectionTransformer(@Path(value = "p", encoded = true) String url,
                                                                              @Header("Authorization") String header,
                                                                              @Part List<MultipartBody.Part> parts);

        /**
         * Deserializes into a list of ExternalModel, while requestDetailsTransformer below wraps a
         * single ExternalModel.
         */
        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<ExternalModel>> requestExternalTransformer(@Path(value = "p", encoded = true) String url,
                                                                              @Header("Authorization") String header,
                                                                              @Part List<MultipartBody.Part> parts);

        @POST("{p}")
        @Multipart
        Call<SingleTransformer<ExternalModel>> requestDetailsTransformer(@Path(value = "p", encoded = true) String url,
                                                                              @Header("Authorization") String header,
                                                                              @Part List<MultipartBody.Part> parts);

        /**
         * Shared by all six portal list methods; only the path string passed in tells their
         * endpoints apart.
         */
        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<PortalModel>> requestPortalTransformer(@Path(value = "p", encoded = true) String url,
                                                                          @Header("Authorization") String header,
                                                                          @Part List<MultipartBody.Part> parts);

        /**
         * Wraps a single PortalModel; used by portalDetails.
         */
        @POST("{p}")
        @Multipart
        Call<SingleTransformer<PortalModel>> requestPortalDetailsTransformer(@Path(value = "p", encoded = true)String url,
                                                                        @Header("Authorization") String header,
                                                                        @Part List<MultipartBody.Part> parts);

        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<CityModel>> requestCityTransformer(@Path(value = "p", encoded = true) String url,
                                                                      @Header("Authorization") String header,
                                                                      @Part List<MultipartBody.Part> parts);

        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<SubjectModel>> requestSubjectTransformer(@Path(value = "p", encoded = true) String url,
                                                                            @Header("Authorization") String header,
                                                                            @Part List<MultipartBody.Part> parts);

        @POST("{p}")
        @Multipart
        Call<CollectionTransformer<FeedbackTypeModel>> requestFeedbackTransformer(@Path(value = "p", encoded = true)String url,
                                                                                  @Header("Authorization") String header,
                                                                                  @Part List<MultipartBody.Part> parts);

        /**
         * BaseTransformer takes no model type parameter, so the feedback post yields no typed
         * payload through this route.
         */
        @POST("{p}")
        @Multipart
        Call<BaseTransformer> requestBaseTransformer(@Path(value = "p", encoded = true)String url,
                                                     @Header("Authorization") String header,
                                                     @Part List<MultipartBody.Part> parts);

        /**
         * Wraps a single VersionModel for the version check.
         */
        @POST("{p}")
        @Multipart
        Call<SingleTransformer<VersionModel>> requestVersionTransformer(@Path(value = "p", encoded = true) String url,
                                                                        @Header("Authorization") String header,
                                                                        @Part List<MultipartBody.Part> parts);
    }

    /* Request */
    public APIRequest sliderList(Context context, SwipeRefreshLayout swipeRefreshLayout) {

        // The anonymous subclass supplies the two hooks each request needs: onCreateCall builds
        // the Retrofit call, and onResponse publishes the outcome.
        APIRequest<CollectionTransformer<SliderModel>> listAPIRequest = new APIRequest<CollectionTransformer<SliderModel>>(context) {

            @Override
            public Call<CollectionTransformer<SliderModel>> onCreateCall() {

                // A Retrofit service instance is created each time onCreateCall runs. The header
                // and multipart body come from this request's own state, which the chained setup
                // calls after construction fill in. Slider is the only endpoint whose path goes
                // through Url.getSlider instead of Url.getExternal.
                return getRetrofit().create(RequestService.class)
                        .requestCollectionTransformer(Url.getSlider(
                                context.getString(R.string.url_slider)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                 // Wraps this request in the event, so subscribers read the outcome through it.
                 // EventBus delivers it on whatever thread each subscriber's thread mode selects.
                 EventBus.getDefault().post(new SliderResponse(this));
             }
         };

         // The token saved in preferences under the "authorization" key becomes the Authorization
         // header. The swipe layout is attached and asked to show its spinner.
         listAPIRequest
             .addAuthorization(Data.getString("authorization"))
             .setSwipeRefreshLayout(swipeRefreshLayout)
             .showSwipeRefreshLayout(true);
         // Returned without execute. The caller must start it, and may add further parameters
         // before doing so.
         return listAPIRequest;
    }

    public APIRequest externalPortal(Context context, SwipeRefreshLayout swipeRefreshLayout){

        APIRequest<CollectionTransformer<ExternalModel>> listAPIRequest = new APIRequest<CollectionTransformer<ExternalModel>>(context) {

            @Override
            public Call<CollectionTransformer<ExternalModel>> onCreateCall() {

                // Same pattern as the slider request, but the path resolves through
                // Url.getExternal.
                return getRetrofit().create(RequestService.class)
                        .requestExternalTransformer(Url.getExternal(
                                context.getString(R.string.url_external)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                // Subscribers receive the external list as an ExternalResponse.
                EventBus.getDefault().post(new ExternalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Fetches one external entry, selected by portal_id.
     */
    public APIRequest externalPortalDetails(Context context, SwipeRefreshLayout swipeRefreshLayout, int portal_id){

        APIRequest<SingleTransformer<ExternalModel>> listAPIRequest = new APIRequest<SingleTransformer<ExternalModel>>(context) {

            @Override
            public Call<SingleTransformer<ExternalModel>> onCreateCall() {

                // Uses a fixed details path; the entry is chosen by the parameter added below, not
                // by the URL.
                return getRetrofit().create(RequestService.class)
                        .requestDetailsTransformer(Url.getExternal(
                                context.getString(R.string.url_external_details)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new ExternalDetailsResponse(this));
            }
        };

        // portal_id is sent as an int under the key from keys_portal_id inside the multipart body.
        // Changing that key changes what the server receives.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_portal_id), portal_id)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    public APIRequest portalLearningMats(Context context, SwipeRefreshLayout swipeRefreshLayout){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                // The learning materials list goes through the shared portal route, so its result
                // type is the same as the other portal lists.
                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_learningMats)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                // PortalResponse is posted by six different portal methods. A subscriber cannot
                // tell from the event type which list arrived, so a screen that runs more than one
                // of them needs another way to tell them apart.
                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Same as the other portal lists, plus a keyword filter sent with the request.
     */
    public APIRequest portalLivelihood(Context context, SwipeRefreshLayout swipeRefreshLayout, String keyword){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_livelihood)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        // The keyword is forwarded unchanged under key_keyword. How an empty or null keyword is
        // encoded depends on addParameter.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    public APIRequest portalCommunity(Context context, SwipeRefreshLayout swipeRefreshLayout){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                // Community list; identical in shape to portalLearningMats apart from the path
                // resource.
                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_community)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    public APIRequest portalWorkspace(Context context, SwipeRefreshLayout swipeRefreshLayout){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                // Workspace list; only the path resource differs from the other portal lists.
                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_workspace)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Training list filtered by keyword, built exactly like portalLivelihood apart from the path
     * resource.
     */
    public APIRequest portalTraining(Context context, SwipeRefreshLayout swipeRefreshLayout, String keyword){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_training)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    public APIRequest portalHome(Context context, SwipeRefreshLayout swipeRefreshLayout){

        APIRequest<CollectionTransformer<PortalModel>> listAPIRequest = new APIRequest<CollectionTransformer<PortalModel>>(context) {

            @Override
            public Call<CollectionTransformer<PortalModel>> onCreateCall() {

                // Home portal list; posts the same PortalResponse as the other five portal
                // methods.
                return getRetrofit().create(RequestService.class)
                        .requestPortalTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_home)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Fetches one portal item, selected by portal_id.
     */
    public APIRequest portalDetails(Context context, SwipeRefreshLayout swipeRefreshLayout, int portal_id){

        APIRequest<SingleTransformer<PortalModel>> listAPIRequest = new APIRequest<SingleTransformer<PortalModel>>(context) {

            @Override
            public Call<SingleTransformer<PortalModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestPortalDetailsTransformer(Url.getExternal(
                                context.getString(R.string.url_portal_show)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new PortalDetailsResponse(this));
            }
        };

        // Uses the same keys_portal_id key as externalPortalDetails, so both detail endpoints
        // expect the id under that name.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_portal_id), portal_id)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Searches cities by keyword and publishes a CityResponse.
     */
    public APIRequest cityList(Context context, SwipeRefreshLayout swipeRefreshLayout, String keyword){

        APIRequest<CollectionTransformer<CityModel>> listAPIRequest = new APIRequest<CollectionTransformer<CityModel>>(context) {

            @Override
            public Call<CollectionTransformer<CityModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestCityTransformer(Url.getExternal(
                                context.getString(R.string.url_gen_city)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                // Subscribers receive the city list as a CityResponse.
                EventBus.getDefault().post(new CityResponse(this));
            }
        };

        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.key_keyword),keyword)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);
        return listAPIRequest;
    }

    /**
     * Runs immediately and returns nothing. No swipe layout or progress UI is attached, so the
     * SubjectResponse event is the only sign that it finished.
     */
    public void subjectList(Context context){

        APIRequest<CollectionTransformer<SubjectModel>> listAPIRequest = new APIRequest<CollectionTransformer<SubjectModel>>(context) {

            @Override
            public Call<CollectionTransformer<SubjectModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestSubjectTransformer(Url.getExternal(
                                context.getString(R.string.url_gen_subject)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new SubjectResponse(this));
            }
        };

        // Only the stored token is added before execute; the request has no other parameters.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .execute();
    }

    /**
     * Executes immediately but still drives the given swipe layout, unlike subjectList.
     */
    public void feedBackType(Context context, SwipeRefreshLayout swipeRefreshLayout) {

        APIRequest<CollectionTransformer<FeedbackTypeModel>> listAPIRequest = new APIRequest<CollectionTransformer<FeedbackTypeModel>>(context) {

            @Override
            public Call<CollectionTransformer<FeedbackTypeModel>> onCreateCall() {

                return getRetrofit().create(RequestService.class)
                        .requestFeedbackTransformer(Url.getExternal(
                                context.getString(R.string.url_gen_feedback_type)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new FeedTypeResponse(this));
            }
        };

        // The swipe layout must be set before showSwipeRefreshLayout, since the spinner call acts
        // on the attached layout.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true)
                .execute();
    }

    /**
     * Submits a feedback report carrying a type, a description and an attached file. It runs at
     * once and reports through FeedbackResponse.
     */
    public void feedback(Context context, String type, String description, File file){

        APIRequest<BaseTransformer> listAPIRequest = new APIRequest<BaseTransformer>(context) {

            @Override
            public Call<BaseTransformer> onCreateCall() {

                // Unlike the other requests here, this call is built from Classes.RequestService
                // and Url.getWalletPoints. That service must declare a requestBaseTransformer with
                // the same signature for this to compile.
                return getRetrofit().create(Classes.RequestService.class)
                        .requestBaseTransformer(Url.getWalletPoints(
                                context.getString(R.string.url_gen_feedback)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new FeedbackResponse(this));
            }
        };

        // The file is added as a parameter like the strings, so it travels in the same multipart
        // body. The app source is fixed to teacher_app, and a progress dialog with a fixed message
        // replaces the swipe layout.
        listAPIRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_gen_type), type)
                .addParameter(context.getString(R.string.keys_gen_app_source), "teacher_app")
                .addParameter(context.getString(R.string.keys_gen_description), description)
                .addParameter(context.getString(R.string.keys_gen_file), file)
                .showDefaultProgressDialog("Sending Feedback...")
                .execute();
    }

    /**
     * Checks the app version and reports through VersionResponse without returning the request.
     */
    public void versionControl(Context context) {

        APIRequest<SingleTransformer<VersionModel>> listAPIRequest = new APIRequest<SingleTransformer<VersionModel>>(context) {

            @Override
            public Call<SingleTransformer<VersionModel>> onCreateCall() {

                // Resolves the version path through Url.getExternal, like most requests here.
                return getRetrofit().create(RequestService.class)
                        .requestVersionTransformer(Url.getExternal(
                                context.getString(R.string.url_version_control)),
                                getAuthorization(),
                                getMultipartBody());
            }

            @Override
            public void onResponse() {

                EventBus.getDefault().post(new VersionResponse(this));
            }
        };

        // Authorizes with a bearer value from string resources through addVersionAuth, not with
        // the token saved in preferences. This check therefore does not depend on anything stored
        // under the "authorization" key.
        listAPIRequest
                .addVersionAuth(context.getString(R.string.version_bearer))
                .execute();
    }

    /* Response */
    public class SliderResponse extends APIResponse<CollectionTransformer<SliderModel>> {
         /**
          * Each response class only binds APIResponse to one transformer type, so EventBus routes
          * it to subscribers of that exact class. The constructor passes the finished request to
          * APIResponse unchanged.
          */
         public SliderResponse(APIRequest request) {
             super(request);
         }
    }

    /**
     * Carries the external list produced by externalPortal.
     */
    public class ExternalResponse extends APIResponse<CollectionTransformer<ExternalModel>> {
        public ExternalResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the single external entry produced by externalPortalDetails.
     */
    public class ExternalDetailsResponse extends APIResponse<SingleTransformer<ExternalModel>> {
        public ExternalDetailsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the result of any of the six portal list methods; the type alone does not say which
     * one.
     */
    public class PortalResponse extends APIResponse<CollectionTransformer<PortalModel>> {
         public PortalResponse(APIRequest request) {
            super(request);
         }
    }

    /**
     * Carries the single portal item produced by portalDetails.
     */
    public class PortalDetailsResponse extends APIResponse<SingleTransformer<PortalModel>> {
        public PortalDetailsResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the city search result from cityList.
     */
    public class CityResponse extends APIResponse<CollectionTransformer<CityModel>>{
        public CityResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the subject list from subjectList.
     */
    public class SubjectResponse extends APIResponse<CollectionTransformer<SubjectModel>>{
        public SubjectResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the feedback type list from feedBackType; note the name differs from
     * FeedbackResponse, the feedback submission result.
     */
    public class FeedTypeResponse extends APIResponse<CollectionTransformer<FeedbackTypeModel>> {
        public FeedTypeResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Typed on BaseTransformer, so subscribers get the submission outcome but no model payload.
     */
    public class FeedbackResponse extends APIResponse<BaseTransformer>{
        public FeedbackResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Carries the single VersionModel returned by versionControl.
     */
    public class VersionResponse extends APIResponse<SingleTransformer<VersionModel>> {
        public VersionResponse(APIRequest request) {
            super(request);
        }

    }

}
