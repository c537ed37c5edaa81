package androidx.databinding;

/**
 * Entry point that DataBindingUtil loads by name: it merges the app's mapper with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.ixvera.sourcetosign.DataBinderMapperImpl());
    }
}
