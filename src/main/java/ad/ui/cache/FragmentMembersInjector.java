/*
 * Builds the provider graph for a NewsFeedFragment from PageArgs and an AdPlaceholder, then sets
 * the fragment's factory and presenter in onAction. The page name, context and ConsoleStore value
 * feed a CpuFeedSource. The name also feeds AppContainer, whose WebNavigator passes through
 * FragmentInjector as presenter. The PageArgs source serves as Host, and CombinedProvider merges
 * feed, presenter and host into the ViewModelFactory.
 */
package ad.ui.cache;

import android.content.Context;

import app.ad.cpu.feed.CpuAdLoader;
import ad.ui.cache.feed.CpuFeedSource;
import di.internal.CachedProvider;
import javax.inject.Provider;

public final class FragmentMembersInjector extends BaseAdAction {
   public Provider<String> nameProvider;
   
   public Provider<Context> contextProvider;
   
   public Provider<String> titleProvider;
   
   public Provider<CpuAdLoader> viewProvider;
   
   public Provider<WebNavigator> itemProvider;
   
   public Provider<DialogStyles.AdLifecycleListener> presenterProvider;
   
   public Provider<Host> settingsProvider;
   
   public Provider<NewsFeedFragment.ViewModelFactory> resultProvider;
   
   public FragmentMembersInjector(PageArgs pageArgs, AdPlaceholder placeholder, Object config) {
      // CpuFeedSource and AppContainer both read nameProvider, so a null page name makes both
      // paths throw NullPointerException when first asked.
      this.nameProvider = new TitleProvider(pageArgs);
      this.contextProvider = new ContextProvider(pageArgs);
      this.titleProvider = new ConsoleStore(pageArgs);
      Provider feedSource = new CpuFeedSource(this.nameProvider, this.contextProvider, this.titleProvider);
      // value unused
      Object uninitialized = CachedProvider.UNINITIALIZED;
      this.viewProvider = !(feedSource instanceof CachedProvider) ? new CachedProvider(feedSource) : feedSource;
      this.itemProvider = new AppContainer(this.nameProvider);
      Provider presenter = new FragmentInjector(placeholder, this.itemProvider);
      if (!(presenter instanceof CachedProvider)) {
         presenter = new CachedProvider(presenter);
      }
      this.presenterProvider = presenter;
      // Returns pageArgs.source itself as the Host, the same object ContextProvider takes its
      // Context from.
      this.settingsProvider = new SourceValueProvider(pageArgs);
      Provider combined = new CombinedProvider((Provider) this.viewProvider, this.presenterProvider, this.settingsProvider);
      this.resultProvider = !(combined instanceof CachedProvider) ? new CachedProvider(combined) : combined;
   }
   
   @Override
   public void onAction(NewsFeedFragment fragment) {
      // Factory is set first, then presenter; both reach the same presenterProvider object.
      fragment.factory = this.resultProvider.get();
      fragment.presenter = this.presenterProvider.get();
   }
}
