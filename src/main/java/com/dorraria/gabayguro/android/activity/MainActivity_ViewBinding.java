/*
 * Connects MainActivity's view fields and click handlers to the inflated layout, then removes
 * those links again. The constructor looks up each required view under the given root and stores
 * it on the activity. For clickable views it installs a listener that forwards to the matching
 * activity method, and keeps the view in a private field. unbind() reverses this: it clears the
 * activity's fields, detaches every stored listener, and then lets the base binding clean up its
 * own part. It may run only once per binding.
 */
package com.dorraria.gabayguro.android.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.vendor.android.base.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private MainActivity target;

  /**
   * Views that received a click listener, kept so that unbind() can remove each listener; they
   * match the clickable views assigned to the activity below.
   */
  private View homeConClick;
  private View messageConClick;
  private View communityConClick;
  private View notifConClick;
  private View profileConClick;
  private View profileBtnClick;
  private View groupAddBtnClick;
  private View settingBtnClick;
  private View qrBtnClick;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // With no explicit root, the whole window's decor view is searched, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding runs first and binds the fields it owns before the activity-specific ones.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted description names
    // the field and method in that error. The same view object is stored on the activity, kept for
    // unbind(), and given the listener.
    view = Utils.findRequiredView(source, R.id.homeCon, "field 'homeCON' and method 'homeActives'");
    target.homeCON = view;
    homeConClick = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // fast double tap calls homeActives() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.homeActives();
      }
    });
    view = Utils.findRequiredView(source, R.id.messageCon, "field 'messageCon' and method 'messageActives'");
    target.messageCon = view;
    messageConClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.messageActives();
      }
    });
    view = Utils.findRequiredView(source, R.id.communityCon, "field 'communityCon' and method 'comActives'");
    target.communityCon = view;
    communityConClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.comActives();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifCon, "field 'notifCon' and method 'notifActives'");
    target.notifCon = view;
    notifConClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notifActives();
      }
    });
    view = Utils.findRequiredView(source, R.id.profileCon, "field 'profileCon' and method 'profileActives'");
    target.profileCon = view;
    profileConClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileActives();
      }
    });
    // Icons and labels are bound without listeners; findRequiredViewAsType also throws if the view
    // found is not of the requested class.
    target.homeIMG = Utils.findRequiredViewAsType(source, R.id.homeIMG, "field 'homeIMG'", ImageView.class);
    target.messageIMG = Utils.findRequiredViewAsType(source, R.id.messageIMG, "field 'messageIMG'", ImageView.class);
    target.communityIMG = Utils.findRequiredViewAsType(source, R.id.communityIMG, "field 'communityIMG'", ImageView.class);
    target.notifIMG = Utils.findRequiredViewAsType(source, R.id.notifIMG, "field 'notifIMG'", ImageView.class);
    target.profileIMG = Utils.findRequiredViewAsType(source, R.id.profileIMG, "field 'profileIMG'", ImageView.class);
    target.homeTXT = Utils.findRequiredViewAsType(source, R.id.homeTXT, "field 'homeTXT'", TextView.class);
    target.messageTXT = Utils.findRequiredViewAsType(source, R.id.messageTXT, "field 'messageTXT'", TextView.class);
    target.communityTXT = Utils.findRequiredViewAsType(source, R.id.communityTXT, "field 'communityTXT'", TextView.class);
    target.notifTXT = Utils.findRequiredViewAsType(source, R.id.notifTXT, "field 'notifTXT'", TextView.class);
    target.profileTXT = Utils.findRequiredViewAsType(source, R.id.profileTXT, "field 'profileTXT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profileBTN, "field 'profileBTN' and method 'profileBTNClicked'");
    // castView checks that the view already found is an ImageView before assigning it to the typed
    // field, while the untyped reference is the one that keeps the listener.
    target.profileBTN = Utils.castView(view, R.id.profileBTN, "field 'profileBTN'", ImageView.class);
    profileBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.profileBTNClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.groupAddBTN, "field 'groupAddBTN' and method 'groupAddBTNOnClicked'");
    target.groupAddBTN = Utils.castView(view, R.id.groupAddBTN, "field 'groupAddBTN'", ImageView.class);
    groupAddBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.groupAddBTNOnClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.settingBTN, "field 'settingBTN' and method 'settingBTNOnClicked'");
    target.settingBTN = Utils.castView(view, R.id.settingBTN, "field 'settingBTN'", ImageView.class);
    settingBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settingBTNOnClicked();
      }
    });
    // These three fields are declared as plain View, so they are assigned without a cast.
    target.titleCON = Utils.findRequiredView(source, R.id.titleCON, "field 'titleCON'");
    target.otherTitleCON = Utils.findRequiredView(source, R.id.otherTitleCON, "field 'otherTitleCON'");
    target.noInternetTXT = Utils.findRequiredView(source, R.id.noInternetTXT, "field 'noInternetTXT'");
    view = Utils.findRequiredView(source, R.id.qrBTN, "field 'qrBTN' and method 'qrBTNOnClicked'");
    target.qrBTN = Utils.castView(view, R.id.qrBTN, "field 'qrBTN'", ImageView.class);
    qrBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.qrBTNOnClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and fails here, before it can touch fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set on the activity is nulled, so the activity no longer holds
    // these views.
    target.homeCON = null;
    target.messageCon = null;
    target.communityCon = null;
    target.notifCon = null;
    target.profileCon = null;
    target.homeIMG = null;
    target.messageIMG = null;
    target.communityIMG = null;
    target.notifIMG = null;
    target.profileIMG = null;
    target.homeTXT = null;
    target.messageTXT = null;
    target.communityTXT = null;
    target.notifTXT = null;
    target.profileTXT = null;
    target.profileBTN = null;
    target.groupAddBTN = null;
    target.settingBTN = null;
    target.titleCON = null;
    target.otherTitleCON = null;
    target.noInternetTXT = null;
    target.qrBTN = null;

    // Removing each listener breaks the link from the view back to the activity through this
    // binding; the saved view reference is then dropped as well.
    homeConClick.setOnClickListener(null);
    homeConClick = null;
    messageConClick.setOnClickListener(null);
    messageConClick = null;
    communityConClick.setOnClickListener(null);
    communityConClick = null;
    notifConClick.setOnClickListener(null);
    notifConClick = null;
    profileConClick.setOnClickListener(null);
    profileConClick = null;
    profileBtnClick.setOnClickListener(null);
    profileBtnClick = null;
    groupAddBtnClick.setOnClickListener(null);
    groupAddBtnClick = null;
    settingBtnClick.setOnClickListener(null);
    settingBtnClick = null;
    qrBtnClick.setOnClickListener(null);
    qrBtnClick = null;

    // The base binding is cleared last, the reverse of the constructor, where it was bound first.
    super.unbind();
  }
}
