/*
 * Declares the backend's two JSON endpoints for Retrofit, along with the shared constants for
 * server redirection and the save folder.
 */
package unnamed;

import android.os.Environment;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

/** The app's backend: the ad config and the template categories. */
public interface ApiService {
    String API_BASE = "https://api.example/";
    /** The one server setting: a base such as http://127.0.0.1:8080 that replaces the API and image hosts. */
    String SERVER_PROPERTY = "storymaker.server";
    /** The public folder saved stories go to. */
    String ROOT_FOLDER = Environment.DIRECTORY_PICTURES + "/StoryMaker";

    @GET("ad_config.json")
    Call<AdConfig> getAdConfig();

    @GET("categories.json")
    Call<List<CategoryItem>> getCategories();

    /** The given address, or the same path on the server the setting names. */
    static String base(String address) {
        String server = System.getProperty(SERVER_PROPERTY);
        // With the setting present, the host is swapped. The search for '/' begins at index 8,
        // just past the scheme, so the result is the setting followed by the address's path from
        // the first slash after the host.
        return server == null ? address : server + address.substring(address.indexOf('/', "https://".length()));
    }
}
