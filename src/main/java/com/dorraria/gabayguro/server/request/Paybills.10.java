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
 * Builds one pay-bill request per biller. Every method posts to the same url_paybill endpoint
 * through RequestService.requestPaybill with a multipart body and posts the same PayPalResponse
 * event; they differ only in which extra fields they add. Biller, Amount and AccountNumber are
 * passed through as strings, with no checks on format, sign or emptiness.
 */
public class Paybills {


    /**
     * Sends biller, amount, last name, first name and account number. The method name does not
     * pick the biller; the caller's Biller string is what reaches the server.
     */
    public APIRequest payPal(final Context context, String Biller, String Amount, String LastName, String FirstName,String AccountNumber){
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL, authorization and multipart body are read when the call is created, not
                // when payPal() is entered. This is why context is final and captured: the
                // url_paybill resource is resolved through it here, and the request keeps that
                // Context reachable for as long as the request lives.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The result leaves only through EventBus's default bus, not through a return
                // value or callback. A subscriber must already be registered when the response
                // arrives, because post() does not keep non-sticky events for later subscribers.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from Data under "authorization" once, at this point. The
        // header and every parameter are set ahead of execute() because onCreateCall() reads them
        // back through getAuthorization() and getMultipartBody(). Parameter names are string
        // resources, so editing a resource changes the field name the server receives.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // execute() has already been called on the request by now. The outcome arrives as a
        // PayPalResponse event, not through this return value.
        return request;
    }


    /**
     * Sends account name and due date in addition to the shared biller, amount and account number
     * fields.
     */
    public APIRequest payPRULIFE(final Context context, String Biller, String Amount, String AccountName, String DueDate, String AccountNumber){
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
        // DueDate is keyed by R.string.DueDate here, while paySJEC1BC() and paySKYAF() key it by
        // keys_due_date; the two resources are separate.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.DueDate), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends payor name under R.string.PayorName and contact number under keys_contact_no.
     */
    public APIRequest payPSA(final Context context, String Biller, String Amount, String PayorName, String ContactNo, String AccountNumber){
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
                .addParameter(context.getString(R.string.PayorName), PayorName)
                .addParameter(context.getString(R.string.keys_contact_no), ContactNo)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Adds a middle name under R.string.MiddleName on top of the payPal() field set; the other
     * name fields use the keys_paybills resources.
     */
    public APIRequest payPRUDENTIAL(final Context context, String Biller, String Amount, String LastName, String FirstName, String MiddleName, String AccountNumber){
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
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), FirstName)
                .addParameter(context.getString(R.string.MiddleName), MiddleName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends customer name under R.string.CustomerName; paySFELAPCO() sends the identical field
     * set.
     */
    public APIRequest payPRIME_LOAN_PLUS(final Context context, String Biller, String Amount, String CustomerName, String AccountNumber){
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
     * Sends due date, account name and bill month, all as caller-supplied strings with no date
     * parsing here.
     */
    public APIRequest paySJEC1BC(final Context context, String Biller, String Amount, String DueDate, String AccountName, String BillMonth, String AccountNumber){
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
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_bill_month), BillMonth)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * keys_skyaf carries the SkyAf argument as given, next to account name and due date.
     */
    public APIRequest paySKYAF(final Context context, String Biller, String Amount, String SkyAf, String AccountName, String DueDate, String AccountNumber){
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
                .addParameter(context.getString(R.string.keys_skyaf), SkyAf)
                .addParameter(context.getString(R.string.keys_account_name), AccountName)
                .addParameter(context.getString(R.string.keys_due_date), DueDate)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Parameter order is Firstname then Lastname, the reverse of payPal(), though the same
     * keys_paybills resources are used.
     */
    public APIRequest paySEZ(final Context context, String Biller, String Amount, String Firstname, String Lastname, String AccountNumber){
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
        // keys_PowerCompany is always sent as the fixed string "SEZ", alongside the caller's
        // Biller value. Callers cannot override it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), Firstname)
                .addParameter(context.getString(R.string.keys_paybills_lastname), Lastname)
                .addParameter(context.getString(R.string.keys_PowerCompany), "SEZ")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same field set and resources as payPRIME_LOAN_PLUS(); only the caller's Biller value tells
     * the two apart on the server side.
     */
    public APIRequest paySFELAPCO(final Context context, String Biller, String Amount, String CustomerName, String AccountNumber){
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

    public APIRequest payRIVERSIBC(final Context context, String Biller, String Amount, String LastName, String FirstName,String AccountNumber){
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
        // Names use R.string.LastName and R.string.FirstName rather than keys_paybills_lastname
        // and keys_paybills_firstname, which payPal() uses. These are separate resources, so the
        // field names sent follow whichever resource each method references.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Account name and project code use the R.string.AccountName and R.string.ProjectCode
     * resources, not keys_account_name.
     */
    public APIRequest payROCKWELBC(final Context context, String Biller, String Amount, String AccountName, String ProjectCode, String AccountNumber){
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
                .addParameter(context.getString(R.string.AccountName), AccountName)
                .addParameter(context.getString(R.string.ProjectCode), ProjectCode)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends only account name beyond the shared fields; payROBINSONSBANK_CREDITCARD() sends the
     * same set.
     */
    public APIRequest payRYLCBLCBC(final Context context, String Biller, String Amount, String AccountName, String AccountNumber){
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
     * Name and ContactNo use R.string.Name and R.string.ContactNo, the same resources as
     * payRADIOFCBC(), but only this method adds the fixed AccountType.
     */
    public APIRequest paySBGFCRPBC(final Context context, String Biller, String Amount, String Name, String ContactNo, String AccountNumber){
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
        // AccountType is always sent as "SBC01"; it is not a parameter of this method.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.ContactNo), ContactNo)
                .addParameter(context.getString(R.string.AccountType), "SBC01")
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends only the three shared fields: biller, amount and account number. payRFID1BC() sends
     * the same set.
     */
    public APIRequest payPYMYLMS(final Context context, String Biller, String Amount, String AccountNumber){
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
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same field set and resources as payRYLCBLCBC().
     */
    public APIRequest payROBINSONSBANK_CREDITCARD(final Context context, String Biller, String Amount, String AccountName, String AccountNumber){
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
     * Same fields as paySBGFCRPBC() except for AccountType, which is not sent here. The argument
     * order is ContactNo then Name, the reverse of paySBGFCRPBC(), so callers must not swap them.
     */
    public APIRequest payRADIOFCBC(final Context context, String Biller, String Amount, String ContactNo, String Name, String AccountNumber){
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
                .addParameter(context.getString(R.string.ContactNo), ContactNo)
                .addParameter(context.getString(R.string.Name), Name)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest payRACITELCOM(final Context context, String Biller, String Amount, String FirstName, String LastName, String MI, String AccountNumber){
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
        // Uses the same name resources as payRIVERSIBC(), plus R.string.MI for the MI argument.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.FirstName), FirstName)
                .addParameter(context.getString(R.string.LastName), LastName)
                .addParameter(context.getString(R.string.MI), MI)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Same three shared fields as payPYMYLMS(), with nothing added.
     */
    public APIRequest payRFID1BC(final Context context, String Biller, String Amount, String AccountNumber){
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
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends last name under keys_paybills_lastname together with the fixed service type.
     */
    public APIRequest paySKYCABLE(final Context context, String Biller, String Amount, String LastName, String AccountNumber){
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
        // keys_service_type is always sent as the int 1, not a caller argument, so every
        // paySKYCABLE() call sends the same service type.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), Biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), Amount)
                .addParameter(context.getString(R.string.keys_service_type), 1)
                .addParameter(context.getString(R.string.keys_paybills_lastname), LastName)
                .addParameter(context.getString(R.string.keys_account_number), AccountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Every pay method posts this same event type, so a subscriber cannot tell billers apart by
     * event class; it has to look at the wrapped request instead. It is a non-static inner class,
     * so each instance keeps a reference to the Paybills object that built the request, and code
     * outside this file must name it Paybills.PayPalResponse.
     */
    public class  PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {

        /**
         * The request is handed to APIResponse unchanged. This class adds no fields or logic, so
         * everything a subscriber reads comes from APIResponse.
         */
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }



}
