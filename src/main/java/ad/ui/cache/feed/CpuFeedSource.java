package ad.ui.cache.feed;

import android.content.Context;

import app.ad.cpu.feed.CpuAdLoader;
import javax.inject.Provider;

/** The Baidu CPU feed of a channel page, made from the page's channel code, context and CPU app id (no code in the tree; written from FragmentMembersInjector). */
public final class CpuFeedSource implements Provider {
   public final Provider<String> nameProvider;

   public final Provider<Context> contextProvider;

   public final Provider<String> titleProvider;

   public CpuFeedSource(Provider<String> nameProvider, Provider<Context> contextProvider, Provider<String> titleProvider) {
      this.nameProvider = nameProvider;
      this.contextProvider = contextProvider;
      this.titleProvider = titleProvider;
   }

   @Override
   public Object get() {
      return new CpuAdLoader(this.nameProvider.get(), this.contextProvider.get(), this.titleProvider.get());
   }
}
