/*
 * Registers the app's own binding mapper in the merged mapper, so the app's layouts resolve to
 * their binding classes.
 */
package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name; the data-binding compiler would write it. It
 * merges the app's mapper, which brings in the library's base adapters through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.elvelio.storymaker.DataBinderMapperImpl());
    }
}
