/*
 * Builds the home screen from three separate server lists: slider images, home portals and the
 * three latest announcements. refreshList requests all three, and each list comes back over the
 * EventBus to its own onResponse overload, which updates only its own section. refreshList runs on
 * every resume and on pull-to-refresh, and all three requests are given the same
 * SwipeRefreshLayout. The responses write into the adapters and views that onViewReady creates.
 * Taps on portals and announcements are routed to MainActivity, which starts the matching
 * activity.
 */
package com.dorraria.gabayguro.android.fragment.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.AnnouncementRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.PortalRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.model.api.SliderModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Home tab of MainActivity: the slider, the home portals and the latest announcements, reloaded on
 * every resume and on pull-to-refresh. Portals follow the same verification gate as the other
 * portal lists; quick links and "view all" open their own activities.
 */
public class HomeFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        PortalRecyclerViewAdapter.ClickListener, AnnouncementRecyclerViewAdapter.ClickListener {

    public static final String TAG = HomeFragment.class.getName();

    @BindView(R.id.homeSRL)
    SwipeRefreshLayout homeSRL;
    @BindView(R.id.sliderCON)
    LinearLayout sliderCON;
    @BindView(R.id.portalRV)
    RecyclerView portalRV;
    @BindView(R.id.announcementRV)
    RecyclerView announcementRV;
    @BindView(R.id.placeholder1)
    TextView placeholder1;

    /**
     * Set in onViewReady. Every click handler and onResume use it, so the host must be a
     * MainActivity.
     */
    private MainActivity mainActivity;
    private PortalRecyclerViewAdapter portalRecyclerViewAdapter;
    private AnnouncementRecyclerViewAdapter announcementRecyclerViewAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_home;
    }

    @Override
    public void onViewReady() {
        mainActivity = (MainActivity) getContext();
        homeSRL.setOnRefreshListener(this);

        portalRecyclerViewAdapter = new PortalRecyclerViewAdapter(getContext());
        // Portals scroll sideways in a single row, while the announcements below use a vertical
        // list.
        portalRV.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        portalRV.setAdapter(portalRecyclerViewAdapter);
        portalRecyclerViewAdapter.setClickListener(this);

        announcementRecyclerViewAdapter = new AnnouncementRecyclerViewAdapter(getContext());
        announcementRV.setLayoutManager(new LinearLayoutManager(getContext()));
        // With nested scrolling disabled, the announcement list does not take part in nested
        // scrolling with its parent.
        announcementRV.setNestedScrollingEnabled(false);
        announcementRV.setAdapter(announcementRecyclerViewAdapter);
        announcementRecyclerViewAdapter.setClickListener(this);
    }

    @OnClick(R.id.quickLinksBTN)
    void onQuickLinks() {
        // Both buttons start their screens through MainActivity with a route tag and id 0.
        mainActivity.startQuickLinksActivity("quick_links", 0);
    }

    @OnClick(R.id.viewAllBTN)
    void onViewAll() {
        mainActivity.startAnnouncementsActivity("announce", 0);
    }

    @Override
    public void onItemClick(PortalModel model) {
        // The order of the checks matters. An unverified contact number combined with a portal
        // whose smartExclusiveStatus is "yes" sends the user to verification first, even for the
        // workspace_ggmaterial portal. Both comparisons ignore case, so "Unverified" or "YES" also
        // match. Otherwise the workspace_ggmaterial code opens the community courses screen, and
        // every other portal opens its workspace details by portalId.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && model.smartExclusiveStatus.equalsIgnoreCase("yes")) {
            mainActivity.startProfileActivity("verify", "main");
        } else if (model.code.equalsIgnoreCase("workspace_ggmaterial")) {
            mainActivity.startCoursesActivity("community", 0);
        } else {
            mainActivity.startCoursesActivity("workspace_details", model.portalId);
        }
    }

    @Override
    public void onItemClick(AnnouncementsModel model) {
        // An announcement with an empty webUrl opens the in-app detail screen by id. Any other URL
        // is shown in a WebViewDialog held by this fragment's child fragment manager.
        if (model.webUrl.isEmpty()) {
            mainActivity.startAnnouncementsActivity("details", model.announcementId);
        } else {
            WebViewDialog.newInstance(model.title, model.webUrl).show(getChildFragmentManager(), TAG);
        }
    }

    /**
     * One image per slide, replacing the previous ones. Slides without an image are skipped.
     */
    @Subscribe
    public void onResponse(General.SliderResponse response) {
        CollectionTransformer<SliderModel> transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            // Old slides are removed first, so a refresh does not stack new images after the
            // previous ones. A failed slider response leaves the old slides in place and shows no
            // message.
            sliderCON.removeAllViews();
            for (SliderModel slider : transformer.data) {
                if (slider.thumbnail.fullPath.isEmpty()) continue;
                ImageView imageView = new ImageView(getContext());
                // Each slide is four fifths of the screen width, truncated by integer division:
                // 1080 * 4 / 5 = 864 px, and 1081 also gives 864. Each slide is as tall as its
                // container.
                imageView.setLayoutParams(new LinearLayout.LayoutParams(
                        getResources().getDisplayMetrics().widthPixels * 4 / 5, LinearLayout.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Padding values here are raw pixels, not dp.
                imageView.setPadding(8, 0, 8, 0);
                // Picasso loads the image asynchronously and shows the gray colour until it
                // arrives.
                Picasso.with(getContext()).load(slider.thumbnail.fullPath).placeholder(R.color.gray).into(imageView);
                sliderCON.addView(imageView);
            }
            // The container is hidden when the list was empty or when every slide lacked an image.
            sliderCON.setVisibility(sliderCON.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Subscribe
    public void onResponse(General.PortalResponse response) {
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            // A failed portal response is ignored without a message and keeps the portals already
            // shown.
            portalRecyclerViewAdapter.setNewData(transformer.data);
        }
    }

    @Subscribe
    public void onResponse(Announcements.AllAnnouncementsResponse response) {
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);
        if (transformer.status) {
            announcementRecyclerViewAdapter.setNewData(transformer.data);
            // The placeholder appears only when the server returned zero announcements.
            placeholder1.setVisibility(transformer.data.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            ToastMessage.show(getContext(), transformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
        mainActivity.homeActive();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started. All three onResponse overloads depend on this
        // registration to receive results.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * First page of each list; only the three latest announcements are shown here.
     */
    public void refreshList() {
        // The slider and portal requests use the default paging.
        General.getDefault().sliderList(getContext(), homeSRL).first();
        General.getDefault().portalHome(getContext(), homeSRL).first();
        APIRequest apiRequest = Announcements.getDefault().allAnnouncements(getContext(), homeSRL);
        // perPage is set before first(), so the very first request already asks for 3 items.
        apiRequest.setPerPage(3);
        apiRequest.first();
    }
}
