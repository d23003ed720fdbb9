/*
 * Shows one event's details and lets the user mark it as interested or going. onViewReady requests
 * the event by id. The EventsResponse handler fills the texts, image and counts, stores webUrl and
 * myResponse, and shows the buttons that match myResponse. The button handlers send a new answer.
 * After a success, the EventsResponseResponse handler requests the details again, so counts and
 * buttons are redrawn from a fresh response. Both events are received only between onStart and
 * onStop, while the fragment is registered.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.os.Bundle;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.CommunityActivity;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.EventsModel;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EventsDetailsFragment extends BaseFragment {
    public static final String TAG = EventsDetailsFragment.class.getName();

    private CommunityActivity mainActivity;
    /**
     * Event id from newInstance, restored from the arguments in onViewReady and sent with every
     * details and answer request.
     */
    private int id;
    /**
     * webUrl feeds the portal button. myResponse is the user's current answer: null until the
     * first successful details response, empty when there is none, otherwise for example "going"
     * or "interested".
     */
    String webUrl, myResponse;

    @BindView(R.id.imageIV)
    ImageView articleIV;
    @BindView(R.id.titleTXT)
    TextView articleTitleTXT;
    @BindView(R.id.detailsTXT)
    TextView articleDetails;
    @BindView(R.id.durationTXT)
    TextView durationTXT;
    @BindView(R.id.portalBTN)
    TextView portalBTN;
    @BindView(R.id.interestedBTN)
    TextView interestedBTN;
    @BindView(R.id.interestedNumTXT)
    TextView interestedNumTXT;
    @BindView(R.id.goingBTN)
    TextView goingBTN;
    @BindView(R.id.goingNumTXT)
    TextView goingNumTXT;
    /**
     * Divider, shown only when both buttons are visible.
     */
    @BindView(R.id.line)
    View line;

    public static EventsDetailsFragment newInstance(int id) {
        EventsDetailsFragment fragment = new EventsDetailsFragment();
        fragment.id = id;
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_events_details;
    }

    @Subscribe
    public void onResponse(Announcements.EventsResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        if (singleTransformer.status) {
            articleTitleTXT.setText(((EventsModel) singleTransformer.data).title);
            articleDetails.setText(((EventsModel) singleTransformer.data).content);
            Picasso.with(getContext()).load(((EventsModel) singleTransformer.data).thumbnail.fullPath).placeholder(R.color.colorPrimary).error(R.color.colorPrimary).into(articleIV);

            webUrl = ((EventsModel) singleTransformer.data).webUrl;
            // An empty webUrl hides the portal button; any other value shows it.
            if (((EventsModel) singleTransformer.data).webUrl.isEmpty()) {
                portalBTN.setVisibility(View.GONE);
            } else {
                portalBTN.setVisibility(View.VISIBLE);
            }

            // A same-day event shows only the start, as "Event Date: X"; otherwise both ends show,
            // as "Event Date: X - Y", from startDateDisplay and endDateDisplay.
            if (((EventsModel) singleTransformer.data).sameDay) {
                durationTXT.setText("Event Date: " + ((EventsModel) singleTransformer.data).startDateDisplay);
            } else {
                durationTXT.setText("Event Date: " + ((EventsModel) singleTransformer.data).startDateDisplay + " - " + ((EventsModel) singleTransformer.data).endDateDisplay);
            }

            interestedNumTXT.setText("Interested: " + ((EventsModel) singleTransformer.data).interestedCount);
            goingNumTXT.setText("Going: " + ((EventsModel) singleTransformer.data).goingCount);

            // Only the button for the current answer stays visible, and tapping it opens the
            // change menu; with no answer or any other value, both buttons and the divider show.
            // For "going", interestedBTN is hidden, so every change goes through goingBTN's menu.
            switch (((EventsModel) singleTransformer.data).myResponse) {
                case "going":
                    goingBTN.setVisibility(View.VISIBLE);
                    interestedBTN.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    break;
                case "interested":
                    goingBTN.setVisibility(View.GONE);
                    interestedBTN.setVisibility(View.VISIBLE);
                    line.setVisibility(View.GONE);
                    break;
                default:
                    goingBTN.setVisibility(View.VISIBLE);
                    interestedBTN.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);
                    break;
            }

            // Stored last, so the click handlers start acting on taps only once a successful
            // response has been applied.
            myResponse = ((EventsModel) singleTransformer.data).myResponse;
        } else {
            Toast.makeText(getContext(), singleTransformer.msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Subscribe
    public void onResponse(Announcements.EventsResponseResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        // A successful change requests the details again, which runs the handler above and redraws
        // counts and buttons with the new answer; a failure only shows the message.
        if (singleTransformer.status) {
            Announcements.getDefault().eventsDetails(getContext(), id);
        } else {
            Toast.makeText(getContext(), singleTransformer.msg, Toast.LENGTH_SHORT).show();
        }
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
        mainActivity = (CommunityActivity) getContext();
        mainActivity.setTitle("Details");
        if (getArguments() != null) {
            id = getArguments().getInt("id", id);
        }

        Announcements.getDefault().eventsDetails(getContext(), id);
    }

    @OnClick(R.id.interestedBTN)
    void interestedBTNClicked() {
        // Taps before the first successful details response are ignored.
        if (myResponse == null) {
            return;
        }
        // With no answer yet, "interested" is sent directly; otherwise a menu offers a switch to
        // "going" or clearing the answer by sending an empty string.
        if (myResponse.isEmpty()) {
            Announcements.getDefault().eventsResponse(getContext(), id, "interested");
        } else {
            PopupMenu popup = new PopupMenu(getContext(), interestedBTN);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.pop_menu_interested, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.goingBTN:
                            Announcements.getDefault().eventsResponse(getContext(), id, "going");
                            break;
                        case R.id.notInterestedBTN:
                            Announcements.getDefault().eventsResponse(getContext(), id, "");
                            break;
                    }
                    // Returning false reports the item click as not consumed; the request has
                    // already been sent by then.
                    return false;
                }
            });
            popup.show();
        }
    }

    @OnClick(R.id.goingBTN)
    void goingBTNClicked() {
        if (myResponse == null) {
            return;
        }
        // Mirrors interestedBTNClicked: an empty answer sends "going", otherwise the menu offers
        // "interested" or clearing with "".
        if (myResponse.isEmpty()) {
            Announcements.getDefault().eventsResponse(getContext(), id, "going");
        } else {
            PopupMenu popup = new PopupMenu(getContext(), goingBTN);
            MenuInflater inflater = popup.getMenuInflater();
            inflater.inflate(R.menu.pop_menu_going, popup.getMenu());
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.interestedBTN:
                            Announcements.getDefault().eventsResponse(getContext(), id, "interested");
                            break;
                        case R.id.notGoingBTN:
                            Announcements.getDefault().eventsResponse(getContext(), id, "");
                            break;
                    }
                    return false;
                }
            });
            popup.show();
        }
    }

    @OnClick(R.id.portalBTN)
    void portalBTNNClicked() {
        // Opens the stored webUrl in a WebViewDialog held by this fragment's child fragment
        // manager, with an empty first argument.
        WebViewDialog.newInstance("", webUrl).show(getChildFragmentManager(), TAG);
    }
}
