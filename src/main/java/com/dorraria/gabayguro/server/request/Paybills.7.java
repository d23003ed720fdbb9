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
 * Builds one paybill request per biller and starts it before returning. Every method sends to the
 * same paybill URL with the same authorization and multipart body shape. Billers differ only in
 * which fields they add and in a few fixed values.
 */
public class Paybills {

    /**
     * This is a non-static inner class, so each event keeps a reference to the Paybills instance
     * that created it. All biller methods share this event type, so it carries no biller of its
     * own.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * This sends first name, last name and contact number from the firstName, lastName and
     * contactNumber resources, alongside the shared biller, amount and account number fields.
     */
    public APIRequest payLAGUNAWATERD(Context context, String biller, String amount, String firstName, String lastName, String contactNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL comes from the url_paybill resource. Authorization and body are whatever
                // the builder chain below collected. The context used here is the method's
                // argument, captured by the anonymous class, so it stays referenced for as long as
                // the request lives.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The posted event wraps this anonymous request, which is the same object the
                // enclosing method returns. A subscriber can compare the two to tell which payment
                // finished, because every biller method posts this one event type.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The token is read from preferences when the request is built, so a token stored
        // afterwards is not used by this request. Field names come from string resources, and
        // changing a resource value changes the field name sent. No value is checked here: empty
        // or null arguments reach addParameter as given.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        // execute() has already been called on this object. The caller gets the same instance the
        // response event carries.
        return request;
    }

    /**
     * This adds bill month and account name from the BillMonth and AccountName resources.
     */
    public APIRequest payLEGAZPIWATER(Context context, String biller, String amount, String billMonth, String accountName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillMonth), billMonth)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Every argument is a String, and firstName, contactNumber, lastName come in that order. A
     * swapped argument still compiles and is sent under the wrong key.
     */
    public APIRequest payLEYECO2(Context context, String biller, String amount, String firstName, String contactNumber, String lastName, String dueDate, String billMonth, String accountNumber) {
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

        // This biller takes first name, last name, contact number and due date keys from the keys_
        // prefixed resources, while bill month comes from BillMonth. These are separate resources
        // from firstName, contactNumber and DueDate used elsewhere, so the names sent can differ
        // between billers.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.BillMonth), billMonth)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds account name and due date from the AccountName and DueDate resources, the same
     * pair as payMAMEM.
     */
    public APIRequest payLGUNAWDBC(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This has the same fields as payLIFEMEDINCSERVICESBC. The only difference is the fixed
     * TransactionType, which is "M" here and "S" there.
     */
    public APIRequest payLIFEMEDINCMEMBERBC(Context context, String biller, String amount, String subType, String accountName, String accountNumber) {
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

        // TransactionType is fixed per method rather than taken from the caller, so the two
        // LIFEMEDINC methods must not be merged without keeping it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TransactionType), "M")
                .addParameter(context.getString(R.string.SubType), subType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This is the counterpart of payLIFEMEDINCMEMBERBC and sends TransactionType "S" with
     * otherwise identical fields.
     */
    public APIRequest payLIFEMEDINCSERVICESBC(Context context, String biller, String amount, String subType, String accountName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.TransactionType), "S")
                .addParameter(context.getString(R.string.SubType), subType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bank payment code and client name from the BankPaymentCode and ClientName
     * resources.
     */
    public APIRequest payLOYOLAPLANS(Context context, String biller, String amount, String bankPaymentCode, String clientName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BankPaymentCode), bankPaymentCode)
                .addParameter(context.getString(R.string.ClientName), clientName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bill number from BillNo, which is a different resource from BillNumber used by
     * payLUELCBC.
     */
    public APIRequest payLUCIAWATER(Context context, String biller, String amount, String billNo, String accountName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillNo), billNo)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds bill number from BillNumber, due date from DueDate and account name from
     * keys_account_name.
     */
    public APIRequest payLUELCBC(Context context, String biller, String amount, String billNumber, String dueDate, String accountName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillNumber), billNumber)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds student name and campus from the StudentName and Campus resources.
     */
    public APIRequest payLYCEUMPBC(Context context, String biller, String amount, String studentName, String campus, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.StudentName), studentName)
                .addParameter(context.getString(R.string.Campus), campus)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * lastName comes before firstName in the signature, and both are Strings, so swapped arguments
     * are not caught.
     */
    public APIRequest payMACTANENBC(Context context, String biller, String amount, String lastName, String firstName, String accountNumber) {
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

        // PowerCompany is always sent as the fixed value "MEZ" and cannot be set by the caller.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_PowerCompany), "MEZ")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * lastName comes before firstName in the signature, and both are Strings, so the compiler
     * cannot catch a swap.
     */
    public APIRequest payMAGNIFICAT(Context context, String biller, String amount, String lastName, String firstName, String mi, String accountNumber) {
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

        // The name keys come from the LastName, FirstName and MI resources, not the keys_paybills_
        // ones used by payMAXICARE and payMACTANENBC.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This adds account name and due date from the AccountName and DueDate resources, the same
     * pair as payLGUNAWDBC.
     */
    public APIRequest payMAMEM(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only a due date beyond the shared fields, with no account name.
     */
    public APIRequest payMANULIFE(Context context, String biller, String amount, String dueDate, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This takes account name from keys_account_name but due date from DueDate, a different
     * pairing from payMAMEM.
     */
    public APIRequest payMANULIFECHINA(Context context, String biller, String amount, String accountName, String dueDate, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * amount, totalPayableAmount and surcharge go out as three separate fields. Nothing here
     * computes or checks any relation between them, so the caller must supply consistent values.
     */
    public APIRequest payMARECBC(Context context, String biller, String amount, String billMonth, String dueDate, String accountName, String totalPayableAmount, String surcharge, String accountNumber) {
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

        // Bill month, due date and account name use the keys_ prefixed resources, while total
        // payable amount and surcharge use their own resources.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.TotalPayableAmount), totalPayableAmount)
                .addParameter(context.getString(R.string.Surcharge), surcharge)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only the three shared fields: biller, amount and account number.
     */
    public APIRequest payMARINA(Context context, String biller, String amount, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * Every argument is a String, in the order lastName, firstName, mi, telephoneNumber, dueDate.
     * A swapped argument compiles and is sent under the wrong key.
     */
    public APIRequest payMAXICARE(Context context, String biller, String amount, String lastName, String firstName, String mi, String telephoneNumber, String dueDate, String accountNumber) {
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

        // The name fields use the keys_paybills_ resources, while the telephone number uses
        // TelephoneNumber. payMAGNIFICAT uses LastName, FirstName and MI for the same kinds of
        // values.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    /**
     * This sends only the three shared fields: biller, amount and account number.
     */
    public APIRequest payMAYNILADD(Context context, String biller, String amount, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }
}
