/*
 * Lists the teacher's classes page by page with pull-to-refresh and endless scrolling. refreshList
 * makes a new first-page request on each resume and each pull, and onLoadMore advances that same
 * apiRequest by one page. Responses arrive through EventBus while the fragment is registered,
 * between onStart and onStop, and either replace the list or append to it. Resuming also sets the
 * host's title and turns its info control off.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.ClassRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ClassModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.facebook.shimmer.ShimmerFrameLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * All of the teacher's classes, paged. A class opens its details; createBTN opens the class form.
 */
public class ClassFragment extends BaseFragment implements
        ClassRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = ClassFragment.class.getName();

    @BindView(R.id.classesRV)
    RecyclerView classesRV;
    @BindView(R.id.classSRL)
    SwipeRefreshLayout classSRL;
    @BindView(R.id.placeholder2)
    TextView placeholder2;
    /**
     * Bound from the view whose id is shimmerFLs.
     */
    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;

    private ClassRecyclerViewAdapter classRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private ClassActivity classActivity;
    private APIRequest apiRequest;

    public static ClassFragment newInstance() {
        return new ClassFragment();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_classes_assessment;
    }

    @Override
    public void onViewReady() {
        // The host must be ClassActivity, or this cast throws.
        classActivity = (ClassActivity) getContext();
        classSRL.setOnRefreshListener(this);

        classRecyclerViewAdapter = new ClassRecyclerViewAdapter(getContext());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        classesRV.setLayoutManager(linearLayoutManager);
        classesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        classesRV.setAdapter(classRecyclerViewAdapter);
        classRecyclerViewAdapter.setClickListener(this);
    }

    @Subscribe
    public void onResponse(Classes.AllClassesResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            // The shimmer is hidden on the first successful response and stays hidden for later
            // pages; a failure leaves it showing.
            shimmerFL.setVisibility(View.GONE);
            // A later page is appended. A first page replaces the list and resets the scroll
            // listener, so paging starts again.
            if (response.isNext()) {
                classRecyclerViewAdapter.addNewData(collectionTransformer.data);
            } else {
                classRecyclerViewAdapter.setNewData(collectionTransformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // The placeholder and the list trade visibility based on the whole list's size; for
            // example, a first page with no items shows only the placeholder.
            boolean empty = classRecyclerViewAdapter.getData().size() == 0;
            placeholder2.setVisibility(empty ? View.VISIBLE : View.GONE);
            classesRV.setVisibility(empty ? View.GONE : View.VISIBLE);
        } else {
            ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resume comes after onStart has registered with EventBus, so this request's response can
        // reach onResponse.
        refreshList();
        classActivity.setTitle("Classes");
        classActivity.setInfoVisibility(false);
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

    public void refreshList() {
        apiRequest = Classes.getDefault().AllClasses(getContext(), classSRL);
        apiRequest.first();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The next page comes from apiRequest's own counter, which refreshList resets by building
        // a new request.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onItemClick(ClassModel classModel) {
        // Only the classroom id is handed to the host.
        classActivity.openShowClassFragment(classModel.classroomId);
    }

    @OnClick(R.id.createBTN)
    void createBTNClicked() {
        classActivity.openCreateClassFragment();
    }
}
