package unnamed;

import androidx.lifecycle.MutableLiveData;

/** The ad config as it arrives; null when it could not be fetched. */
public class ConfigLiveData<T> extends MutableLiveData<T> {
}
