package app.network;

import okhttp3.OkHttpClient;

import com.google.gson.Gson;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit instances from an HTTP client, a base URL and a Gson serializer.
 */
public final class RetrofitFactory2 {

    /**
     * The client is passed as the HTTP client Retrofit uses for every call; the Gson instance
     * drives both request and response conversion through the converter factory.
     */
    public static Retrofit createRetrofit(OkHttpClient client,
                                          String baseUrl,
                                          Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        builder.baseUrl(baseUrl);
        builder.client(client);
        return builder.build();
    }
}
