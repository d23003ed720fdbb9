/*
 * Lists the classes the user advises, page by page, and opens the assessment-creation screen
 * either for a tapped class or blank from the create button. onResume and pull-to-refresh call
 * refreshList, which builds a first-page request, and scrolling asks that same request for its
 * next page. onResponse arrives over the EventBus between onStart and onStop. It appends or
 * replaces adapter rows, switches between the list and a placeholder when there are no rows, and
 * shows the server message on failure. Each onResume also sets the activity title and calls
 * setInfoVisibility(false).
 */
package com.dorraria.gabayguro.android.fragment.assessment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ClassAssessmentFragment extends BaseFragment implements
        ClassRecyclerViewAdapter.ClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        EndlessRecyclerViewScrollListener.Callback {

  public static final String TAG = "com.dorraria.gabayguro.android.fragment.assessment.ClassAssessmentFragment";


  @BindView(R.id.classesRV)
  RecyclerView classesRV;

  @BindView(R.id.classSRL)
  SwipeRefreshLayout classSRL;

  @BindView(R.id.placeholder2)
  TextView placeholder2;

  @BindView(R.id.shimmerFLs)
  ShimmerFrameLayout shimmerFL;

  private LinearLayoutManager linearLayoutManager;
  private ClassRecyclerViewAdapter classRecyclerViewAdapter;
  private ClassActivity classActivity;
  /**
   * The request built by the latest refreshList call; onLoadMore reads and advances this request's
   * own page counter.
   */
  private APIRequest apiRequest;
  private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;

  public static ClassAssessmentFragment newInstance() {
    ClassAssessmentFragment fragment = new ClassAssessmentFragment();
    return fragment;
  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_classes_assessment;
  }

  @Subscribe
  public void onResponse(Classes.AllClassesResponse response) {
    CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
    if (collectionTransformer.status) {
      shimmerFL.setVisibility(View.GONE);

      if (response.isNext()) {
        classRecyclerViewAdapter.addNewData(collectionTransformer.data);
      } else {
        // A first page replaces every row and resets the pager so its paging starts over.
        classRecyclerViewAdapter.setNewData(collectionTransformer.data);
        endlessRecyclerViewScrollListener.reset();
      }

      // The size is checked after the merge; when it is empty the list itself is hidden, not just
      // covered by the placeholder.
      if (classRecyclerViewAdapter.getData().size() == 0) {
        placeholder2.setVisibility(View.VISIBLE);
        classesRV.setVisibility(View.GONE);
      } else {
        placeholder2.setVisibility(View.GONE);
        classesRV.setVisibility(View.VISIBLE);
      }

    } else {
      // On failure the shimmer and any existing rows stay as they were, and only the server
      // message is shown.
      ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads from the first page on every resume, which also covers the first display.
    refreshList();

    classActivity.setTitle("Advising Classes");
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

  @Override
  public void onViewReady() {
    // The host must be ClassActivity; the cast throws for any other activity.
    classActivity = (ClassActivity) getContext();
    setUpListView();
    classSRL.setOnRefreshListener(this);
  }

  private void setUpListView() {
    classRecyclerViewAdapter = new ClassRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
    classesRV.setLayoutManager(linearLayoutManager);
    classesRV.setAdapter(classRecyclerViewAdapter);
    classesRV.addOnScrollListener(endlessRecyclerViewScrollListener);
    classRecyclerViewAdapter.setClickListener(this);
  }

  public void refreshList() {
    apiRequest = Classes.getDefault().AllClassesAdvising(getContext(), classSRL);
    apiRequest.first();
  }

  @Override
  public void onRefresh() {
    refreshList();
  }

  @Override
  public void onLoadMore(int page, int totalItemsCount) {
    // The next page is taken from the request's own counter rather than the listener's page
    // argument; for example, a request on page 1 moves to page 2.
    apiRequest.setPage(apiRequest.getPage() + 1);
    apiRequest.nextPage();
  }

  @Override
  public void onItemClick(ClassModel data) {
    // Passes the tapped class's name and classroomId to the creation screen.
    classActivity.openCreateAssessFragment(data.name, data.classroomId);
  }

  @OnClick(R.id.createBTN)
  void createBTNClicked() {
    // An empty name and an id of 0 open the creation screen with no class chosen.
    classActivity.openCreateAssessFragment("",0);
  }
}
