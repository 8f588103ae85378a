/*
 * Supplies AdSlot.slotId, throwing NullPointerException when it is null; ActivityMembersInjector
 * feeds it into StringWrapperProvider.
 */
package ad.ui.cache;

import java.util.Objects;

import javax.inject.Provider;
import support.text.StringDecoder;

public final class NameProvider implements Provider {
   public final AdSlot source;
   
   public NameProvider(AdSlot source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.slotId, StringDecoder.decode(new byte[]{}, 121));
   }
}
