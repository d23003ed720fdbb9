/*
 * Lets the user search a paged city list and pick one city, which goes to the Callback passed to
 * newInstance. General.cityList builds each request from the search text and the swipe-refresh
 * view. Results arrive later as CityResponse events on the default EventBus, which the dialog is
 * registered on from onStart to onStop. A response either replaces the adapter's data or appends a
 * next page, then switches between the list and the empty message. Scrolling asks the current
 * request for its next page, so apiRequest holds the request whose pages are being read.
 */
package com.dorraria.gabayguro.android.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.adapter.CityRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.CityModel;
import com.dorraria.gabayguro.server.request.General;
import com.dorraria.gabayguro.vendor.android.base.BaseDialog;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.Keyboard;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CityDialog extends BaseDialog implements SwipeRefreshLayout.OnRefreshListener, CityRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {
    public static final String TAG = CityDialog.class.getName();
    @BindView(R.id.progressBar2)
    ProgressBar progressBar2;
    @BindView(R.id.noMessageTXT)
    TextView noMessageTXT;
    @BindView(R.id.chatSRL)
    SwipeRefreshLayout chatSRL;
    @BindView(R.id.chatRV)
    RecyclerView chatRV;
    @BindView(R.id.searchBTN)
    EditText searchBTN;

    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
    private LinearLayoutManager linearLayoutManager;
    private APIRequest apiRequest;
    private CityRecyclerViewAdapter cityRecyclerViewAdapter;
    private Callback callback;

    @Override
    public int onLayoutSet() {
        return R.layout.dialog_search_city;
    }

    public static CityDialog newInstance(Callback callback) {
        CityDialog dialog = new CityDialog();
        dialog.callback = callback;
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onStop unregisters, so responses that arrive while the dialog
        // is stopped are not delivered to it.
        EventBus.getDefault().register(this);
        setDialogMatchParent();

    }

    @Override
    public void onViewReady() {
        setUpRView();
        chatSRL.setOnRefreshListener(this);
        searchBTN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Three or more characters run a search for that text. An empty box starts a fresh
                // unfiltered request. With one or two characters the previous request is reloaded
                // from its first page: deleting "Man" down to "Ma" repeats the search for "Man".
                // The keyboard is hidden in both short cases.
                if (searchBTN.getText().toString().length() >= 3) {

                    apiRequest = General.getDefault().cityList(getContext(), chatSRL, searchBTN.getText().toString());
                    apiRequest.first();


                } else {

                    if (searchBTN.getText().toString().isEmpty()) {

                        apiRequest = General.getDefault().cityList(getContext(), chatSRL, "");

                    }
                    apiRequest.first();

                    Keyboard.hideKeyboard(getContext());
                }
            }
        });
    }

    private void setUpRView() {
        cityRecyclerViewAdapter = new CityRecyclerViewAdapter(getContext());
        linearLayoutManager = new LinearLayoutManager(getContext());
        chatRV.setLayoutManager(linearLayoutManager);
        chatRV.setAdapter(cityRecyclerViewAdapter);
        // The scroll listener is given the same layout manager as the list and reports back
        // through onLoadMore.
        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        chatRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        cityRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        // The page number is raised on the current request before nextPage, so paging continues
        // whichever search ran last; onResponse hides the spinner again.
        progressBar2.setVisibility(View.VISIBLE);
        apiRequest.setPage(apiRequest.getPage() + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();

    }

    @Subscribe
    public void onResponse(General.CityResponse response) {
        // A response with status false leaves the list, spinner and empty message untouched. A
        // first-page response replaces the data and resets the scroll listener so paging restarts;
        // a next-page response appends.
        CollectionTransformer res = response.getData(CollectionTransformer.class);
        if (res.status) {
            if (response.isNext()) {
                cityRecyclerViewAdapter.addNewData(res.data);
            } else {
                cityRecyclerViewAdapter.setNewData(res.data);
                endlessRecyclerViewScrollListener.reset();
            }
            progressBar2.setVisibility(View.GONE);
            // The adapter's total count is checked after the update, so an empty next page does
            // not hide rows that are already shown.
            if (cityRecyclerViewAdapter.getItemCount() == 0) {
                noMessageTXT.setVisibility(View.VISIBLE);
                chatRV.setVisibility(View.GONE);

            } else {
                noMessageTXT.setVisibility(View.GONE);
                chatRV.setVisibility(View.VISIBLE);
            }


        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the unfiltered list from the first page, so the full list is shown
        // even if the search box still has text.
        refreshList();
    }

    @OnClick(R.id.activityBackBTN)
    void onDissmiss() {
        dismiss();
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onItemClick(CityModel cityModel) {
        // With no callback set, a tap does nothing and the dialog stays open.
        if (callback != null) {
            callback.onCityClicked(cityModel);
            dismiss();
        }
    }

    public void refreshList() {
        // A new request with empty search text replaces the current one, so paging starts again
        // from the first page.
        apiRequest = General.getDefault().cityList(getContext(), chatSRL, "");
        apiRequest.first();
    }

    public interface Callback {
        void onCityClicked(CityModel city);
    }
}
