package game.ludo.ludogame.newludo.retrofit;

import android.os.Handler;
import android.os.Looper;

import game.ludo.ludogame.newludo.pojo.RandomStatus;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * The random-user service. Its address is the system property "randomuser.url", by default the
 * public service; callers pass paths relative to it. Answers come on the main thread, where the
 * screens' views live.
 */
public class ApiUtils {
    public static final String DEFAULT_URL = "https://randomuser.me/";

    public interface RandomUserService {
        @GET
        Call<RandomStatus> getDetails(@Url String url);
    }

    public static RandomUserService getService() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("randomuser.url", DEFAULT_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(RandomUserService.class);
    }
}
