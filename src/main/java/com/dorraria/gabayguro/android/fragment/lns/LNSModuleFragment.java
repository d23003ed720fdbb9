/*
 * Shows the user's LNS courses as two paged lists and lets the user step through pages, download
 * the module, watch a course video and finish the course. onViewReady asks the LNS request layer
 * for the courses. The reply comes back as an EventBus event to onResponse, which builds both
 * paginators over the same course list, fills both ListViews and reveals the buttons. Next and
 * back move a shared currentPage index and rebuild both adapters for that page. Finish and
 * download send the course id stored in the COURSE_DETAILS preferences, and their replies arrive
 * as further events handled here.
 */
package com.dorraria.gabayguro.android.fragment.lns;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.google.gson.Gson;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LNSActivity;
import com.dorraria.gabayguro.android.adapter.AdapterListview;
import com.dorraria.gabayguro.android.adapter.AdapterListview2;
import com.dorraria.gabayguro.android.adapter.LNSModuleRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.LNSCourseModelV2;
import com.dorraria.gabayguro.server.request.LNS;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.Log;
import com.dorraria.gabayguro.vendor.android.java.Paginator;
import com.dorraria.gabayguro.vendor.android.java.Paginator2;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LNSModuleFragment extends BaseFragment implements View.OnClickListener{
    public static final String TAG = LNSModuleFragment.class.getName();

    @BindView(R.id.backBTN) TextView backBTN;
    @BindView(R.id.doneTXT) TextView doneTXT;
    @BindView(R.id.doneTXT2) TextView doneTXT2;
    @BindView(R.id.downloadBTN) TextView downloadBTN;
    @BindView(R.id.finishBTN) TextView finishBTN;
    @BindView(R.id.nextBTN) TextView nextBTN;
    @BindView(R.id.onGoingTXT) TextView onGoingTXT;
    @BindView(R.id.onGoingTXT2) TextView onGoingTXT2;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    @BindView(R.id.progressBar2) ProgressBar progressBar2;
    @BindView(R.id.lnsRV) ListView lnsRV;
    @BindView(R.id.lnsRV2) ListView lnsRV2;
    @BindView(R.id.lnsBtnLayout) LinearLayout lnsBtnLayout;

    private int totalPages = Paginator.LAST_PAGE;
    private int totalPage = Paginator.TOTAL_NUM_ITEMS / 1;
    /**
     * Zero-based index of the page that both lists show. Next and back change it by one, and
     * toggleButtons keeps it in range by disabling back at page 0 and hiding next on the last
     * page.
     */
    private int currentPage = 0;

    private LinearLayoutManager linearLayoutManager;
    private LNSActivity lnsActivity;
    private LNSModuleRecyclerViewAdapter lnsModuleRecyclerViewAdapter;

    private Paginator paginator;
    private Paginator2 paginator2;

    /**
     * Holds the last course list received. onViewReady starts it empty, and a successful course
     * reply replaces it.
     */
    ArrayList<LNSCourseModelV2> courses;

    private AdapterListview adapterListview;

    private AdapterListview2 adapterListview2;

    /**
     * Hides or shows the button row and the download button together. It is called with true until
     * a non-empty course list arrives.
     */
    private void isHideButtons(boolean isHide){
        lnsBtnLayout.setVisibility(isHide ? View.GONE : View.VISIBLE);
        downloadBTN.setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    public static LNSModuleFragment newInstance() {
        return new LNSModuleFragment();
    }

    /**
     * Shows the current page of the first paginator in lnsRV. The paginator must already be built,
     * so this runs only from the course reply.
     */
    private void setUpListView(){
        lnsRV.setAdapter(new AdapterListview(getContext(), paginator.generatePage(currentPage)));
        linearLayoutManager = new LinearLayoutManager(this.getContext());
    }

    private void setUpListView2(){
        lnsRV2.setAdapter(new AdapterListview2(getContext(), paginator2.generatePage(currentPage)));
    }

    /**
     * Sets the button state for currentPage. The last-page test comes first, so with a LAST_PAGE
     * of 1, page 0 shows finish rather than next. For example, with a LAST_PAGE of 3, page 0
     * disables back and page 2 hides next and shows finish. Page 1 enables both buttons only when
     * it is no higher than TOTAL_NUM_ITEMS. A page that matches no branch leaves the buttons as
     * they were.
     */
    private void toggleButtons() {
        if (currentPage == Paginator.LAST_PAGE - 1) {
            nextBTN.setEnabled(false);
            backBTN.setEnabled(true);
            finishBTN.setVisibility(View.VISIBLE);
            nextBTN.setVisibility(View.GONE);
        }
        else if (currentPage == 0) {
            backBTN.setEnabled(false);
            nextBTN.setEnabled(true);
            nextBTN.setVisibility(View.VISIBLE);
            finishBTN.setVisibility(View.GONE);
        }
        else if (currentPage >= 1 && currentPage <= Paginator.TOTAL_NUM_ITEMS / 1) {
            nextBTN.setEnabled(true);
            backBTN.setEnabled(true);
            nextBTN.setVisibility(View.VISIBLE);
            finishBTN.setVisibility(View.GONE);
            backBTN.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        // Next and back change the page first and then rebuild both adapters as new instances for
        // that page, so the two lists always show the same page index.
        switch (view.getId()) {
            case R.id.nextBTN:
                currentPage++;
                lnsRV.setAdapter(new AdapterListview(getContext(), paginator.generatePage(currentPage)));
                lnsRV2.setAdapter(new AdapterListview2(getContext(), paginator2.generatePage(currentPage)));
                toggleButtons();
                break;
            case R.id.backBTN:
                currentPage--;
                lnsRV.setAdapter(new AdapterListview(getContext(), paginator.generatePage(currentPage)));
                lnsRV2.setAdapter(new AdapterListview2(getContext(), paginator2.generatePage(currentPage)));
                toggleButtons();
                break;
            case R.id.finishBTN:
                // Sends the course id saved by the course reply, or 0 if none has been saved yet.
                // The result arrives as a FinishCourseResponse event.
                LNS.getDefault().finishCourse(getContext(), getContext().getSharedPreferences("COURSE_DETAILS", Context.MODE_PRIVATE).getInt("COURSE_ID", 0));
                break;
            case R.id.downloadBTN:
                // Uses the same stored id as finish. The result arrives as a
                // DownloadModuleResponse event.
                LNS.getDefault().downloadModule(getContext(), getContext().getSharedPreferences("COURSE_DETAILS", Context.MODE_PRIVATE).getInt("COURSE_ID", 0));
                break;
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_lns_module;
    }

    @Subscribe
    public void onResponse(LNS.CourseResponse response) {

        android.util.Log.d("RESULT", "COURSE RESPONSE : "+new Gson().toJson(response));

        CollectionTransformer<LNSCourseModelV2> collectionTransformer = response.getData(CollectionTransformer.class);

        android.util.Log.d("RESULT", "COURSE RESPONSES : "+new Gson().toJson(collectionTransformer));

        boolean hide = true;

        // The collection's status flag is checked before the response's own success flag. If
        // status is true but the response is not a success, nothing changes and the buttons stay
        // hidden.
        if (collectionTransformer.status) {
            if (response.isSuccess()) {

                // Assumes the data is an ArrayList. Both paginators are built over this same list,
                // so the two ListViews page in step.
                courses = (ArrayList<LNSCourseModelV2>) collectionTransformer.data;
                if (courses.size()>0) {
                    this.paginator = new Paginator(courses);
                    this.paginator2 = new Paginator2(courses);
                    setUpListView();
                    setUpListView2();

                    // Each pass overwrites the same two keys, so after the loop COURSE_ID and
                    // COURSE_VIDEO hold the last course's id and first video link. For courses
                    // with ids 4, 7 and 9, finish and download later send 9. Each course needs at
                    // least one video link, or get(0) throws.
                    for (int pint=0; pint < collectionTransformer.data.size(); pint++) {
                        SharedPreferences prefs = getContext().getSharedPreferences("COURSE_DETAILS", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = prefs.edit();
                        editor.putInt("COURSE_ID", collectionTransformer.data.get(pint).course_id);
                        editor.putString("COURSE_VIDEO", collectionTransformer.data.get(pint).video_link.get(0));
                        editor.apply();
                    }

                    ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.SUCCESS);
                    hide = false;
                }
                else {
                    ToastMessage.show(getContext(), "No courses yet.", ToastMessage.Status.FAILED);
                }

                // hide is still true for an empty list, so the buttons remain hidden. A non-empty
                // list reveals them.
                isHideButtons(hide);

            }
        } else {
            // A false status shows the server's message and leaves the buttons in their current
            // state.
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Only reports the download result as a toast. No page or button state changes.
     */
    @Subscribe
    public void onResponse(LNS.DownloadModuleResponse response) {
        SingleTransformer<String> singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(LNS.FinishCourseResponse response) {
        SingleTransformer<String> singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
            // On success the host activity switches to the finish screen, through the activity
            // reference kept from onViewReady.
            lnsActivity.openFinishLNSFragment();

        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    /**
     * Handles the reply to the watchVideo call made when a course in lnsRV is tapped.
     */
    @Subscribe
    public void onResponse(LNS.WatchVideoResponse response) {
        SingleTransformer<String> singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.SUCCESS);
        } else {
            ToastMessage.show(getContext(), singleTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means replies posted while the fragment is
        // stopped are not delivered to these handlers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        // The host must be an LNSActivity, or this cast throws. Finish handling later calls back
        // into it.
        lnsActivity = (LNSActivity)getContext();

        // Its reply is handled by onResponse for CourseResponse.
        LNS.getDefault().myCourse(getContext());

        courses = new ArrayList<>();

        nextBTN.setOnClickListener(this);
        backBTN.setOnClickListener(this);
        finishBTN.setOnClickListener(this);
        downloadBTN.setOnClickListener(this);
        // Page 0 is shown first, so back starts disabled.
        backBTN.setEnabled(false);

        // The second list reacts to no taps.
        lnsRV2.setOnItemClickListener(null);

        // The buttons stay hidden until a non-empty course list arrives.
        isHideButtons(true);

        // Opens the tapped course's first video link. A value that is not a valid URL throws
        // MalformedURLException. That exception is only printed, so no dialog appears.
        lnsRV.setOnItemClickListener((parent, view, position, id) -> {

            // The tapped position indexes into the current page of the first paginator, which
            // matches the rows that lnsRV is showing.
            String getCourseVideo = paginator.generatePage(currentPage).get(position).video_link.get(0);
            // The watch request is sent before the link is parsed, so it goes out even when no
            // dialog opens.
            LNS.getDefault().watchVideo(getContext(), paginator.generatePage(currentPage).get(position).course_id);

            try {
                URL url = new URL(getCourseVideo);

                WebViewDialog.newInstance("", url.toString()).show(getChildFragmentManager(), LNSModuleFragment.TAG);

            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The link is logged whether or not the dialog opened.
            Log.e("VIDEO_URL", getCourseVideo);

        });
    }
}
