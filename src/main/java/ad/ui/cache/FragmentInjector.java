/*
 * Passes through the WebNavigator from its inner provider after checking that the AdPlaceholder
 * and the navigator are non-null. It is the presenter provider in FragmentMembersInjector.
 */
package ad.ui.cache;

import java.util.Objects;

import app.util.ByteStrings;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class FragmentInjector implements Provider {
   public final AdPlaceholder module;
   
   public final Provider<WebNavigator> itemProvider;
   
   public FragmentInjector(AdPlaceholder module, Provider<WebNavigator> itemProvider) {
      this.module = module;
      this.itemProvider = itemProvider;
   }
   
   @Override
   public Object get() {
      AdPlaceholder module = this.module;
      WebNavigator navigator = this.itemProvider.get();
      // The module is only null-checked, so a null AdPlaceholder fails on the first get(), not at
      // construction.
      Objects.requireNonNull(module);
      Preconditions.checkNotNull(navigator, ByteStrings.decode(new byte[]{}, 62));
      ByteStrings.decode(new byte[]{}, 82);
      return navigator;
   }
}
