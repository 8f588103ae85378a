package ad.ui.cache;

import app.base.core.AppComponentHolder;
import di.internal.CachedProvider;
import inject.api.InstanceProvider;

public final class ActivityMembersInjector extends BaseAdAction {
   public InstanceProvider<String> nameProvider;
   
   public InstanceProvider<FeedRepository> itemsProvider;
   
   public InstanceProvider<AdEventContract.AdLifecycleListener> presenterProvider;
   
   public InstanceProvider<AppComponentHolder.Host> settingsProvider;
   
   public InstanceProvider<NewsFeedFragment.Combined> resultProvider;
   
   public ActivityMembersInjector(AdSlot adSlot, Module module, ActivityMembersInjector$Config config) {
      this.nameProvider = new NameProvider(adSlot);
      InstanceProvider repository = new StringWrapperProvider(this.nameProvider);
      // value unused
      Object uninitialized = CachedProvider.UNINITIALIZED;
      this.itemsProvider = !(repository instanceof CachedProvider) ? new CachedProvider(repository) : repository;
      InstanceProvider presenter = new InjectingProvider(module, SimpleFactory.InstanceHolder.INSTANCE);
      if (!(presenter instanceof CachedProvider)) {
         presenter = new CachedProvider(presenter);
      }
      this.presenterProvider = presenter;
      this.settingsProvider = new SourceNonNullProvider(adSlot);
      InstanceProvider combined = new CombinedProvider((InstanceProvider) this.itemsProvider, this.presenterProvider, this.settingsProvider);
      this.resultProvider = !(combined instanceof CachedProvider) ? new CachedProvider(combined) : combined;
   }
   
   @Override
   public void onAction(NewsFeedFragment fragment) {
      fragment.factory = this.resultProvider.get();
      fragment.presenter = this.presenterProvider.get();
   }
}
