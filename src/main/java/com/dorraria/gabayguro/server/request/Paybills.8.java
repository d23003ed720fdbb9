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
 * Builds one pay-bill request per biller. Every method posts to the same endpoint through
 * requestPaybill with the same authorization and response handling. Only the multipart fields
 * differ, so the set of fields each method adds is the one thing that tells billers apart on the
 * wire.
 */
public class Paybills {

    public APIRequest payMBCCCBC(final Context context, String biller, String amount, String name, String accountNo) {
        // The context is final because the anonymous request reads it later, inside onCreateCall.
        // The same object is also handed to APIRequest.
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The call is built from getMultipartBody(), so it carries whatever parameters
                // were added to this request. That is why the chain below adds every field before
                // it reaches execute(). The URL comes from the url_paybill resource, read through
                // the captured context.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Posts to the default bus rather than calling back to the caller, so the result
                // only reaches code that registered a PayPalResponse subscriber. The completed
                // request is passed along as the event's source.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The authorization value is read from preferences on every payment, so the value stored
        // at call time is the one sent. Amount and the other strings are passed through exactly as
        // given; nothing in this class parses, trims or checks them. The chain ends with
        // execute(), so the request is already running when it is returned.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_cons_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        // Returned after execute(), so callers receive a request that is already running, not one
        // they still need to start.
        return apiRequest;
    }

    /*MCECOBC*/
    public APIRequest payMCECOBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The contact number goes under keys_ContactNumber. The other contact-number billers use
        // keys_contact_no or ContactNumber, and the field name sent is whatever that resource
        // holds.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MERALCO*/
    public APIRequest payMERALCO(final Context context, String biller, String amount, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Sends only the three fields every method shares: biller, amount and account number, with
        // nothing specific to this biller.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*METRORETAILSTORESGRPBC*/
    public APIRequest payMETRORETAILSTORESGRPBC(final Context context, String biller, String amount, String name, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // AccountType is always sent as "MRSGI", whatever the caller passes. The name goes under
        // the R.string.Name key, not keys_cons_name as in payMBCCCBC, so the field name sent
        // differs between these two billers.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.AccountType), "MRSGI")
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MMDA*/
    public APIRequest payMMDA(final Context context, String biller, String amount, int clearanceFee,
                              int violation, String violationCode, String name, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // clearanceFee and violation are ints, unlike amount, which is a String. They go through
        // the addParameter overload for int values. Each key (ClearanceFee, Violation,
        // ViolationCode) is looked up from resources like the rest.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ClearanceFee), clearanceFee)
                .addParameter(context.getString(R.string.Violation), violation)
                .addParameter(context.getString(R.string.ViolationCode), violationCode)
                .addParameter(context.getString(R.string.keys_name), name)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MNLCLGUBC*/
    public APIRequest payMNLCLGUBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MOGULGMBC*/
    public APIRequest payMOGULGMBC(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The contact number goes under R.string.ContactNumber, not keys_contact_no as in
        // payMNLCLGUBC and payMPAYDFA. Keeping that resource is what keeps this biller's field
        // name unchanged.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ContactNumber), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MPAYDFA*/
    public APIRequest payMPAYDFA(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*MPAYNBI*/
    public APIRequest payMPAYNBI(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NHMFC*/
    public APIRequest payNHMFC(final Context context, String biller, String amount, String paymentEntry,
                               String borrowerName, String payorName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Borrower and payor names go in as separate fields, and PaymentEntry is passed through as
        // given.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentEntry), paymentEntry)
                .addParameter(context.getString(R.string.BorrowerName), borrowerName)
                .addParameter(context.getString(R.string.PayorName), payorName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NORWATER*/
    public APIRequest payNORWATER(final Context context, String biller, String amount, String firstName,
                                  String lastName, String mi, String dueDate, String billInvoiceNumber, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The name parts use the FirstName, LastName and MI resources. payPANGASINAN1 uses the
        // keys_paybills_firstname, lastname and mi keys instead, so the two billers can send
        // different field names for the same data.
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.FirstName), firstName)
                .addParameter(context.getString(R.string.LastName), lastName)
                .addParameter(context.getString(R.string.MI), mi)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.BillInvoiceNumber), billInvoiceNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();

        return apiRequest;

    }

    /*NOW_CORP*/
    public APIRequest payNOW_CORP(final Context context, String biller, String amount, String accountName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*NVLCOBC*/
    public APIRequest payNVLCOBC(final Context context, String biller, String amount, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // The due date uses keys_due_date, the same key the PAGIBIGMC and PANGASINAN1 methods use.
        // payNORWATER uses R.string.DueDate instead.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*OBANDO_WATER*/
    public APIRequest payOBANDO_WATER(final Context context, String biller, String amount, String customerName, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        apiRequest.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.CustomerName), customerName)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGHL*/
    public APIRequest payPAGIBIGHL(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "HL" here and not taken from the caller. The four PAGIBIG
        // methods differ mainly by this constant, so calling the wrong one sends the wrong payment
        // type even when the biller argument is right.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.PaymentType), "HL")
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGMC*/
    public APIRequest payPAGIBIGMC(final Context context, String biller, String amount, String contactNo,
                                   String billDate, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "MC". Unlike the other PAGIBIG methods, this one also sends a
        // bill date and a due date.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.PaymentType), "MC")
                .addParameter(context.getString(R.string.BillDate), billDate)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGMP2*/
    public APIRequest payPAGIBIGMP2(final Context context, String biller, String amount, String periodFrom,
                                    String periodTo, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "MP2", and Region is fixed to "PH". Of all the methods here,
        // only this one sends a Region field. It also adds the PeriodFrom and PeriodTo strings as
        // given.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentType), "MP2")
                .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
                .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
                .addParameter(context.getString(R.string.Region), "PH")
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PAGIBIGSTL*/
    public APIRequest payPAGIBIGSTL(final Context context, String biller, String amount, String contactNo, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // PaymentType is fixed to "ST". Apart from that constant, the fields match payPAGIBIGHL.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PaymentType), "ST")
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /*PANGASINAN1*/
    public APIRequest payPANGASINAN1(final Context context, String biller, String amount, String meterNo, String expirationDate,
                                     String firstName, String lastName, String mi, String dueDate, String accountNo) {
        APIRequest<SingleTransformer<BillsPaidModel>> apiRequest = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Sends the most fields of any method here: meter number, expiration date, split name and
        // due date, plus the common ones. The name parts use the keys_paybills_* resources, not
        // the ones payNORWATER uses.
        apiRequest
                .addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.MeterNo), meterNo)
                .addParameter(context.getString(R.string.ExpirationDate), expirationDate)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNo)
                .showDefaultProgressDialog("Processing")
                .execute();
        return apiRequest;
    }

    /**
     * Every biller method posts this same event type when its request completes. An EventBus
     * subscriber cannot tell from the type alone which biller finished; it has to look at the
     * request or the body. This is an inner, non-static class, so it can only be created through a
     * Paybills instance, which the onResponse bodies supply implicitly.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest apiRequest) {
            super(apiRequest);
        }
    }

}
