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

/*
 * Builders for bill payment requests.
 */
public class Paybills {
    /**
     * Builds and starts a paybill request with both amount and billAmount plus a ShareCapital
     * field, all sent as separate strings exactly as given. Nothing here adds, parses or checks
     * them, so any rule tying the three together has to hold before this call.
     */
    public APIRequest payPANGASINAN3(Context context, String biller, String amount, String billAmount, String ShareCapital, String firstName, String lastName, String mi, String dueDate, String billDate, String accNumber) {
        // This anonymous subclass keeps the passed Context and calls getString on it again when
        // the call is created, so the Context must still be usable after this method returns.
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // Runs when the call is created, after this method has returned. It reads the
                // authorization and multipart body then, so everything in the chain below must be
                // added before execute(). The URL comes from the same resource for every builder,
                // so the biller field is what tells the payments apart.
                return getRetrofit().create(RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // Every builder in this class posts the same PayPalResponse type on the default
                // EventBus, so a subscriber can't tell the biller from the event type. It has to
                // compare the event's request with the one the builder returned. Because
                // PayPalResponse is an inner (non-static) class, it needs an enclosing Paybills
                // instance, which is why these builders are instance methods.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The authorization is read from preferences once, when the request is built, so a token
        // stored after this point is not used by this request. Each field name comes from a string
        // resource, so changing a resource value changes the key sent to the server for every
        // builder that uses it.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)

            .addParameter(context.getString(R.string.keys_BillAmount), billAmount)
            .addParameter(context.getString(R.string.ShareCapital), ShareCapital)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_mi), mi)
            .addParameter(context.getString(R.string.keys_due_date), dueDate)
            .addParameter(context.getString(R.string.BillDate), billDate)
            .addParameter(context.getString(R.string.keys_account_number), accNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        // The request is returned already started by execute(). The caller keeps it to recognise
        // the PayPalResponse posted for it.
        return request;
    }

    /**
     * Same fields and order as payPCCURDANETA; the two differ only in the biller value the caller
     * passes.
     */
    public APIRequest payPARASAT(Context context, String biller, String amount, String accountName, String accountNumber) {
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
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields and order as payPARASAT; the two differ only in the biller value the caller
     * passes.
     */
    public APIRequest payPCCURDANETA(Context context, String biller, String amount, String accountName, String accountNumber) {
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
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)

                .showDefaultProgressDialog("Processing")
                .execute();

        return request;
    }

    public APIRequest payPERSONLBC(Context context, String biller, String amount, String name, String accountNumber) {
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

        // AccountType is a fixed literal here, not a parameter, so every call through this builder
        // sends the same value. The other AccountType builders send their own fixed literals.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.AccountType), "PCDSI")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * applicableMonth and projectName are sent as given strings, and their format is not checked
     * here.
     */
    public APIRequest payPEXCELPBC(Context context, String biller, String amount, String projectName, String name, String applicableMonth, String accountNumber) {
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
            .addParameter(context.getString(R.string.ProjectName), projectName)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.ApplicableMonth), applicableMonth)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    public APIRequest payPHOMES(Context context, String biller, String amount, String name, String contactNo, String paymentType, String accountNumber) {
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

        // This builder reads the lowercase resources name, contactNumber and paymentType. These
        // are separate resources from Name, PaymentType and keys_contact_no used elsewhere, so
        // editing one set does not change the keys sent by the other.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.name), name)
            .addParameter(context.getString(R.string.contactNumber), contactNo)
            .addParameter(context.getString(R.string.paymentType), paymentType)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * First of four builders that differ only in the fixed PaymentType literal and a few extra
     * fields. All four also send a fixed Region literal. This one adds no fields beyond contact
     * and account number.
     */
    public APIRequest payPIBIGFOFWCL(Context context, String biller, String amount, String contactNo, String accountNumber) {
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
            .addParameter(context.getString(R.string.PaymentType), "CL")
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * paymentOption comes from the caller and is sent alongside the fixed PaymentType, so the
     * server gets both.
     */
    public APIRequest payPIBIGFOFWHL(Context context, String biller, String amount, String paymentOption, String contactNo, String accountNumber) {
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
            .addParameter(context.getString(R.string.PaymentType), "HL")
            .addParameter(context.getString(R.string.PaymentOption), paymentOption)
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * periodFrom and periodTo are sent as given strings, with no check here that either is present
     * or that one comes before the other.
     */
    public APIRequest payPIBIGFOFWMC(Context context, String biller, String amount, String periodFrom, String periodTo, String contactNo, String accountNumber) {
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
            .addParameter(context.getString(R.string.PaymentType), "MC")
            .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
            .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIBIGFOFWCL; only the fixed PaymentType literal differs.
     */
    public APIRequest payPIBIGFOFWST(Context context, String biller, String amount, String contactNo, String accountNumber) {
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
            .addParameter(context.getString(R.string.PaymentType), "ST")
            .addParameter(context.getString(R.string.Region), "PH")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends a fixed PaymentType but, unlike the four OFW builders above, no Region field.
     */
    public APIRequest payPIBIGMP2(Context context, String biller, String amount, String contactNo, String accountNumber) {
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

        // Unlike the OFW builders this chain has no Region parameter, so adding one would change
        // what the server receives for this biller.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.PaymentType), "MP2")
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIONISCBC; only the fixed AccountType literal differs.
     */
    public APIRequest payPIONIICBC(Context context, String biller, String amount, String accountNumber) {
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
            .addParameter(context.getString(R.string.AccountType), "PIICO")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payPIONIICBC; only the fixed AccountType literal differs.
     */
    public APIRequest payPIONISCBC(Context context, String biller, String amount, String accountNumber) {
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
            .addParameter(context.getString(R.string.AccountType), "PISCO")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * phoneNumber and service are both free strings from the caller and are sent without checks.
     */
    public APIRequest payPLDT(Context context, String biller, String amount, String phoneNumber, String service, String accountNumber) {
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
            .addParameter(context.getString(R.string.PhoneNumber), phoneNumber)
            .addParameter(context.getString(R.string.Service), service)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The only builder besides payPANGASINAN3 that sends a middle initial, and it also sends a
     * meter number. The name fields are added last name first, the reverse of payPANGASINAN3.
     */
    public APIRequest payPLECOBC(Context context, String biller, String amount, String lastName, String firstName, String mi, String meterNo, String contactNumber, String accountNumber) {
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

        // Contact number here uses the keys_ContactNumber resource, not keys_contact_no as in most
        // other builders. The two are separate resources, so they may map to different keys.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_paybills_mi), mi)
            .addParameter(context.getString(R.string.MeterNo), meterNo)
            .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The smallest request here: only biller, amount and account number, with no name or contact
     * fields.
     */
    public APIRequest payPNLCOBC(Context context, String biller, String amount, String accountNumber) {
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

    public APIRequest payPNRLIBC(Context context, String biller, String amount, String name, String contactNumber, String accountNumber) {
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

        // Besides caller-supplied name and contact number, a fixed AccountType literal is sent for
        // every call.
        request.addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), biller)
            .addParameter(context.getString(R.string.keys_paybills_amount), amount)
            .addParameter(context.getString(R.string.Name), name)
            .addParameter(context.getString(R.string.keys_contact_no), contactNumber)
            .addParameter(context.getString(R.string.AccountType), "PNRLI")
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends last and first name but no middle initial, unlike payPLECOBC and payPANGASINAN3.
     */
    public APIRequest payPOEA(Context context, String biller, String amount, String lastName, String firstName, String contactNo, String accountNumber) {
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
            .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
            .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
            .addParameter(context.getString(R.string.keys_contact_no), contactNo)
            .addParameter(context.getString(R.string.keys_account_number), accountNumber)

            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Event posted once for each finished paybill request. It wraps the request that produced it,
     * so a listener can match it against the APIRequest a builder returned. It is a non-static
     * inner class, so it is only created from inside a Paybills instance.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }
}
