package ad.ui.cache;

import java.util.Objects;

import app.base.core.AppComponentHolder;
import inject.api.InstanceProvider;
import support.text.StringDecoder;

public final class SourceNonNullProvider implements InstanceProvider {
   public final AdSlot source;
   
   public SourceNonNullProvider(AdSlot source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return (AppComponentHolder.Host)Objects.requireNonNull(this.source.slotConfig, StringDecoder.decode(new byte[]{}, 198));
   }
}
