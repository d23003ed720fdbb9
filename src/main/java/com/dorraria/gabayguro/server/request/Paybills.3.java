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
 * Each pay method builds one request to the same paybill endpoint and posts the same event type.
 * The methods differ only in which extra fields they add. Every method here sends biller, amount
 * and account number, with account number always added last.
 */
public class Paybills {


    /**
     * This is an inner (non-static) class, so creating one needs an enclosing Paybills instance.
     * Every pay method posts this one type, whatever the biller. A subscriber therefore cannot
     * tell billers apart by event type and must inspect the wrapped request instead.
     */
    public class PayPalResponse extends APIResponse<SingleTransformer<BillsPaidModel>> {
        public PayPalResponse(APIRequest request) {
            super(request);
        }
    }

    /**
     * Sends account name and number alongside the common biller and amount fields. The amount is a
     * String passed through unchanged. Nothing here parses or validates it, so an empty or badly
     * formatted amount reaches the server as is.
     */
    public APIRequest payBroadbandEver(Context context,
                                       String biller,
                                       String amount,
                                       String accountName,
                                       String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                // The endpoint is read from a string resource when the call is created, not when
                // the pay method is entered. It uses the Context captured from the enclosing
                // method. The same URL resource serves every biller.
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                // The result is delivered on the default EventBus, not through the return value. A
                // PayPalResponse subscriber has to be registered before the response arrives, or
                // it will not see this post.
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        // Every field name comes from a string resource, so changing a resource value renames that
        // field for every biller using it. The authorization is read from stored preferences each
        // time a pay method runs. execute() must stay at the end of the chain so the authorization
        // and all fields are in place before the request starts. The progress text is a literal,
        // not a resource.
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        // The request has already been started when it is returned. The caller gets the live
        // request, and the result still arrives through PayPalResponse.
        return request;
    }


    /**
     * Adds a contact number to the fields payBroadbandEver sends, using keys_contact_no. All three
     * extra arguments are Strings, so order mix-ups compile.
     */
    public APIRequest payCABLELINK(Context context,
                                   String biller,
                                   String amount,
                                   String contactNo,
                                   String accountName,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }


    /**
     * AccountType is always sent as the fixed value "CABWD", and callers cannot change it. Name,
     * DueDate and AccountType come from the R.string.Name, R.string.DueDate and
     * R.string.AccountType resources, not the keys_* resources other billers use. Check that the
     * values match before swapping one for the other.
     */
    public APIRequest payCABUYWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String name,
                                   String dueDate,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.Name), name)
                .addParameter(context.getString(R.string.DueDate), dueDate)
                .addParameter(context.getString(R.string.AccountType), "CABWD")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * payFor is an int and is sent as-is, with no range check here. Contact number uses
     * keys_ContactNumber, which is not the same resource as keys_contact_no or contactNumber used
     * by other billers.
     */
    public APIRequest payCAGAYANEPBC(Context context,
                                     String biller,
                                     String amount,
                                     String contactNumber,
                                     int payFor,
                                     String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.PayFor), payFor)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * dueDate, accountName and win are all Strings in this argument order. A positional mix-up
     * compiles and sends the values under the wrong fields. Due date and account name use the
     * capitalised resources, not the keys_* ones.
     */
    public APIRequest payCAGAYWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String dueDate,
                                   String accountName,
                                   String win,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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
                .addParameter(context.getString(R.string.AccountName), accountName)
                .addParameter(context.getString(R.string.WIN), win)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Customer name uses the CustomerName resource. This is the only name field many billers need,
     * and it is not interchangeable with keys_account_name.
     */
    public APIRequest payCALAPWDBC(Context context,
                                   String biller,
                                   String amount,
                                   String customerName,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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


    /**
     * The period bounds and due date are Strings passed through unchanged. Nothing checks their
     * format or that periodFrom comes before periodTo. Account name uses keys_account_name here,
     * unlike payCAGAYWDBC and payCARWDBC.
     */
    public APIRequest payCAMARSWDBC(Context context,
                                    String biller,
                                    String amount,
                                    String accountName,
                                    String dueDate,
                                    String periodFrom,
                                    String periodTo,
                                    String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_PeriodFrom), periodFrom)
                .addParameter(context.getString(R.string.keys_PeriodTo), periodTo)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }

    /**
     * Arguments run first, last, then middle name. payCARITAS takes last name first. All are
     * Strings, so a caller that reuses argument order between the two methods will compile and
     * still send swapped names. These fields use the firstName, lastName and middleName resources,
     * not the keys_paybills_* ones.
     */
    public APIRequest payCARDBANK_MRI(Context context,
                                      String biller,
                                      String amount,
                                      String firstName,
                                      String lastName,
                                      String middleName,
                                      String contactNumber,
                                      String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.firstName), firstName)
                .addParameter(context.getString(R.string.lastName), lastName)
                .addParameter(context.getString(R.string.middleName), middleName)
                .addParameter(context.getString(R.string.contactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;

    }

    /**
     * Arguments run last name, first name, middle initial, then contact number. This is the
     * reverse of payCARDBANK_MRI and payCLPC for the first two. The middle initial is passed
     * through as a String with no length check.
     */
    public APIRequest payCARITAS(Context context,
                                 String biller,
                                 String amount,
                                 String lastName,
                                 String firstName,
                                 String mi,
                                 String contactNo,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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
                .addParameter(context.getString(R.string.keys_paybills_mi), mi)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * billAmount is a field separate from amount, and both are passed through as Strings. The two
     * are never compared here, so a mismatch goes to the server unchanged. AccountName, DueDate
     * and BillAmount use the capitalised resources, not keys_*.
     */
    public APIRequest payCARWDBC(Context context,
                                 String biller,
                                 String amount,
                                 String accountName,
                                 String dueDate,
                                 String billAmount,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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
                .addParameter(context.getString(R.string.BillAmount), billAmount)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Account name and contact number use the *_small resources. These are distinct from
     * keys_account_name and keys_contact_no, so the sent field names may differ from other
     * billers.
     */
    public APIRequest payCASURECO1(Context context,
                                   String biller,
                                   String amount,
                                   String accountNameSmall,
                                   String contactNumberSmall,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_account_name_small), accountNameSmall)
                .addParameter(context.getString(R.string.keys_contact_number_small), contactNumberSmall)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * AccountType is always sent as the fixed value "CBEC2". It goes through keys_AccountType,
     * which is a different resource from the R.string.AccountType used by payCABUYWDBC. Due date
     * also uses keys_due_date here, not R.string.DueDate.
     */
    public APIRequest payCEBECO2BC(Context context,
                                   String biller,
                                   String amount,
                                   String name,
                                   String billMonth,
                                   String dueDate,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_name), name)
                .addParameter(context.getString(R.string.keys_bill_month), billMonth)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_AccountType), "CBEC2")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * previousBillOnly is an int and is sent unchanged. Nothing here limits it to any set of
     * values.
     */
    public APIRequest payCEBUWATER(Context context,
                                   String biller,
                                   String amount,
                                   int previousBillOnly,
                                   String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.PreviousBillOnly), previousBillOnly)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Billing period and due date are Strings passed through unchanged, with no format check.
     * Contact number uses keys_ContactNumber, as in payCAGAYANEPBC.
     */
    public APIRequest payCGYNCOOP(Context context,
                                  String biller,
                                  String amount,
                                  String contactNumber,
                                  String billingPeriod,
                                  String dueDate,
                                  String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_ContactNumber), contactNumber)
                .addParameter(context.getString(R.string.keys_BillingPeriod), billingPeriod)
                .addParameter(context.getString(R.string.keys_due_date), dueDate)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * serviceType is an int and is sent unchanged with no range check. Contact number and account
     * name use the same keys as payCABLELINK.
     */
    public APIRequest payCLNK1BC(Context context,
                                 String biller,
                                 String amount,
                                 int serviceType,
                                 String contactNo,
                                 String accountName,
                                 String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_service_type), serviceType)
                .addParameter(context.getString(R.string.keys_contact_no), contactNo)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * PowerCompany is always sent as the fixed value "CLPC", and no argument can override it.
     * First name and last name go through the keys_paybills_* resources, as in payCARITAS.
     */
    public APIRequest payCLPC(Context context,
                              String biller,
                              String amount,
                              String firstName,
                              String lastName,
                              String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.keys_paybills_firstname), firstName)
                .addParameter(context.getString(R.string.keys_paybills_lastname), lastName)
                .addParameter(context.getString(R.string.keys_PowerCompany), "CLPC")
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as payBroadbandEver and payCONNEXT_MARKETING. The only thing that
     * tells these billers apart on the server is the biller value.
     */
    public APIRequest payCNVRG(Context context,
                               String biller,
                               String amount,
                               String accountName,
                               String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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
     * Contact number uses the ContactNo resource, not keys_contact_no. The bank value is a free
     * String that is sent as given.
     */
    public APIRequest payCOLLECTIUS(Context context,
                                    String biller,
                                    String amount,
                                    String contactNo,
                                    String bank,
                                    String accountName,
                                    String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
            }

            @Override
            public void onResponse() {
                EventBus.getDefault().post(new PayPalResponse(this));
            }
        };
        request.addAuthorization(Data.getString("authorization"))
                .addParameter(context.getString(R.string.keys_paybills_biller), biller)
                .addParameter(context.getString(R.string.keys_paybills_amount), amount)
                .addParameter(context.getString(R.string.ContactNo), contactNo)
                .addParameter(context.getString(R.string.Bank), bank)
                .addParameter(context.getString(R.string.keys_account_name), accountName)
                .addParameter(context.getString(R.string.keys_account_number), accountNumber)
                .showDefaultProgressDialog("Processing")
                .execute();
        return request;
    }

    /**
     * Sends the same fields as payBroadbandEver and payCNVRG. Any change to one of these three
     * should be checked against the other two.
     */
    public APIRequest payCONNEXT_MARKETING(Context context,
                                           String biller,
                                           String amount,
                                           String accountName,
                                           String accountNumber) {

        APIRequest<SingleTransformer<BillsPaidModel>> request = new APIRequest<SingleTransformer<BillsPaidModel>>(context) {
            @Override
            public Call<SingleTransformer<BillsPaidModel>> onCreateCall() {
                return getRetrofit().create(RequestService.class).requestPaybill(
                        Url.getPaybill(context.getString(R.string.url_paybill)),
                        getAuthorization(),
                        getMultipartBody());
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

}
