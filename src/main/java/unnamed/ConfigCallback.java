/*
 * Retrofit callback for the ad-config request. A response stores its body in the repository's
 * adConfig field and posts the same object to the live data; a failure posts null and leaves
 * adConfig unchanged.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Keeps the fetched ad config in the repository and posts it; a failure posts null. */
public class ConfigCallback implements Callback<AdConfig> {
    private final CategoryRepository repository;
    private final ConfigLiveData<AdConfig> liveData;

    public ConfigCallback(CategoryRepository repository, ConfigLiveData<AdConfig> liveData) {
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<AdConfig> call, Response<AdConfig> response) {
        // An unsuccessful HTTP response has a null body, so adConfig is then reset to null and
        // observers get null, just as for a failure.
        repository.adConfig = response.body();
        liveData.postValue(repository.adConfig);
    }

    @Override
    public void onFailure(Call<AdConfig> call, Throwable t) {
        liveData.postValue(null);
    }
}
