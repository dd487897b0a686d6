/*
 * Wraps one private SharedPreferences file, "ludo_prefs", with typed get and set pairs for
 * booleans, strings, ints, longs and two ArrayList types. Each call opens the file by name. Each
 * setter writes through an editor with apply(), which updates memory at once and writes to disk in
 * the background. Getters return false, "", 0 or 0L for absent keys. The list methods store JSON
 * strings made by Gson.
 */
package game.ludo.ludogame.newludo;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import game.ludo.ludogame.newludo.pojo.Result;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SharedPrefHelper {

    /**
     * Kept only to open the preferences file; holding an Activity here keeps that Activity alive
     * as long as this helper lives.
     */
    Context context;
    /**
     * Also used directly by SelectOnlinePlayers, so both access paths share one file.
     */
    public static final String PREFS_NAME = "ludo_prefs";

    public SharedPrefHelper(Context ctx)
    {
        this.context=ctx;
    }

    public void setCondi(String key, Boolean val)
    {
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, val);
        // apply() does not report failure and returns before the disk write, so a read right after
        // sees the new value in memory.
        editor.apply();
    }

    @SuppressWarnings("deprecation")
    public Boolean getCondi(String key)
    {
        Boolean condi;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);
        // Absent keys read as false.
        condi=sharedPreferences.getBoolean(key, false);
        return condi;
    }

    public void setString(String key,String text)
    {
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, text);
        editor.apply();
    }

    @SuppressWarnings("deprecation")
    public String getString(String key)
    {
        String stringtext;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);
        // Absent keys read as the empty string.
        stringtext=sharedPreferences.getString(key, "");
        return stringtext;
    }

    public void setintValue(String key,int intvalue)
    {
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, intvalue);
        editor.apply();
    }

    @SuppressWarnings("deprecation")
    public int getintValue(String key)
    {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);
        // SharedPreferences throws ClassCastException if the key was stored under another type, so
        // each key must be read with the same type used to write it.
        int value =sharedPreferences.getInt(key, 0);
        return value;
    }

    public void setLongValue(String key,long longvalue)
    {
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, longvalue);
        editor.apply();
    }

    @SuppressWarnings("deprecation")
    public long getLongValue(String key)
    {
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);
        // A "coins" value must be written with setLongValue; a value stored with putInt under that
        // key would make this call throw ClassCastException.
        long value =sharedPreferences.getLong(key, 0);
        return value;
    }

    public void  setLangArray(String key, ArrayList<String> langsArray) {

        // The anonymous TypeToken subclass captures the full generic type ArrayList<String>, which
        // erasure would otherwise lose when Gson serializes the list.
        Type listOfEntries = new TypeToken<ArrayList<String>>() {}.getType();
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String productDataJson = new Gson().toJson(langsArray, listOfEntries);
        editor.putString(key, productDataJson);
        editor.apply();
    }

    @SuppressWarnings("deprecation")
    public ArrayList<String> getLangArray(String key)
    {
        ArrayList<String> langsArray;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);

        String productDataJson = sharedPreferences.getString(key, "" );
        final Type stringListDataSetType = new TypeToken<ArrayList<String>>() {}.getType();
        // When the key is absent, the stored text is "" and Gson returns null for empty input, so
        // callers get null rather than an empty list.
        langsArray = new Gson().fromJson(productDataJson, stringListDataSetType);

        return langsArray;
    }

    public void  setListMovies(String key, ArrayList<Result> listcat) {

        Type listOfEntries = new TypeToken<ArrayList<Result>>() {}.getType();
        SharedPreferences settings = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        String productDataJson = new Gson().toJson(listcat, listOfEntries);
        editor.putString(key, productDataJson);
        editor.apply();
    }

    public ArrayList<Result> getListMovies(String key)
    {
        ArrayList<Result> listcat;
        SharedPreferences sharedPreferences = this.context.getSharedPreferences(PREFS_NAME,this.context.MODE_PRIVATE);

        String productDataJson = sharedPreferences.getString(key, "" );
        final Type stringListDataSetType = new TypeToken<ArrayList<Result>>() {}.getType();
        // As in getLangArray, an absent key yields null. Each element is rebuilt through Gson
        // reflection, so stored JSON must match the fields of Result.
        listcat = new Gson().fromJson(productDataJson, stringListDataSetType);

        return listcat;
    }


}
