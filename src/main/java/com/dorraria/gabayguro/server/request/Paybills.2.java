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
 * Builds and starts one bill payment request per biller. Every method sends to the same paybill
 * endpoint through the same service call. The server can only tell billers apart by the biller
 * value and the extra fields each method adds. Each method shows the default progress dialog,
 * starts the request itself, and reports the result as a PayPalResponse on the default EventBus.
 */
public class Paybills {

    /**
     * Every biller posts this one event type, so a subscriber cannot tell from the type alone
     * which biller a result belongs to. It has to look at the request the event carries. This is a
     * non-static inner class, so creating one needs an enclosing Paybills instance.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        /**
         * The request passed in is the APIRequest that produced the response. The response data is
         * read from that request through APIResponse.
         */
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Sends only the three fields every biller shares: biller, amount and account number. The
     * returned request has already been started by execute(). Values go to addParameter exactly as
     * given, with no checks here, so an empty or null amount or account number reaches APIRequest
     * unchanged.
     */
    public APIRequest payBALIWAGWATER(final Context context, String bILLER, String aMOUNT, String acc_num) {
        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The URL and the body are built only when the call is created, not when this
                // method runs. The context stays captured until then, which is why it is final.
                // The body comes from the parameters added below, so they must all be in place
                // before execute() creates the call.
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The event wraps this anonymous request, not the Paybills object. Subscribers
                // read the parsed BillsPaidModel from it.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The authorization is read from stored Data on each call, so a token saved later is used
        // by the next payment. Parameter names come from string resources, so editing a resource
        // renames the field the server receives. execute() comes last so that every field is added
        // before the call is created.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        // Returned after execute(), so callers get a request that is already in flight.
        return request;
    }

    /**
     * Adds a bill date and an account name to the shared fields. It uses the AccountName and
     * BillDate resources, which are separate from the keys_ resources other billers use for
     * similar fields.
     */
    public APIRequest payBANKARD(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String bDATE,
                                 String aCCNAME,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.BillDate), bDATE)
            .addParameter(context.getString(R.string.AccountName), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Uses the name, contact number and fixed account type pattern also used by payBLKWCBC and
     * payBUKASPHFINCORPBC. Only the account type constant differs between them.
     */
    public APIRequest payBANKOFMAKATIBC(final Context context,
                                        String bILLER,
                                        String aMOUNT,
                                        String nAME,
                                        String cPNO,
                                        String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BNKOM and is not taken from the caller. Changing it changes
        // what the server is told for every payment made through this method.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BNKOM")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The bill month, consumer name and due date use the keys_bill_month, ConsumerName and
     * keys_due_date resources.
     */
    public APIRequest payBATELEC1(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String bILLMO,
                                  String cONNAME,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The due date here goes under keys_due_date. payBC_BTCO2 and payBC_INEC1 use
        // keys_due_date_s instead. These are separate resources, so replacing one with the other
        // can change the field name sent.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_bill_month), bILLMO)
            .addParameter(context.getString(R.string.ConsumerName), cONNAME)
            .addParameter(context.getString(R.string.keys_due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Adds a phone number and a customer name under the PhoneNo and CustomerName resources.
     */
    public APIRequest payBAYANTEL(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String pNO,
                                  String cNAME,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.PhoneNo), pNO)
            .addParameter(context.getString(R.string.CustomerName), cNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Has the most fields of the BC_ methods, including a book id. The bill month and account name
     * use the bill_month and account_name resources, not keys_bill_month or AccountName.
     */
    public APIRequest payBC_BTCO2(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String bILLMO,
                                  String aCCNAME,
                                  String dUEDATE,
                                  String bOOKID,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // bILLMO goes under bill_month, while payBATELEC1 uses keys_bill_month. They are different
        // resources, so they must not be swapped for one another.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.bill_month), bILLMO)
            .addParameter(context.getString(R.string.account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_due_date_s), dUEDATE)
            .addParameter(context.getString(R.string.keys_book_id), bOOKID)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The name goes under keys_name_small, not the Name resource used by the BC billers that also
     * send a contact number.
     */
    public APIRequest payBC_INEC1(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String nAME,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_name_small), nAME)
            .addParameter(context.getString(R.string.keys_due_date_s), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends only a due date beyond the shared fields, using the due_date resource. That is a
     * fourth due date resource, alongside keys_due_date, keys_due_date_s and DueDate.
     */
    public APIRequest payBC_SONYL(final Context context,
                                  String bILLER,
                                  String aMOUNT,
                                  String dUEDATE,
                                  String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends the first and last name as two separate fields under the keys_paybills_ name
     * resources. payBRIAHOMES uses the firstName and lastName resources instead.
     */
    public APIRequest payBENECO(final Context context,
                                String bILLER,
                                String aMOUNT,
                                String fNAME,
                                String lNAME,
                                String dUEDATE,
                                String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_paybills_firstname), fNAME)
            .addParameter(context.getString(R.string.keys_paybills_lastname), lNAME)
            .addParameter(context.getString(R.string.keys_due_date), dUEDATE)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends the most fields of any biller: branch, form type, form series, RDO, tax type, return
     * period and email, on top of the shared three. fValue holds the form type.
     */
    public APIRequest payBIR(final Context context,
                             String bILLER,
                             String aMOUNT,
                             String bRANCH,
                             String fValue,
                             String fSERIES,
                             String rDO,
                             String tType,
                             String rPERIOD,
                             String eMAIL,
                             String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The fields are added in the same order as the method's parameters. Only the key resource
        // ties each value to its field, so a swapped pair of arguments would go unnoticed here.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.branchCode), bRANCH)
            .addParameter(context.getString(R.string.formType), fValue)
            .addParameter(context.getString(R.string.formSeries), fSERIES)
            .addParameter(context.getString(R.string.rdo), rDO)
            .addParameter(context.getString(R.string.taxType), tType)
            .addParameter(context.getString(R.string.returnPeriod), rPERIOD)
            .addParameter(context.getString(R.string.email), eMAIL)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same field set as payBANKOFMAKATIBC, but with a different fixed account type.
     */
    public APIRequest payBLKWCBC(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String nAME,
                                 String cPNO,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BLKWC.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BLKWC")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * This method and payBPIMSBC name the account number aCCnUM. It is still sent under
     * keys_account_number like every other biller.
     */
    public APIRequest payBPI(final Context context,
                             String bILLER,
                             String aMOUNT,
                             String cONSNAME,
                             String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_cons_name), cONSNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Adds only a contact number, under keys_contact_no rather than the ContactNo resource.
     */
    public APIRequest payBPIMSBC(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String cNO,
                                 String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_contact_no), cNO)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The service type is fixed at Misc. payBPWATER sends WB under the same TypeOfService key, and
     * that constant is the only field separating the two requests apart from the date fields.
     */
    public APIRequest payBPMISC(final Context context,
                                String bILLER,
                                String aMOUNT,
                                String dUEDATE,
                                String aNAME,
                                String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // DueDate and AccountName here are the capitalised resources, which are separate from
        // keys_due_date and keys_account_name.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.TypeOfService), "Misc")
            .addParameter(context.getString(R.string.DueDate), dUEDATE)
            .addParameter(context.getString(R.string.AccountName), aNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Like payBPMISC, but the service type is WB and a disconnection date is added before the due
     * date.
     */
    public APIRequest payBPWATER(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String dISCDATE,
                                 String dUEDATE,
                                 String aNAME,
                                 String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The service type is the fixed WB, not caller input.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.TypeOfService), "WB")
            .addParameter(context.getString(R.string.DisconnectionDate), dISCDATE)
            .addParameter(context.getString(R.string.DueDate), dUEDATE)
            .addParameter(context.getString(R.string.AccountName), aNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * The first and last name use the firstName and lastName resources.
     */
    public APIRequest payBRIAHOMES(final Context context,
                                   String bILLER,
                                   String aMOUNT,
                                   String fIRSTNAME,
                                   String lASTNAME,
                                   String aCCnUM) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.firstName), fIRSTNAME)
            .addParameter(context.getString(R.string.lastName), lASTNAME)
            .addParameter(context.getString(R.string.keys_account_number), aCCnUM)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same field set as payBANKOFMAKATIBC and payBLKWCBC.
     */
    public APIRequest payBUKASPHFINCORPBC(final Context context,
                                          String bILLER,
                                          String aMOUNT,
                                          String nAME,
                                          String cPNO,
                                          String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        // The account type is fixed at BKSFC.
        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.Name), nAME)
            .addParameter(context.getString(R.string.ContactNo), cPNO)
            .addParameter(context.getString(R.string.AccountType), "BKSFC")
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Sends an account name under keys_account_name. payBiocore sends exactly the same fields, so
     * the two requests differ only in the biller value passed in.
     */
    public APIRequest payBinagonanCable(final Context context,
                                        String bILLER,
                                        String aMOUNT,
                                        String aCCNAME,
                                        String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

    /**
     * Same fields as payBinagonanCable. Only bILLER tells the server which biller is being paid.
     */
    public APIRequest payBiocore(final Context context,
                                 String bILLER,
                                 String aMOUNT,
                                 String aCCNAME,
                                 String acc_num) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(Paybills.RequestService.class).requestPaybill(Url.getPaybill(context.getString(R.string.url_paybill)), getAuthorization(), getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };

        request
            .addAuthorization(Data.getString("authorization"))
            .addParameter(context.getString(R.string.keys_paybills_biller), bILLER)
            .addParameter(context.getString(R.string.keys_paybills_amount), aMOUNT)
            .addParameter(context.getString(R.string.keys_account_name), aCCNAME)
            .addParameter(context.getString(R.string.keys_account_number), acc_num)
            .showDefaultProgressDialog("Processing")
            .execute();

        return request;
    }

}
