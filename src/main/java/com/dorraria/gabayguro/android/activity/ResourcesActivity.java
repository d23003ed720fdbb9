/*
 * Hosts the resource screens: the list, details, categories, by-category and redeemed.
 * initialFragment maps the route key to a screen. Two keys also read an argument from
 * getFragmentBundle(): "details" reads an int "id", and "by_category" reads a String "category".
 * Each open method puts a new fragment instance in place through switchFragment.
 */
package com.dorraria.gabayguro.android.activity;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.resources.ByCategoryFragment;
import com.dorraria.gabayguro.android.fragment.resources.CategoriesFragment;
import com.dorraria.gabayguro.android.fragment.resources.RedeemedFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourceDetailsFragment;
import com.dorraria.gabayguro.android.fragment.resources.ResourcesFragment;
import com.dorraria.gabayguro.android.route.RouteActivity;

/**
 * The resource fragment are located here.
 */
public class ResourcesActivity extends RouteActivity {

    public static final String TAG = ResourcesActivity.class.getName();

    /**
     * Open the By Category Fragment
     * @param filter type of the category
     */
    public void openByCategoryFragment(String filter)
    {
        switchFragment(ByCategoryFragment.newInstance(filter));
    }

    /**
     * Open the CategoriesFragment
     */
    public void openCategoryFragment()
    {
        switchFragment(CategoriesFragment.newInstance());
    }

    /**
     * Open the Redeemed Fragment
     */
    public void openRedemedFragment()
    {
        switchFragment(RedeemedFragment.newInstance());
    }

    /**
     * Open the Resource details Fragment
     * @param id id of the resource
     */
    public void openResourcesDetailsFragment(int id)
    {
        switchFragment(ResourceDetailsFragment.newInstance(id));
    }

    /**
     * Open the ResourcesFragment
     */
    public void openResourcesFragment()
    {
        switchFragment(ResourcesFragment.newInstance());
    }

    @Override
    public void initialFragment(String parent, String current)
    {
        switch (current)
        {
            case "resources":        openResourcesFragment();break;
            // If the bundle has no "id", Bundle.getInt returns 0, so the details screen opens with
            // id 0.
            case "details":          openResourcesDetailsFragment(getFragmentBundle().getInt("id"));break;
            case "categories":       openCategoryFragment();break;
            // A missing "category" entry gives null, and that null is passed on as the filter.
            case "by_category":      openByCategoryFragment(getFragmentBundle().getString("category"));break;
            case "redeemed":         openRedemedFragment();break;
            // Any unmatched key falls back to the resources list, so a non-null key always opens a
            // fragment. A null key still throws NullPointerException.
            default:                 openResourcesFragment();break;
        }
    }

    @Override
    public int onLayoutSet()
    {
        return R.layout.activity_profile;
    }

    @Override
    public void onViewReady() {}
}
