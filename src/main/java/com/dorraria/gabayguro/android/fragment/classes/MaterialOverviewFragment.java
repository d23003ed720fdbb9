/*
 * Shows one class material (its title, description, file name and an icon picked by MIME type)
 * with a paged discussion thread under it, plus buttons to open the attached file and to post a
 * comment. The model passed to newInstance supplies the classroom and material ids for every
 * request. refreshList builds a new paged request and asks for page one, and onLoadMore advances
 * that same request. Results come back as EventBus events to the onResponse methods, which are
 * delivered only between onStart and onStop. A successful send or delete reloads the thread from
 * page one, and opening the attachment chooses an external viewer, an in-app image dialog or a
 * typed view intent from substrings of its path.
 */
package com.dorraria.gabayguro.android.fragment.classes;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ClassActivity;
import com.dorraria.gabayguro.android.adapter.DiscussionRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.ViewImageDialog;
import com.dorraria.gabayguro.data.model.api.ClassMaterialModel;
import com.dorraria.gabayguro.data.model.api.DiscussionModel;
import com.dorraria.gabayguro.server.request.Classes;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.EndlessRecyclerViewScrollListener;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.BaseTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import ru.noties.scrollable.CanScrollVerticallyDelegate;
import ru.noties.scrollable.ScrollableLayout;

public class MaterialOverviewFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
    DiscussionRecyclerViewAdapter.ClickListener, EndlessRecyclerViewScrollListener.Callback {

  /**
   * The full class name, also used as the fragment-manager tag when openfile shows the image
   * dialog.
   */
  public final static String TAG = MaterialOverviewFragment.class.getName();

  @BindView(R.id.nameTXT) TextView nameTXT;
  @BindView(R.id.descTXT) TextView descTXT;
  @BindView(R.id.placeholder2) TextView placeholder2;
  @BindView(R.id.fileNameTXT) TextView fileNameTXT;
  @BindView(R.id.nameFileTXT) TextView nameFileTXT;
  @BindView(R.id.messageET) EditText messageET;
  @BindView(R.id.profileIV) ImageView profileIV;
  @BindView(R.id.discussionRV) RecyclerView discussionRV;
  @BindView(R.id.matsSRL) SwipeRefreshLayout matsSRL;
  @BindView(R.id.scrollableLayout) ScrollableLayout scrollableLayout;
  @BindView(R.id.discussionCON) View discussionCON;
  private DiscussionRecyclerViewAdapter discussionRecyclerViewAdapter;
  private LinearLayoutManager linearLayoutManager;
  private EndlessRecyclerViewScrollListener endlessRecyclerViewScrollListener;
  /**
   * Set only through newInstance. Every click handler and request reads classroomId and
   * classroomMaterialId from it, so it must be non-null by the time the view is ready.
   */
  private ClassMaterialModel classActivityModel;
  /**
   * Replaced on each refreshList, so onLoadMore always pages through the most recently built
   * request.
   */
  private APIRequest apiRequest;
  /**
   * Host activity, cast from the context in onViewReady. onResume uses it, so onViewReady must
   * have run first.
   */
  private ClassActivity mainActivity;

  /**
   * The model is stored only in the instance field; nothing is written to the arguments bundle.
   */
  public static MaterialOverviewFragment newInstance(ClassMaterialModel classActivityModel) {
    MaterialOverviewFragment fragment = new MaterialOverviewFragment();
    fragment.classActivityModel = classActivityModel;
    return fragment;
  }

  /**
   * Reverse layout places adapter position 0 at the bottom edge. The endless scroll listener
   * shares this layout manager so it can tell when the list nears its end and call onLoadMore.
   */
  private void setUpDiscussion() {
    discussionRecyclerViewAdapter = new DiscussionRecyclerViewAdapter(getContext());
    linearLayoutManager = new LinearLayoutManager(getContext());
    discussionRV.setLayoutManager(linearLayoutManager);
    linearLayoutManager.setReverseLayout(true);
    endlessRecyclerViewScrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager, this);
    discussionRV.addOnScrollListener(endlessRecyclerViewScrollListener);
    discussionRV.setAdapter(discussionRecyclerViewAdapter);
    discussionRecyclerViewAdapter.setClickListener(this);

  }

  @OnClick(R.id.downloadBTN)
  void adapterCONClicked() {
    // Uses the attachment's full path, so attachment must be non-null.
    openfile(classActivityModel.attachment.fullPath);

  }

  @Override
  public void onDeleteAllClick(DiscussionModel model) {
    // Both delete handlers send the classroom id, the material id and the clicked item's id. No
    // row is removed here; the list changes only when a removal response reports success.
    Classes.getDefault().removeToAllDiscussion(getContext(), classActivityModel.classroomId, classActivityModel.classroomMaterialId, model.id);
  }

  @Override
  public void onDeleteClick(DiscussionModel model) {
    Classes.getDefault().removeDiscussion(getContext(), classActivityModel.classroomId, classActivityModel.classroomMaterialId, model.id);
  }

  @Override
  public void onItemClick(DiscussionModel model) {

  }

  @Override
  public int onLayoutSet() {
    return R.layout.fragment_mat_overview;
  }

  /**
   * The page and totalItemsCount arguments are ignored. The next page number comes from the
   * current request instead, so page 1 becomes 2 before nextPage runs.
   */
  @Override
  public void onLoadMore(int page, int totalItemsCount) {
    apiRequest.setPage(apiRequest.getPage() + 1);
    apiRequest.nextPage();
  }

  @Override
  public void onRefresh() {
    refreshList();
  }

  /**
   * A response marked isNext is appended as a further page. Otherwise the data replaces the list,
   * and the scroll listener is reset so its paging state starts over. The placeholder is shown
   * whenever the adapter ends up empty, for example when the first page has zero items.
   */
  @Subscribe
  public void onResponse(Classes.AllDiscussionResponse mResponse) {
    CollectionTransformer response = mResponse.getData(CollectionTransformer.class);
    if (response.status) {
      if (mResponse.isNext()) {
        discussionRecyclerViewAdapter.addNewData(response.data);
      } else {
        endlessRecyclerViewScrollListener.reset();
        discussionRecyclerViewAdapter.setNewData(response.data);
      }
      if (discussionRecyclerViewAdapter.getData().size() != 0) {
        placeholder2.setVisibility(View.GONE);
        discussionRV.setVisibility(View.VISIBLE);
      } else {
        placeholder2.setVisibility(View.VISIBLE);
        discussionRV.setVisibility(View.GONE);
      }

    } else {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.FAILED);
    }
  }


  /**
   * A successful removal reloads the whole thread from page one rather than dropping a single row.
   */
  @Subscribe
  public void onResponse(Classes.RemoveDiscussionResponse mResponse) {
    BaseTransformer response = mResponse.getData(BaseTransformer.class);
    if (response.status) {
      refreshList();
    } else {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.FAILED);
    }
  }

  @Subscribe
  public void onResponse(Classes.SendDiscussionResponse mResponse) {
    SingleTransformer response = mResponse.getData(SingleTransformer.class);
    // On success the input is cleared and the thread reloaded. With reverse layout, scrolling to
    // position 0 moves the list to its bottom edge.
    if (response.status) {
      messageET.setText("");
      refreshList();
      discussionRV.smoothScrollToPosition(0);
    } else {
      ToastMessage.show(getContext(), response.msg, ToastMessage.Status.FAILED);
    }
  }

  /**
   * The title and info visibility are set again on every resume, so they are restored when the
   * user returns from another screen.
   */
  @Override
  public void onResume() {
    super.onResume();
    mainActivity.setTitle("Lesson Overview");
    mainActivity.setInfoVisibility(false);
  }

  /**
   * Responses posted while the fragment is not registered are not delivered to it, so register and
   * unregister are paired in onStart and onStop.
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
    // Throws ClassCastException if the host is not a ClassActivity.
    mainActivity = (ClassActivity) getContext();
    nameTXT.setText(classActivityModel.title);
    descTXT.setText(classActivityModel.description);
    fileNameTXT.setText(classActivityModel.name);
    nameFileTXT.setText(classActivityModel.attachment.filename);
    matsSRL.setOnRefreshListener(this);
    // onResponse uses the adapter and scroll listener that setUpDiscussion creates on the next
    // line, so both must exist before any response is delivered.
    refreshList();
    setUpDiscussion();
    // Only the type "application/pdf", in any letter case, gets the document icon; every other
    // type gets the image icon. type must be non-null because equalsIgnoreCase is called on it.
    if (classActivityModel.type.equalsIgnoreCase("application/pdf")) {
      Picasso.with(getContext())
          .load(R.drawable.doc)
          .fit()
          .centerCrop()
          .placeholder(R.drawable.app_icon)
          .into(profileIV);
    } else {
      Picasso.with(getContext())
          .load(R.drawable.image)
          .fit()
          .centerCrop()
          .placeholder(R.drawable.app_icon)
          .into(profileIV);
    }

    // ScrollableLayout asks this delegate whether its content can still scroll in a given
    // direction, and the answer comes from the discussion container.
    scrollableLayout.setCanScrollVerticallyDelegate(new CanScrollVerticallyDelegate() {
      @Override
      public boolean canScrollVertically(int direction) {
        return discussionCON.canScrollVertically(direction);
      }
    });
  }

  @OnClick(R.id.sendBTN)
  void sendBTNClicked() {
    // Empty text sends nothing. Whitespace-only text is not empty and is sent as is; the result
    // comes back as a SendDiscussionResponse event.
    if (!messageET.getText().toString().isEmpty()) {
      Classes.getDefault().sendComment(getContext(),
          classActivityModel.classroomId, classActivityModel.classroomMaterialId, messageET.getText().toString());
    }

  }

  public void openfile(String stringPath) {
    Uri path = Uri.parse(stringPath);
    // These are substring matches anywhere in the path, checked in order, so the first matching
    // group wins. For example "notes.docx" matches ".doc" here, and "scan.png.pdf" goes to the
    // image dialog before the PDF case is reached.
    if (stringPath.contains(".doc") || stringPath.contains(".docx") || stringPath.contains(".ppt")
      || stringPath.contains(".pptx") || stringPath.contains(".xls") || stringPath.contains(".xlsx")
      || stringPath.contains(".zip") || stringPath.contains(".rar")) {

      // Office and archive files get a view intent with no explicit type, which leaves the system
      // to resolve a handler from the URI alone.
      Uri uri = Uri.parse(stringPath);
      Intent intent = new Intent(Intent.ACTION_VIEW, uri);
      startActivity(intent);
      return;
    } else if (stringPath.contains(".jpg") || stringPath.contains(".jpeg") || stringPath.contains(".png")) {
      // Images open in an in-app dialog, with the path passed as both arguments.
      ViewImageDialog.newInstance(stringPath, stringPath).show(getChildFragmentManager(), TAG);
      return;
    }

    // Get MIME type
    String type = "*/*";
    if (stringPath.contains(".pdf")) {
      type = "application/pdf";
    } else if (stringPath.contains(".txt")) {
      type = "text/plain";
    } else if (stringPath.contains(".3gp") || stringPath.contains(".mpg") ||
      stringPath.contains(".mpeg") || stringPath.contains(".mpe") || stringPath.contains(
      ".mp4") || stringPath.contains(".avi")) {
      type = "video/*";
    }


    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(path, type);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // If no installed app handles the type, the exception is caught and reported as a failure
    // toast.
    try {
      this.getContext().startActivity(intent);
    } catch (ActivityNotFoundException e) {
      ToastMessage.show(getContext(), "No app can open this file.", ToastMessage.Status.FAILED);
    }
  }

  /**
   * Each refresh builds a new request from the classroom and material ids and the swipe layout,
   * which discards the previous request's page position, and then loads page one.
   */
  public void refreshList() {
    apiRequest = Classes.getDefault().AllDiscussion(getContext(), matsSRL, classActivityModel.classroomId, classActivityModel.classroomMaterialId);
    apiRequest.first();
  }


}
