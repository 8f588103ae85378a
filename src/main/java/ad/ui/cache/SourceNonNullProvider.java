/*
 * Supplies AdSlot.slotConfig as the Host for CombinedProvider, throwing NullPointerException when
 * slotConfig is null at get() time.
 */
package ad.ui.cache;

import java.util.Objects;

import javax.inject.Provider;
import support.text.StringDecoder;

public final class SourceNonNullProvider implements Provider {
   public final AdSlot source;
   
   public SourceNonNullProvider(AdSlot source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.slotConfig, StringDecoder.decode(new byte[]{}, 198));
   }
}
