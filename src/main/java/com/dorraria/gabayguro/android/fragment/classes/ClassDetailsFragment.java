/*
 * Shows one class as three tabs. The first two swap a child fragment into classCON, while the
 * third hides that container and shows a paged, refreshable list of the class's activities in
 * actsCON. showTab is the single switch point: it is called once from onViewReady and then on each
 * tab selection, and it records the position in tab. The activity list is loaded through
 * apiRequest, answered through EventBus between onStart and onStop, and reloaded after a deletion
 * succeeds. Taps on an activity, its edit or delete controls, and createBTN go to the host
 * ClassActivity.
 */
package com.dorraria.gabayguro.android.fragment.classes;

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

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.ClassActivityRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ClassActivityModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One class in three tabs: Overview (ClassOverviewFragment) and Lessons (ClassMatsFragment) as
 * child fragments in classCON, and Activities listed here. The host's edit icon is enabled for
 * this class. The selected tab is kept, so returning from a form shows the same tab.
 */
public class ClassDetailsFragment extends BaseFragment implements TabLayout.OnTabSelectedListener,
        ClassActivityRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = ClassDetailsFragment.class.getName();

    @BindView(R.id.classTL)
    TabLayout classTL;
    @BindView(R.id.classCON)
    View classCON;
    @BindView(R.id.actsCON)
    View actsCON;
    @BindView(R.id.actsRV)
    RecyclerView actsRV;
    @BindView(R.id.actsSRL)
    SwipeRefreshLayout actsSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;

    private ClassActivity classActivity;
    private ClassActivityRecyclerViewAdapter classActivityRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private APIRequest apiRequest;
    private int classId;
    /**
     * Position of the last shown tab (0 Overview, 1 Lessons, 2 Activities). As a field it outlives
     * a rebuilt view, and onViewReady reopens that tab.
     */
    private int tab;

    public static ClassDetailsFragment newInstance(int classId) {
        ClassDetailsFragment fragment = new ClassDetailsFragment();
        fragment.classId = classId;
        Bundle args = new Bundle();
        args.putInt("classId", classId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_class_details;
    }

    @Override
    public void onViewReady() {
        if (getArguments() != null) {
            // The arguments win over the field, so the id survives recreation; the field is only
            // the fallback when the key is missing.
            classId = getArguments().getInt("classId", classId);
        }
        classActivity = (ClassActivity) getContext();
        actsSRL.setOnRefreshListener(this);

        classActivityRecyclerViewAdapter = new ClassActivityRecyclerViewAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        actsRV.setLayoutManager(linearLayoutManager);
        actsRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        actsRV.setAdapter(classActivityRecyclerViewAdapter);
        classActivityRecyclerViewAdapter.setClickListener(this);

        // Tabs are selected as they are added, before the listener is attached, so building them
        // triggers no onTabSelected; showTab is then called once by hand.
        classTL.addTab(classTL.newTab().setText("Overview"), tab == 0);
        classTL.addTab(classTL.newTab().setText("Lessons"), tab == 1);
        classTL.addTab(classTL.newTab().setText("Activities"), tab == 2);
        classTL.addOnTabSelectedListener(this);
        showTab(tab);
    }

    private void showTab(int position) {
        tab = position;
        // Only position 2 shows the activity list; every other position shows classCON.
        classCON.setVisibility(position == 2 ? View.GONE : View.VISIBLE);
        actsCON.setVisibility(position == 2 ? View.VISIBLE : View.GONE);
        if (position == 2) {
            refreshList();
        } else {
            // replace swaps out whatever child was in classCON: position 0 puts a new
            // ClassOverviewFragment there, and any other position puts a new ClassMatsFragment.
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.classCON, position == 0 ? ClassOverviewFragment.newInstance(classId) : ClassMatsFragment.newInstance(classId))
                    .commit();
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab selected) {
        showTab(selected.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab unselected) {
    }

    /**
     * Tapping the current tab again neither reloads the list nor rebuilds the child.
     */
    @Override
    public void onTabReselected(TabLayout.Tab reselected) {
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        classActivity.openCreateActsFragment(classId);
    }

    @Override
    public void onItemClick(ClassActivityModel item) {
        classActivity.openActivityFragment(item);
    }

    @Override
    public void onEditClick(ClassActivityModel item) {
        classActivity.openUpdateActsFragment(item);
    }

    @Override
    public void onDeleteClick(ClassActivityModel item) {
        DialogInterface.OnClickListener dialogClickListener = (dialog, which) -> {
            // Yes sends the removal, and the result comes back as RemoveActResponse; No just
            // closes the dialog.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                Classes.getDefault().removeActs(getContext(), classId, item.classroomActivityId);
            } else {
                dialog.dismiss();
            }
        };
        new AlertDialog.Builder(getContext()).setMessage("Are you sure you want to remove this Activity?")
                .setPositiveButton("Yes", dialogClickListener)
                .setNegativeButton("No", dialogClickListener).show();
    }

    @Subscribe
    public void onResponse(Classes.AllActivityResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            if (response.isNext()) {
                classActivityRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                classActivityRecyclerViewAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // After a first or a later page, the placeholder and the list swap visibility
            // depending on whether the adapter holds any item at all.
            boolean empty = classActivityRecyclerViewAdapter.getData().size() == 0;
            placeholder2.setVisibility(empty ? View.VISIBLE : View.GONE);
            actsRV.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Classes.RemoveActResponse response) {
        BaseTransformer baseTransformer = response.getData(BaseTransformer.class);
        // A successful removal reloads the list from the first page; the server's msg is shown
        // either way.
        if (baseTransformer.status) refreshList();
        ToastMessage.show(getContext(), baseTransformer.msg,
                baseTransformer.status ? ToastMessage.Status.SUCCESS : ToastMessage.Status.FAILED);
    }

    public void refreshList() {
        // Builds a new request for the first page each time, dropping the paging state of the old
        // one.
        apiRequest = Classes.getDefault().AllActs(getContext(), actsSRL, classId);
        apiRequest.first();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // apiRequest is already set when this runs, because actsRV is only visible after
        // showTab(2) has called refreshList.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        classActivity.setTitle("Class Details");
        // Tells the host which class is open; ClassFragment turns the same info visibility back
        // off on its own resume.
        classActivity.setClassID(classId);
        classActivity.setInfoVisibility(true);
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
}
