/*
 * Supplies the Context of the source object held by PageArgs, throwing NullPointerException when
 * getContext() returns null.
 */
package ad.ui.cache;


import java.util.Objects;

import javax.inject.Provider;
import support.text.StringDecoder;

public final class ContextProvider implements Provider {
   public final PageArgs source;
   
   public ContextProvider(PageArgs source) {
      this.source = source;
   }
   
   @Override
   public Object get() {
      return Objects.requireNonNull(this.source.source.getContext(), StringDecoder.decode(new byte[]{}, 72));
   }
}
