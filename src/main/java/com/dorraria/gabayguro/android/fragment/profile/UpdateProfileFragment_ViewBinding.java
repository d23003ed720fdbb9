/*
 * Wires an UpdateProfileFragment to its inflated layout. The constructor looks up each required
 * view under source, stores it in the fragment's fields, and attaches click listeners that forward
 * to the fragment's handler methods. Seven views get listeners, and this object keeps those views
 * in its own fields so unbind can detach them later. unbind may run only once. Afterwards the
 * fragment's view fields are null and the listeners are gone, so the fragment no longer reaches
 * the old view tree and the listeners no longer reach the fragment.
 */
package com.dorraria.gabayguro.android.fragment.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class UpdateProfileFragment_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; unbind treats a null value here as a sign it
     * already ran.
     */
    private UpdateProfileFragment target;

    /**
     * Each viewXxx field keeps the exact view a listener was attached to, including views the
     * fragment has no field for, so unbind can clear that listener.
     */
    private View viewChangeBTN;

    private View viewCityTXT;

    private View viewDobTXT;

    private View viewProfileCON;

    private View viewProvinceTXT;

    private View viewSubmitBTN;

    private View viewBannerCON;

    /**
     * Must run on the main thread. Every lookup is required: if an id is absent from source, or
     * the found view is not of the named class, ButterKnife throws, and the quoted description
     * names the field or method in that error.
     */
    @UiThread
    public UpdateProfileFragment_ViewBinding(final UpdateProfileFragment target, View source) {
        this.target = target;

        View view;
        target.fnameET = Utils.findRequiredViewAsType(source, R.id.fnameET, "field 'fnameET'", EditText.class);
        target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
        target.mnameET = Utils.findRequiredViewAsType(source, R.id.mnameET, "field 'mnameET'", EditText.class);
        target.bioET = Utils.findRequiredViewAsType(source, R.id.bioET, "field 'bioET'", EditText.class);
        target.schoolIDET = Utils.findRequiredViewAsType(source, R.id.schoolIDET, "field 'schoolIDET'", EditText.class);
        target.schoolNameET = Utils.findRequiredViewAsType(source, R.id.schoolNameET, "field 'schoolNameET'", EditText.class);
        target.phoneTXT = Utils.findRequiredViewAsType(source, R.id.phoneTXT, "field 'phoneTXT'", TextView.class);
        // cityTXT is both a fragment field and a click target, so it is found once as a plain View
        // and then cast, and that same instance receives the listener.
        view = Utils.findRequiredView(source, R.id.cityTXT, "field 'cityTXT' and method 'setcityTXT'");
        target.cityTXT = Utils.castView(view, R.id.cityTXT, "field 'cityTXT'", TextView.class);
        viewCityTXT = view;
        // The debouncing listener lets one click through and ignores the clicks that follow until
        // its re-enable runs on the main thread, so a quick double tap calls setcityTXT once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setcityTXT();
            }
        });
        view = Utils.findRequiredView(source, R.id.provinceTXT, "field 'provinceTXT' and method 'setprovinceTXT'");
        target.provinceTXT = Utils.castView(view, R.id.provinceTXT, "field 'provinceTXT'", TextView.class);
        viewProvinceTXT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setprovinceTXT();
            }
        });
        view = Utils.findRequiredView(source, R.id.changeBTN, "field 'changeBTN' and method 'changeBTNClicked'");
        target.changeBTN = Utils.castView(view, R.id.changeBTN, "field 'changeBTN'", TextView.class);
        viewChangeBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.changeBTNClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dobTXT, "field 'dobTXT' and method 'setDobTXT'");
        target.dobTXT = Utils.castView(view, R.id.dobTXT, "field 'dobTXT'", TextView.class);
        viewDobTXT = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setDobTXT();
            }
        });
        target.completeAdressTXT = Utils.findRequiredViewAsType(source, R.id.completeAdressTXT, "field 'completeAdressTXT'", TextView.class);
        target.emailET = Utils.findRequiredViewAsType(source, R.id.emailET, "field 'emailET'", EditText.class);
        target.usernameET = Utils.findRequiredViewAsType(source, R.id.usernameET, "field 'usernameET'", EditText.class);
        target.profileIMG = Utils.findRequiredViewAsType(source, R.id.profileIMG, "field 'profileIMG'", ImageView.class);
        target.bannerIV = Utils.findRequiredViewAsType(source, R.id.bannerIV, "field 'bannerIV'", ImageView.class);
        target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
        target.genderRBG = Utils.findRequiredViewAsType(source, R.id.genderRBG, "field 'genderRBG'", RadioGroup.class);
        target.schoolTypeRBG = Utils.findRequiredViewAsType(source, R.id.schoolTypeRBG, "field 'schoolTypeRBG'", RadioGroup.class);
        target.maleRB = Utils.findRequiredViewAsType(source, R.id.maleRB, "field 'maleRB'", RadioButton.class);
        target.femaleRB = Utils.findRequiredViewAsType(source, R.id.femaleRB, "field 'femaleRB'", RadioButton.class);
        target.publicRB = Utils.findRequiredViewAsType(source, R.id.publicRB, "field 'publicRB'", RadioButton.class);
        target.privateRB = Utils.findRequiredViewAsType(source, R.id.privateRB, "field 'privateRB'", RadioButton.class);
        // profileCON, bannerCON and submitBTN are only click targets with no fragment field, so
        // the viewXxx field assigned next is the only reference this binding keeps to each.
        view = Utils.findRequiredView(source, R.id.profileCON, "method 'profileIMGClicked'");
        viewProfileCON = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.profileIMGClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.bannerCON, "method 'bannerClicked'");
        viewBannerCON = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bannerClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.submitBTN, "method 'submitBTN'");
        viewSubmitBTN = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.submitBTN();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateProfileFragment target = this.target;
        // A second unbind finds target already null and throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so if a later step throws, a retry still
        // reports the bindings as already cleared.
        this.target = null;

        // Nulling the fragment's fields drops its references to the old view hierarchy; fragment
        // code that touches these fields after unbind gets a NullPointerException.
        target.fnameET = null;
        target.lnameET = null;
        target.mnameET = null;
        target.bioET = null;
        target.schoolIDET = null;
        target.schoolNameET = null;
        target.phoneTXT = null;
        target.cityTXT = null;
        target.provinceTXT = null;
        target.changeBTN = null;
        target.dobTXT = null;
        target.completeAdressTXT = null;
        target.emailET = null;
        target.usernameET = null;
        target.profileIMG = null;
        target.bannerIV = null;
        target.spinner = null;
        target.spinner2 = null;
        target.genderRBG = null;
        target.schoolTypeRBG = null;
        target.maleRB = null;
        target.femaleRB = null;
        target.publicRB = null;
        target.privateRB = null;

        // Removing each listener cuts the link from the view to the anonymous listener, which
        // captures the fragment; the view field is then nulled so this binding holds no view
        // either.
        viewCityTXT.setOnClickListener(null);
        viewCityTXT = null;
        viewProvinceTXT.setOnClickListener(null);
        viewProvinceTXT = null;
        viewChangeBTN.setOnClickListener(null);
        viewChangeBTN = null;
        viewDobTXT.setOnClickListener(null);
        viewDobTXT = null;
        viewProfileCON.setOnClickListener(null);
        viewProfileCON = null;
        viewBannerCON.setOnClickListener(null);
        viewBannerCON = null;
        viewSubmitBTN.setOnClickListener(null);
        viewSubmitBTN = null;
    }
}
