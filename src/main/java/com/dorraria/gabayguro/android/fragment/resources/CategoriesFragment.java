/*
 * Lists resource categories in a three-column grid and routes a tap either to that category's
 * resource list or, for one special code, to a web dialog. refresh sends a categories request on
 * every resume. The result arrives as an EventBus CategoryResponse while the fragment is between
 * onStart and onStop. onViewReady creates the adapter and analytics instance that the click and
 * response handlers use.
 */
package com.dorraria.gabayguro.android.fragment.resources;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.activity.ResourcesActivity;
import com.dorraria.gabayguro.android.adapter.CategoriesRecyclerViewAdapter;
import com.dorraria.gabayguro.android.dialog.WebViewDialog;
import com.dorraria.gabayguro.data.model.api.CategoryModel;
import com.dorraria.gabayguro.server.request.Resources;
import com.dorraria.gabayguro.vendor.android.base.BaseFragment;
import com.dorraria.gabayguro.vendor.android.java.ToastMessage;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.transformer.CollectionTransformer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoriesFragment extends BaseFragment implements CategoriesRecyclerViewAdapter.ClickListener{

    public static final String TAG = CategoriesFragment.class.getName();

    private ResourcesActivity mainActivity;
    private APIRequest apiRequest;
    private FirebaseAnalytics firebaseAnalytics;

    @BindView(R.id.sliderRV)
    RecyclerView sliderRV;

    private CategoriesRecyclerViewAdapter categoryRecyclerViewAdapter;
    private GridLayoutManager gridLayoutManager;

    public static CategoriesFragment newInstance() {
        CategoriesFragment categoriesFragment = new CategoriesFragment();
        return categoriesFragment;
    }

    private void setUpCategory(){
        categoryRecyclerViewAdapter = new CategoriesRecyclerViewAdapter(getContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        sliderRV.setLayoutManager(layoutManager);
        sliderRV.setAdapter(categoryRecyclerViewAdapter);
        categoryRecyclerViewAdapter.setClickListener(this);

    }

    @Override
    public void onCategoryClicked(CategoryModel categoryModel) {
        // Every tap first logs a categoryItem analytics event with a fixed Onclick value, before
        // any navigation.
        Bundle bundle = new Bundle();
            bundle.putString("Onclick", "Success");
            firebaseAnalytics.logEvent("categoryItem", bundle);
        // Marks the tapped category as selected in the adapter, using its categoryId.
        categoryRecyclerViewAdapter.setSelected(categoryModel.categoryId);
        // The code is compared ignoring case. Every other category opens the by_category screen
        // with 0 as the id and the category code as the third value.
        if (categoryModel.code.equalsIgnoreCase("MVPREWARD")) WebViewDialog.newInstance("","https://www.mvprewards.ph/").show(getChildFragmentManager(), TAG);
        else mainActivity.startResourcesActivity("by_category",0,categoryModel.code);
    }

    @Override
    public int onLayoutSet() {
        return R.layout.fragment_categories;
    }

    @Subscribe
    public void onResponse(Resources.CategoryResponse response) {
        CollectionTransformer collectionTransformer = response.getData(CollectionTransformer.class);
        if (collectionTransformer.status) {
            // A next-page response is appended and any other response replaces the list. A failure
            // only shows a toast, so the current items stay.
            if (response.isNext()) categoryRecyclerViewAdapter.addNewData(collectionTransformer.data);
            else categoryRecyclerViewAdapter.setNewData(collectionTransformer.data);
        } else ToastMessage.show(getContext(), collectionTransformer.msg, ToastMessage.Status.FAILED);
    }

    @Override
    public void onResume() {
        super.onResume();
        mainActivity.setTitleCenter("Category");
        refresh();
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
        mainActivity = (ResourcesActivity) getContext();

        setUpCategory();
        // Analytics is taken from the host activity here, and onCategoryClicked needs it to log
        // each tap.
        firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity);
    }


    public void refresh() {
        // Passes null where the other lists pass their swipe layout, and only the first page is
        // ever requested here.
        apiRequest = com.dorraria.gabayguro.server.request.Resources.getDefault().categories(getContext(),null);
        apiRequest.first();
    }


}
