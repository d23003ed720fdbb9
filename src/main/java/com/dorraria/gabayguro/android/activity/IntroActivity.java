/*
 * Shows a five-page swipeable intro and closes itself when the user skips or moves past the last
 * page. The pager adapter builds one fragment per position, a page-change listener relabels the
 * bottom button, and the click handlers either advance the pager or finish. The view fields are
 * filled in onCreate and released in onDestroy, so they are valid only between those two calls.
 */
package com.dorraria.gabayguro.android.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.android.fragment.intro.FifthFragment;
import com.dorraria.gabayguro.android.fragment.intro.FirstFragment;
import com.dorraria.gabayguro.android.fragment.intro.FourthFragment;
import com.dorraria.gabayguro.android.fragment.intro.SecondFragment;
import com.dorraria.gabayguro.android.fragment.intro.ThirdFragment;

/**
 * First-run intro pages, started once by LandingActivity with a plain Intent (no route extras), so
 * it is not a RouteActivity. Next walks the five pages; Skip or the last Next closes it.
 */
public class IntroActivity extends AppCompatActivity {

    public static final String TAG = IntroActivity.class.getName();

    @BindView(R.id.introVP)
    ViewPager introVP;
    @BindView(R.id.nextBTN)
    TextView nextBTN;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // Binding must come after setContentView because it looks the views up in the inflated
        // layout; the Unbinder is kept for onDestroy.
        unbinder = ButterKnife.bind(this);

        introVP.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // The count of 5 and the last index 4 used in onPageSelected and onNext must
                // change together when a page is added or removed.
                return 5;
            }

            @Override
            public Fragment getItem(int position) {
                switch (position) {
                    case 0: return FirstFragment.newInstance();
                    case 1: return SecondFragment.newInstance();
                    case 2: return ThirdFragment.newInstance();
                    case 3: return FourthFragment.newInstance();
                    // The default branch covers position 4. FragmentPagerAdapter only asks for a
                    // position's fragment when its fragment manager doesn't already hold one.
                    default: return FifthFragment.newInstance();
                }
            }
        });
        introVP.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs on every selection, swipes included, so going back from the last page
                // restores the Next label.
                nextBTN.setText(position == 4 ? "Get Started" : "Next");
            }
        });
    }

    @OnClick(R.id.nextBTN)
    void onNext() {
        int page = introVP.getCurrentItem();
        // Example: on page 3 a tap moves to page 4, which fires onPageSelected and shows Get
        // Started; a tap on page 4 finishes.
        if (page < 4) introVP.setCurrentItem(page + 1);
        else finish();
    }

    @OnClick(R.id.skipBTN)
    void onSkip() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super clears the view fields and click listeners while the activity
        // still exists.
        unbinder.unbind();
        super.onDestroy();
    }
}
