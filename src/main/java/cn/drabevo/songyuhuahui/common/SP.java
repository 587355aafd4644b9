/*
 * Wraps one private preferences file that stores settings and the logged-in user. put and get
 * handle booleans and strings. The user id is stored as an int and also serves as the login flag.
 */
package cn.drabevo.songyuhuahui.common;

import android.content.Context;
import android.content.SharedPreferences;

import cn.drabevo.songyuhuahui.beans.LoginBean;

import java.util.Map;

public class SP {
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences("songyuhuahui", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = sp(context).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type is stored as text; for example, put(ctx, "n", 5) stores "5", so
            // reading it back needs get with a String default and then parsing.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        // apply writes in the background, but reads made straight after it already see the new
        // value.
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return sp(context).getBoolean(key, (Boolean) defaultValue);
        }
        // Any default that is not a Boolean is cast to String, so it must be a String or null.
        return sp(context).getString(key, (String) defaultValue);
    }

    public static Map<String, ?> getAll(Context context) {
        return sp(context).getAll();
    }

    public static int getId(Context context) {
        // Only saveData writes id, and it uses putInt; reading id through get would fail, because
        // get reads strings.
        return sp(context).getInt("id", 0);
    }

    public static boolean getLogin(Context context) {
        // 0, the default when no id is stored, means logged out.
        return getId(context) != 0;
    }

    public static void saveData(Context context, LoginBean bean) {
        sp(context).edit().putInt("id", bean.getId())
                .putString("phone", bean.getPhone()).putString("name", bean.getName()).apply();
    }

    /**
     * This also removes sex and photo, keys saveData never writes, so any values stored for them
     * through put are dropped as well.
     */
    public static void clearUser(Context context) {
        sp(context).edit().remove("id").remove("phone").remove("name").remove("sex").remove("photo").apply();
    }
}
