/*
 * Links every field of the biller details holder to its view in the inflated row: one image,
 * fourteen container layouts, three text views and five edit fields. The constructor does all
 * lookups at once, so a row is fully bound before the adapter touches it. unbind then releases the
 * same twenty-three fields so the holder no longer refers to the row's views.
 */
package com.dorraria.gabayguro.android.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.gabayguro.R;

public class PaybillsDetailsRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards, which is how a repeated unbind is
   * detected.
   */
  private PaybillsDetailsRecyclerViewAdapter.ViewHolder target;

  @UiThread
  public PaybillsDetailsRecyclerViewAdapter$ViewHolder_ViewBinding(
      PaybillsDetailsRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image, text and edit fields are found by ID and cast to their declared widget types; the
    // quoted text names the field if a view with that ID is absent.
    target.providerIV = Utils.findRequiredViewAsType(source, R.id.providerIV, "field 'providerIV'", ImageView.class);
    // The fourteen containers are bound as plain View, since the adapter only switches their
    // visibility.
    target.firstNameLayout = Utils.findRequiredView(source, R.id.firstNameLayout, "field 'firstNameLayout'");
    target.lastNameLayout = Utils.findRequiredView(source, R.id.lastNameLayout, "field 'lastNameLayout'");
    target.middleNameLayout = Utils.findRequiredView(source, R.id.middleNameLayout, "field 'middleNameLayout'");
    target.accountNumLayout = Utils.findRequiredView(source, R.id.accountNumLayout, "field 'accountNumLayout'");
    target.amountLayout = Utils.findRequiredView(source, R.id.amountLayout, "field 'amountLayout'");
    target.phoneLayout = Utils.findRequiredView(source, R.id.phoneLayout, "field 'phoneLayout'");
    target.serviceLayout = Utils.findRequiredView(source, R.id.serviceLayout, "field 'serviceLayout'");
    target.billDateLayout = Utils.findRequiredView(source, R.id.billDateLayout, "field 'billDateLayout'");
    target.dueDateLayout = Utils.findRequiredView(source, R.id.dueDateLayout, "field 'dueDateLayout'");
    target.customerNameLayout = Utils.findRequiredView(source, R.id.customerNameLayout, "field 'customerNameLayout'");
    target.accountNameLayout = Utils.findRequiredView(source, R.id.accountNameLayout, "field 'accountNameLayout'");
    target.telephoneLayout = Utils.findRequiredView(source, R.id.telephoneLayout, "field 'telephoneLayout'");
    target.productLayout = Utils.findRequiredView(source, R.id.productLayout, "field 'productLayout'");
    target.serviceRefLayout = Utils.findRequiredView(source, R.id.serviceRefLayout, "field 'serviceRefLayout'");
    // Although typed as a TextView, this view is the row's tap target: the adapter tags it with
    // the item and listens for its clicks.
    target.createBTN = Utils.findRequiredViewAsType(source, R.id.createBTN, "field 'createBTN'", TextView.class);
    target.billDateTXT = Utils.findRequiredViewAsType(source, R.id.billDateTXT, "field 'billDateTXT'", TextView.class);
    target.dueDateTXT = Utils.findRequiredViewAsType(source, R.id.dueDateTXT, "field 'dueDateTXT'", TextView.class);
    target.amountET = Utils.findRequiredViewAsType(source, R.id.amountET, "field 'amountET'", EditText.class);
    target.firstNameET = Utils.findRequiredViewAsType(source, R.id.firstNameET, "field 'firstNameET'", EditText.class);
    target.lastNameET = Utils.findRequiredViewAsType(source, R.id.lastNameET, "field 'lastNameET'", EditText.class);
    target.middleNameET = Utils.findRequiredViewAsType(source, R.id.middleNameET, "field 'middleNameET'", EditText.class);
    target.accountNumET = Utils.findRequiredViewAsType(source, R.id.accountNumET, "field 'accountNumET'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaybillsDetailsRecyclerViewAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, including amountLayout and the edit
    // fields, so none of the row's views stay reachable through the holder.
    target.providerIV = null;
    target.firstNameLayout = null;
    target.lastNameLayout = null;
    target.middleNameLayout = null;
    target.accountNumLayout = null;
    target.amountLayout = null;
    target.phoneLayout = null;
    target.serviceLayout = null;
    target.billDateLayout = null;
    target.dueDateLayout = null;
    target.customerNameLayout = null;
    target.accountNameLayout = null;
    target.telephoneLayout = null;
    target.productLayout = null;
    target.serviceRefLayout = null;
    target.createBTN = null;
    target.billDateTXT = null;
    target.dueDateTXT = null;
    target.amountET = null;
    target.firstNameET = null;
    target.lastNameET = null;
    target.middleNameET = null;
    target.accountNumET = null;
  }
}
