package ad.ui.cache;

import android.content.Context;

import app.base.core.AppComponentHolder;
import app.ad.cpu.feed.CpuAdLoader;
import ad.ui.cache.feed.CpuFeedSource;
import di.internal.CachedProvider;
import inject.api.InstanceProvider;

public final class FragmentMembersInjector extends CleanupPageFragment {
   public InstanceProvider<String> nameProvider;
   
   public InstanceProvider<Context> contextProvider;
   
   public InstanceProvider<String> titleProvider;
   
   public InstanceProvider<CpuAdLoader> viewProvider;
   
   public InstanceProvider<WebNavigator> itemProvider;
   
   public InstanceProvider<AdEventContract.AdLifecycleListener> presenterProvider;
   
   public InstanceProvider<AppComponentHolder.Host> settingsProvider;
   
   public InstanceProvider<NewsFeedFragment.Combined> resultProvider;
   
   public FragmentMembersInjector(PageArgs pageArgs, AdPlaceholder placeholder, FragmentMembersInjector$Config config) {
      this.nameProvider = new TitleProvider(pageArgs);
      this.contextProvider = new ContextProvider(pageArgs);
      this.titleProvider = new ConsoleStore(pageArgs);
      InstanceProvider feedSource = new CpuFeedSource(this.nameProvider, this.contextProvider, this.titleProvider);
      // value unused
      Object uninitialized = CachedProvider.UNINITIALIZED;
      this.viewProvider = !(feedSource instanceof CachedProvider) ? new CachedProvider(feedSource) : feedSource;
      this.itemProvider = new AppContainer(this.nameProvider);
      InstanceProvider presenter = new FragmentInjector(placeholder, this.itemProvider);
      if (!(presenter instanceof CachedProvider)) {
         presenter = new CachedProvider(presenter);
      }
      this.presenterProvider = presenter;
      this.settingsProvider = new SourceValueProvider(pageArgs);
      InstanceProvider combined = new CombinedProvider((InstanceProvider) this.viewProvider, this.presenterProvider, this.settingsProvider);
      this.resultProvider = !(combined instanceof CachedProvider) ? new CachedProvider(combined) : combined;
   }
   
   @Override
   public void onAction(NewsFeedFragment fragment) {
      fragment.factory = this.resultProvider.get();
      fragment.presenter = this.presenterProvider.get();
   }
}
