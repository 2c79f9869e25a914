/*
 * Registers the app module's binding mapper with the merged mapper at construction.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valsatia.ghici1din5.DataBinderMapperImpl());
  }
}
