/*
 * Shows the community home screen: the latest announcement, a horizontal list of events, and a
 * one-week calendar strip with a card for a selected event. refreshList, called from onResume,
 * starts three requests: one announcement, three events, and the events of the week in weekOfYear.
 * Results come back through EventBus to the onResponse methods, which fill the adapters and
 * rebuild the calendar grid. calendar and weekOfYear together hold the shown week; prevBTN and
 * nextBTN move calendar by a week, and weekYear recomputes the week and its year before that week
 * is requested. Clicks go to the hosting CommunityActivity or open a web dialog.
 */
package com.dorraria.gabayguro.android.fragment.community;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.adapter.AnnouncementRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.CalendarGridAdapter;
import com.dorraria.gabayguro.android.adapter.EventsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.data.model.api.EventsModel;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Listens to three adapters; onItemClick is overloaded, so the calendar's (day, event) call, the
 * announcement list and the event list each reach their own handler.
 */
public class CommunityHomeFragment extends BaseFragment implements CalendarGridAdapter.ClickListener, AnnouncementRecyclerViewAdapter.ClickListener, EventsRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = CommunityHomeFragment.class.getName();

    @BindView(R.id.announcementRV)
    RecyclerView announcementRV;
    @BindView(R.id.eventsRV)
    RecyclerView eventsRV;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.noMessage2TXT)
    TextView noMessage2TXT;
    @BindView(R.id.communitySRL)
    SwipeRefreshLayout communitySRL;

    @BindView(R.id.gridView)
    GridView gridView;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFLs;

    @BindView(R.id.eventCON)
    View eventCON;
    @BindView(R.id.nameTXT)
    TextView nameTXT;
    @BindView(R.id.descTXT)
    TextView descTXT;
    @BindView(R.id.imageIV)
    ImageView imageIV;

    @BindView(R.id.prevBTN)
    View prevBTN;
    @BindView(R.id.nextBTN)
    View nextBTN;

    @BindView(R.id.titleTXT)
    TextView titleTXT;

    private AnnouncementRecyclerViewAdapter announcementRecyclerViewAdapter;
    private EventsRecyclerViewAdapter eventsRecyclerViewAdapter;

    private LinearLayoutManager linearLayoutManager;
    private CommunityActivity activity;
    /**
     * The seven days drawn in the calendar strip, rebuilt by setUpCalendar on each week response.
     */
    private List<Date> dates = new ArrayList<>();
    private List<Boolean> eventsBoolean = new ArrayList<>();

    private APIRequest apiRequest, apiRequest2,apiRequest3;

    /**
     * Id of the event on the card. A week response or a calendar tap sets it, and a card click
     * reads it; it is 0 until either has run.
     */
    private int eventID;

    private List<EventsModel> eventsModel = new ArrayList<>();

    /**
     * Holds the shown week. setUpCalendar, the strip title and weekYear all read it, and prev/next
     * move it.
     */
    private Calendar calendar = Calendar.getInstance(Locale.ENGLISH);

    /**
     * Gives the strip title: full month name and four-digit year, upper-cased in setUpCalendar.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MMMM", Locale.ENGLISH);
    private SimpleDateFormat monthNumberFormat = new SimpleDateFormat("MM", Locale.ENGLISH);
    private SimpleDateFormat yearFormat = new SimpleDateFormat("yyyy", Locale.ENGLISH);

    /**
     * Number of cells in the strip: one week.
     */
    private static final int MAX_CALENDAR_DAYS = 7;

    private SimpleDateFormat dayFormat = new SimpleDateFormat("DD", Locale.ENGLISH);
    private SimpleDateFormat fullFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * weekOfYear comes from a separate default-locale Calendar, not from calendar. prev/next must
     * change both together: calendar draws the strip, and weekOfYear is what the server is asked
     * for. The year sent is the year that week belongs to.
     */
    private int weekOfYear = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR);


    public CommunityHomeFragment() {
    }

    public static CommunityHomeFragment newInstance() {
        CommunityHomeFragment fragment = new CommunityHomeFragment();
        return fragment;
    }

    @OnClick(R.id.viewAllBTN)
    void viewAllBTNClicked() {
        activity.openEventsFragment();
    }

    @OnClick(R.id.viewEventsBTN)
    void viewEventsBTNClicked() {
        activity.openEventsFragment();
    }

    @OnClick(R.id.adapterCON)
    void adapterCONClicked() {
        activity.openEventDetailsFragment(eventID);
    }

    @OnClick(R.id.nextBTN)
    void nextBTN(){
        // Moving one week and then calling weekYear keeps weekOfYear in step with calendar; the
        // request reloads the strip through the week response.
        calendar.add(Calendar.WEEK_OF_MONTH, 1);
        String year = weekYear();
        apiRequest3 = Announcements.getDefault().allEventsByWeek(getContext(), communitySRL, weekOfYear, year);
        apiRequest3.first();

    }
    @OnClick(R.id.prevBTN)
    void prevBTN(){
        // Same as nextBTN, one week back.
        calendar.add(Calendar.WEEK_OF_MONTH, -1);
        String year = weekYear();
        apiRequest3 = Announcements.getDefault().allEventsByWeek(getContext(), communitySRL, weekOfYear, year);
        apiRequest3.first();

    }

    private String weekYear() {
        // A default-locale calendar set to the same instant, so the week number follows the same
        // rules as the weekOfYear field's first value.
        Calendar weekCalendar = Calendar.getInstance();
        weekCalendar.setTimeInMillis(calendar.getTimeInMillis());
        weekOfYear = weekCalendar.get(Calendar.WEEK_OF_YEAR);
        int year = weekCalendar.get(Calendar.YEAR);
        // Week numbers wrap across New Year: a late-December day can fall in week 1, and an
        // early-January day in week 51 to 53. The year sent is moved to match the week. With YEAR
        // Y, December and week 1 send Y+1; January and week 52 send Y-1.
        if (weekCalendar.get(Calendar.MONTH) == Calendar.DECEMBER && weekOfYear == 1) {
            year++;
        } else if (weekCalendar.get(Calendar.MONTH) == Calendar.JANUARY && weekOfYear > 50) {
            year--;
        }
        return String.valueOf(year);
    }

    @OnClick(R.id.viewBTN)
    void onClicked() {
        activity.startAnnouncementsActivity("com_announce", 0);
    }

    @Override
    public void onItemClick(AnnouncementsModel announcementsModel) {
        // An announcement without a web address opens the in-app details screen by id; one with an
        // address opens in a web dialog titled with the announcement title.
        if (announcementsModel.webUrl.isEmpty()) {
            activity.startAnnouncementsActivity("com_details", announcementsModel.announcementId);
        } else {
            WebViewDialog.newInstance(announcementsModel.title, announcementsModel.webUrl).show(getChildFragmentManager(), TAG);
        }
    }

    @Override
    public void onItemClick(EventsModel eventsModel) {
        activity.openEventDetailsFragment(eventsModel.eventId);
    }

    @Override
    public void onItemClick(String day, EventsModel model) {
        // A null model means the tapped day has no event, so the card is hidden. Otherwise the
        // card shows that event and keeps its id for the card click.
        if(model != null) {

            nameTXT.setText(model.title);
            descTXT.setText(model.content);
            Picasso.with(getContext())
                    .load(model.thumbnail.fullPath)
                    .into(imageIV);
            eventCON.setVisibility(View.VISIBLE);
            eventID = model.eventId;
        }
        else{

            eventCON.setVisibility(View.GONE);
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_community_home;
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(Announcements.AllAnnouncementsResponse response) {

        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
            shimmerFL.setVisibility(View.GONE);

            // One announcement is requested per page: a first page replaces the list and a later
            // page appends. The empty text then follows the adapter's total count.
            if (response.isNext()) {
                announcementRecyclerViewAdapter.addNewData(data.data);
            } else {
                announcementRecyclerViewAdapter.setNewData(data.data);
            }

            if (announcementRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
            } else {
                noMessageTXT.setVisibility(View.GONE);
            }

        }

    }

    @Subscribe
    public void onResponse(Announcements.AllEventsResponse response) {

        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
            // Same flow as announcements, for the three-per-page events list with its own shimmer
            // and empty text.
            shimmerFLs.setVisibility(View.GONE);

            if (response.isNext()) {
                eventsRecyclerViewAdapter.addNewData(data.data);
            } else {
                eventsRecyclerViewAdapter.setNewData(data.data);
            }

            if (eventsRecyclerViewAdapter.getItemCount() == 0) {
                noMessage2TXT.setVisibility(View.VISIBLE);
            } else {
                noMessage2TXT.setVisibility(View.GONE);
            }

        }

    }
    @Subscribe
    public void onResponse(Announcements.AllEventsWeekResponse response) {

        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {
           // The strip is redrawn on success and failure alike, so the title and days follow the
           // new week even when the request fails; only success updates the card.
           setUpCalendar(data.data);
           if(data.data.size() == 0){
               eventCON.setVisibility(View.GONE);
           }
           else {
               eventCON.setVisibility(View.VISIBLE);
               // The card defaults to the first event of the week; the cast needs the list to hold
               // EventsModel items.
               eventID = ((EventsModel) data.data.get(0)).eventId;
               nameTXT.setText(((EventsModel) data.data.get(0)).title);
               descTXT.setText(((EventsModel) data.data.get(0)).content);
               Picasso.with(getContext())
                       .load(((EventsModel) data.data.get(0)).thumbnail.fullPath)
                       .into(imageIV);
           }
        } else {
            setUpCalendar(data.data);
        }

    }

    private void setUpCalendar(List<EventsModel> eventsModels) {
        String currentDate = dateFormat.format(calendar.getTime());
        titleTXT.setText(currentDate.toUpperCase());
        dates.clear();
        eventsBoolean.clear();
        // A copy, so walking through the days does not move the shown week.
        Calendar monthCalendar = (Calendar) calendar.clone();
            // Day 1 is Calendar.SUNDAY, so this moves to the Sunday of the current week. get then
            // returns 1, and the next add shifts by -1 + 1 = 0 days.
            monthCalendar.set(Calendar.DAY_OF_WEEK, 1);
            monthCalendar.add(Calendar.DAY_OF_WEEK, -monthCalendar.get(Calendar.DAY_OF_WEEK) + 1);
        // Adds seven consecutive days from that Sunday; across a month end they run on, e.g. 29,
        // 30, 31, 1, 2, 3, 4.
        while (dates.size() < MAX_CALENDAR_DAYS) {
            dates.add(monthCalendar.getTime());
            monthCalendar.add(Calendar.DAY_OF_WEEK, 1);
        }
        // A new adapter is built for each redraw, from the seven dates, the shown week's calendar
        // and this week's events.
        adapter = new CalendarGridAdapter(activity, dates, calendar, eventsBoolean, eventsModels);
        gridView.setAdapter(adapter);
        adapter.setClickListener(this);
    }

    private CalendarGridAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();

        // Reloads on every resume, after onStart has registered with the EventBus, so the
        // responses reach this fragment.
        activity.setTitle("Community");
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribed only between onStart and onStop; responses posted while stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The host must be a CommunityActivity. Adapters are set up here, before refreshList runs
        // in onResume, because the response handlers call them directly.
        activity = (CommunityActivity) getContext();
        communitySRL.setOnRefreshListener(this);

        setupAnnouncementsList();
        setupEventsList();
    }

    public void refreshList() {
        apiRequest = Announcements.getDefault().comAnnouncements(getContext(), communitySRL);
        // One announcement per page makes the section a single latest item; events come three at a
        // time.
        apiRequest.setPerPage(1);
        apiRequest.first();
        apiRequest2 = Announcements.getDefault().allEvents(getContext(), communitySRL);
        apiRequest2.setPerPage(3);
        apiRequest2.first();
        // weekYear must run before the request, since it updates weekOfYear from calendar; the
        // request then uses that week and year.
        String year = weekYear();
        apiRequest3 = Announcements.getDefault().allEventsByWeek(getContext(), communitySRL, weekOfYear, year);
        apiRequest3.first();
    }


    private void setupAnnouncementsList() {
        announcementRecyclerViewAdapter = new AnnouncementRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        announcementRV.setLayoutManager(linearLayoutManager);
        announcementRV.setAdapter(announcementRecyclerViewAdapter);
        announcementRV.setNestedScrollingEnabled(false);
        announcementRecyclerViewAdapter.setClickListener(this);
    }

    private void setupEventsList() {
        eventsRecyclerViewAdapter = new EventsRecyclerViewAdapter(getContext());
        // Horizontal, so events scroll sideways.
        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        eventsRV.setLayoutManager(linearLayoutManager);
        eventsRV.setAdapter(eventsRecyclerViewAdapter);
        eventsRV.setNestedScrollingEnabled(false);
        eventsRecyclerViewAdapter.setClickListener(this);
    }
}
