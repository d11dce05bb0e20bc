/*
 * Adds the app module's mapper, so merged data-binding lookups reach it.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cynenix.rider.DataBinderMapperImpl());
  }
}
