/*
 * Shows the user's scholarship applications in a paged, pull-to-refresh list. Each onResume and
 * each swipe refresh calls refreshList, which builds a fresh request for the first page of 20.
 * Scrolling near the end calls onLoadMore, which asks the same request for the next page. The
 * AllResponse handler appends a next page, or replaces the list and resets the scroll listener for
 * a first page, then switches between the list and the empty placeholder. Item clicks and the
 * create button hand off to the host activity.
 */
package com.dorraria.gabayguro.android.fragment.scholarship;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ScholarshipActivity;
import com.dorraria.gabayguro.android.adapter.ApplicationRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.ScholarModel;
import com.dorraria.gabayguro.server.request.Scholarship;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ScholarshipFragment extends BaseFragment implements ApplicationRecyclerViewAdapter.ClickListener, SwipeRefreshLayout.OnRefreshListener, EndlessRecyclerViewScrollListener.Callback {
  /**
   * Set in onViewReady; onResume, onItemClick and createBTNClicked depend on it.
   */
  private ScholarshipActivity scholarshipActivity;
  private LinearLayoutManager linearLayoutManager;
  /**
   * Replaced on every refreshList and null before the first one. onLoadMore pages through
   * whichever request is current.
   */
  private APIRequest apiRequest;
  private ApplicationRecyclerViewAdapter classRecyclerViewAdapter;
  private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
  public static final String TAG = ScholarshipFragment.class.getName();

  public static ScholarshipFragment newInstance() {
    ScholarshipFragment classFragment = new ScholarshipFragment();
    return classFragment;
  }

  @Override public int onLayoutSet() {
    return R.layout.fragment_scholar;
  }

  @Override public void onStart() {
    super.onStart();
    EventBus.getDefault().register(this);
  }

  @Override public void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override public void onResume() {
    super.onResume();
    // Reloading on each resume refreshes the list after returning from the details or apply
    // screens.
    refreshList();
    scholarshipActivity.setTitle("Scholarship");
  }

  @Override public void onViewReady() {
    scholarshipActivity = (ScholarshipActivity) getContext();
    setUpListView();
    classSRL.setOnRefreshListener(this);
  }

  @Subscribe() public void onResponse(Scholarship.AllResponse scholarRes) {
    CollectionTransformer<ScholarModel> listclassTransformer =
        scholarRes.getData(CollectionTransformer.class);
    if (listclassTransformer.status) {
      // The loading shimmer is hidden only on a successful response; after a failure it stays
      // visible.
      shimmerFL.setVisibility(View.GONE);
      // A next page is appended. A first page replaces the data, and resetting the scroll listener
      // restarts its page tracking for the new list.
      if (scholarRes.isNext()) {
        classRecyclerViewAdapter.addNewData(listclassTransformer.data);
      } else {
        classRecyclerViewAdapter.setNewData(listclassTransformer.data);
        endlessRecyclerViewScrollListener.reset();
      }
      // Checked after merging, so an empty next page does not show the placeholder while earlier
      // items exist.
      if (classRecyclerViewAdapter.getData().size() == 0) {
        placeholder2.setVisibility(View.VISIBLE);
        scholarRV.setVisibility(View.GONE);
      } else {
        placeholder2.setVisibility(View.GONE);
        scholarRV.setVisibility(View.VISIBLE);
      }
    } else {
      ToastMessage.show(getContext(), listclassTransformer.msg, ToastMessage.Status.FAILED);
    }
  }


  /**
   * The same LinearLayoutManager must go to both the RecyclerView and the scroll listener, so the
   * listener can read the visible positions of this list.
   */
  private void setUpListView() {
    classRecyclerViewAdapter = new ApplicationRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    endlessRecyclerViewScrollListener =
        new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
    scholarRV.setLayoutManager(linearLayoutManager);
    scholarRV.setAdapter(classRecyclerViewAdapter);
    scholarRV.addOnScrollListener(endlessRecyclerViewScrollListener);
    classRecyclerViewAdapter.setClickListener(this);
  }

  @BindView(R.id.shimmerFLs) ShimmerFrameLayout shimmerFL;
  @BindView(R.id.placeholder2) TextView placeholder2;
  @BindView(R.id.scholarRV) RecyclerView scholarRV;
  @BindView(R.id.classSRL) SwipeRefreshLayout classSRL;

  /**
   * Passes only the scholarshipId, which becomes the id argument of the details fragment.
   */
  @Override public void onItemClick(ScholarModel scholarModel) {
    scholarshipActivity.openApplyDetailsFragment(scholarModel.scholarshipId);
  }

  @Override public void onLoadMore(int page, int totalItemsCount) {
    // The next page number comes from the request's own counter, not the page argument. For
    // example, getPage() 1 makes page 2 before nextPage().
    apiRequest.setPage(apiRequest.getPage() + 1);
    apiRequest.nextPage();
  }

  @Override public void onRefresh() {
    refreshList();
  }

  /**
   * Builds a new request each time, so paging always restarts from the first page.
   */
  public void refreshList() {
    apiRequest = Scholarship.getDefault().allApplication(getContext(), classSRL);
    // Page size 20 for this request and every nextPage from it.
    apiRequest.setPerPage(20);
    apiRequest.first();
  }

  @OnClick(R.id.createBTN) void createBTNClicked(){
    scholarshipActivity.openApplyScholarFragment();
  }
}
