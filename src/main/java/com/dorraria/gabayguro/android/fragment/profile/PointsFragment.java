/*
 * Shows the user's points balance and a paged transaction history. refreshList runs on every
 * resume and on swipe-to-refresh, starting a new first-page history request and a separate balance
 * request. Results come back as EventBus events, which the fragment receives only between onStart
 * and onStop. A first-page history response replaces the adapter's list and resets the
 * endless-scroll state, while later pages are appended. A nested ScrollableLayout defers its
 * scrolling decision to the history container.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.adapter.TransactionRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.TransactionModel;
import com.dorraria.gabayguro.server.request.Wallet;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class PointsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, TransactionRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {
    public static final String TAG = "com.dorraria.gabayguro.android.fragment.profile.PointsFragment";

    /**
     * Replaced by each refreshList call, and onLoadMore pages through whichever request is
     * current; it stays null until the first resume has run refreshList.
     */
    private APIRequest apiRequest;
    private ProfileActivity mainActivity;
    private TransactionRecyclerViewAdapter transactionRecyclerViewAdapter;
    private LinearLayoutManager linearLayoutManager;
    private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

    @BindView(R.id.transactionRV)
    RecyclerView transactionRV;

    @BindView(R.id.pointsSRL)
    SwipeRefreshLayout pointsSRL;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;

    @BindView(R.id.placeholderTXT)
    TextView placeholderTXT;

    @BindView(R.id.pointsTXT)
    TextView pointsTXT;

    @BindView(R.id.historyCON)
    View historyCON;

    @BindView(R.id.scrollableLayout)
    ScrollableLayout scrollableLayout;

    public static PointsFragment newInstance() {
        return new PointsFragment();
    }

    /**
     * Must run after the views are bound, because it wires the adapter, layout manager and
     * endless-scroll listener onto transactionRV. The scroll listener receives the same layout
     * manager the RecyclerView uses.
     */
    private void setUpRView() {
        transactionRecyclerViewAdapter = new TransactionRecyclerViewAdapter(getContext());

        linearLayoutManager = new LinearLayoutManager(getContext());

        transactionRV.setLayoutManager(linearLayoutManager);
        transactionRV.setAdapter(transactionRecyclerViewAdapter);

        endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
        transactionRV.addOnScrollListener(endlessRecyclerViewScrollListener);
        transactionRecyclerViewAdapter.setClickListener(this);
    }

    @Override
    public void onItemClick(TransactionModel transactionModel) {

    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_points;
    }

    /**
     * Requests page + 1, so a page value of 1 from the scroll listener asks for page 2. It reuses
     * the request object built by the latest refreshList.
     */
    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        apiRequest.setPage(page + 1);
        apiRequest.nextPage();
    }

    @Override
    public void onRefresh() {
        refreshList();
    }

    /**
     * Handles history results, and does nothing when status is false, so the shimmer stays
     * visible. If isNext is false, the endless-scroll listener is reset before the data is
     * replaced, so paging starts over; otherwise the page is appended. The placeholder is shown
     * only when the adapter ends up with zero items, e.g. an empty first page.
     */
    @Subscribe
    public void onResponse(Wallet.TransactionResponse response) {
        CollectionTransformer<TransactionModel> model = response.getData(CollectionTransformer.class);
        if (model.status) {
            shimmerFL.setVisibility(View.GONE);

            if (response.isNext()) {
                transactionRecyclerViewAdapter.addNewData(model.data);
            } else {
                endlessRecyclerViewScrollListener.reset();
                transactionRecyclerViewAdapter.setNewData(model.data);
            }

            if (transactionRecyclerViewAdapter.getItemCount() == 0) {
                placeholderTXT.setVisibility(View.VISIBLE);
            } else {
                placeholderTXT.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Balance result: shows walletDisplay on success, otherwise a failure toast with the server
     * message.
     */
    @Subscribe
    public void onResponse(Wallet.WalletResponse response) {

        BaseTransformer model = response.getData(BaseTransformer.class);
        if (model.status) {
            pointsTXT.setText(model.walletDisplay);
        } else {
            ToastMessage.show(getContext(), model.msg, ToastMessage.Status.FAILED);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        refreshList();
    }

    /**
     * Registering here and unregistering in onStop ties both onResponse handlers to the started
     * period of the fragment.
     */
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
        // getContext must be a ProfileActivity, otherwise the cast throws ClassCastException.
        mainActivity = (ProfileActivity) getContext();
        mainActivity.setTitle("My Gabay Guro Points");

        setUpRView();

        pointsSRL.setOnRefreshListener(this);

        // The answer comes straight from historyCON.canScrollVertically, so the outer layout
        // treats the history area as scrollable in direction i exactly when that view is.
        scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
            @Override
            public boolean canScrollVertically(int i) {
                return historyCON.canScrollVertically(i);
            }
        });
    }

    /**
     * Builds a fresh history request with pointsSRL passed in and loads its first page, then
     * separately requests the points balance; both results arrive through the onResponse handlers.
     */
    public void refreshList() {
        apiRequest = Wallet.getDefault().transactionHistory(getContext(), pointsSRL);
        apiRequest.first();
        Wallet.getDefault().walletPoints(getContext());
    }
}
