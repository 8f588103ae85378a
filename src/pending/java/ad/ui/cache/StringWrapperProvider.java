package ad.ui.cache;

import inject.api.InstanceProvider;

public final class StringWrapperProvider implements InstanceProvider {
   public final InstanceProvider<String> delegate;
   
   public StringWrapperProvider(InstanceProvider<String> delegate) {
      this.delegate = delegate;
   }
   
   @Override
   public Object get() {
      return new FeedRepository(this.delegate.get());
   }
}
