/*
 * Supplies PageArgs.name, throwing NullPointerException when it is null; FragmentMembersInjector
 * passes it to CpuFeedSource and AppContainer.
 */
package ad.ui.cache;

import java.util.Objects;

import javax.inject.Provider;
import support.text.StringDecoder;

public final class TitleProvider implements Provider {
   public final PageArgs source;
   
   public TitleProvider(PageArgs source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.name, StringDecoder.decode(new byte[]{}, 42));
   }
}
