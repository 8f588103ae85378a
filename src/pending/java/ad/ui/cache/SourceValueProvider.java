package ad.ui.cache;

import java.util.Objects;

import app.base.core.AppComponentHolder;
import app.util.ByteStrings;
import inject.api.InstanceProvider;

public final class SourceValueProvider implements InstanceProvider {
   public final PageArgs source;
   
   public SourceValueProvider(PageArgs source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return (AppComponentHolder.Host)Objects.requireNonNull(this.source.source, ByteStrings.decode(new byte[]{}, 83));
   }
}
