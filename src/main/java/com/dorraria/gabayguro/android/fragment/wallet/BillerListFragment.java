/*
 * Lists portal entries in a two-column grid under the "Pay Bills" title, with search,
 * swipe-to-refresh and endless paging. A single APIRequest field drives loading: refreshList and
 * the search box each build a new request and call first(), while scrolling near the end advances
 * that request's page. Answers arrive as PortalResponse events on EventBus, delivered only while
 * the fragment is started, and onResponse decides between appending, replacing and showing the
 * empty placeholder. Entry taps are routed through the host WalletActivity.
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

public class BillerListFragment extends BaseFragment implements LivelihoodRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback{
    public static final String TAG = BillerListFragment.class.getName();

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
     * Replaced on every refresh and qualifying search edit; onLoadMore always pages the most
     * recent one, so earlier queries stop paging once a new one starts.
     */
    private APIRequest apiRequest;


    public static BillerListFragment newInstance() {
        return new BillerListFragment();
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
        // Both conditions must hold, case-insensitively, for the user to be sent to verification:
        // contact number "unverified" and the entry's exclusive flag "yes". Otherwise the entry's
        // details open by its portalId.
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
        // The page numbers passed in are not used; the request's own counter is incremented first
        // and then nextPage fetches it.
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

        // With status false the adapter, the placeholder and the shimmer are left as they were,
        // and only the keyboard is hidden.
        if (transformer.status){
            shimmerFL.setVisibility(View.GONE);
            // Appending keeps earlier pages for a continued scroll. A replacement also resets the
            // scroll listener so its page tracking matches the fresh list.
            if (response.isNext()){
                livelihoodRecyclerViewAdapter.addNewData(transformer.data);
            }else{
                livelihoodRecyclerViewAdapter.setNewData(transformer.data);
                endlessRecyclerViewScrollListener.reset();
            }
            // Results present means early return with the keyboard left open. No results shows the
            // placeholder, hides the grid and then closes the keyboard.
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
        walletActivity.setTitle("Pay Bills");
        // Reloads with an empty query on every resume, regardless of any text left in the search
        // box.
        refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop; events posted while the fragment is stopped are
        // not delivered here.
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
                // Three or more characters search with the text, an empty box reloads everything,
                // and one or two characters fall through to rerun the existing request with
                // first(). For example, shortening "abcd" to "ab" repeats the "abcd" search.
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
