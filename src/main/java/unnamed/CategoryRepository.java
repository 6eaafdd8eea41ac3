/*
 * Lazily creates one repository, which builds the Retrofit client and holds what was fetched: the
 * categories in LiveData and the ad config in a plain field. Screens call loadCategories and
 * observe categories, and ConfigCallback fills adConfig.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The one holder of the API client and of what it fetched: the ad config and the categories. */
public class CategoryRepository {
    /**
     * Static access point; its synchronized getInstance builds the repository on first use.
     */
    public static final Companion Companion = new Companion();
    private static CategoryRepository instance;

    public final ApiService apiService;
    public AdConfig adConfig;
    /**
     * Null until an answer arrives, and null again after a failed fetch.
     */
    public final MutableLiveData<List<CategoryItem>> categories = new MutableLiveData<>();

    private CategoryRepository() {
        apiService = new Retrofit.Builder().baseUrl(ApiService.base(ApiService.API_BASE))
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiService.class);
    }

    /** Fetches the categories once; a failure leaves the list empty. */
    public void loadCategories() {
        // A null value means no answer yet or a failed one, so a later call fetches again; a
        // stored list, even an empty one, is never fetched again.
        if (categories.getValue() == null) {
            apiService.getCategories().enqueue(new retrofit2.Callback<List<CategoryItem>>() {
                @Override
                public void onResponse(retrofit2.Call<List<CategoryItem>> call, retrofit2.Response<List<CategoryItem>> response) {
                    // postValue accepts the answer from any thread; an unsuccessful response has a
                    // null body, which leaves the value null.
                    categories.postValue(response.body());
                }

                @Override
                public void onFailure(retrofit2.Call<List<CategoryItem>> call, Throwable t) {
                    categories.postValue(null);
                }
            });
        }
    }

    public static final class Companion {
        public synchronized CategoryRepository getInstance() {
            // The method is synchronized, so two threads racing here still get one instance.
            if (instance == null) {
                instance = new CategoryRepository();
            }
            return instance;
        }
    }
}
