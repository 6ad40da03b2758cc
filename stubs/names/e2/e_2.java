// Stands for the app's network.HttpClientProvider.get(), the one OkHttpClient.
package e2;

import network.HttpClientProvider;
import okhttp3.OkHttpClient;

public final class e_2 {
    public static OkHttpClient a() {
        return HttpClientProvider.get();
    }
}
