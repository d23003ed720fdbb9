/*
 * Shows resources for one category, or for every category when the category is "all", in a
 * two-column paged grid with pull-to-refresh and a text filter. Each load builds a new APIRequest
 * through Resources and starts it with first() or nextPage(). Results come back as an EventBus
 * ResourcesResponse, which onResponse either appends or uses to replace the list. The adapter and
 * scroll listener built in onViewReady must exist before any response arrives, and responses are
 * received only between onStart and onStop.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.android.adapter.ResourceRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ResourcesModel;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import icepick.State;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ByCategoryFragment extends BaseFragment implements
        ResourceRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = ByCategoryFragment.class.getName();
    private ResourcesActivity mainActivity;
    private APIRequest apiRequest;
    /**
     * Restored through Icepick state; the value "all", in any letter case, means no category
     * filter.
     */
    @State
    String category;

    @BindView(R.id.resourcesRV)
    RecyclerView resourcesRV;
    @BindView(R.id.placeHolderTXT)
    TextView placeHolderTXT;
    @BindView(R.id.searchBTN)
    EditText searchBTN;
    @BindView(R.id.resourcesSRL)
    SwipeRefreshLayout resourcesSRL;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private GridLayoutManager gridLayoutManager;
    private ResourceRecyclerViewAdapter resourceRecyclerViewAdapter;

    public static ByCategoryFragment newInstance(String category) {
        ByCategoryFragment mediaProtectionFragment = new ByCategoryFragment();
        mediaProtectionFragment.category = category;
        return mediaProtectionFragment;
    }

    @Override
    public void onItemClick(ResourcesModel resourcesModel) {
        // Opens the details screen through the host activity, passing the tapped item's productId
        // and an empty third value.
        mainActivity.startResourcesActivity("details",resourcesModel.productId,"");
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_resources_by_category;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The listener's page number is shifted by one, e.g. page 1 fetches page 2. nextPage
        // reuses the request from the last refresh or search, so its category and search text
        // carry over.
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Subscribe
    public void onResponse(Resources.ResourcesResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            // A next-page response is appended. Any other response resets the scroll listener's
            // paging state and replaces the whole list.
            if (response.isNext()) resourceRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else {
                endlessRecyclerViewScrollListener.reset();
                resourceRecyclerViewAdapter.setNewData(collectionTransformer.data);
            }
        } else ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
        // Runs after every response, success or failure, and uses the adapter's total count. For
        // example, a failed first load with nothing shown yet leaves the placeholder visible.
        if (resourceRecyclerViewAdapter.getData().size() == 0) {
            placeHolderTXT.setVisibility(View.VISIBLE);
            resourcesRV.setVisibility(View.GONE);
        }else{
            placeHolderTXT.setVisibility(View.GONE);
            resourcesRV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume sets the title and reloads from the first page, including when coming back
        // from the details screen.
        if (category.equalsIgnoreCase("all"))
            mainActivity.setTitle("All Resources");
        else
            mainActivity.setTitle(category);
        refresh();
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

    @Override
    public void onViewReady() {
        mainActivity = (ResourcesActivity) getContext();
        setUpTransactions();
        resourcesSRL.setOnRefreshListener(this);
        setupSearch();
    }

    public void refresh() {
        // The "all" category is sent as an empty category string. The search argument is empty
        // here, and 10 items are requested per page.
        if (category.equalsIgnoreCase("all"))
            apiRequest = Resources.getDefault().allResources(getContext(), resourcesSRL,"","");
        else
            apiRequest = Resources.getDefault().allResources(getContext(), resourcesSRL, category,"");
        apiRequest.setPerPage(10);
        apiRequest.first();
    }

    public void setUpTransactions() {
        resourceRecyclerViewAdapter = new ResourceRecyclerViewAdapter(getContext());
        // The scroll listener gets this same grid layout manager, so its position checks follow
        // the two-column grid.
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        resourcesRV.setLayoutManager(gridLayoutManager);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager, this);
        resourcesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        resourcesRV.setAdapter(resourceRecyclerViewAdapter);
        resourceRecyclerViewAdapter.setClickListener(this);
    }

    public void setupSearch(){
        searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text shorter than three characters, including a cleared field, reloads the
                // unfiltered category list. For example, "ab" reloads everything, while a third
                // character starts a search.
                if (searchBTN.getText().toString().length()>=3) {
                    if (category.equalsIgnoreCase("all")) apiRequest = Resources.getDefault().allResources(getContext(), resourcesSRL, "", searchBTN.getText().toString());
                    else apiRequest = Resources.getDefault().allResources(getContext(), resourcesSRL, category, searchBTN.getText().toString());
                }else{
                    apiRequest = Resources.getDefault().allResources(getContext(), resourcesSRL, category.equalsIgnoreCase("all") ? "" : category, "");
                }
                // Each qualifying change replaces apiRequest, so later onLoadMore calls page
                // through this newest query.
                apiRequest.setPerPage(10);
                apiRequest.first();
            }
        });
    }
}
