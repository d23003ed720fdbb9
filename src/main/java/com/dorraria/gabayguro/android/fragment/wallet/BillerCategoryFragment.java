/*
 * Shows a searchable two-column grid of portal entries that loads page by page. A request from
 * General.portalLivelihood is started with first() on resume, on swipe-to-refresh and on search
 * edits, and onLoadMore asks that same request object for further pages. Results arrive
 * asynchronously as PortalResponse events on EventBus, received only between onStart and onStop,
 * and onResponse replaces or appends the adapter data and switches between the grid and an
 * empty-list placeholder. Tapping an entry goes through the host WalletActivity, either to
 * verification or to the entry's details.
 */
package com.dorraria.gabayguro.android.fragment.wallet;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.WalletActivity;
import com.dorraria.gabayguro.android.adapter.LivelihoodRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.PortalModel;
import com.dorraria.gabayguro.data.preference.UserData;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.Keyboard;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillerCategoryFragment extends BaseFragment implements LivelihoodRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback{
    public static final String TAG = BillerCategoryFragment.class.getName();

    @BindView(R.id.livelihoodSRL) SwipeRefreshLayout livelihoodSRL;
    @BindView(R.id.livelihoodRV) RecyclerView livelihoodRV;
    @BindView(R.id.searchBTN) EditText searchBTN;
    @BindView(R.id.placeHolderTXT) TextView placeholderTXT;
    @BindView(R.id.shimmerFLs) ShimmerFrameLayout shimmerFL;


    private GridLayoutManager gridLayoutManager;
    private LivelihoodRecyclerViewAdapter livelihoodRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    private WalletActivity walletActivity;
    /**
     * The request in use; refreshList and the search watcher replace it, and onLoadMore pages
     * whichever one was set last, so paging follows the latest query.
     */
    private APIRequest apiRequest;


    public static BillerCategoryFragment newInstance() {
        return new BillerCategoryFragment();
    }

    private void setupLivelihood(){
        livelihoodRecyclerViewAdapter = new LivelihoodRecyclerViewAdapter(getContext());
        gridLayoutManager = new GridLayoutManager(getContext(),2);
        livelihoodRV.setLayoutManager(gridLayoutManager);
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(gridLayoutManager, this);
        livelihoodRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        livelihoodSRL.setOnRefreshListener(this);
        livelihoodRV.setAdapter(livelihoodRecyclerViewAdapter);
        livelihoodRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(PortalModel portalModel){
        // Verification is opened only when both checks hold, compared case-insensitively: the
        // user's contact number is unverified and the entry is marked exclusive with "yes". Any
        // other combination opens the entry's details by its portalId.
        if(UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified") && portalModel.smartExclusiveStatus.equalsIgnoreCase("yes")){
            walletActivity.startProfileActivity("verify", "main");
        }
        else {
            walletActivity.startCoursesActivity("workspace_details", portalModel.portalId);
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_livelihood;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page and totalItemsCount arguments are ignored. The request keeps its own page
        // counter, which is bumped before nextPage is called.
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    @Subscribe
    public void onResponse(General.PortalResponse response){
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);

        // When status is false the list is left unchanged and the shimmer keeps showing; only the
        // keyboard is hidden.
        if (transformer.status){
            shimmerFL.setVisibility(View.GONE);
            // A next-page response is appended. Any other response replaces the data and resets
            // the scroll listener, so paging starts over for the new result set.
            if (response.isNext()){
                livelihoodRecyclerViewAdapter.addNewData(transformer.data);
            }else{
                livelihoodRecyclerViewAdapter.setNewData(transformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // A non-empty list returns early, so the keyboard stays open while results show. An
            // empty list shows the placeholder and falls through to close the keyboard, as when a
            // new search returns zero items.
            if (livelihoodRecyclerViewAdapter.getData().size() != 0){
                placeholderTXT.setVisibility(View.GONE);
                livelihoodRV.setVisibility(View.VISIBLE);
                return;
            }else{
                placeholderTXT.setVisibility(View.VISIBLE);
                livelihoodRV.setVisibility(View.GONE);
            }
        }

        Keyboard.hideKeyboard(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        walletActivity.setTitle("Category");
        // Every return to this fragment reloads from the first page with an empty query, whatever
        // the search box currently holds.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so responses posted while the fragment is
        // stopped do not reach onResponse.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewReady() {
        walletActivity = (WalletActivity) getContext();
        setupSearch();
        setupLivelihood();
    }

    public void refreshList(){
        apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL,"");
        apiRequest.first();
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
                // Three or more characters start a filtered search, and an emptied box restores
                // the full list. With one or two characters neither branch runs, so first() reruns
                // the previous request. Typing "a", "ab", "abc" reruns the current query twice and
                // then searches "abc"; deleting back to "ab" reruns the "abc" search.
                if (searchBTN.getText().toString().length() >= 3){
                    apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL, searchBTN.getText().toString());
                }else if (searchBTN.getText().toString().isEmpty()){
                    apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL, "");
                }
                apiRequest.first();
            }
        });
    }
}
