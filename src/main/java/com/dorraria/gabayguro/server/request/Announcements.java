/*
 * Builds the app's announcement and event API requests. Each method creates an anonymous
 * APIRequest whose onCreateCall builds a RequestService from the request's Retrofit instance. It
 * then POSTs multipart data to a path read from a string resource, with the Authorization value
 * read from preferences. onResponse posts a typed wrapper on the default EventBus, so screens get
 * results by subscribing to these inner classes. List methods return an unexecuted request tied to
 * a SwipeRefreshLayout, while detail and feedback methods execute immediately.
 */
package com.dorraria.gabayguro.server.request;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.data.model.api.EventsModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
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

public class Announcements
{
    public static Announcements getDefault()
    {
        // A new instance is returned each time, and no state is shared between calls.
        return new Announcements();
    }

    public APIRequest allAnnouncements(Context context, SwipeRefreshLayout swipeRefreshLayout)
    {
        APIRequest<CollectionTransformer<AnnouncementsModel>> request = new APIRequest<CollectionTransformer<AnnouncementsModel>>(context) {
            @Override
            public Call<CollectionTransformer<AnnouncementsModel>> onCreateCall()
            {
                // Each call creates the service again from the request's Retrofit instance.
                RequestService service = getRetrofit().create(RequestService.class);

                // The path comes from the url_allnews string resource through
                // Url.getAllAnnouncements.
                return service.requestCollectionTransformer
                        (
                                Url.getAllAnnouncements(context.getString(R.string.url_allnews)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                // Subscribers tell results apart only by event class, and this posts the request
                // itself wrapped as an AllAnnouncementsResponse.
                EventBus.getDefault().post(new AllAnnouncementsResponse(this));
            }
        };

        // The token is read from preferences now. A token stored under AUTHORIZATION after this
        // call is not used by this request, and a missing token gives "".
        request
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);

        // The request is not executed here, so the caller has to start it.
        return request;
    }

    /**
     * This is the same as allAnnouncements except for the url_allnewsCom resource. It posts the
     * same AllAnnouncementsResponse class, so subscribers to that event receive both lists.
     */
    public APIRequest comAnnouncements(Context context, SwipeRefreshLayout swipeRefreshLayout)
    {
        APIRequest<CollectionTransformer<AnnouncementsModel>> request = new APIRequest<CollectionTransformer<AnnouncementsModel>>(context) {
            @Override
            public Call<CollectionTransformer<AnnouncementsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestCollectionTransformer
                        (
                                Url.getAllAnnouncements(context.getString(R.string.url_allnewsCom)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new AllAnnouncementsResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);

        return request;
    }

    /**
     * Events use a separate service method so the response is typed to EventsModel and not
     * AnnouncementsModel.
     */
    public APIRequest allEvents(Context context, SwipeRefreshLayout swipeRefreshLayout)
    {
        APIRequest<CollectionTransformer<EventsModel>> request = new APIRequest<CollectionTransformer<EventsModel>>(context) {
            @Override
            public Call<CollectionTransformer<EventsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestEventsTransformer
                        (
                                Url.getAllAnnouncements(context.getString(R.string.url_event_all)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                // AllEventsResponse is kept apart from AllEventsWeekResponse, so full-list and
                // weekly subscribers don't receive each other's results.
                EventBus.getDefault().post(new AllEventsResponse(this));
            }
        };

        request
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);

        return request;
    }

    /**
     * week is sent as an int and year as a String, under keys read from string resources.
     */
    public APIRequest allEventsByWeek(Context context, SwipeRefreshLayout swipeRefreshLayout, int week, String year)
    {
        APIRequest<CollectionTransformer<EventsModel>> request = new APIRequest<CollectionTransformer<EventsModel>>(context) {
            @Override
            public Call<CollectionTransformer<EventsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestEventsTransformer
                        (
                                Url.getAllAnnouncements(context.getString(R.string.url_event_all_week)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new AllEventsWeekResponse(this));
            }
        };

        // Both parameters are chained before the request is returned, so they are set before any
        // execute.
        request
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .addParameter(context.getString(R.string.keys_events_week),week)
                .addParameter(context.getString(R.string.keys_events_year),year)
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .showSwipeRefreshLayout(true);

        return request;
    }



    /**
     * Nothing is returned, so the result arrives only through EventsResponse.
     */
    public void eventsDetails(Context context, int id)
    {
        new APIRequest<SingleTransformer<EventsModel>>(context)
        {
            @Override
            public Call<SingleTransformer<EventsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestEventsSingleTransformer
                        (
                                Url.getAnnouncements(context.getString(R.string.url_event_details)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new EventsResponse(this));
            }
        }
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .addParameter(context.getString(R.string.keys_events_id), id)
                .execute();
    }

    /**
     * This sends feedback for the event with the given id.
     */
    public void eventsResponse(Context context, int id,String feedback)
    {
        new APIRequest<SingleTransformer<EventsModel>>(context)
        {
            @Override
            public Call<SingleTransformer<EventsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestEventsSingleTransformer
                        (
                                Url.getAnnouncements(context.getString(R.string.url_event_response)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                // A separate EventsResponseResponse class lets screens tell a submitted answer
                // apart from a details load, even though both carry a
                // SingleTransformer<EventsModel>.
                EventBus.getDefault().post(new EventsResponseResponse(this));
            }
        }
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .addParameter(context.getString(R.string.keys_events_id), id)
                .addParameter(context.getString(R.string.keys_feedback), feedback)
                .showDefaultProgressDialog("Submitting...")
                .execute();
    }

    /**
     * This loads one announcement by id from the url_newsDetaisl path.
     */
    public void announcements(Context context, int id)
    {
        new APIRequest<SingleTransformer<AnnouncementsModel>>(context)
        {
            @Override
            public Call<SingleTransformer<AnnouncementsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestSingleTransformer
                        (
                                Url.getAnnouncements(context.getString(R.string.url_newsDetaisl)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new AnnouncementsResponse(this));
            }
        }
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .addParameter(context.getString(R.string.keys_annopuncements_id), id)
                .execute();
    }

    /**
     * This is the same as announcements except for the url_newsDetaislCom path. It posts the same
     * AnnouncementsResponse class, so one subscriber receives both kinds of details.
     */
    public void comAnnouncementsDetails(Context context, int id)
    {
        new APIRequest<SingleTransformer<AnnouncementsModel>>(context)
        {
            @Override
            public Call<SingleTransformer<AnnouncementsModel>> onCreateCall()
            {
                RequestService service = getRetrofit().create(RequestService.class);

                return service.requestSingleTransformer
                        (
                                Url.getAnnouncements(context.getString(R.string.url_newsDetaislCom)),
                                getAuthorization(),
                                getMultipartBody()
                        );
            }

            @Override
            public void onResponse()
            {
                EventBus.getDefault().post(new AnnouncementsResponse(this));
            }
        }
                .addAuthorization(Data.getString(UserData.AUTHORIZATION))
                .addParameter(context.getString(R.string.keys_annopuncements_id), id)
                .execute();
    }



    /**
     * All four methods POST multipart data to an encoded "{p}" path, so slashes in the resource
     * string are kept rather than escaped. They differ only in the declared response type, which
     * decides how the body is parsed.
     */
    public interface RequestService
    {
        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<AnnouncementsModel>> requestCollectionTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> parts
        );

        @Multipart
        @POST("{p}")
        Call<CollectionTransformer<EventsModel>> requestEventsTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> parts
        );

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<EventsModel>> requestEventsSingleTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> parts
        );

        @Multipart
        @POST("{p}")
        Call<SingleTransformer<AnnouncementsModel>> requestSingleTransformer(
                @Path(value = "p", encoded = true) String p,
                @Header("Authorization") String authorization,
                @Part List<MultipartBody.Part> parts
        );
    }

    /**
     * These wrappers are inner (non-static) classes, so each one is created inside an anonymous
     * request that holds the outer Announcements instance.
     */
    public class AllAnnouncementsResponse extends APIResponse<CollectionTransformer<AnnouncementsModel>>
    {
        public AllAnnouncementsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    public class AllEventsResponse extends APIResponse<CollectionTransformer<EventsModel>>
    {
        public AllEventsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }
    /**
     * This has the same payload type as AllEventsResponse but is a separate class, so weekly
     * results go only to weekly subscribers.
     */
    public class AllEventsWeekResponse extends APIResponse<CollectionTransformer<EventsModel>>
    {
        public AllEventsWeekResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by eventsDetails.
     */
    public class EventsResponse extends APIResponse<SingleTransformer<EventsModel>>
    {
        public EventsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }
    public class EventsResponseResponse extends APIResponse<SingleTransformer<EventsModel>>
    {
        public EventsResponseResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

    /**
     * Posted by both announcements and comAnnouncementsDetails.
     */
    public class AnnouncementsResponse extends APIResponse<SingleTransformer<AnnouncementsModel>>
    {
        public AnnouncementsResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }
}
