/*
 * Builds a new NewsFeedFragment.ViewModelFactory on each get() from one value taken from each of
 * three providers: feed source, lifecycle listener, then host.
 */
package ad.ui.cache;

import javax.inject.Provider;

public final class CombinedProvider implements Provider {
   public final Provider<Api.FeedSource> firstProvider;
   
   public final Provider<DialogStyles.AdLifecycleListener> secondProvider;
   
   public final Provider<Host> thirdProvider;
   
   public CombinedProvider(Provider<Api.FeedSource> firstProvider, Provider<DialogStyles.AdLifecycleListener> secondProvider, Provider<Host> thirdProvider) {
      this.firstProvider = firstProvider;
      this.secondProvider = secondProvider;
      this.thirdProvider = thirdProvider;
   }
   
   @Override
   public Object get() {
      // Arguments evaluate left to right, so if the first provider throws, the other two are never
      // asked.
      return new NewsFeedFragment.ViewModelFactory(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
   }
}
