/*
 * Builds a provider graph from an AdSlot and a Module and uses it to set a NewsFeedFragment's
 * factory and presenter. The slot id feeds a FeedRepository, InjectingProvider over SimpleFactory
 * yields the presenter, and the slot config is the Host. CombinedProvider joins all three into the
 * ViewModelFactory.
 */
package ad.ui.cache;

import di.internal.CachedProvider;
import javax.inject.Provider;

public final class ActivityMembersInjector extends BaseAdAction {
   public Provider<String> nameProvider;
   
   public Provider<FeedRepository> itemsProvider;
   
   public Provider<DialogStyles.AdLifecycleListener> presenterProvider;
   
   public Provider<Host> settingsProvider;
   
   public Provider<NewsFeedFragment.ViewModelFactory> resultProvider;
   
   public ActivityMembersInjector(AdSlot adSlot, Module module, Object config) {
      this.nameProvider = new NameProvider(adSlot);
      Provider repository = new StringWrapperProvider(this.nameProvider);
      // value unused
      Object uninitialized = CachedProvider.UNINITIALIZED;
      // A provider that already is a CachedProvider is used as is, so wrappers are never nested;
      // the same check recurs for presenter and result.
      this.itemsProvider = !(repository instanceof CachedProvider) ? new CachedProvider(repository) : repository;
      Provider presenter = new InjectingProvider(module, SimpleFactory.InstanceHolder.INSTANCE);
      if (!(presenter instanceof CachedProvider)) {
         presenter = new CachedProvider(presenter);
      }
      this.presenterProvider = presenter;
      this.settingsProvider = new SourceNonNullProvider(adSlot);
      Provider combined = new CombinedProvider((Provider) this.itemsProvider, this.presenterProvider, this.settingsProvider);
      this.resultProvider = !(combined instanceof CachedProvider) ? new CachedProvider(combined) : combined;
   }
   
   @Override
   public void onAction(NewsFeedFragment fragment) {
      // The factory reaches presenterProvider through CombinedProvider, so both fields draw on the
      // same presenter provider object.
      fragment.factory = this.resultProvider.get();
      fragment.presenter = this.presenterProvider.get();
   }
}
