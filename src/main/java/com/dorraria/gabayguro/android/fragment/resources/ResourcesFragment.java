/*
 * Builds the resource center home screen, made of a horizontal category strip, a short list of
 * redeemed items and a two-column grid of featured resources. onViewReady wires the category and
 * transaction lists, and onResume rebuilds the featured grid and calls refresh, which starts one
 * paged request per section. Each answer comes back over EventBus to one of three onResponse
 * handlers. Each handler fills the matching adapter, hides that section's shimmer and toggles its
 * empty placeholder. Taps on categories, resources and header buttons all hand off to
 * MainActivity.startResourcesActivity with a mode string, an id and a code.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.MainActivity;
import com.dorraria.gabayguro.android.adapter.CategoryRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.RedeemedRecyclerViewAdapter;
import com.dorraria.gabayguro.android.adapter.ResourceRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.CategoryModel;
import com.dorraria.gabayguro.data.model.api.ResourcesModel;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ResourcesFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        CategoryRecyclerViewAdapter.ClickListener, ResourceRecyclerViewAdapter.ClickListener {

    @BindView(R.id.categoryRV)
    RecyclerView categoryRV;

    @BindView(R.id.transactionRV)
    RecyclerView transactionRV;

    @BindView(R.id.featuredRV)
    RecyclerView featuredRV;

    @BindView(R.id.placeholder1)
    TextView placeholder1;

    @BindView(R.id.placeholder2)
    TextView placeholder2;

    @BindView(R.id.shimmerFL)
    ShimmerFrameLayout shimmerFL;

    @BindView(R.id.shimmerFLs)
    ShimmerFrameLayout shimmerFLs;

    @BindView(R.id.resourcesSRL)
    SwipeRefreshLayout resourcesSRL;

    private CategoryRecyclerViewAdapter categoryRecyclerViewAdapter;

    private RedeemedRecyclerViewAdapter redeemedRecyclerViewAdapter;

    private ResourceRecyclerViewAdapter resourceRecyclerViewAdapter;

    /**
     * apiRequest holds the redeemed request, apiRequest2 the categories request and apiRequest3
     * the featured resources request. Each is replaced on every refresh.
     */
    private APIRequest apiRequest;

    private APIRequest apiRequest2;

    private APIRequest apiRequest3;

    /**
     * Shared by setUpCategory and setupTransactions. After both run it holds the transactions
     * manager, while the category list keeps its own horizontal manager.
     */
    private LinearLayoutManager linearLayoutManager;

    private GridLayoutManager gridLayoutManager;

    private MainActivity mainActivity;

    private FirebaseAnalytics firebaseAnalytics;

    public static final String TAG = ResourcesFragment.class.getName();

    public static ResourcesFragment newInstance() {
        return new ResourcesFragment();
    }

    private void setUpCategory() {
        this.categoryRecyclerViewAdapter = new CategoryRecyclerViewAdapter(getContext());
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so categories scroll sideways, and
        // false keeps the normal item order.
        this.linearLayoutManager = new LinearLayoutManager(getContext(), 0, false);
        this.categoryRV.setLayoutManager(this.linearLayoutManager);
        this.categoryRV.setAdapter(this.categoryRecyclerViewAdapter);
        this.categoryRecyclerViewAdapter.setClickListener(this);
    }

    private void setupTransactions() {
        this.redeemedRecyclerViewAdapter = new RedeemedRecyclerViewAdapter(getContext());
        this.linearLayoutManager = new LinearLayoutManager(getContext());
        this.transactionRV.setLayoutManager(this.linearLayoutManager);
        this.transactionRV.setAdapter(this.redeemedRecyclerViewAdapter);
        // Turning nested scrolling off lets this list move with the enclosing scroll container
        // instead of scrolling on its own.
        this.transactionRV.setNestedScrollingEnabled(false);
    }

    @Override
    public void onCategoryClicked(CategoryModel categoryModel) {
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", "Success");
        this.firebaseAnalytics.logEvent("categoryItem", bundle);
        this.categoryRecyclerViewAdapter.setSelected(categoryModel.categoryId);
        // This one category code opens a web page in a dialog owned by the child fragment manager,
        // and the user stays on this screen. Every other code opens the activity filtered by that
        // code.
        if (categoryModel.code.equalsIgnoreCase("MVPREWARD")) {
            WebViewDialog.newInstance("", "https://www.mvprewards.ph/").show(getChildFragmentManager(), TAG);
        } else {
            this.mainActivity.startResourcesActivity("by_category", 0, categoryModel.code);
        }
    }

    @Override
    public void onItemClick(ResourcesModel resourcesModel) {
        Bundle bundle = new Bundle();
        bundle.putString("Onclick", "Success");
        this.firebaseAnalytics.logEvent("resourcesItem", bundle);
        this.mainActivity.startResourcesActivity("details", resourcesModel.productId, "categoryModel.code");
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_resources;
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Subscribe
    public void onResponse(Resources.AllRedeemResponse allRedeemResponse) {
        CollectionTransformer redeemedTransformer = allRedeemResponse.getData(CollectionTransformer.class);
        if (redeemedTransformer.status) {
            this.redeemedRecyclerViewAdapter.setNewData(redeemedTransformer.data);
            this.shimmerFL.setVisibility(View.GONE);
            if (redeemedTransformer.data.size() != 0) {
                this.placeholder1.setVisibility(View.GONE);
            } else {
                this.placeholder1.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage.show(getContext(), redeemedTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Resources.CategoryResponse categoryResponse) {
        CollectionTransformer categoryTransformer = categoryResponse.getData(CollectionTransformer.class);
        if (categoryTransformer.status) {
            if (categoryResponse.isNext()) {
                this.categoryRecyclerViewAdapter.addNewData(categoryTransformer.data);
            } else {
                this.categoryRecyclerViewAdapter.setNewData(categoryTransformer.data);
            }
        } else {
            ToastMessage.show(getContext(), categoryTransformer.msg, ToastMessage.Status.FAILED);
        }
    }

    @Subscribe
    public void onResponse(Resources.ResourcesResponse resourcesResponse) {
        CollectionTransformer all = resourcesResponse.getData(CollectionTransformer.class);
        if (all.status) {
            this.resourceRecyclerViewAdapter.setNewData(all.data);
            this.shimmerFLs.setVisibility(View.GONE);
            if (all.data.size() != 0) {
                this.placeholder2.setVisibility(View.GONE);
            } else {
                this.placeholder2.setVisibility(View.VISIBLE);
            }
        } else {
            ToastMessage.show(getContext(), all.msg, ToastMessage.Status.FAILED);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        this.mainActivity.setTitleCenter("Resource Center");
        this.mainActivity.notifActive();
        refresh();
        setupFeatured();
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

    @OnClick(R.id.viewCategoriesBTN)
    void onViewCategories() {
        this.mainActivity.startResourcesActivity("categories", 0, "");
    }

    @Override
    public void onViewReady() {
        this.mainActivity = (MainActivity) getContext();
        setUpCategory();
        setupTransactions();
        this.resourcesSRL.setOnRefreshListener(this);
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(this.mainActivity);
    }

    @OnClick(R.id.searchBTN)
    void onsearchBTN() {
        this.mainActivity.startResourcesActivity("by_category", 0, "all");
    }

    @OnClick(R.id.viewBTN)
    void onviewBTN() {
        this.mainActivity.startResourcesActivity("redeemed", 0, "");
    }

    @OnClick(R.id.viewFeaturedBTN)
    void onviewFeaturedBTN() {
        this.mainActivity.startResourcesActivity("by_category", 0, "all");
    }

    /**
     * Called on resume and on swipe-to-refresh. Each call makes new requests and starts them from
     * page one: 20 categories, 4 redeemed items and 3 featured resources with empty filter
     * arguments. The swipe layout is handed to each request.
     */
    public void refresh() {
        this.apiRequest2 = Resources.getDefault().categories(getContext(), this.resourcesSRL);
        this.apiRequest2.setPerPage(20);
        this.apiRequest2.first();
        this.apiRequest = Resources.getDefault().allRedeemed(getContext(), this.resourcesSRL);
        this.apiRequest.setPerPage(4);
        this.apiRequest.first();
        this.apiRequest3 = Resources.getDefault().allResources(getContext(), this.resourcesSRL, "", "");
        this.apiRequest3.setPerPage(3);
        this.apiRequest3.first();
    }

    public void setupFeatured() {
        // Each call creates a new adapter, so the grid stays empty until the next
        // ResourcesResponse. The click listener sends taps to onItemClick.
        this.resourceRecyclerViewAdapter = new ResourceRecyclerViewAdapter(getContext());
        this.gridLayoutManager = new GridLayoutManager(getContext(), 2);
        this.featuredRV.setLayoutManager(this.gridLayoutManager);
        this.featuredRV.setAdapter(this.resourceRecyclerViewAdapter);
        this.resourceRecyclerViewAdapter.setClickListener(this);
        this.featuredRV.setNestedScrollingEnabled(false);
    }

}
