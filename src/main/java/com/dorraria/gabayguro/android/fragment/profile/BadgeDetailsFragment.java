/*
 * Shows one badge's progress across four tiers: bronze, silver, gold and platinum. The BadgeModel
 * comes from newInstance or, after recreation, from its JSON argument. onViewReady then fills the
 * title and text views and builds two horizontal lists. One list holds the tiers already complete
 * (exactly 100 percent), from platinum down; the other holds the tiers still open, from bronze up.
 * A tier whose requirement is 0 or less is left out of both lists. setCurrentBadge then fills the
 * main image, progress bar and count text, walking the tiers from bronze up to the first open one.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ProfileActivity;
import com.dorraria.gabayguro.android.adapter.AcquiredBadgeRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.BadgeDetailsRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.NextBadgeRecyclerViewAdapter;
import com.dorraria.gabayguro.data.model.api.BadgeDetailsModel;
import com.dorraria.gabayguro.data.model.api.BadgeModel;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BadgeDetailsFragment extends BaseFragment {

    public static final String TAG = BadgeDetailsFragment.class.getName();

    @BindView(R.id.badgeNameTXT)
    TextView badgeNameTXT;
    @BindView(R.id.imageIV)
    ImageView imageIV;
    @BindView(R.id.descTXT)
    TextView descTXT;
    @BindView(R.id.progressBar)
    RoundCornerProgressBar progressBar;
    @BindView(R.id.acquiredRV)
    RecyclerView acquiredRV;
    @BindView(R.id.reqTXT)
    TextView reqTXT;
    @BindView(R.id.nextRV)
    RecyclerView nextRV;
    @BindView(R.id.nextCON)
    View nextCON;
    @BindView(R.id.acquiredCON)
    View acquiredCON;

    /**
     * Cast from getContext in onViewReady, so this fragment must be hosted by a ProfileActivity.
     */
    private ProfileActivity profileActivity;

    /**
     * Each list gets its own layout manager, since a LayoutManager can be attached to only one
     * RecyclerView.
     */
    private LinearLayoutManager linearLayoutManager;
    private LinearLayoutManager linearLayoutManager2;

    private BadgeDetailsRecyclerViewAdapter badgeDetailsRecyclerViewAdapter;
    private AcquiredBadgeRecyclerViewAdapter acquiredBadgeRecyclerViewAdapter;
    private NextBadgeRecyclerViewAdapter nextBadgeRecyclerViewAdapter;

    /**
     * Every tier field read below comes from this model, so it must be set before onViewReady
     * builds anything.
     */
    private BadgeModel badgeModel;

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_badge_details;
    }

    @Override
    public void onViewReady() {
        // badgeModel is set by newInstance, or read back from the arguments after recreation,
        // since every step below reads it.
        if (badgeModel == null) {
            badgeModel = new BadgeModel().convertFromJson(getArguments().getString("badgeModel"), BadgeModel.class);
        }
        profileActivity = (ProfileActivity) getContext();
        profileActivity.setTitle(badgeModel.name);

        descTXT.setText(badgeModel.description);
        badgeNameTXT.setText(badgeModel.name);

        setupAcquiredRV();
        setupNextRV();
        setCurrentBadge();
    }

    /**
     * Builds the completed-tier list in platinum, gold, silver, bronze order. A tier is added only
     * when its requirement is above 0 and its percentage is exactly 100. For example,
     * bronze/silver/gold/platinum requirements 5/10/20/0 with percentages 100/100/40/0 give
     * Silver, then Bronze; platinum is skipped because its requirement is 0.
     */
    private List<BadgeDetailsModel> getAcquiredData() {

        List<BadgeDetailsModel> acquiresQuests = new ArrayList<>();
        if(badgeModel.platinumRequirement > 0) {
            if(badgeModel.platinumProgressPercentage == 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                // The id ranks tiers from 1 for platinum to 4 for bronze, and each tier keeps the
                // same id in both lists.
                badgeDetailsModel.id = 1;
                // The requirement count is shown as text; for example, a requirement of 5 gives
                // "Requirements: 5".
                badgeDetailsModel.name = "Requirements: " + badgeModel.platinumRequirement;
                badgeDetailsModel.badge = "Platinum";
                // The thumbnail object is read without a null check, so every tier with a positive
                // requirement needs one.
                badgeDetailsModel.image = badgeModel.platinumThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.platinumProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }
        if(badgeModel.goldRequirement > 0) {
            if(badgeModel.goldProgressPercentage == 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 2;
                badgeDetailsModel.name = "Requirements: " + badgeModel.goldRequirement;
                badgeDetailsModel.badge = "Gold";
                badgeDetailsModel.image = badgeModel.goldThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.goldProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }
        if(badgeModel.silverRequirement > 0) {
            if(badgeModel.silverProgressPercentage == 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 3;
                badgeDetailsModel.name = "Requirements: " + badgeModel.silverRequirement;
                badgeDetailsModel.badge = "Silver";
                badgeDetailsModel.image = badgeModel.silverThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.silverProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        if(badgeModel.bronzeRequirement > 0) {
            if(badgeModel.bronzeProgressPercentage == 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 4;
                badgeDetailsModel.name = "Requirements: " + badgeModel.bronzeRequirement;
                badgeDetailsModel.badge = "Bronze";
                badgeDetailsModel.image = badgeModel.bronzeThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.bronzeProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        return acquiresQuests;
    }

    /**
     * Same tiers as getAcquiredData, but for percentages below 100, including 0, and in bronze-up
     * order so the lowest open tier comes first. In the example above, this list holds only Gold.
     */
    private List<BadgeDetailsModel> getNextData() {

        List<BadgeDetailsModel> acquiresQuests = new ArrayList<>();
        if(badgeModel.bronzeRequirement > 0) {
            if(badgeModel.bronzeProgressPercentage < 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 4;
                badgeDetailsModel.name = "Requirements: " + badgeModel.bronzeRequirement;
                badgeDetailsModel.badge = "Bronze";
                badgeDetailsModel.image = badgeModel.bronzeThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.bronzeProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        if(badgeModel.silverRequirement > 0) {
            if(badgeModel.silverProgressPercentage < 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 3;
                badgeDetailsModel.name = "Requirements: " + badgeModel.silverRequirement;
                badgeDetailsModel.badge = "Silver";
                badgeDetailsModel.image = badgeModel.silverThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.silverProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        if(badgeModel.goldRequirement > 0) {
            if(badgeModel.goldProgressPercentage < 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 2;
                badgeDetailsModel.name = "Requirements: " + badgeModel.goldRequirement;
                badgeDetailsModel.badge = "Gold";
                badgeDetailsModel.image = badgeModel.goldThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.goldProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        if(badgeModel.platinumRequirement > 0) {
            if(badgeModel.platinumProgressPercentage < 100) {
                BadgeDetailsModel badgeDetailsModel = new BadgeDetailsModel();
                badgeDetailsModel.id = 1;
                badgeDetailsModel.name = "Requirements: " + badgeModel.platinumRequirement;
                badgeDetailsModel.badge = "Platinum";
                badgeDetailsModel.image = badgeModel.platinumThumbnail.fullPath;
                badgeDetailsModel.progress = badgeModel.platinumProgressPercentage;
                acquiresQuests.add(badgeDetailsModel);
            }

        }

        return acquiresQuests;
    }

    /**
     * The whole acquired container, not just its list, is hidden when no tier is complete.
     */
    private void setupAcquiredRV() {
        acquiredBadgeRecyclerViewAdapter = new AcquiredBadgeRecyclerViewAdapter(getContext());
        acquiredBadgeRecyclerViewAdapter.setNewData(getAcquiredData());
        // Horizontal and not reversed, so the tiers scroll left to right in the order the list was
        // built.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        acquiredRV.setLayoutManager(linearLayoutManager);
        acquiredRV.setAdapter(acquiredBadgeRecyclerViewAdapter);
        if(acquiredBadgeRecyclerViewAdapter.getData().size() == 0)
            acquiredCON.setVisibility(View.GONE);
        else acquiredCON.setVisibility(View.VISIBLE);
    }

    /**
     * The next container is hidden when every tier with a positive requirement is complete, or
     * when no tier has one.
     */
    private void setupNextRV() {
        nextBadgeRecyclerViewAdapter = new NextBadgeRecyclerViewAdapter(getContext());
        nextBadgeRecyclerViewAdapter.setNewData(getNextData());
        linearLayoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        nextRV.setLayoutManager(linearLayoutManager2);
        nextRV.setAdapter(nextBadgeRecyclerViewAdapter);
        if(nextBadgeRecyclerViewAdapter.getData().size() == 0)
            nextCON.setVisibility(View.GONE);
        else nextCON.setVisibility(View.VISIBLE);
    }

    public static BadgeDetailsFragment newInstance(BadgeModel badgeModel) {
        BadgeDetailsFragment badgeDetailsFragment = new BadgeDetailsFragment();
        // The model is held in a field and, as JSON, in the fragment arguments for recreation.
        badgeDetailsFragment.badgeModel = badgeModel;
        Bundle args = new Bundle();
        args.putString("badgeModel", badgeModel.convertToString(badgeModel));
        badgeDetailsFragment.setArguments(args);
        return badgeDetailsFragment;
    }

    // Shows the first tier that is not yet complete; runNext == true stops the later tiers.
    public void setCurrentBadge() {
        // Example: bronze at 100 percent and silver at 40 percent with 4 of 10 done. Bronze sets
        // the bar to 100, loads its image and leaves runNext false. Silver then overwrites the bar
        // and image and sets the text to "4/10", and gold and platinum are skipped.
        boolean runNext = false;
        // A tier with a requirement of 0 or less sets nothing and leaves runNext unchanged, so the
        // next tier is tried.
        if(badgeModel.bronzeRequirement > 0) {
            // The bar is set before the completion check, so a completed tier's 100 is overwritten
            // by the next tier that runs.
            progressBar.setProgress(badgeModel.bronzeProgressPercentage);
            if(badgeModel.bronzeProgressPercentage != 100) {
                // An empty path loads nothing, so the image from an earlier tier stays in place.
                if(!badgeModel.bronzeThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.bronzeThumbnail.fullPath).into(imageIV);
                reqTXT.setText(badgeModel.bronzeProgress + "/" + badgeModel.bronzeRequirement);
                runNext = true;
            } else {
                if(!badgeModel.bronzeThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.bronzeThumbnail.fullPath).into(imageIV);
                // A complete tier does not set reqTXT, so the count text comes only from an open
                // tier.
                runNext = false;
            }
        }

        if(!runNext && badgeModel.silverRequirement > 0) {
            progressBar.setProgress(badgeModel.silverProgressPercentage);
            if(badgeModel.silverProgressPercentage != 100) {
                if(!badgeModel.silverThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.silverThumbnail.fullPath).into(imageIV);
                reqTXT.setText(badgeModel.silverProgress + "/" + badgeModel.silverRequirement);
                runNext = true;
            } else {
                if(!badgeModel.silverThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.silverThumbnail.fullPath).into(imageIV);
                runNext = false;
            }
        }

        if(!runNext && badgeModel.goldRequirement > 0) {
            progressBar.setProgress(badgeModel.goldProgressPercentage);
            if(badgeModel.goldProgressPercentage != 100) {
                if(!badgeModel.goldThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.goldThumbnail.fullPath).into(imageIV);
                reqTXT.setText(badgeModel.goldProgress + "/" + badgeModel.goldRequirement);
                runNext = true;
            } else {
                if(!badgeModel.goldThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.goldThumbnail.fullPath).into(imageIV);
                runNext = false;
            }
        }

        if(!runNext && badgeModel.platinumRequirement > 0) {
            progressBar.setProgress(badgeModel.platinumProgressPercentage);
            if(badgeModel.platinumProgressPercentage != 100) {
                // Platinum is the last tier, so it does not need to set runNext.
                if(!badgeModel.platinumThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.platinumThumbnail.fullPath).into(imageIV);
                reqTXT.setText(badgeModel.platinumProgress + "/" + badgeModel.platinumRequirement);
            } else {
                // The count text is hidden only when platinum runs and is complete; other complete
                // tiers leave reqTXT as it was.
                reqTXT.setVisibility(View.GONE);
                if(!badgeModel.platinumThumbnail.fullPath.isEmpty()) Picasso.with(getContext()).load(badgeModel.platinumThumbnail.fullPath).into(imageIV);
            }
        }
    }
}
