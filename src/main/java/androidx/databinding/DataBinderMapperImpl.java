package androidx.databinding;

/** Written as the data-binding compiler writes it: DataBindingUtil's entry mapper chains the app's own. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.talrimex.self_service.DataBinderMapperImpl());
    }
}
