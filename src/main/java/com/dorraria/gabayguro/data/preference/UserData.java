/*
 * Keeps the signed-in user as a Gson JSON string under USER_ITEM in the preferences that Data sets
 * up. Every getter decodes that string again, and login state depends on the decoded id not being
 * zero.
 */
package com.dorraria.gabayguro.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorraria.gabayguro.data.model.api.UserModel;

public class UserData extends Data
{
    public static final String USER_ITEM = "user_item";
    public static final String REGID = "regID";
    public static final String AUTHORIZATION = "authorization";
    public static final String AUTHORIZATION2 = "authorization2";
    public static final String REQUEST_REF = "Request-Reference-No";

    public static UserModel getUserModel()
    {
        String json = getSharedPreferences()
                .getString(USER_ITEM, "");

        // Gson returns null for an empty string, so when no user has been stored, a new UserModel
        // is used.
        UserModel userModel = new Gson()
                .fromJson(json, UserModel.class);

        if(userModel == null)userModel = new UserModel();

        return userModel;
    }

    public static int getUserId()
    {
        return getUserModel().id;
    }

    public static boolean isMe(int userId){
        return (getUserModel().id == userId);
    }

    public static boolean isLogin()
    {
        // This is true when the stored user's id is not zero.
        return (getUserModel().id != 0);
    }


    public static void insert(UserModel userModel)
    {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        // The stored user is replaced as a whole rather than merged field by field.
        editor.putString(USER_ITEM, new Gson().toJson(userModel));
        editor.commit();
    }

}
