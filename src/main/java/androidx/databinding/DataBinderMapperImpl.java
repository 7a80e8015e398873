package androidx.databinding;

/** What the data-binding compiler would generate: the mapper that DataBindingUtil loads, holding the app's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new panda.contest.earn.dailycash.DataBinderMapperImpl());
    }
}
