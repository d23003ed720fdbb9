/*
 * Shows a paged list of exams and lets the user create, open, edit and delete them. Each action
 * calls a method on Exam.getDefault(). Results come back as EventBus events, which reach the
 * onResponse overloads only while the fragment is between onStart and onStop. A successful list
 * response replaces the adapter's data, or appends to it for a next page. A successful update or
 * delete reloads the list from the start. onResume builds a fresh list request every time the
 * screen is shown, and that request is the one onLoadMore later advances page by page.
 */
package com.dorraria.gabayguro.android.fragment.exams;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ExamActivity;
import com.dorraria.gabayguro.android.adapter.ExamRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ExamTypeDialog;
import com.dorraria.gabayguro.android.dialog.ExamUpdateDialog;
import com.dorraria.gabayguro.data.model.api.ExamModel;
import com.dorraria.gabayguro.data.model.db.ExamListRealmModel;
import com.dorraria.gabayguro.server.request.Exam;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ExamsFragment extends BaseFragment implements
        ExamRecyclerViewAdapter.ClickListener,
        EndlessRecyclerViewScrollListener.Callback,
        ExamTypeDialog.Callback,
        SwipeRefreshLayout.OnRefreshListener,
        ExamUpdateDialog.Callback {
    /**
     * Used as the tag for the dialogs this fragment shows.
     */
    final public static String TAG = ExamsFragment.class.getName();

    @BindView(R.id.examRV)
    RecyclerView examRV;

    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;

    @BindView(R.id.examSRL)
    SwipeRefreshLayout examSRL;

    /**
     * Set by refreshList and replaced on every refresh, so later pages follow the newest request.
     */
    private APIRequest apiRequest;
    private ExamRecyclerViewAdapter examRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    /**
     * The hosting activity. It is used for navigation, for the title and for showing the upload
     * count.
     */
    private ExamActivity examActivity;


    public static ExamsFragment newInstance() {
        return new ExamsFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_exam_list;
    }

    @Override
    public void onViewReady() {

        // The host must be an ExamActivity. Any other context makes this cast throw a
        // ClassCastException.
        examActivity = (ExamActivity) getContext();

        setUpListView();

        // The shimmer is hidden at once here, and again when each successful list response
        // arrives.
        shimmerFL.setVisibility(View.GONE);

        examSRL.setOnRefreshListener(this);

    }

    private void refreshList() {
        // The SwipeRefreshLayout is passed into the request, which can then manage the refresh
        // spinner.
        apiRequest = Exam.getDefault().examList(getContext(), examSRL);
        apiRequest.first();
    }

    private void setUpListView() {
        examRecyclerViewAdapter = new ExamRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);

        examRV.setLayoutManager(linearLayoutManager);
        examRV.setAdapter(examRecyclerViewAdapter);
        examRV.addOnScrollListener(endlessRecyclerViewScrollListener);

        examRecyclerViewAdapter.setClickListener(this);
    }

    @OnClick(R.id.createBTN)
    void onCreateBTN() {
        // Shown with the child fragment manager. The chosen values come back through onChoose.
        ExamTypeDialog.newInstance(this).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered in onStart and unregistered in onStop. Responses that arrive while the
        // fragment is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onResponse(Exam.ExamCreateResponse response) {

        SingleTransformer data = response.getData(SingleTransformer.class);

        if (data.status) {

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);


            // A successful create carries the new ExamModel. The app then navigates straight to
            // its details screen using the new id.
            ExamModel examModel = (ExamModel) data.data;

            examActivity.openExamMultipleDetailsFragment(examModel.id);

        } else {

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);

        }
    }


    @Subscribe
    public void onResponse(Exam.ExamDetailsResponse response) {

        SingleTransformer data = response.getData(SingleTransformer.class);

        if (data.status) {

            // A successful response of this kind reloads the list from the first page before the
            // toast is shown.
            refreshList();

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);

        } else {

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);

        }
    }

    @Subscribe
    public void onResponse(Exam.ExamListResponse response) {

        CollectionTransformer data = response.getData(CollectionTransformer.class);

        if (data.status) {

            shimmerFL.setVisibility(View.GONE);

            // A next-page response is added after the current items. Otherwise the data is
            // replaced and the scroll listener is reset, so that paging can start again from the
            // top.
            if (response.isNext()) {

                examRecyclerViewAdapter.addNewData(data.data);

            } else {

                examRecyclerViewAdapter.setNewData(data.data);
                endlessRecyclerViewScrollListener.reset();

            }


            // for placeholder view
            if (examRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                examRV.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                examRV.setVisibility(View.VISIBLE);
            }

        }

    }


    @Subscribe
    public void onResponse(Exam.ExamRemoveResponse response) {

        BaseTransformer data = response.getData(BaseTransformer.class);

        if (data.status) {

            refreshList();

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.SUCCESS);

        } else {

            ToastMessage.show(getContext(), data.msg, ToastMessage.Status.FAILED);

        }

    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {

        // The page argument is not used here. The page counter on the current request is increased
        // by one, for example from 1 to 2, and then that page is requested.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();

    }

    @Override
    public void onChoose(String examType, String name, String date, String startTime, String endTime, String description, String category) {

        // The description collected by the dialog is not part of this call. The category goes in
        // before the name.
        Exam.getDefault().examCreate(getContext(), examType, category, name, date, startTime, endTime);

    }

    @Override
    public void onItemClick(ExamModel examModel) {

        examActivity.openExamMultipleDetailsFragment(examModel.id);

    }

    @Override
    public void onDeleteClick(ExamModel examModel) {
        // The same listener handles both dialog buttons. Only the positive button sends the
        // removal request, and its result arrives as ExamRemoveResponse.
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        Exam.getDefault().examRemove(getContext(), examModel.id);
                        break;

                    case DialogInterface.BUTTON_NEGATIVE:
                        dialog.dismiss();
                        break;
                }
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to remove this Exam?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();


    }

    @Override
    public void onEditClick(ExamModel examModel) {
        // The dialog receives the exam to edit and reports the changes through onUpdateExam.
        ExamUpdateDialog.newInstance(this, examModel).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onRefresh() {
        // The pull-to-refresh gesture rebuilds the request and loads the first page again.
        refreshList();
    }


    @Override
    public void onUpdateExam(int examId, String examType, String name, String date, String startTime, String endTime, String category) {
        // The name parameter is not passed on. The update is sent with the id, type, date, times
        // and category.
        Exam.getDefault().examUpdate(getContext(), examId, examType, date, startTime, endTime, category);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the title, the list and the pending count are refreshed each
        // time the screen returns.
        examActivity.setTitle("Exam Maker");
        refreshList();
        // The count comes from the locally stored exam list records, not from the server response.
        examActivity.showExamsToUpload(ExamListRealmModel.getAll().size());
    }

}
