/*
 * Shows one announcement's title, body and thumbnail. onViewReady restores id and category from
 * the arguments and asks Announcements for either a community announcement or a general one. The
 * answer arrives as an AnnouncementsResponse on the EventBus, and onResponse fills the views or
 * shows the server message. Events are delivered only between onStart and onStop, while the
 * fragment is registered.
 */
package com.dorraria.gabayguro.android.fragment.announcements;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.AnnouncementsActivity;
import com.dorraria.gabayguro.data.model.api.AnnouncementsModel;
import com.dorraria.gabayguro.server.request.Announcements;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;
import com.squareup.picasso.Picasso;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AnnouncementsDetailsFragment extends BaseFragment implements View.OnClickListener {
    public static final String TAG = AnnouncementsDetailsFragment.class.getName();

    private AnnouncementsActivity mainActivity;
    /**
     * Announcement id, set by newInstance and read again from the arguments in onViewReady.
     */
    private int id;

    @BindView(R.id.articleIV)
    ImageView articleIV;
    @BindView(R.id.articleTitleTXT)
    TextView articleTitleTXT;
    @BindView(R.id.articleDetails)
    TextView articleDetails;
    /**
     * Decides the request in onViewReady: "community" against any other value.
     */
    String category;

    /**
     * id and category are set as fields and also kept in the arguments Bundle, so they survive
     * recreation of the fragment.
     */
    public static AnnouncementsDetailsFragment newInstance(int id, String category) {
        AnnouncementsDetailsFragment fragment = new AnnouncementsDetailsFragment();
        fragment.id = id;
        fragment.category = category;
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_article_details;
    }

    @Subscribe
    public void onResponse(Announcements.AnnouncementsResponse response) {
        SingleTransformer singleTransformer = response.getData(SingleTransformer.class);
        // On success the data is an AnnouncementsModel; the primary color serves as the
        // placeholder while the thumbnail loads and as the fallback if it fails.
        if (singleTransformer.status) {
            articleTitleTXT.setText(((AnnouncementsModel) singleTransformer.data).title);
            articleDetails.setText(((AnnouncementsModel) singleTransformer.data).content);
            Picasso.with(getContext()).load(((AnnouncementsModel) singleTransformer.data).thumbnail.fullPath).placeholder(R.color.colorPrimary).error(R.color.colorPrimary).into(articleIV);
        } else {
            // On failure the server's msg appears as a short toast and the views stay as they
            // were.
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
        mainActivity = (AnnouncementsActivity) getContext();
        mainActivity.setTitle("Details");
        if (getArguments() != null) {
            // The field values act as defaults, so a missing key keeps whatever newInstance set.
            id = getArguments().getInt("id", id);
            category = getArguments().getString("category", category);
        }

        // Case-insensitive, so "Community" also uses the community details request; every other
        // category uses the general announcement request.
        if (category.equalsIgnoreCase("community")) {
            Announcements.getDefault().comAnnouncementsDetails(getContext(), id);
        } else {
            Announcements.getDefault().announcements(getContext(), id);
        }
    }
}
