package com.dorraria.gabayguro.server.request;

import android.content.Context;

import com.dorraria.gabayguro.R;
import com.dorraria.gabayguro.config.Url;
import com.dorraria.gabayguro.data.model.api.BillsPaidModel;
import com.dorraria.gabayguro.data.preference.Data;
import com.dorraria.gabayguro.vendor.server.request.APIRequest;
import com.dorraria.gabayguro.vendor.server.request.APIResponse;
import com.dorraria.gabayguro.vendor.server.transformer.SingleTransformer;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Bill payment request builders, each of which assembles a request for one biller
 * and posts its response on the event bus.
 */
public class Paybills {


    /**
     * Every biller method posts this one event type, so a subscriber receives the responses for
     * all billers. It must use the request passed in here to tell which payment a response belongs
     * to. This is an inner, non-static class, so it can only be created through a Paybills
     * instance, which the methods below supply implicitly.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        /**
         * The request is kept so a subscriber can read the result and the parameters that produced
         * it from the event itself.
         */
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }


    /**
     * Each method here builds, starts and returns the request in one call. The returned object is
     * already executing, so callers must not execute it again. The argument values are sent as
     * given; nothing in this class checks for null, empty or malformed amounts or account numbers.
     */
    public APIRequest payEGARDENS(Context context, String Biller, String Amount, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // All billers share one endpoint, resolved from the url_paybill resource when the
                // call is created. The server tells billers apart only by the Biller parameter, so
                // that value must match what the server expects for this biller.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posting goes through the default EventBus instance. Nothing is delivered unless
                // a subscriber for this type is registered when the response arrives.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from preferences here, while the request is being built.
        // The call then uses it through getAuthorization(). If the stored value is missing at this
        // point, the request still goes out.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * ProductType comes from the caller here. For payGREPALIFE it is fixed instead.
     */
    public APIRequest payEPLAN(Context context, String Biller, String Amount, String ProductType, String AccountName, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // DueDate and AccountName use the AccountName and DueDate key resources. Other billers use
        // keys_account_name and keys_due_date for similar fields. Each biller keeps its own key
        // resource, and changing one renames the field sent for that biller only.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.ProductType), ProductType)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Name fields use the keys_paybills_* resources. payFINASWIDE and payGLOBALDOMINION use
     * differently named resources for their name fields, so the two sets must not be merged.
     */
    public APIRequest payEQUICOM(Context context, String Biller, String Amount, String LastName, String FirstName, String MI, String ContactNo, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // keys_contact_no and keys_due_date are shared with other billers. Editing either resource
        // changes the request of every biller that uses it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), MI)
                .addParameter(context.getString(R.string.keys_contact_no), ContactNo)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The caller does not choose the account type. It is sent as a fixed value.
     */
    public APIRequest payEQUILANBC(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is fixed to "EQPMC" for this biller. This key resource is AccountType, not
        // keys_AccountType as used in payFRTNC, so the two may name different fields.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountType), "EQPMC")
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payEXCEL_CABLE(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same fields as payEPLAN without ProductType. The AccountName and DueDate key resources are
     * used the same way.
     */
    public APIRequest payFADCO(Context context, String Biller, String Amount, String AccountName, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountNumber is added last, after the biller-specific fields, as in every method of
        // this class.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payFIL_PRODUCTS(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * PhoneNo, LastName, FirstName and MiddleName each have their own key resource, separate from
     * the keys_paybills_* name keys.
     */
    public APIRequest payFINASWIDE(Context context, String Biller, String Amount, String PhoneNo, String LastName, String FirstName, String MiddleName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.PhoneNo), PhoneNo)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Amount, BillAmount and ReconnectionFee are all supplied by the caller and sent as separate
     * fields. Nothing here checks that Amount equals BillAmount plus ReconnectionFee.
     */
    public APIRequest payFLECOBC(Context context, String Biller, String Amount, String AccountName, String BillAmount, String ReconnectionFee, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_BillAmount), BillAmount)
                .addParameter(context.getString(R.string.keys_ReconnectionFee), ReconnectionFee)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * SOACLNo is sent alongside AccountNumber as its own field.
     */
    public APIRequest payFRTNC(Context context, String Biller, String Amount, String SOACLNo, String LastName, String FirstName, String MI, String DueDate, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The account type is passed as the integer 1, not a string, under keys_AccountType. Which
        // addParameter overload runs depends on the argument type, so changing it to "1" may
        // change how the part is encoded.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.SOACLNo), SOACLNo)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), MI)
                .addParameter(context.getString(R.string.keys_AccountType), 1)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Only CustomerName is added beyond the common biller, amount and account fields.
     */
    public APIRequest payFUSELBC(Context context, String Biller, String Amount, String CustomerName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.CustomerName), CustomerName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The mobile number is sent under keys_mobile_number in addition to the account number.
     */
    public APIRequest payGALAXY_CABLE(Context context, String Biller, String Amount, String MobileNumber, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_mobile_number), MobileNumber)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payGENTRIAS_CABLE(Context context, String Biller, String Amount, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * There is no account-name field, and the caller does not set the account type.
     */
    public APIRequest payGENTRISBC(Context context, String Biller, String Amount, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is fixed to "GNTWC" under the same AccountType key resource as payEQUILANBC.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.AccountType), "GNTWC")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Uses the MI and TelephoneNo key resources. payEQUICOM uses keys_paybills_mi and
     * keys_contact_no for comparable fields.
     */
    public APIRequest payGLOBALDOMINION(Context context, String Biller, String Amount, String LastName, String FirstName, String MI, String TelephoneNo, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.MI), MI)
                .addParameter(context.getString(R.string.TelephoneNo), TelephoneNo)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Telephone_Number is its own key resource, distinct from TelephoneNo and PhoneNo used by
     * other billers.
     */
    public APIRequest payGLOBE(Context context, String Biller, String Amount, String Telephone_Number, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.Telephone_Number), Telephone_Number)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Shares its key resources with payGOODHANDSMISC. The two differ only by the fixed
     * TypeOfService value and the extra DisconnectionDate field.
     */
    public APIRequest payGOODHANDS(Context context, String Biller, String Amount,
                                   String DisconnectionDate, String DueDate, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // TypeOfService is fixed to "Service1" here and to "Service2" in payGOODHANDSMISC. This
        // value is what separates the two requests on the server, since the Biller value comes
        // from the caller in both.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.TypeOfService), "Service1")
                .addParameter(context.getString(R.string.DisconnectionDate), DisconnectionDate)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * There is no DisconnectionDate field. If the caller passes the same Biller value as for
     * payGOODHANDS, only the fixed TypeOfService distinguishes the two requests.
     */
    public APIRequest payGOODHANDSMISC(Context context, String Biller, String Amount, String DueDate, String AccountName, String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // TypeOfService is fixed to "Service2".
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.TypeOfService), "Service2")
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Amount and PremiumAmount are separate fields, and both are taken as given from the caller.
     */
    public APIRequest payGREPALIFE(Context context, String Biller, String Amount,
                                   String PremiumAmount, String BillingNo, String DueDate, String Name,
                                   String AccountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // ProductType is fixed to "Premium Billing" here, while payEPLAN sends a caller-supplied
        // ProductType under the same key resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.PremiumAmount), PremiumAmount)
                .addParameter(context.getString(R.string.ProductType), "Premium Billing")
                .addParameter(context.getString(R.string.BillingNo), BillingNo)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

}
