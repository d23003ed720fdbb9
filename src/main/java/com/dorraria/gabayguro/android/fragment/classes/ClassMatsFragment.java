/*
 * Shows one class's learning materials in a paged list that supports pull-to-refresh, and lets the
 * user open, edit, create or delete a material. refreshList builds a first-page request through
 * Classes and sends it. The results come back as EventBus events to the onResponse subscribers,
 * which either replace the adapter's data or append to it. Scrolling reports to onLoadMore, which
 * moves the same apiRequest to its next page, and a successful delete calls refreshList again.
 * Events arrive only between onStart and onStop, and onResume calls refreshList, so the list
 * reloads each time the screen comes back to the foreground.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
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
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.LearningMatsRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.DownloadFileManager;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassMatsFragment extends BaseFragment implements LearningMatsRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback, DownloadFileManager.DownloadCallback {
    public static final String TAG = ClassMatsFragment.class.getName();
    private LearningMatsRecyclerViewAdapter classRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private DownloadFileManager downloadFileManager;
    private LinearLayoutManager linearLayoutManager;
    private ClassActivity classActivity;
    /**
     * Replaced on every refreshList call and reused by onLoadMore to fetch the following pages of
     * that same request.
     */
    private APIRequest apiRequest;
    /**
     * Id of the class whose materials are listed; newInstance sets it and onViewReady restores it
     * from the arguments.
     */
    int classId;

    @BindView(R.id.classesRV)
    RecyclerView classesRV;
    @BindView(R.id.classSRL)
    SwipeRefreshLayout classSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;



    /**
     * Writes the id both to the field and to the arguments bundle, because the bundle survives
     * when the system recreates the fragment and the field does not.
     */
    public static ClassMatsFragment newInstance(int id) {
        ClassMatsFragment classFragment = new ClassMatsFragment();
        classFragment.classId = id;
        Bundle args = new Bundle();
        args.putInt("classId", id);
        classFragment.setArguments(args);

        return classFragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_class_mats;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // getInt falls back to the current field value when the "classId" key is absent.
            classId = getArguments().getInt("classId", classId);
        }
        // The cast throws ClassCastException unless the host context is a ClassActivity, and the
        // create, open and edit handlers all navigate through it.
        classActivity = (ClassActivity) getContext();

        setUpListView();
        classSRL.setOnRefreshListener(this);
    }

    private void setUpListView() {
        classRecyclerViewAdapter = new LearningMatsRecyclerViewAdapter(getContext());

        linearLayoutManager = new LinearLayoutManager(getContext());

        // The scroll listener gets the same layout manager that the RecyclerView uses and reports
        // back to this fragment through onLoadMore.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);

        classesRV.setLayoutManager(linearLayoutManager);
        classesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        classesRV.setAdapter(classRecyclerViewAdapter);
        classRecyclerViewAdapter.setClickListener(this);

    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        classActivity.openCreateMatsFragment(classId);
    }


    @Override
    public void onItemClick(ClassMaterialModel classMaterialModel) {

        classActivity.openMaterialFragment(classMaterialModel);


    }

    @Override
    public void onEditClick(ClassMaterialModel classMaterialModel) {
        classActivity.openUpdateMatsFragment(classMaterialModel);
    }

    @Override
    public void onDeleteClick(ClassMaterialModel classMaterialModel) {


        // Yes sends the removal for this material's classroomMaterialId; the list refreshes only
        // when the RemoveMatsResponse event reports success.
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            switch (which) {
                case DialogInterface.BUTTON_POSITIVE:
                    Classes.getDefault().removeMats(getContext(), classId, classMaterialModel.classroomMaterialId);
                    //Yes button clicked
                    break;

                case DialogInterface.BUTTON_NEGATIVE:
                    //No button clicked
                    dialog.dismiss();
                    break;
            }
        };

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("Are you sure you want to remove this Lesson?").setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();

    }

    @Subscribe
    public void onResponse(Classes.LearningMatsResponse response) {
        // A first-page response (isNext false) replaces the rows and resets the scroll listener so
        // paging starts over, while a next-page response appends. For example, refreshList's page
        // 1 replaces everything, then scrolling loads page 2 after it.
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {

            // The shimmer is hidden only on success; after a failed response it keeps showing.
            shimmerFL.setVisibility(View.GONE);

            if (response.isNext()) classRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else {
                classRecyclerViewAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }

            // Tests the adapter's whole data rather than this page, so an empty later page does
            // not bring up the placeholder while earlier rows remain.
            if (classRecyclerViewAdapter.getData().size() == 0) {
                placeholder2.setVisibility(View.VISIBLE);
                classesRV.setVisibility(View.GONE);
            } else {
                placeholder2.setVisibility(View.GONE);
                classesRV.setVisibility(View.VISIBLE);
            }

        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onLoadMore(int totalItemsCount, int page) {
        // Advances the stored request by one page, for example from 1 to 2, before fetching.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Subscribe
    public void onResponse(Classes.RemoveMatsResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        Context context;
        String msg;
        ToastMessage.Status status;

        if (baseTransformer.status) {

            // Reloads from the first page so the removed material disappears from the list.
            refreshList();

            context = getContext();
            msg = baseTransformer.msg;
            status = ToastMessage.Status.SUCCESS;

        } else {
            context = getContext();
            msg = baseTransformer.msg;
            status = ToastMessage.Status.FAILED;
        }
        ToastMessage.show(context, msg, status);
    }

    @Override
    public void onFileDownloadCompleted(long referenceId) {
        ToastMessage.show(getContext(), "Download Successfully!", ToastMessage.Status.SUCCESS);
    }

    public void refreshList(){

        // A new request object replaces the old one, so onLoadMore's page counting starts again
        // from this request.
        apiRequest = Classes.getDefault().AllMats(getContext(), classSRL,classId);
        apiRequest.first();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from the create, edit or material screens shows
        // current data.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits the response handlers to the
        // time the fragment is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }
}
