/*
 * Shows one class activity, with its name, description and attachment, above a paged,
 * reverse-ordered list of the reports students submitted for it. It lets the user open attachments
 * and approve or decline reports. Lists load through Classes.allSubmitted at 20 per page and
 * arrive as AllReportResponse events, which are received only between onStart and onStop;
 * onLoadMore advances the same apiRequest. Approve and decline open dialogs whose callbacks reach
 * onApprove and onDecline, which send the requests. A successful ReportResponse reloads the list.
 * openfile chooses how to show an attachment from extension substrings in its path.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.ActivityReportRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ApproveDialog;
import com.dorraria.gabayguro.android.dialog.DeclineDialog;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.data.model.api.ActivityReportModel;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ActivityOverviewFragment extends BaseFragment
        implements SwipeRefreshLayout.OnRefreshListener, ActivityReportRecyclerViewAdapter.ClickListener,
            EndlessRecyclerViewScrollListener.Callback, ApproveDialog.Callback, DeclineDialog.Callback{
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.classes.ActivityOverviewFragment";
    @BindView(R.id.nameTXT) TextView nameTXT;
    @BindView(R.id.descTXT) TextView descTXT;
    @BindView(R.id.fileNameTXT) TextView fileNameTXT;
    @BindView(R.id.profileIV) ImageView profileIV;
    @BindView(R.id.reportRV) RecyclerView reportRV;
    @BindView(R.id.reportSRL) SwipeRefreshLayout reportSRL;
    @BindView(R.id.placeholder2) TextView placeholder2;
    private ActivityReportRecyclerViewAdapter reportAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private APIRequest apiRequest;
    private ClassActivity mainActivity;
    /**
     * Set by newInstance, or rebuilt from the JSON in the arguments when the fragment is recreated
     * with this field empty.
     */
    private ClassActivityModel classActivityModel;
    /**
     * The model is kept in this field and, as JSON, in the fragment arguments so it survives
     * recreation. onViewReady reads its attachment and type, so both must be non-null.
     */
    public static ActivityOverviewFragment newInstance(ClassActivityModel classActivityModel){
        ActivityOverviewFragment fragment = new ActivityOverviewFragment();
        fragment.classActivityModel = classActivityModel;
        Bundle args = new Bundle();
        args.putString("classActivityModel", classActivityModel.convertToString(classActivityModel));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_activity_overview;
    }

    @Override
    public void onViewReady() {
        if (classActivityModel == null) {
            // Runs only when the field is null, so a fresh instance keeps the model it was given.
            classActivityModel = new ClassActivityModel().convertFromJson(getArguments().getString("classActivityModel"), ClassActivityModel.class);
        }
        mainActivity = (ClassActivity) getContext();
        nameTXT.setText(classActivityModel.name);
        descTXT.setText(classActivityModel.description);
        reportSRL.setOnRefreshListener(this);
        fileNameTXT.setText(classActivityModel.attachment.filename);
        // The comparison ignores case, so "Application/PDF" also gets the document icon; any other
        // type gets the image icon.
        if (classActivityModel.type.equalsIgnoreCase("application/pdf")){
            Picasso.with(getContext()).load(R.drawable.doc).fit().centerCrop().placeholder(R.drawable.app_icon).into(profileIV);
        }else{
            Picasso.with(getContext()).load(R.drawable.image).fit().centerCrop().placeholder(R.drawable.app_icon).into(profileIV);
        }
        setUpReportList();
    }

    private void setUpReportList() {
        reportAdapter = new ActivityReportRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        reportRV.setLayoutManager(linearLayoutManager);
        // With reverse layout the adapter's first item is drawn at the bottom, and later items
        // stack above it.
        linearLayoutManager.setReverseLayout(true);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager,this);
        reportRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        reportRV.setAdapter(reportAdapter);
        reportAdapter.setClickListener(this);
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    public void refreshList(){
        // Uses the classroom and activity ids of the shown activity. setPerPage comes before
        // first, so the first page already holds 20 reports.
        apiRequest = Classes.getDefault().allSubmitted(getContext(),reportSRL,classActivityModel.classroomId,classActivityModel.classroomActivityId);
        apiRequest.setPerPage(20);
        apiRequest.first();
    }

    /**
     * Failures show the server's message. Success reloads the list so it shows the changed report.
     */
    @Subscribe
    public void onResponse(Classes.ReportResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        if (baseTransformer.status) {
            refreshList();
        } else {
            ToastMessage.show(getContext(), baseTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // Unlike the student list, no progress indicator is shown while the next page loads.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    /**
     * Appends a next page, or replaces the data and resets the scroll listener for a first page.
     * It then swaps the list and the placeholder based on the merged size, so an empty first page
     * shows the placeholder.
     */
    @Subscribe
    public void onResponse(Classes.AllReportResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);

        if (collectionTransformer.status){
            if (response.isNext()){
                reportAdapter.addNewData(collectionTransformer.data);
            }else{
                reportAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }

            if(reportAdapter.getData().size() != 0){
                placeholder2.setVisibility(View.GONE);
                reportRV.setVisibility(View.VISIBLE);
            }else{
                placeholder2.setVisibility(View.VISIBLE);
                reportRV.setVisibility(View.GONE);
            }
        }else{
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host's title and info visibility are set on every resume, before the list reloads.
        mainActivity.setTitle("Activity Overview");
        mainActivity.setInfoVisibility(false);
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @OnClick(R.id.downloadBTN)
    void adapterCONClicked(){
        openfile(classActivityModel.attachment.fullPath);
    }

    // Office files and archives go to any viewer, images open in-app, the rest by MIME type.
    public void openfile(String filepath){
        Uri uri = Uri.parse(filepath);
        if (filepath.contains(".doc") || filepath.contains(".docx") || filepath.contains(".ppt") || filepath.contains(".pptx")
                || filepath.contains(".xls") || filepath.contains(".xlsx") || filepath.contains(".zip") || filepath.contains(".rar")) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(filepath));
            startActivity(intent);
        }else if (filepath.contains(".jpg") || filepath.contains(".jpeg") || filepath.contains(".png")){
            // The same path is passed as both arguments of the dialog.
            ViewImageDialog.newInstance(filepath,filepath).show(getChildFragmentManager(), TAG);
        }else{
            Intent intent = new Intent(Intent.ACTION_VIEW);
            String type = "*/*";
            if (filepath.contains(".pdf"))
                type = "application/pdf";
            else if (filepath.contains(".txt"))
                type = "text/plain";
            else if (filepath.contains(".3gp") || filepath.contains(".mpg") ||
                    filepath.contains(".mpeg") || filepath.contains(".mpe") || filepath.contains(".mp4") || filepath.contains(".avi"))
                type = "video/*";
            intent.setDataAndType(uri, type);
            // When no installed app accepts this data and type, a toast says so.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
            }
        }
    }

    @Override
    public void onFileClick(ActivityReportModel reportModel) {
        openfile(reportModel.attachment.fullPath);
    }

    @Override
    public void onApproveClick(ActivityReportModel reportModel) {
        // The dialog gets this fragment as its callback, so confirming it reaches onApprove.
        ApproveDialog.newInstance(this, reportModel).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onDeclineClick(ActivityReportModel reportModel) {
        DeclineDialog.newInstance(this, reportModel).show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onItemClick(ActivityReportModel reportModel) {

    }

    public void declineReport(ActivityReportModel reportModel,String remarks){
        // Combines the classroom and activity ids from the shown activity with the student, report
        // and classroom-student ids from the chosen report.
        Classes.getDefault().declineReport(getContext(),classActivityModel.classroomId,reportModel.studentId,reportModel.reportId,reportModel.classroomStudentId,classActivityModel.classroomActivityId,remarks);
    }

    public void approvedReport(ActivityReportModel reportModel,String remarks,String score, String feedback){
        // Score and feedback are sent as the strings the dialog supplied, with no parsing here.
        Classes.getDefault().approveReport(getContext(),classActivityModel.classroomId,reportModel.studentId,reportModel.reportId,reportModel.classroomStudentId,classActivityModel.classroomActivityId,remarks,score, feedback);
    }

    @Override
    public void onDecline(ActivityReportModel reportModel,String remarks) {
        // Forwards the DeclineDialog callback without changing anything.
        declineReport(reportModel, remarks);
    }

    @Override
    public void onApprove(ActivityReportModel reportModel,String remarks,String score, String feedback) {
        // Forwards the ApproveDialog callback without changing anything.
        approvedReport(reportModel,remarks,score, feedback);
    }
}
