/*
 * Supplies the source object held by PageArgs, used as Host in FragmentMembersInjector, throwing
 * NullPointerException when that field is null.
 */
package ad.ui.cache;

import java.util.Objects;

import app.util.ByteStrings;
import javax.inject.Provider;

public final class SourceValueProvider implements Provider {
   public final PageArgs source;
   
   public SourceValueProvider(PageArgs source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.source, ByteStrings.decode(new byte[]{}, 83));
   }
}
