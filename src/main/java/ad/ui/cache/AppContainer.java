package ad.ui.cache;

import javax.inject.Provider;

/** The CPU feed page's presenter, a WebNavigator for the page's channel (no code in the tree; written from FragmentMembersInjector). */
public final class AppContainer implements Provider {
   public final Provider<String> nameProvider;

   public AppContainer(Provider<String> nameProvider) {
      this.nameProvider = nameProvider;
   }

   @Override
   public Object get() {
      return new WebNavigator(this.nameProvider.get());
   }
}
