/*
 * Connects the profile-update fragment to its layout. The constructor looks up each view by
 * resource id, stores it in a fragment field and attaches click listeners that forward to fragment
 * methods, and unbind reverses all of it. Seven clickable views are also kept in this object's own
 * fields because unbind needs them to detach their listeners. Three of those (profileCON,
 * bannerCON, submitBTN) get a listener but no fragment field. Construction runs on the UI thread
 * against an inflated layout, and unbind may be called only once per instance.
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

public class FirstUpdateProfileFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value here is how a second unbind call is
   * detected.
   */
  private FirstUpdateProfileFragment target;

  /**
   * This field and the six like it hold views that had a click listener set here, so unbind can
   * remove those listeners without looking the views up again.
   */
  private View cityTXTView;

  private View provinceTXTView;

  private View changeBTNView;

  private View dobTXTView;

  private View profileCONView;

  private View bannerCONView;

  private View submitBTNView;

  /**
   * Every lookup is required. A missing id or a view of another type makes the library throw
   * IllegalStateException with a message quoting the description string, e.g. "field 'cityTXT'". A
   * layout change that drops or retypes one of these ids therefore fails here, not later with a
   * NullPointerException.
   */
  @UiThread
  public FirstUpdateProfileFragment_ViewBinding(final FirstUpdateProfileFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; the untyped View is kept for
    // unbind while the fragment field gets the cast type.
    View view;
    target.fnameET = Utils.findRequiredViewAsType(source, R.id.fnameET, "field 'fnameET'", EditText.class);
    target.lnameET = Utils.findRequiredViewAsType(source, R.id.lnameET, "field 'lnameET'", EditText.class);
    target.mnameET = Utils.findRequiredViewAsType(source, R.id.mnameET, "field 'mnameET'", EditText.class);
    target.bioET = Utils.findRequiredViewAsType(source, R.id.bioET, "field 'bioET'", EditText.class);
    target.schoolIDET = Utils.findRequiredViewAsType(source, R.id.schoolIDET, "field 'schoolIDET'", EditText.class);
    target.schoolNameET = Utils.findRequiredViewAsType(source, R.id.schoolNameET, "field 'schoolNameET'", EditText.class);
    target.phoneTXT = Utils.findRequiredViewAsType(source, R.id.phoneTXT, "field 'phoneTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cityTXT, "field 'cityTXT' and method 'setcityTXT'");
    target.cityTXT = Utils.castView(view, R.id.cityTXT, "field 'cityTXT'", TextView.class);
    cityTXTView = view;
    // The debouncing listener ignores clicks on any debounced view until its re-enable step has
    // run on the main thread. A rapid double tap therefore calls setcityTXT once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setcityTXT();
      }
    });
    view = Utils.findRequiredView(source, R.id.provinceTXT, "field 'provinceTXT' and method 'setprovinceTXT'");
    target.provinceTXT = Utils.castView(view, R.id.provinceTXT, "field 'provinceTXT'", TextView.class);
    provinceTXTView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setprovinceTXT();
      }
    });
    view = Utils.findRequiredView(source, R.id.changeBTN, "field 'changeBTN' and method 'changeBTNClicked'");
    target.changeBTN = Utils.castView(view, R.id.changeBTN, "field 'changeBTN'", TextView.class);
    changeBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.dobTXT, "field 'dobTXT' and method 'setDobTXT'");
    target.dobTXT = Utils.castView(view, R.id.dobTXT, "field 'dobTXT'", TextView.class);
    dobTXTView = view;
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
    // These three containers only need a click handler, so the fragment gets no field for them,
    // but the View is still kept here for unbind.
    view = Utils.findRequiredView(source, R.id.profileCON, "method 'profileIMGClicked'");
    profileCONView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileIMGClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bannerCON, "method 'bannerClicked'");
    bannerCONView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bannerClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBTN, "method 'submitBTN'");
    submitBTNView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitBTN();
      }
    });
  }

  /**
   * Nulls target before anything else so a repeated call throws, then clears every fragment field
   * so the fragment stops referencing these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    FirstUpdateProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Each anonymous listener captures the fragment, so detaching them keeps the views from
    // holding the fragment reachable after unbind.
    cityTXTView.setOnClickListener(null);
    cityTXTView = null;
    provinceTXTView.setOnClickListener(null);
    provinceTXTView = null;
    changeBTNView.setOnClickListener(null);
    changeBTNView = null;
    dobTXTView.setOnClickListener(null);
    dobTXTView = null;
    profileCONView.setOnClickListener(null);
    profileCONView = null;
    bannerCONView.setOnClickListener(null);
    bannerCONView = null;
    submitBTNView.setOnClickListener(null);
    submitBTNView = null;
  }
}
