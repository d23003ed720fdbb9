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
 * One bill-payment request per biller. Every method sends to the same url_paybill endpoint. The
 * methods differ only in which multipart fields they add and which fixed values go with them.
 */
public class Paybills {
    /**
     * Sends an account name and account number. The amount goes on as the caller's string, with no
     * parsing or formatting in this class. execute() is called before the request is returned, so
     * the caller gets a request that has already been started. The result arrives only through the
     * EventBus.
     */
    public APIRequest paySKYLINE_CATV(Context context,
                                      String biller,
                                      String amount,
                                      String accountName,
                                      String accountNumber)
    {
        // The anonymous subclass captures context, so context must stay effectively final.
        // context.getString is called again inside onCreateCall, so the URL is resolved when the
        // call is created, not when this method runs.
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // getAuthorization() and getMultipartBody() read what the chain below adds. Every
                // field and the authorization therefore have to be added before execute() is
                // reached.
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Every method in this class posts the same PayPalResponse type. A subscriber
                // cannot tell billers apart by event type and has to match the wrapped request
                // against the one this method returned. PayPalResponse is an inner class, so each
                // event also keeps a reference to the enclosing Paybills instance.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The token is read from Data once, at this point. A token stored after this line is not
        // seen by this request. Field names are the text of the string resources, so changing a
        // resource value renames the field sent to the server. The dialog text is a literal, not a
        // resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // Returned so the caller can match it against the request carried by PayPalResponse.
        return request;
    }

    /**
     * Same as paySKYLINE_CATV plus a plan type keyed by R.string.PlanType. The account name still
     * uses keys_account_name.
     */
    public APIRequest paySLIFEPLANS(Context context, String biller, String amount, String planType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PlanType), planType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * All nine arguments are Strings, so a swapped pair still compiles. paySOUTHLINK sends the
     * same fields but takes them in a different order, so check positions when moving a call from
     * one to the other.
     */
    public APIRequest paySLWI1BC(Context context, String biller, String amount, String billType, String dueDate, String accountName, String waterDue, String associationFee, String arrear, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The account name is keyed by R.string.AccountName here, not by keys_account_name as in
        // paySKYLINE_CATV.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillType), billType)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.WaterDue), waterDue)
                .addParameter(context.getString(R.string.AssociationFee), associationFee)
                .addParameter(context.getString(R.string.Arrear), arrear)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Adds a service reference number on top of the telephone and account number.
     */
    public APIRequest paySMARTBRO(Context context, String biller, String amount, String serviceReferenceNo, String telephoneNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Product is always "b" here and "c" in paySMARTCELLULAR. Callers cannot choose it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ServiceReferenceNo), serviceReferenceNo)
                .addParameter(context.getString(R.string.Product), "b")
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySMARTCELLULAR(Context context, String biller, String amount, String telephoneNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Product is always "c", where paySMARTBRO sends "b". The endpoint and the other keys are
        // the same.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Product), "c")
                .addParameter(context.getString(R.string.TelephoneNumber), telephoneNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The smallest field set in this class: only biller, amount and account number.
     */
    public APIRequest paySNAPCASH(Context context, String biller, String amount, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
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

    public APIRequest paySNAPPYCAB(Context context, String biller, String amount, String phoneNo, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The phone number is keyed by R.string.PhoneNo. The SMART methods use
        // R.string.TelephoneNumber instead. The account name uses R.string.AccountName.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PhoneNo), phoneNo)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as paySLWI1BC, but the arguments come in as billType, arrear,
     * waterDue, associationFee, dueDate, accountName. All are Strings, so copying paySLWI1BC's
     * argument order compiles and sends values under the wrong keys.
     */
    public APIRequest paySOUTHLINK(Context context, String biller, String amount, String billType, String arrear, String waterDue, String associationFee, String dueDate, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.BillType), billType)
                .addParameter(context.getString(R.string.Arrear), arrear)
                .addParameter(context.getString(R.string.WaterDue), waterDue)
                .addParameter(context.getString(R.string.AssociationFee), associationFee)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySSSCBC(Context context, String biller, String amount, String reserved, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PayFor is always "PRN". No argument changes it.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PRN), "")
                .addParameter(context.getString(R.string.PayFor), "PRN")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySSSRELEBC(Context context, String biller, String amount, String companyName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // CountryCode "PHL", PayorType "R", RelType "LP" and PayFor "PRN" are fixed here. Only the
        // company name and account number come from the caller.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CompanyName), companyName)
                .addParameter(context.getString(R.string.CountryCode), "PHL")
                .addParameter(context.getString(R.string.PayorType), "R")
                .addParameter(context.getString(R.string.RelType), "LP")
                .addParameter(context.getString(R.string.PayFor), "PRN")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Seven String arguments after context. The three name parts follow the loan account number in
     * that order.
     */
    public APIRequest paySSSRELIBC(Context context, String biller, String amount, String loanAccountNo,  String firstName, String lastName, String middleInitial, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The name parts use the keys_paybills_* keys, not the FirstName, LastName and MI keys of
        // paySTERLINGBANK. CountryCode and RelType match paySSSRELEBC, but PayorType here is "I",
        // not "R".
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LoanAccountNo), loanAccountNo)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_mi), middleInitial)
                .addParameter(context.getString(R.string.CountryCode), "PHL")
                .addParameter(context.getString(R.string.PayorType), "I")
                .addParameter(context.getString(R.string.RelType), "LP")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The customer name is keyed by R.string.CustomerName. payTAGAYTAY_BROADBAND_AND_CATV uses
     * keys_customer_name for the same argument name.
     */
    public APIRequest paySTANDINBC(Context context, String biller, String amount, String customerName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    public APIRequest paySTA_LUCIA_REALTY(Context context, String biller, String amount, String billNumber, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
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
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The names come first, last, middle initial, keyed by FirstName, LastName and MI.
     */
    public APIRequest paySTERLINGBANK(Context context, String biller, String amount, String firstName, String lastName, String mi, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The same name order and keys as paySTERLINGBANK, plus a due date.
     */
    public APIRequest paySTMWATER(Context context, String biller, String amount, String firstName, String lastName, String mi, String dueDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Takes the last name before the first name, unlike paySTERLINGBANK and paySTMWATER. All are
     * Strings, so a caller that reuses their argument order sends the two names under each other's
     * keys. It adds a disconnection date after the due date.
     */
    public APIRequest paySUBICWSBC(Context context, String biller, String amount, String lastName, String firstName, String mi, String dueDate, String disconnectionDate, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.DisconnectionDate), disconnectionDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The product type comes from the caller here. This is unlike the fixed Product of the SMART
     * methods, and it uses its own R.string.ProductType key.
     */
    public APIRequest paySUNLIFECANADA(Context context, String biller, String amount, String productType, String accountName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ProductType), productType)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The customer name is keyed by keys_customer_name, unlike paySTANDINBC, which uses
     * R.string.CustomerName.
     */
    public APIRequest payTAGAYTAY_BROADBAND_AND_CATV(Context context, String biller, String amount, String customerName, String accountNumber) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class)
                        .requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)),
                                getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_customer_name), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * The single event type for every payment method in this class. It is a non-static inner
     * class, so an instance exists only with an enclosing Paybills. The anonymous requests supply
     * that instance implicitly. Subscribers must declare the parameter as Paybills.PayPalResponse.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {

        /**
         * The request is handed to APIResponse so the event carries the request that produced it.
         * It is the only way to tell concurrent payments apart.
         */
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }
}
