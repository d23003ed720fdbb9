/*
 * Shows a two-column, paged, searchable list of livelihood portal entries and sends each tap
 * either to phone verification or to that entry's courses. Requests are built by
 * General.portalLivelihood and started with first(). Their results arrive as
 * General.PortalResponse events, delivered only while the fragment is between onStart and onStop.
 * Refresh, search and load-more all share the apiRequest field, so paging continues whichever
 * query was built last. Swipe-to-refresh, resume and a cleared search box all rebuild that request
 * with an empty search term.
 */
package com.dorraria.gabayguro.android.fragment.livelihood;

import android.os.Bundle;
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
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.LivelihoodActivity;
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

public class LivelihoodFragment extends BaseFragment implements LivelihoodRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback {

    public static final String TAG = "com.dorraria.gabayguro.android.fragment.livelihood.LivelihoodFragment";

    @BindView(R.id.livelihoodSRL)
    SwipeRefreshLayout livelihoodSRL;

    @BindView(R.id.livelihoodRV)
    RecyclerView livelihoodRV;

    @BindView(R.id.searchBTN)
    EditText searchBTN;

    @BindView(R.id.placeHolderTXT)
    TextView placeholderTXT;

    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFL;

    /**
     * Set at the end of onViewReady; onItemClick logs through it, so taps must come after the view
     * is ready.
     */
    private FirebaseAnalytics firebaseAnalytics;
    private LivelihoodRecyclerViewAdapter livelihoodRecyclerViewAdapter;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LivelihoodActivity livelihoodActivity;

    /**
     * Current list request: refreshList and the search watcher replace it, and onLoadMore advances
     * it.
     */
    private APIRequest apiRequest;

    private GridLayoutManager gridLayoutManager;

    public static LivelihoodFragment newInstance() {
        return new LivelihoodFragment();
    }

    /**
     * The scroll listener gets the same GridLayoutManager the RecyclerView uses, so both read the
     * same item positions.
     */
    private void setupLivelihood() {

        this.livelihoodRecyclerViewAdapter = new LivelihoodRecyclerViewAdapter(getContext());

        this.gridLayoutManager = new GridLayoutManager(getContext(), 2);

        this.livelihoodRV.setLayoutManager(this.gridLayoutManager);

        this.endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(this.gridLayoutManager, this);

        this.livelihoodRV.addOnScrollListener(this.endlessRecyclerViewScrollListener);

        this.livelihoodSRL.setOnRefreshListener(this);

        this.livelihoodRV.setAdapter(this.livelihoodRecyclerViewAdapter);

        this.livelihoodRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(PortalModel data) {

        // A member with an unverified contact number is sent to verify before opening a
        // smart-exclusive entry, and both checks ignore case. For example, status "Unverified"
        // with smartExclusiveStatus "YES" goes to verification, while "verified" with "yes" opens
        // the course screen.
        if (UserData.getUserModel().contactNumberStatus.equalsIgnoreCase("unverified")
                && data.smartExclusiveStatus.equalsIgnoreCase("yes")) {

            this.livelihoodActivity.startProfileActivity("verify", "main");

        } else {

            // Records the tapped entry's name under the "Onclick" key of a livelihood_click event,
            // then opens its details by portalId.
            Bundle params = new Bundle();
            params.putString("Onclick" , data.name);
            firebaseAnalytics.logEvent("livelihood_click", params);
            this.livelihoodActivity.startCoursesActivity("workspace_details", data.portalId);
        }
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_livelihood;
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {

        // Moves the stored request from, say, page 1 to page 2 before calling nextPage, so the
        // request keeps the page number.
        this.apiRequest.setPage(this.apiRequest.getPage() + 1);

        this.apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {

        this.refreshList();
    }

    @Subscribe
    public void onResponse(General.PortalResponse response) {

        // When status is false the list and placeholder stay as they were and only the keyboard is
        // hidden.
        CollectionTransformer transformer = response.getData(CollectionTransformer.class);

        if (transformer.status) {

            shimmerFL.setVisibility(View.GONE);

            // A next-page response is appended. Any other response replaces the list and resets
            // the scroll listener, so paging starts again from the new first page.
            if (response.isNext()) {

                this.livelihoodRecyclerViewAdapter.addNewData(transformer.data);

            } else {

                this.livelihoodRecyclerViewAdapter.setNewData(transformer.data);

                this.endlessRecyclerViewScrollListener.reset();
            }

            // If rows are present the list is shown and the method returns early, leaving the
            // keyboard open. An empty result shows the placeholder instead and falls through to
            // hide the keyboard.
            if (this.livelihoodRecyclerViewAdapter.getData().size() != 0) {

                this.placeholderTXT.setVisibility(View.GONE);

                this.livelihoodRV.setVisibility(View.VISIBLE);

                return;

            } else {

                this.placeholderTXT.setVisibility(View.VISIBLE);

                this.livelihoodRV.setVisibility(View.GONE);
            }


        }

        Keyboard.hideKeyboard(getContext());
    }

    @Override
    public void onResume() {
        super.onResume();

        this.livelihoodActivity.setTitle("Livelihood");

        // Every resume reloads the list unfiltered, dropping any search term from the stored
        // request.
        this.refreshList();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started, so responses that arrive after onStop are not handled
        // here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {

        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Override
    public void onViewReady() {

        // The host must be a LivelihoodActivity, or this cast throws ClassCastException;
        // onItemClick and onResume both call into it.
        this.livelihoodActivity = (LivelihoodActivity) getContext();

        this.setupSearch();

        this.setupLivelihood();

        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    public void refreshList() {

        // An empty search term requests the unfiltered list, and the request is given
        // livelihoodSRL.
        this.apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL, "");

        this.apiRequest.first();
    }

    public void setupSearch() {

        this.searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Search from 3 characters on; an empty field reloads the full list
                if (searchBTN.getText().toString().length() >= 3) {
                    apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL, searchBTN.getText().toString());
                } else if (searchBTN.getText().toString().isEmpty()) {
                    apiRequest = General.getDefault().portalLivelihood(getContext(), livelihoodSRL, "");
                }

                // With one or two characters neither branch runs, so first() restarts whatever
                // request was stored last, such as the previous search or the full list.
                apiRequest.first();
            }
        });
    }
}
