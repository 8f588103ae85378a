/*
 * Wraps each string from its delegate in a new FeedRepository, so every get() also calls the
 * delegate once.
 */
package ad.ui.cache;

import javax.inject.Provider;

public final class StringWrapperProvider implements Provider {
   public final Provider<String> delegate;
   
   public StringWrapperProvider(Provider<String> delegate) {
      this.delegate = delegate;
   }
   
   @Override
   public Object get() {
      return new FeedRepository(this.delegate.get());
   }
}
